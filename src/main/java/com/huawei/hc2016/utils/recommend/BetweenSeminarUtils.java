/*
 * Picks up to about ten seminars to recommend while the event is running, taking one of several
 * paths depending on login state and how many seminars the user has registered for or collected.
 * Candidates come from getAllSeminar, which returns non-keynote seminars that end at or after the
 * given time and are not already collected or registered, trying wider end-time cutoffs until one
 * gives results. Without login, candidates are ranked by the counts in focusData. With
 * registrations, candidates are matched by tracks shared with the first one or two registered
 * seminars. Most paths top up short lists with the seminars of the largest track from
 * getTrackMoreSeminar.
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

public class BetweenSeminarUtils {

    /**
     * These boundaries are compared with seminar EndTime values; getAllSeminar uses OCT11, OCT12
     * and OCT13 as exclusive upper cutoffs.
     */
    public static long OCT10 = 1539100810;
    public static long OCT11 = 1539187200;
    public static long OCT12 = 1539273600;
    public static long OCT13 = 1539360000;

    /**
     * 峰会期间
     */
    public static List<SeminarModel> betweenMeeting(long time, Map<String, Integer> focusData) {
        // The login check decides whether registrations and collections are consulted at all;
        // focusData is used on both paths and must not be null.
        if (LoginPopDialog.CheckLoginOnly()) {
            return betweenMeetingLogin(time, focusData);
        } else {
            return betweenMeetingUnLogin(time, focusData);
        }

    }

    /**
     * 未登陆，历史浏览记录
     */
    private static List<SeminarModel> betweenMeetingUnLogin(long time, final Map<String, Integer> focusData) {
        // The keys are the seminar IDs that have a count in focusData; the comparator below reads
        // these same keys.
        final Set<String> recommenderID = focusData.keySet();
        List<SeminarModel> allSeminar = getAllSeminar(time);
        List<SeminarModel> recommendSeminarModels = new ArrayList<>();
        //如果有之前浏览过的数据
        for (SeminarModel item : allSeminar) {
            // Candidates keep the order of getAllSeminar until the sort below reorders them.
            if (recommenderID.contains(item.getSeminarId())) {
                recommendSeminarModels.add(item);
            }
        }

        //排列顺序
        Collections.sort(recommendSeminarModels, new Comparator<SeminarModel>() {
            // Sorts by descending count: if A maps to 5 and B to 2, the result is 2 - 5 = -3, so A
            // comes first. Each lookup scans every key, and an ID that matches no key counts as 0.
            public int compare(SeminarModel h1, SeminarModel h2) {
                int int1 = 0;
                int int2 = 0;
                for (String item : recommenderID) {
                    if (h1.getSeminarId().equals(item)) {
                        int1 = focusData.get(item);
                    }

                    if (h2.getSeminarId().equals(item)) {
                        int2 = focusData.get(item);
                    }

                }

                return int2 - int1;
            }

        });


        //不足10条，补充数据
        if (recommendSeminarModels.size() < 10) {
            List<SeminarModel> otherSeminar = new ArrayList<>();
            List<SeminarModel> trackMoreSeminar = getTrackMoreSeminar(time);
            for (SeminarModel item : trackMoreSeminar) {
                boolean isCollect = true;
                for (SeminarModel itemTrack : recommendSeminarModels) {
                    if (itemTrack.getSeminarId().equals(item.getSeminarId())) {
                        isCollect = false;
                    }

                }
                if (isCollect) {

                    otherSeminar.add(item);
                }
            }
            recommendSeminarModels.addAll(otherSeminar);
        }

        // subList returns a view backed by the list rather than a separate list.
        if (recommendSeminarModels.size() > 10) {
            return recommendSeminarModels.subList(0, 10);
        } else {
            return recommendSeminarModels;
        }
    }


    /**
     * 登录后，历史浏览、报名
     */
    private static List<SeminarModel> betweenMeetingLogin(long time, Map<String, Integer> focusData) {

        //收藏
        List<CollectSeminarModel> collectSeminarModels = BaseDateDB.getAllCollectSeminarID();
        //报名id
        List<String> registerSeminarModel = BaseDateDB.getAllRegisterSeminarID();

        // The collected records are reduced to their IDs so they can feed the notIn filters of the
        // final query.
        List<String> collectSeminarIDList = new ArrayList<>();
        for (CollectSeminarModel item : collectSeminarModels) {
            collectSeminarIDList.add(item.getObjId());
        }

        List<String> registerSeminarIDList = new ArrayList<>();
        for (String item : registerSeminarModel) {
            registerSeminarIDList.add(item);
        }
        List<SeminarModel> recommendSeminarModels = new ArrayList<>();
        //峰会所有数据
        List<SeminarModel> seminarModels = getAllSeminar(time);

        //没报名收藏
        if (registerSeminarModel.isEmpty() && collectSeminarModels.isEmpty()) {
            // With no registrations and no collections, the browsing-history path is used; it
            // calls getAllSeminar again itself.
            return betweenMeetingUnLogin(time, focusData);
        }

        //收藏
        if (registerSeminarModel.isEmpty() && !collectSeminarModels.isEmpty()) {
            // With collections but no registrations, the whole candidate list is returned as is,
            // with no ranking, top-up or cap.
            return seminarModels;
        }

        //有一个报名id
        if (registerSeminarModel.size() == 1) {
            // With exactly one registration, candidates are gathered track by track, so those on
            // the registered seminar's first track come first and a seminar on several tracks is
            // kept once.
            SeminarModel registerSeminar = BaseDateDB.getSeminarByID(registerSeminarModel.get(0));
            List<SeminarModel> recommenderSeminarModels = new ArrayList<>();
            for (String track : registerSeminar.getTrackList()) {
                for (SeminarModel item : seminarModels) {
                    if (item.getTrackList().contains(track)) {
                        //并去重
                        if (!recommenderSeminarModels.contains(item)) {
                            recommenderSeminarModels.add(item);
                        }
                    }
                }
            }
            //不足10条,补充track最多的会议
            if (recommenderSeminarModels.size() < 10) {
                List<SeminarModel> otherSeminar = new ArrayList<>();
                List<SeminarModel> trackMoreSeminar = getTrackMoreSeminar(time);
                for (SeminarModel item : trackMoreSeminar) {
                    boolean isCollect = true;
                    for (SeminarModel itemTrack : recommenderSeminarModels) {
                        if (itemTrack.getSeminarId().equals(item.getSeminarId())) {
                            isCollect = false;
                        }

                    }
                    if (isCollect) {

                        otherSeminar.add(item);
                    }
                }
                recommenderSeminarModels.addAll(otherSeminar);
            }

            List<String> serverTrackList = new ArrayList<>();
            //筛选出id
            for (SeminarModel item : recommenderSeminarModels) {
                serverTrackList.add(item.getSeminarId());
            }
            // The final query keeps only the chosen IDs, but it again excludes collected,
            // registered and keynote seminars. Its result follows database order rather than the
            // order built above, and its size is not capped at 10.
            return DBManager.getDao().getSeminarModelDao().queryBuilder()
                    .where(SeminarModelDao.Properties.SeminarId.notIn(collectSeminarIDList),
                            SeminarModelDao.Properties.SeminarId.notIn(registerSeminarIDList),
                            SeminarModelDao.Properties.SeminarId.in(serverTrackList),
                            SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")

                    )
                    .list();
        }

        //报名超过1个
        if (registerSeminarModel.size() > 1) {
            // Only the first two registrations are compared; any further ones have no effect on
            // the choice of tracks.
            SeminarModel registerSeminar1 = BaseDateDB.getSeminarByID(registerSeminarModel.get(0));
            SeminarModel registerSeminar2 = BaseDateDB.getSeminarByID(registerSeminarModel.get(1));
            List<String> track1 = registerSeminar1.getTrackList();
            List<String> track2 = registerSeminar2.getTrackList();
            List<SeminarModel> recommenderSeminarModels = new ArrayList<>();
            // If the two registered seminars share tracks, only seminars on those shared tracks
            // are gathered; otherwise each registration's tracks build their own list and the two
            // lists are interleaved.
            List<String> intersectList = getIntersect(track1, track2);
            //track无交集，两边各取一半
            if (intersectList.size() == 0) {

                List<SeminarModel> recommenderSeminarModels1 = new ArrayList<>();
                for (String track : track1) {
                    for (SeminarModel item : seminarModels) {
                        if (item.getTrackList().contains(track)) {
                            //并去重
                            if (!recommenderSeminarModels1.contains(item)) {
                                recommenderSeminarModels1.add(item);
                            }
                        }
                    }
                }

                List<SeminarModel> recommenderSeminarModels2 = new ArrayList<>();
                for (String track : track2) {
                    for (SeminarModel item : seminarModels) {
                        if (item.getTrackList().contains(track)) {
                            //并去重
                            if (!recommenderSeminarModels2.contains(item)) {
                                recommenderSeminarModels2.add(item);
                            }
                        }
                    }
                }

                // Interleaving takes at most 10 entries, so the top-up below applies only when the
                // combined result is still short.
                recommenderSeminarModels = getEachHalf(recommenderSeminarModels1, recommenderSeminarModels2);
            } else {
                // Seminars are gathered per shared track in the order getIntersect returns,
                // skipping any already gathered.
                for (String itemTrack : intersectList) {
                    for (SeminarModel item : seminarModels) {
                        if (item.getTrackList().contains(itemTrack)) {
                            if (!recommenderSeminarModels.contains(item)) {
                                recommenderSeminarModels.add(item);
                            }
                        }
                    }

                }
            }


            //不足10条,补充track最多的会议
            if (recommenderSeminarModels.size() < 10) {
                List<SeminarModel> otherSeminar = new ArrayList<>();
                List<SeminarModel> trackMoreSeminar = getTrackMoreSeminar(time);
                for (SeminarModel item : trackMoreSeminar) {
                    boolean isCollect = true;
                    for (SeminarModel itemTrack : recommenderSeminarModels) {
                        if (itemTrack.getSeminarId().equals(item.getSeminarId())) {
                            isCollect = false;
                        }

                    }
                    if (isCollect) {

                        otherSeminar.add(item);
                    }
                }
                recommenderSeminarModels.addAll(otherSeminar);
            }

            // Only IDs are passed on, because the query below rebuilds the list from the database
            // with the same exclusions.
            List<String> serverTrackList = new ArrayList<>();
            //筛选出id
            for (SeminarModel item : recommenderSeminarModels) {
                serverTrackList.add(item.getSeminarId());
            }
            return DBManager.getDao().getSeminarModelDao().queryBuilder()
                    .where(SeminarModelDao.Properties.SeminarId.notIn(collectSeminarIDList),
                            SeminarModelDao.Properties.SeminarId.notIn(registerSeminarIDList),
                            SeminarModelDao.Properties.SeminarId.in(serverTrackList),
                            SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE")

                    )
                    .list();
        }
        return recommendSeminarModels;
    }


    /**
     * 未结束的会议中track最多的会议
     */
    private static List<SeminarModel> getTrackMoreSeminar(long currentTime) {
        //峰会数据
        List<SeminarModel> seminarModels = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.EndTime.ge(currentTime))
                .list();
        // Collects every distinct track among non-keynote seminars that have not yet ended, in
        // order of first appearance.
        List<String> tracks = new ArrayList<>();
        for (SeminarModel itemSeminar : seminarModels) {
            for (String itemTrack : itemSeminar.getTrackList()) {
                if (!tracks.contains(itemTrack)) {
                    tracks.add(itemTrack);
                }
            }
        }

        // Maps each track to the seminars on it, with each seminar ID listed at most once per
        // track.
        Map<String, List<SeminarModel>> recommenderMap = new HashMap<>();
        for (String track : tracks) {
            List<SeminarModel> recommendSeminars = new ArrayList<>();
            for (SeminarModel seminar : seminarModels) {
                if (seminar.getTrackList().contains(track)) {
                    boolean isCollect = false;
                    for (SeminarModel item : recommendSeminars) {
                        if (item.getSeminarId().equals(seminar.getSeminarId())) {
                            isCollect = true;

                        }
                    }
                    if (!isCollect) {

                        recommendSeminars.add(seminar);
                    }
                }
            }
            recommenderMap.put(track, recommendSeminars);
        }
        List<SeminarModel> moreTrackSeminars = new ArrayList<>();


        // Keeps the longest list. Because the test is >=, a tie goes to the later key in HashMap
        // iteration, which has no defined order. If the query returns nothing, the result is an
        // empty list.
        for (String track : recommenderMap.keySet()) {
            List<SeminarModel> recommendSeminars = recommenderMap.get(track);
            if (recommendSeminars.size() >= moreTrackSeminars.size()) {
                moreTrackSeminars = recommendSeminars;
            }
        }

        return moreTrackSeminars;
    }



    /**
     * Runs three queries with the same exclusions and the same lower end-time bound, differing
     * only in the upper cutoff. It then returns the first non-empty result: for example, if
     * nothing qualifies below OCT11 but something does below OCT12, the second list is returned.
     * All three queries run every time.
     */
    private static List<SeminarModel> getAllSeminar(long currentTime) {
        //收藏
        List<CollectSeminarModel> collectSeminarModels = BaseDateDB.getAllCollectSeminarID();
        //报名id
        List<String> registerSeminarModel = BaseDateDB.getAllRegisterSeminarID();

        List<String> collectSeminarIDList = new ArrayList<>();
        for (CollectSeminarModel item : collectSeminarModels) {
            collectSeminarIDList.add(item.getObjId());
        }

        List<String> registerSeminarIDList = new ArrayList<>();
        for (String item : registerSeminarModel) {
            registerSeminarIDList.add(item);
        }


        List<SeminarModel> seminarModelList1 = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.SeminarId.notIn(collectSeminarIDList),
                        SeminarModelDao.Properties.SeminarId.notIn(registerSeminarIDList),
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.EndTime.ge(currentTime),
                        SeminarModelDao.Properties.EndTime.lt(OCT11))
                .list();
        List<SeminarModel> seminarModelList2 = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.SeminarId.notIn(collectSeminarIDList),
                        SeminarModelDao.Properties.SeminarId.notIn(registerSeminarIDList),
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.EndTime.ge(currentTime),
                        SeminarModelDao.Properties.EndTime.lt(OCT12))
                .list();

        List<SeminarModel> seminarModelList3 = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.SeminarId.notIn(collectSeminarIDList),
                        SeminarModelDao.Properties.SeminarId.notIn(registerSeminarIDList),
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.EndTime.ge(currentTime),
                        SeminarModelDao.Properties.EndTime.lt(OCT13))
                .list();
        // The narrowest window wins, so recommendations favour seminars ending soonest. If all
        // three lists are empty, the empty third list is returned.
        if (!seminarModelList1.isEmpty()) {
            return seminarModelList1;
        }

        if (!seminarModelList2.isEmpty()) {
            return seminarModelList2;
        } else {
            return seminarModelList3;
        }
    }

    /**
     * 两个数据源各一半交换
     */
    private static List<SeminarModel> getEachHalf(List<SeminarModel> recommenderSeminarModels1, List<SeminarModel> recommenderSeminarModels2) {
        // For each index i from 0 to 9, an even i takes list1[i], or list2[i] if list1 is too
        // short, and an odd i takes list2[i], or else list1[i]. For example, with sizes 3 and 8
        // the picks are L1[0], L2[1], L1[2] and then L2[3] to L2[7], giving 8 entries. Entries
        // already taken are skipped.
        List<SeminarModel> result = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            SeminarModel result1 = null;
            SeminarModel result2 = null;
            if (i % 2 == 0) {
                if (i < recommenderSeminarModels1.size()) {
                    result1 = recommenderSeminarModels1.get(i);
                }
            }


            if (i % 2 != 0) {
                if (i < recommenderSeminarModels2.size()) {
                    result2 = recommenderSeminarModels2.get(i);
                }
            }

            if (result1 == null && i < recommenderSeminarModels2.size()) {
                result1 = recommenderSeminarModels2.get(i);
            }
            if (result2 == null && i < recommenderSeminarModels1.size()) {
                result1 = recommenderSeminarModels1.get(i);
            }

            if (result1 != null && !result.contains(result1)) {
                result.add(result1);
            }
            if (result2 != null && !result.contains(result2)) {
                result.add(result2);
            }
        }


        return result;
    }


    /**
     * 交集
     */
    private static List<String> getIntersect(List<String> set1, List<String> set2) {
        List<String> result = new ArrayList<>();

        // Returns the tracks found in both lists, in the order of the first list and without
        // repeats; if either list is empty, the result is empty.
        for (String i1 : set1) {
            for (String i2 : set2) {

                if (i1.equals(i2)) {
                    if (!result.contains(i1)) {
                        result.add(i1);
                    }
                }
            }
        }

        return result;
    }
}
