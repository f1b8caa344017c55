/*
 * Builds the list of seminars to recommend after the event from the local database, choosing a
 * branch by login state. Logged-out users, and logged-in users with no registrations, get every
 * stored seminar whose live URL for the current language is non-empty, with no cap and no keynote
 * filter. Other logged-in users get non-keynote seminars that share a track with any registered
 * seminar and are neither collected nor registered, capped at ten. In that branch, seminars with a
 * live URL come first.
 */
package com.huawei.hc2016.utils.recommend;

import android.text.TextUtils;

import com.huawei.hc2016.bean.CollectSeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModelDao;
import com.huawei.hc2016.db.BaseDateDB;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.view.LoginPopDialog;

import java.util.ArrayList;
import java.util.List;

public class AfterSeminarUtils {
    public static List<SeminarModel> afterMeeting() {
        if (LoginPopDialog.CheckLoginOnly()) return afterMeetingLogin();
        else return afterMeetingUnLogin();

    }

    /**
     * Walks BaseDateDB.getAllSeminar() and keeps each seminar with a non-empty live URL for the
     * current language; contains() relies on SeminarModel.equals to skip repeats.
     */
    private static List<SeminarModel> afterMeetingUnLogin() {
        List<SeminarModel> seminarModelList;
        List<SeminarModel> allSeminarList = BaseDateDB.getAllSeminar();

        seminarModelList = new ArrayList<>();

        boolean isEnglish = LanguageUtils.isEnglish();
        for (SeminarModel seminarModel : allSeminarList) {
            if (!seminarModelList.contains(seminarModel)) {
                String callUrl = isEnglish ? seminarModel.getLiveUrlEn() : seminarModel.getLiveUrlCn();
                if (!TextUtils.isEmpty(callUrl)) {
                    seminarModelList.add(seminarModel);

                }
            }

        }
        return seminarModelList;
    }

    private static List<SeminarModel> afterMeetingLogin() {
        List<SeminarModel> seminarModelList = null;
        // 以登录用户获取推荐，已登录用户
        List<CollectSeminarModel> collectSeminarModels = BaseDateDB.getAllCollectSeminarID();
        List<String> registrationSeminarModels = BaseDateDB.getAllRegisterSeminarID();
        // With no registrations, collections are ignored and the logged-out list is returned.
        if (registrationSeminarModels.isEmpty()) { // 若无报名讲座以未登录用户形式推荐

            return afterMeetingUnLogin();
        } else {
            // The ids are copied into Object lists because the query's in and notIn conditions
            // take these collections.
            List<Object> collectIds = new ArrayList<>();
            for (CollectSeminarModel seminarModel : collectSeminarModels) {
                collectIds.add(seminarModel.getObjId());
            }
            List<Object> registrationIds = new ArrayList<>();
            for (String seminarModel : registrationSeminarModels) {
                registrationIds.add(seminarModel);
            }
            // Candidates exclude keynotes, collected ids and registered ids; the second query
            // fetches the registered seminars themselves to read their tracks.
            boolean isEnglish = LanguageUtils.isEnglish();
            //获取过滤报名收藏，以外符合条件的会议
            List<SeminarModel> seminars = DBManager.getDao().getSeminarModelDao().queryBuilder().where(
                    SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")
                    , SeminarModelDao.Properties.SeminarId.notIn(collectIds)
                    , SeminarModelDao.Properties.SeminarId.notIn(registrationIds)).list();
            //获取报名会议，不考虑收藏
            List<SeminarModel> baoMingSeminar = DBManager.getDao().getSeminarModelDao().queryBuilder().where(
                    SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")
                    , SeminarModelDao.Properties.SeminarId.in(registrationIds)).list();
            // Gathers each distinct track of the registered seminars in first-seen order; this
            // order sets the order of the recommendations.
            List<String> allBaoMingTrackList = new ArrayList<>();
            seminarModelList = new ArrayList<>();
            for (SeminarModel seminarModel : baoMingSeminar) {
                List<String> seminarTrackList = seminarModel.getTrackList();
                for (String track : seminarTrackList) {
                    if (!allBaoMingTrackList.contains(track)) {
                        allBaoMingTrackList.add(track);
                    }
                }
            }

            // First pass: for each track, adds candidates carrying it whose live URL is non-empty,
            // once each.
            for (String track2 : allBaoMingTrackList) {
                for (SeminarModel s : seminars) {
                    if (s.getTrackList().contains(track2)) {
                        if (!seminarModelList.contains(s)) {
                            String callUrl = isEnglish ? s.getLiveUrlEn() : s.getLiveUrlCn();
                            if (!TextUtils.isEmpty(callUrl)) {
                                seminarModelList.add(s);
                            }
                        }
                    }
                }
            }
            // Second pass, run only below ten: the same track loop without the URL check, so
            // seminars lacking a live URL fill the gap. For example, 4 with a URL plus 8 without
            // gives 12, which is then trimmed.
            if (seminarModelList.size() < 10) { // 当推荐讲座数目小于10时剩余的可由其他自动补齐
                for (String track : allBaoMingTrackList) {
                    for (SeminarModel seminarModel : seminars) {
                        if (seminarModel.getTrackList().contains(track)) {
                            if (!seminarModelList.contains(seminarModel)) {
                                seminarModelList.add(seminarModel);
                            }
                        }
                    }
                }
            }
            // Keeps the first ten, so URL-bearing seminars from the first pass are never trimmed
            // in favor of filler; subList returns a view of the list built here.
            if (seminarModelList.size() > 10) {
                seminarModelList = seminarModelList.subList(0, 10);
            }
            return seminarModelList;

        }

    }
}
