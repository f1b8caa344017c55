/*
 * Builds the list of seminars to recommend before the event from the local seminar table, and
 * every query here excludes keynotes. Logged-out users, and logged-in users with neither
 * registrations nor collections, get seminars from a heat map (seminar id to count), sorted by
 * count and topped up from the largest track group. Other logged-in users are matched by track to
 * their first one or two registrations, with collected and registered seminars excluded.
 * getTrackMoreSeminar supplies filler, while getIntersect and getEachHalf combine the tracks of
 * two registrations. The chosen ids are then read back through a final query.
 */
package com.huawei.hc2016.utils.recommend;

import com.huawei.hc2016.bean.CollectSeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModelDao;
import com.huawei.hc2016.db.BaseDateDB;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.utils.view.LoginPopDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BeforeSeminarUtils {

    /**
     * Only the login state picks the branch; the heat map is passed through unchanged.
     */
    public static List<SeminarModel> beforeMeeting(Map<String, Integer> map) {
        if (LoginPopDialog.CheckLoginOnly()) return beforeMeetingLogin(map);
        else return beforeMeetingUnLogin(map);

    }

    /**
     * Only ids that are both map keys and rows in the table come back; a map id without a matching
     * row is simply absent.
     */
    public static List<SeminarModel> beforeMeetingUnLogin(final Map<String, Integer> map) {
        List<SeminarModel> modellsit;
        //获取所有热度数据前十会议
        final Set<String> seminarIds = map.keySet();
        // seminarIds is a live view of the map's keys, used both in the query and in the
        // comparator.
        List<SeminarModel> seminars = DBManager.getDao().getSeminarModelDao().queryBuilder().where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"), SeminarModelDao.Properties.SeminarId.in(seminarIds)).list();
        // Each side's count is found by scanning the key set, and an id not found scores 0.
        // Returning rhs minus lhs sorts higher counts first: counts 7 and 3 give 3 - 7 = -4, so
        // the 7 comes first.
        Collections.sort(seminars, new Comparator<SeminarModel>() {
            @Override
            public int compare(SeminarModel lhs, SeminarModel rhs) {
                int mapLs = 0;
                int mapRs = 0;
                for (String idd : seminarIds) {
                    if (lhs.getSeminarId().equals(idd)) {
                        mapLs = map.get(idd);
                    }
                    if (rhs.getSeminarId().equals(idd)) {
                        mapRs = map.get(idd);
                    }
                }
                return mapRs - mapLs;
            }
        });
        // Below ten, the largest track group is appended after the sorted seminars in its own
        // order, skipping ids already present.
        if (seminars.size() < 10) { // 其他补齐推荐演讲
            List<SeminarModel> moreSeminars = getTrackMoreSeminar();
            List<SeminarModel> over10 = new ArrayList<>();
            for (SeminarModel overSeminar : moreSeminars) {
                boolean isAdd = true;
                for (SeminarModel other : seminars) {
                    if (other.getSeminarId().equals(overSeminar.getSeminarId())) {
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    over10.add(overSeminar);
                }
            }
            seminars.addAll(over10);
        }


        // Caps the result at ten; subList returns a view of seminars rather than a separate list.
        if (seminars.size() > 10) {
            modellsit = seminars.subList(0, 10);
        } else {
            modellsit = seminars;
        }
        return modellsit;

    }

    /**
     * Collects the distinct tracks of all non-keynote seminars, groups seminars by track with one
     * entry per id, and returns the biggest group; an empty table yields an empty list.
     */
    private static List<SeminarModel> getTrackMoreSeminar() {
        // 遍历获取所有的track
        List<SeminarModel> allSeminars = DBManager.getDao().getSeminarModelDao().queryBuilder().where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")).list();
        List<String> allTrack = new ArrayList<>();
        for (SeminarModel s : allSeminars) {
            List<String> list = s.getTrackList();
            for (String track : list) {
                if (!allTrack.contains(track)) {
                    allTrack.add(track);
                }
            }
        }
        // 给所有track分组
        Map<String, List<SeminarModel>> map = new HashMap<>();
        for (String track : allTrack) {
            List<SeminarModel> seminarList = new ArrayList<>();
            for (SeminarModel models : allSeminars) {
                if (models.getTrackList().contains(track)) {
                    boolean pd = true;
                    for (SeminarModel seminar : seminarList) {
                        if (seminar.getSeminarId().equals(models.getSeminarId())) {
                            pd = false;
                        }
                    }
                    if (pd) seminarList.add(models);
                }
            }

            map.put(track, seminarList);

        }
        // 放入最多的分组
        List<SeminarModel> modellsit = new ArrayList<>();
        // Because the test is >=, a later group of equal size replaces an earlier one, so among
        // ties the winner depends on HashMap iteration order.
        for (String track : map.keySet()) {
            List<SeminarModel> list = map.get(track);
            if (list.size() >= modellsit.size()) {
                modellsit = list;
            }
        }
        return modellsit;
    }

    private static List<SeminarModel> beforeMeetingLogin(Map<String, Integer> map) {

        // 以登录用户获取推荐，已登录用户
        List<CollectSeminarModel> collectSeminarModels = BaseDateDB.getAllCollectSeminarID();
        List<String> registrationSeminarModels = BaseDateDB.getAllRegisterSeminarID();

        // Collected object ids and registered seminar ids become the exclusions for every
        // candidate query that follows.
        List<Object> collectIds = new ArrayList<>();
        for (CollectSeminarModel seminarModel : collectSeminarModels) {
            collectIds.add(seminarModel.getObjId());
        }
        List<Object> registrationIds = new ArrayList<>();
        for (String seminarModel : registrationSeminarModels) {
            registrationIds.add(seminarModel);
        }

        // 获取全部，不包括报名和收藏根据政教过滤后的
        List<SeminarModel> allSeminars = DBManager.getDao().getSeminarModelDao().queryBuilder().where(SeminarModelDao.Properties.SeminarId.notIn(collectIds), SeminarModelDao.Properties.SeminarId.notIn(registrationIds), SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")).list();

        // The candidate query above runs before this branch even when its result goes unused. With
        // collections but no registrations, every non-keynote seminar that is not collected is
        // returned, unsorted and uncapped.
        if (registrationSeminarModels.isEmpty() && collectSeminarModels.isEmpty()) { // 无报名和收藏，热度排序推荐
            return beforeMeetingUnLogin(map);
        } else if (registrationSeminarModels.isEmpty() && !collectSeminarModels.isEmpty()) { // 无报名，有收藏，以收藏不考虑排序
            return allSeminars;
        } else if (registrationSeminarModels.size() == 1) {// 有一个报名
            SeminarModel seminarModel = BaseDateDB.getSeminarByID(registrationSeminarModels.get(0));
            List<String> allBaoMingTrackList = seminarModel.getTrackList();

            List<SeminarModel> seminarModelList = new ArrayList<>();

            for (String track : allBaoMingTrackList) {
                for (SeminarModel s : allSeminars) {
                    if (s.getTrackList().contains(track)) {
                        if (!seminarModelList.contains(s)) {
                            seminarModelList.add(s);
                        }
                    }
                }
            }
            // Filler from getTrackMoreSeminar is not filtered for collections or registrations,
            // which the final query handles.
            if (seminarModelList.size() < 10) { // 当推荐讲座数目小于10时剩余的可由其他自动补齐
                for (SeminarModel model : getTrackMoreSeminar()) {
                    boolean isAdd = true;
                    for (SeminarModel modle11 : seminarModelList) {
                        if (modle11.getSeminarId().equals(model.getSeminarId())) {
                            isAdd = false;
                        }
                    }
                    if (isAdd) {
                        seminarModelList.add(model);
                    }
                }

            }

            List<Object> seminarModelListIds = new ArrayList<>();
            for (SeminarModel s : seminarModelList) {
                seminarModelListIds.add(s.getSeminarId());
            }

            // Re-applies the exclusions to the chosen ids; rows come back in database order rather
            // than the track order built above, and this branch has no cap of ten.
            List<SeminarModel> seminars = DBManager.getDao().getSeminarModelDao().queryBuilder().where(SeminarModelDao.Properties.SeminarId.notIn(collectIds), SeminarModelDao.Properties.SeminarId.notIn(registrationIds), SeminarModelDao.Properties.SeminarId.in(seminarModelListIds), SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")).list();
            return seminars;
        } else if (registrationSeminarModels.size() > 1) {// 有两个或两个以上报名
            // Only the first two registrations in list order shape the tracks; any others count
            // only as exclusions.
            SeminarModel baoMing1 = BaseDateDB.getSeminarByID(registrationSeminarModels.get(0));
            SeminarModel baoMing2 = BaseDateDB.getSeminarByID(registrationSeminarModels.get(1));

            // 1.按照报名时提交的 // 2.优势track(用户优化报名讲座两两配对的类别) 计算
            List<String> track1 = baoMing1.getTrackList();
            List<String> track2 = baoMing2.getTrackList();
            // 交集
            List<String> intersectTrackList = getIntersect(track1, track2);

            List<SeminarModel> seminarModels = new ArrayList<>();
            // When the two registrations share no track, candidates from each one's tracks are
            // combined by getEachHalf.
            if (intersectTrackList.size() == 0) {// 无优势track,按照track两两组合匹配
                // 按照track分组
                List<SeminarModel> trackSeminars1 = new ArrayList<>();
                // Gathers the first registration's candidates in track order, once each; the loop
                // below does the same for the second registration.
                for (String track : track1) {
                    for (SeminarModel s : allSeminars) {
                        if (s.getTrackList().contains(track)) {
                            if (!trackSeminars1.contains(s)) {
                                trackSeminars1.add(s);
                            }
                        }
                    }
                }
                List<SeminarModel> trackSeminars2 = new ArrayList<>();
                for (String track : track2) {
                    for (SeminarModel s : allSeminars) {
                        if (s.getTrackList().contains(track)) {
                            if (!trackSeminars2.contains(s)) {
                                trackSeminars2.add(s);
                            }
                        }
                    }
                }

                // Interleaves the two candidate lists into at most ten seminars.
                seminarModels = getEachHalf(trackSeminars1, trackSeminars2);

            } else {
                // With shared tracks, candidates carrying any shared track are taken in
                // intersection order, once each.
                for (String track : intersectTrackList) {
                    for (SeminarModel s : allSeminars) {
                        if (s.getTrackList().contains(track)) {
                            if (!seminarModels.contains(s)) {
                                seminarModels.add(s);
                            }
                        }
                    }
                }
            }

            // Below ten, the largest track group is appended, minus ids already chosen; it may
            // still hold excluded seminars until the final query removes them.
            if (seminarModels.size() < 10) { // 当推荐讲座数目小于10时剩余的可由其他自动补齐
                List<SeminarModel> allTrackModel = getTrackMoreSeminar();
                List<SeminarModel> over10 = new ArrayList<>();
                for (SeminarModel overSeminar : allTrackModel) {
                    boolean isAdd = true;
                    for (SeminarModel other : seminarModels) {
                        if (other.getSeminarId().equals(overSeminar.getSeminarId())) {
                            isAdd = false;
                        }
                    }
                    if (isAdd) {
                        over10.add(overSeminar);
                    }
                }
                seminarModels.addAll(over10);
            }

            List<Object> seminarModelListIds = new ArrayList<>();
            for (SeminarModel s : seminarModels) {
                seminarModelListIds.add(s.getSeminarId());
            }

            // Final read of the chosen ids with the exclusions applied again; order is database
            // order and the count is not capped.
            List<SeminarModel> finalValues = DBManager.getDao().getSeminarModelDao().queryBuilder().where(
                    SeminarModelDao.Properties.SeminarId.notIn(collectIds)
                    , SeminarModelDao.Properties.SeminarId.notIn(registrationIds)
                    , SeminarModelDao.Properties.SeminarId.in(seminarModelListIds)
                    , SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")).list();
            return finalValues;
        }
        return new ArrayList<>();

    }

    /**
     * Each index from 0 to 9 yields at most one seminar: list 1's element at that index when the
     * index is even, list 2's when it is odd, falling back to the other list when the preferred
     * one is too short. Elements are only ever taken at their own index, and repeats are skipped.
     * For example, lists [a0,a1,a2] and [b0,b1,b2,b3,b4] give [a0,b1,a2,b3,b4].
     */
    private static List<SeminarModel> getEachHalf(List<SeminarModel> trackSeminars1, List<SeminarModel> trackSeminars2) {

        List<SeminarModel> modelList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            SeminarModel value1 = null;
            SeminarModel value2 = null;
            if (i % 2 == 0) {
                if (i < trackSeminars1.size()) {
                    value1 = trackSeminars1.get(i);
                }

            } else {
                if (i < trackSeminars2.size()) {
                    value2 = trackSeminars2.get(i);
                }

            }

            // 处理列表长度受限制问题
            if (value1 == null) {
                if (i < trackSeminars2.size()) {
                    value1 = trackSeminars2.get(i);
                }
            }

            if (value2 == null) {
                if (i < trackSeminars1.size()) {
                    value1 = trackSeminars1.get(i);
                }
            }


            if (value1 != null) {
                if (!modelList.contains(value1)) {
                    modelList.add(value1);
                }
            }
            if (value2 != null) {
                if (!modelList.contains(value2)) {
                    modelList.add(value2);
                }
            }

        }
        return modelList;
    }


    /**
     * @param listA
     * @param listB
     * @return 交集
     */
    private static List<String> getIntersect(List<String> listA, List<String> listB) {
        // Keeps listA's order and each shared value once; for example, [x,y,y] and [y,z] give [y].
        List<String> list = new ArrayList<>();
        for (String t : listA) {
            for (String s : listB) {
                if (t.equals(s)) {
                    if (!list.contains(t)) {
                        list.add(t);
                    }
                }
            }
        }
        return list;
    }
}
