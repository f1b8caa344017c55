/*
 * Picks two seminars to recommend and two different ones for search. It delegates to a before-,
 * during- or after-event helper, chosen by comparing the time with the boundary constants. Both
 * results are kept in static fields, so getRecommendSearchModels returns whatever the most recent
 * getRecommenderSeminar call left there.
 */
package com.huawei.hc2016.utils.recommend;

import com.huawei.hc2016.bean.seminar.SeminarModel;
import com.huawei.hc2016.db.BaseDateDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommenderSeminarUtils {

    /**
     * Both lists start empty and are replaced with new lists on each getRecommenderSeminar call.
     */
    private static List<SeminarModel> recommendSearchModels = new ArrayList<>();
    private static List<SeminarModel> recommendSeminarModels = new ArrayList<>();
    public static long OCT10 = 1539100810;
    public static long OCT11 = 1539187200;
    public static long OCT12 = 1539273600;
    public static long OCT13 = 1539360000;


    public static List<SeminarModel> getRecommendSeminarModels(long time, Map<String, Integer> focusData) {
        getRecommenderSeminar(time, focusData);
        return recommendSeminarModels;
    }

    public static List<SeminarModel> getRecommendSearchModels() {
        return recommendSearchModels;
    }

    public static void getRecommenderSeminar(long time, Map<String, Integer> focusData) {
        //峰会所有
        List<SeminarModel> seminarModels = BaseDateDB.getAllSeminar();

        //实际结束时间
        if (!seminarModels.isEmpty()) {
            // OCT13 is overwritten with the end time of the last seminar in BaseDateDB's list, so
            // the after-event boundary depends on that list's order. BetweenSeminarUtils keeps its
            // own separate OCT13.
            OCT13 = seminarModels.get(seminarModels.size() - 1).getEndTime();
        }

        List<SeminarModel> recommendItems = new ArrayList<>();
        //峰会前
        if (time < OCT10) {
            recommendItems = BeforeSeminarUtils.beforeMeeting(focusData);
        }
        //峰会期间
        if (time >= OCT10 && time < OCT13) {
            recommendItems = BetweenSeminarUtils.betweenMeeting(time, focusData);
        }
        //峰会后
        if (time >= OCT13) {
            recommendItems = AfterSeminarUtils.afterMeeting();
        }

        if (!recommendItems.isEmpty()) {
        }

        //去重
        List<SeminarModel> removeItems = removeDuplicate(recommendItems);
        //随机取2个
        recommendSeminarModels = createRandomList(removeItems, 2);

        //去掉已经推荐的
        removeItems.removeAll(recommendSeminarModels);
        recommendSearchModels = createRandomList(removeItems, 2);
    }


    /**
     * If the list has no more than nums entries, it is copied whole. Otherwise random indexes are
     * drawn until nums distinct ones are found: for five entries and nums 2, it might draw index
     * 3, then 3 again, which is rejected, then 0.
     */
    private static List<SeminarModel> createRandomList(List<SeminarModel> fullList, int nums) {
        Map<Integer, String> map = new HashMap<>();
        List<SeminarModel> list = new ArrayList<>();
        if (fullList.size() <= nums) {
            list.addAll(fullList);
            return list;
        } else {
            while (map.size() < nums) {
                int num = (int) (Math.random() * fullList.size());
                if (!map.containsKey(num)) {
                    map.put(num, "");
                    list.add(fullList.get(num));
                }
            }
            return list;
        }
    }


    public static List removeDuplicate(List list) {
        List listTemp = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (!listTemp.contains(list.get(i))) {
                listTemp.add(list.get(i));
            }
        }
        return listTemp;
    }
}
