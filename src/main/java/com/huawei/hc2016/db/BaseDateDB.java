/*
 * Provides read-only lookups over the local greenDAO store reached through DBManager.getDao(),
 * covering seminars, collected seminars and guests, the current user's registered seminar ids,
 * guests, partners, the stored user and banners. Seminar queries sort by StartTime ascending, and
 * the per-day queries bound StartTime with the public OCT constants, so changing those values
 * moves every day window. The home-page recommender picks up to two non-KEYNOTE seminars from the
 * user's powerCode and the given timestamp, building each candidate set with
 * getNearTimeSeminarList, picking single items with getNearTimeSeminarByType and random ones with
 * createRandomList. Collection views join collection records to full models in memory by id.
 */
package com.huawei.hc2016.db;

import android.text.TextUtils;

import com.huawei.hc2016.bean.BannerModel;
import com.huawei.hc2016.bean.CollectGuestModel;
import com.huawei.hc2016.bean.CollectSeminarModel;
import com.huawei.hc2016.bean.CollectSeminarModelDao;
import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.PartnerModel;
import com.huawei.hc2016.bean.PartnerModelDao;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.seminar.SeminarModel;
import com.huawei.hc2016.bean.seminar.SeminarModelDao;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 会议、嘉宾、合作伙伴等本地数据查询
 */

public class BaseDateDB {

    /**
     * 各会议日的起始时间（秒级时间戳）
     */
    public static long OCT10 = 1539100810L;
    /**
     * The day bounds are used as exclusive limits (StartTime gt lower and lt upper), so a seminar
     * starting exactly on a bound value falls into neither neighbouring day window. The fields are
     * public, static and not final, so every query reads whatever value they hold at call time.
     */
    public static long OCT11 = 1539187200L;
    public static long OCT12 = 1539273600L;
    public static long OCT13 = 1539360000L;

    /**
     * 通过Session id获取SessionModel
     */
    public static SeminarModel getSeminarByID(String seminarId) {
        // Linear scan over the full sorted seminar list. Callers never get null: an unmatched or
        // null id returns a freshly constructed SeminarModel, so check its id rather than
        // null-checking the result.
        List<SeminarModel> allSeminar = getAllSeminar();
        SeminarModel seminarModel = new SeminarModel();
        for (SeminarModel s : allSeminar) {
            if (s.getSeminarId().equals(seminarId)) {
                seminarModel = s;
                break;
            }
        }
        return seminarModel;
    }


    /**
     * @return 会议列表，按照开始时间升序排序
     */
    public static List<SeminarModel> getAllSeminar() {
        List<SeminarModel> list;
        // Loads every seminar row, earliest StartTime first; other methods here rely on this
        // ascending order.
        list = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .orderAsc(SeminarModelDao.Properties.StartTime).list();
        return list;
    }

    /**
     * @return 返回收藏会议ID列表
     */
    public static List<CollectSeminarModel> getAllCollectSeminarID() {
        List<CollectSeminarModel> list;
        // Newest collection record first by CreateTime, but getAllCollectSeminar reorders the
        // results by seminar start time.
        list = DBManager.getDao().getCollectSeminarModelDao().queryBuilder()
                .orderDesc(CollectSeminarModelDao.Properties.CreateTime).list();
        return list;
    }

    /**
     * @return 返回报名会议ID列表
     */
    public static List<String> getAllRegisterSeminarID() {
        UserModel u;
        // The lookup key is "user_id" joined to the cached seminar id value, and the cached value
        // under that key is the contact id matched here. unique() yields null when no user row
        // matches.
        u = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.ContactId.eq(AppCache.get("user_id"
                        + AppCache.get("Seminar_id")))).unique();
        // Returns a new list holding the ids, so callers can change it without touching the user
        // model; it is empty when no user matches or the user has no ids.
        List<String> list = new ArrayList<>();
        if (u != null && u.getSubSeminarIds() != null) {
            list.addAll(u.getSubSeminarIds());
        }
        return list;
    }


    /**
     * @return 返回收藏的会议列表，按照会议开始时间排序
     */
    public static List<SeminarModel> getAllCollectSeminar() {
        List<SeminarModel> listAllSeminar;
        List<CollectSeminarModel> listCollectSeminarID;
        List<SeminarModel> seminarCollectList = new ArrayList<>();

        // The outer loop runs over all seminars, so the result keeps start-time order, not
        // collection order. Collection records whose seminar is no longer stored are dropped, and
        // the contains check stops a seminar from appearing twice when several records share its
        // id. Cost grows with seminars times collection records.
        listAllSeminar = getAllSeminar();
        listCollectSeminarID = getAllCollectSeminarID();
        for (SeminarModel s : listAllSeminar) {
            for (CollectSeminarModel c : listCollectSeminarID) {
                if (c.getObjId().equals(s.getSeminarId())) {
                    if (!seminarCollectList.contains(s)) {
                        seminarCollectList.add(s);
                    }
                }
            }
        }
        return seminarCollectList;
    }

    /**
     * 获取前三天首页Keynote的会议信息：前两天各取最早一条，第三天取第二条（不足两条时取已有的）
     */
    public static List<SeminarModel> getThreeDayKeyNotes() {
        List<SeminarModel> result = new ArrayList<>();
        List<SeminarModel> day1List;
        List<SeminarModel> day2List;
        List<SeminarModel> day3List;
        // Day 1 window: earliest KEYNOTE strictly between OCT10 and OCT11; limit(1) gives zero or
        // one item.
        day1List = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.MeetingTypeEn.eq("KEYNOTE"),
                        SeminarModelDao.Properties.StartTime.gt(OCT10),
                        SeminarModelDao.Properties.StartTime.lt(OCT11))
                .orderAsc(SeminarModelDao.Properties.StartTime).limit(1).list();
        result.addAll(day1List);
        // Day 2 works the same way, strictly between OCT11 and OCT12.
        day2List = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.MeetingTypeEn.eq("KEYNOTE"),
                        SeminarModelDao.Properties.StartTime.gt(OCT11),
                        SeminarModelDao.Properties.StartTime.lt(OCT12))
                .orderAsc(SeminarModelDao.Properties.StartTime).limit(1).list();
        result.addAll(day2List);
        // Day 3 fetches the two earliest keynotes so that the second can be chosen below.
        day3List = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.MeetingTypeEn.eq("KEYNOTE"),
                        SeminarModelDao.Properties.StartTime.gt(OCT12),
                        SeminarModelDao.Properties.StartTime.lt(OCT13))
                .orderAsc(SeminarModelDao.Properties.StartTime).limit(2).list();
        // Example: day-3 keynotes at 9:00, 10:00 and 11:00 come back as 9:00 and 10:00, and only
        // 10:00 is added. With a single keynote, that one is added; with none, nothing is. The
        // result therefore holds at most three seminars.
        if (day3List != null && day3List.size() > 1) {
            result.add(day3List.get(1));
        } else {
            result.addAll(day3List);
        }
        return result;
    }

    /**
     * 获取某天Keynote的会议信息
     *
     * @param timestamp 当前时间
     */
    public static List<SeminarModel> getSameDaySeminarByType(long timestamp) {
        List<SeminarModel> result = new ArrayList<>();
        // Only a timestamp strictly between OCT10 and OCT13 uses the same-day match; a time before
        // that range, on either bound, or later falls back to the day-1 keynotes. Example:
        // timestamp equal to OCT13 returns the day-1 list.
        if (timestamp > OCT10 && timestamp < OCT13) {
            List<SeminarModel> keyNoteSeminar;
            keyNoteSeminar = DBManager.getDao().getSeminarModelDao().queryBuilder()
                    .where(SeminarModelDao.Properties.MeetingTypeEn.eq("KEYNOTE"))
                    .orderAsc(SeminarModelDao.Properties.StartTime).list();
            for (SeminarModel seminar : keyNoteSeminar) {
                // Day matching is left to DateUtils.isSameDay on the raw StartTime and timestamp,
                // so both must be in the unit that method expects.
                if (DateUtils.isSameDay(seminar.getStartTime(), timestamp)) {
                    result.add(seminar);
                }
            }
        } else {
            result.addAll(DBManager.getDao().getSeminarModelDao().queryBuilder()
                    .where(SeminarModelDao.Properties.MeetingTypeEn.eq("KEYNOTE"),
                            SeminarModelDao.Properties.StartTime.gt(OCT10),
                            SeminarModelDao.Properties.StartTime.lt(OCT11))
                    .orderAsc(SeminarModelDao.Properties.StartTime).list());
        }
        return result;
    }

    /**
     * @param type      会议类型的值
     */
    public static List<SeminarModel> getSameDaySeminarByType(long timestamp,
                                                             String type) {
        // Same-day filter for any meeting type: the query fetches every seminar of that type in
        // start order, and the loop below keeps those whose StartTime falls on the timestamp's
        // day. The result is empty when nothing of that type is stored for that day.
        List<SeminarModel> sameDayList;
        sameDayList = DBManager.getDao().getSeminarModelDao().queryBuilder()
                .where(SeminarModelDao.Properties.MeetingTypeEn.eq(type))
                .orderAsc(SeminarModelDao.Properties.StartTime).list();
        // 只保留与给定时间同一天的数据
        List<SeminarModel> list = new ArrayList<>();
        for (SeminarModel s : sameDayList) {
            if (DateUtils.isSameDay(s.getStartTime(), timestamp)) {
                list.add(s);
            }
        }
        return list;
    }


    /**
     * 根据用户身份（powerCode）和当前时间获取首页推荐的SUMMIT/SESSION会议，
     * 部分身份优先取优先展示（PriorityDisplay）的会议；OCT13及之后取已开始的会议
     *
     * @param timestamp 当前时间
     */
    public static List<SeminarModel> getNearTimeSeminarByTypeByPriorityDisplay(long timestamp) {
        List<SeminarModel> list = new ArrayList<>();
        // getUserModel never returns null, but powerCode can still be null or empty; with either
        // value, none of the equals checks below match "6", "1", "3" or "8", so the generic branch
        // handles it.
        UserModel userModel = BaseDateDB.getUserModel();
        String powerCode = "";
        if (userModel != null) {
            powerCode = userModel.getPowerCode();
        }
        List<SeminarModel> seminarList;
        SeminarModel recommendSummit;
        SeminarModel recommendSession1;
        SeminarModel recommendSession2;
        List<SeminarModel> lastDayOtherSession;
        List<SeminarModel> lastDayOtherSummit;
        // Code "6" branch. Priority seminars (PriorityDisplay "1") come first, then any seminar of
        // the wanted type. From OCT13 onward it only looks backward in time; before that it looks
        // forward first.
        if ("6".equals(powerCode)) {
            if (timestamp >= OCT13) {
                // All priority non-KEYNOTE seminars that have started (StartTime at or before
                // timestamp), unlimited and sorted ascending, so the last element is the most
                // recently started.
                seminarList = getNearTimeSeminarList(null, false, timestamp, false, "", true);
                int size = seminarList.size();
                if (size == 0) {
                    // No started priority seminar: take started SUMMITs of any priority. Example:
                    // summits started at 9:00, 10:00 and 11:00 add 11:00, then 10:00, so the
                    // latest comes first.
                    List<SeminarModel> splistOnlySummit = getNearTimeSeminarList(null, false, timestamp, false, "SUMMIT", false);
                    if (splistOnlySummit.size() >= 2) {
                        list.add(splistOnlySummit.get(splistOnlySummit.size() - 1));
                        list.add(splistOnlySummit.get(splistOnlySummit.size() - 2));
                    } else if (splistOnlySummit.size() == 1) {
                        list.addAll(splistOnlySummit);
                        // One started summit is paired with the latest started SESSION; an empty
                        // id means no seminar is excluded.
                        SeminarModel findNextSession1 = getNearTimeSeminarByType("", timestamp, false, "SESSION", false);
                        if (findNextSession1 != null) {
                            list.add(findNextSession1);
                        }
                    } else {
                        // With no started summit, the two latest sessions are added only if at
                        // least two exist, so a single session yields an empty result.
                        List<SeminarModel> spListOnlySession = getNearTimeSeminarList(null, false, timestamp, false, "SESSION", false);
                        if (spListOnlySession.size() >= 2) {
                            list.add(spListOnlySession.get(spListOnlySession.size() - 1));
                            list.add(spListOnlySession.get(spListOnlySession.size() - 2));
                        }
                    }
                } else if (size == 1) {
                    list.addAll(seminarList);
                    // One priority seminar: add the latest started SUMMIT other than it, else the
                    // latest started SESSION other than it. Excluding its id stops the same
                    // seminar from being added twice.
                    String s = seminarList.get(0).getSeminarId();
                    SeminarModel find = getNearTimeSeminarByType(s, timestamp, false, "SUMMIT", false);
                    if (find != null) {
                        list.add(find);
                    } else {
                        String sessionId = seminarList.get(0).getSeminarId();
                        SeminarModel placeholder = getNearTimeSeminarByType(sessionId, timestamp, false, "SESSION", false);
                        if (placeholder != null) {
                            list.add(placeholder);
                        }
                    }
                } else if (size == 2) {
                    list.addAll(seminarList);
                } else {
                    // More than two priority seminars: two distinct random picks, so the result
                    // can differ between calls.
                    seminarList = createRandomList(seminarList, 2);
                    if (seminarList != null && seminarList.size() > 0) {
                        list.addAll(seminarList);
                    }
                }
            } else {
                // Before OCT13: the next two priority seminars starting at or after timestamp.
                // limit(2) caps the size at two, so the size cases 0, 1 and 2 below cover every
                // outcome.
                seminarList = getNearTimeSeminarList(null, true, timestamp, true, "", true);
                int size = seminarList.size();
                if (size == 0) {
                    // No upcoming priority seminar: try the next two upcoming SUMMITs of any
                    // priority, then the next two SESSIONs.
                    List<SeminarModel> splistOnlySummit = getNearTimeSeminarList(null, true, timestamp, true, "SUMMIT", false);
                    int summitSize = splistOnlySummit.size();
                    if (summitSize == 0) {
                        List<SeminarModel> spListOnlySession = getNearTimeSeminarList(null, true, timestamp, true, "SESSION", false);
                        int sessionSize = spListOnlySession.size();
                        if (sessionSize == 0) {
                            // Nothing upcoming of either type: fall back to already-started
                            // seminars, picking the same way as the OCT13 branch with no priority
                            // match.
                            splistOnlySummit = getNearTimeSeminarList(null, false, timestamp, false, "SUMMIT", false);
                            if (splistOnlySummit.size() >= 2) {
                                list.add(splistOnlySummit.get(splistOnlySummit.size() - 1));
                                list.add(splistOnlySummit.get(splistOnlySummit.size() - 2));
                            } else if (splistOnlySummit.size() == 1) {
                                list.addAll(splistOnlySummit);
                                SeminarModel find = getNearTimeSeminarByType("", timestamp, false, "SESSION", false);
                                if (find != null) {
                                    list.add(find);
                                }
                            } else {
                                spListOnlySession = getNearTimeSeminarList(null, false, timestamp, false, "SESSION", false);
                                if (spListOnlySession.size() >= 2) {
                                    list.add(spListOnlySession.get(spListOnlySession.size() - 1));
                                    list.add(spListOnlySession.get(spListOnlySession.size() - 2));
                                }
                            }
                        } else if (sessionSize == 1) {
                            list.addAll(spListOnlySession);
                            // One upcoming session: pair it with the latest started SUMMIT, else
                            // the latest started SESSION other than it.
                            String sessionId = spListOnlySession.get(0).getSeminarId();
                            SeminarModel find = getNearTimeSeminarByType(sessionId, timestamp, false, "SUMMIT", false);
                            if (find != null) {
                                list.add(find);
                            } else {
                                String summitId = spListOnlySession.get(0).getSeminarId();
                                SeminarModel placeholder = getNearTimeSeminarByType(summitId, timestamp, false, "SESSION", false);
                                if (placeholder != null) {
                                    list.add(placeholder);
                                }
                            }
                        } else if (sessionSize == 2) {
                            list.addAll(spListOnlySession);
                        }
                    } else if (summitSize == 1) {
                        list.addAll(splistOnlySummit);
                        String sessionId = splistOnlySummit.get(0).getSeminarId();
                        // One upcoming summit: pair it with the earliest upcoming SESSION (forward
                        // search returns the first). Failing that, add the latest started SUMMIT
                        // other than the one already added.
                        SeminarModel synopse = getNearTimeSeminarByType(sessionId, timestamp, true, "SESSION", false);
                        if (synopse != null) {
                            list.add(synopse);
                        } else {
                            String summitId = splistOnlySummit.get(0).getSeminarId();
                            SeminarModel placeholder = getNearTimeSeminarByType(summitId, timestamp, false, "SUMMIT", false);
                            if (placeholder != null) {
                                list.add(placeholder);
                            }
                        }
                    } else if (summitSize == 2) {
                        list.addAll(splistOnlySummit);
                    }
                } else if (size == 1) {
                    list.addAll(seminarList);
                    String sessionId = seminarList.get(0).getSeminarId();
                    // One upcoming priority seminar: add the earliest upcoming SUMMIT, then the
                    // earliest upcoming SESSION, then the latest started SUMMIT. Each step
                    // excludes the id already in the list.
                    SeminarModel synopse = getNearTimeSeminarByType(sessionId, timestamp, true, "SUMMIT", false);
                    if (synopse != null) {
                        list.add(synopse);
                    } else {
                        synopse = getNearTimeSeminarByType(sessionId, timestamp, true, "SESSION", false);
                        if (synopse != null) {
                            list.add(synopse);
                        } else {
                            String summitId = seminarList.get(0).getSeminarId();
                            synopse = getNearTimeSeminarByType(summitId, timestamp, false, "SUMMIT", false);
                            if (synopse != null) {
                                list.add(synopse);
                            }
                        }
                    }
                } else if (size == 2) {
                    list.addAll(seminarList);
                }
            }
        } else if (!"1".equals(powerCode) && !"3".equals(powerCode) && !"8".equals(powerCode)) {
            SeminarModel recommendSummit1 = getNearTimeSeminarByType("", timestamp, true, "SUMMIT", false);
            recommendSession2 = getNearTimeSeminarByType("", timestamp, true, "SESSION", false);
            if (recommendSummit1 != null) {
                list.add(recommendSummit1);
            } else {
                recommendSummit = getNearTimeSeminarByType("", timestamp, false, "SUMMIT", false);
                if (recommendSummit != null) {
                    list.add(recommendSummit);
                }
            }

            if (recommendSession2 != null) {
                list.add(recommendSession2);
            } else {
                recommendSession1 = getNearTimeSeminarByType("", timestamp, false, "SESSION", false);
                if (recommendSession1 != null) {
                    list.add(recommendSession1);
                }
            }
        } else if (timestamp >= OCT13) {
            // Codes "1", "3" and "8" from OCT13 onward. lastDayOtherSession holds started priority
            // SUMMITs and lastDayOtherSummit holds started priority SESSIONs. Both lists are read
            // before any choice is made.
            lastDayOtherSession = getNearTimeSeminarList(null, false, timestamp, false, "SUMMIT", true);
            lastDayOtherSummit = getNearTimeSeminarList(null, false, timestamp, false, "SESSION", true);
            int lastDayOtherSessionSize = lastDayOtherSession.size();
            int lastDayOtherSummitSize = lastDayOtherSummit.size();
            if (lastDayOtherSessionSize == 0) {
                // With no started priority summit, the latest started SUMMIT of any priority is
                // used. A null id and an empty id both skip the exclusion, because
                // TextUtils.isEmpty accepts both.
                recommendSummit = getNearTimeSeminarByType(null, timestamp, false, "SUMMIT", false);
                if (recommendSummit != null) {
                    list.add(recommendSummit);
                }
            } else if (lastDayOtherSessionSize >= 1) {
                // One random started priority summit; createRandomList returns the single element
                // unchanged when the list has only one.
                lastDayOtherSession = createRandomList(lastDayOtherSession, 1);
                if (lastDayOtherSession != null && lastDayOtherSession.size() > 0) {
                    list.addAll(lastDayOtherSession);
                }
            }

            if (lastDayOtherSummitSize == 0) {
                recommendSession1 = getNearTimeSeminarByType("", timestamp, false, "SESSION", false);
                if (recommendSession1 != null) {
                    list.add(recommendSession1);
                }
            } else if (lastDayOtherSummitSize >= 1) {
                // Same pick for sessions, so from OCT13 these codes get at most one summit, then
                // one session.
                lastDayOtherSummit = createRandomList(lastDayOtherSummit, 1);
                if (lastDayOtherSummit != null && lastDayOtherSummit.size() > 0) {
                    list.addAll(lastDayOtherSummit);
                }
            }
        } else {
            // Codes "1", "3" and "8" before OCT13. Each type tries, in turn, the earliest upcoming
            // priority seminar, the earliest upcoming seminar of any priority, and the latest
            // started one. The summit slot comes before the session slot.
            recommendSummit = getNearTimeSeminarByType(null, timestamp, true, "SUMMIT", true);
            recommendSession1 = getNearTimeSeminarByType(null, timestamp, true, "SESSION", true);
            if (recommendSummit != null) {
                list.add(recommendSummit);
            } else {
                recommendSession2 = getNearTimeSeminarByType(null, timestamp, true, "SUMMIT", false);
                if (recommendSession2 != null) {
                    list.add(recommendSession2);
                } else {
                    recommendSummit = getNearTimeSeminarByType(null, timestamp, false, "SUMMIT", false);
                    if (recommendSummit != null) {
                        list.add(recommendSummit);
                    }
                }
            }

            if (recommendSession1 != null) {
                list.add(recommendSession1);
            } else {
                // Session fallbacks reuse the recommendSession2 and recommendSummit variables;
                // only the values they hold at this point matter.
                recommendSession2 = getNearTimeSeminarByType("", timestamp, true, "SESSION", false);
                if (recommendSession2 != null) {
                    list.add(recommendSession2);
                } else {
                    recommendSummit = getNearTimeSeminarByType("", timestamp, false, "SESSION", false);
                    if (recommendSummit != null) {
                        list.add(recommendSummit);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Returns up to size seminars. If resource holds no more than size, it comes back in full and
     * in its original order. Otherwise distinct indices are drawn at random and the map serves
     * only as a set of used indices. Math.random() lies in [0, 1), so for five items 0.99 * 5
     * truncates to index 4 and the index never reaches size(). The loop ends because more distinct
     * indices exist than are needed. Output order is draw order.
     */
    private static List<SeminarModel> createRandomList(List<SeminarModel> resource, int size) {
        Map<Integer, String> map = new HashMap<>();
        List<SeminarModel> list = new ArrayList<>();
        int a;
        if (resource.size() <= size) {
            list.addAll(resource);
        } else {
            while (map.size() < size) {
                a = (int) (Math.random() * (resource.size()));
                if (!map.containsKey(a)) {
                    map.put(a, "");
                    list.add(resource.get(a));
                }
            }
        }
        return list;
    }

    private static List<SeminarModel> getNearTimeSeminarList(String notEqSeminarId, boolean needLimit2, long timestrap,
                                                             boolean needGreatThanCurrent, String type, boolean needExistConference) {
        // Builds one query from the flags. KEYNOTE is always excluded, needExistConference adds
        // PriorityDisplay "1", a non-empty type pins MeetingTypeEn, and a non-empty notEqSeminarId
        // excludes that id. needGreatThanCurrent picks StartTime ge timestamp, otherwise le, so a
        // seminar starting exactly at timestamp counts on both sides.
        QueryBuilder<SeminarModel> qb = DBManager.getDao().getSeminarModelDao().queryBuilder();
        if (needExistConference) {
            if (TextUtils.isEmpty(type)) {
                // greenDAO ANDs the conditions of each where call, so the next call repeats these
                // conditions without changing the result set; only its branch with an id adds the
                // exclusion.
                qb.where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.PriorityDisplay.eq("1"),
                        needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                if (TextUtils.isEmpty(notEqSeminarId)) {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            SeminarModelDao.Properties.PriorityDisplay.eq("1"),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                } else {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            SeminarModelDao.Properties.PriorityDisplay.eq("1"),
                            SeminarModelDao.Properties.SeminarId.notEq(notEqSeminarId),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                }
            } else if (TextUtils.isEmpty(notEqSeminarId)) {
                qb.where(SeminarModelDao.Properties.MeetingTypeEn.eq(type),
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.PriorityDisplay.eq("1"),
                        needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
            } else {
                qb.where(SeminarModelDao.Properties.MeetingTypeEn.eq(type),
                        SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                        SeminarModelDao.Properties.PriorityDisplay.eq("1"),
                        SeminarModelDao.Properties.SeminarId.notEq(notEqSeminarId),
                        needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
            }
        } else {
            if (TextUtils.isEmpty(type)) {
                if (TextUtils.isEmpty(notEqSeminarId)) {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                } else {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            SeminarModelDao.Properties.SeminarId.notEq(notEqSeminarId),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                }
            } else {
                if (TextUtils.isEmpty(notEqSeminarId)) {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.eq(type),
                            SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                } else {
                    qb.where(SeminarModelDao.Properties.MeetingTypeEn.eq(type),
                            SeminarModelDao.Properties.MeetingTypeEn.notEq("KEYNOTE"),
                            SeminarModelDao.Properties.SeminarId.notEq(notEqSeminarId),
                            needGreatThanCurrent ? SeminarModelDao.Properties.StartTime.ge(timestrap) : SeminarModelDao.Properties.StartTime.le(timestrap));
                }
            }
        }

        // SeminarId as a second sort key breaks StartTime ties, so limit(2) and the last element
        // of the list are chosen the same way on every run.
        qb.orderAsc(SeminarModelDao.Properties.StartTime, SeminarModelDao.Properties.SeminarId);
        if (needLimit2) {
            // The limit applies after sorting, so a forward search returns the two earliest
            // upcoming matches.
            qb.limit(2);
        }
        List<SeminarModel> list = qb.list();
        return list;
    }

    private static SeminarModel getNearTimeSeminarByType(String notEqSeminarId, long timestrap,
                                                         boolean needGreatThanCurrent, String type, boolean needExistConference
    ) {
        // A forward search returns the first element (earliest at or after timestamp); a backward
        // search returns the last (latest at or before). Example: starts at 8, 10 and 12 with
        // timestamp 11 give 12 forward and 10 backward. The result is null when nothing matches.
        List<SeminarModel> list = getNearTimeSeminarList(notEqSeminarId, false, timestrap, needGreatThanCurrent, type, needExistConference);
        if (list.size() > 0) {
            return needGreatThanCurrent ? list.get(0) : list.get(list.size() - 1);
        }
        return null;

    }

    public static List<GuestModel> getAllGuestModels() {
        // loadAll sets no sort order, so the order is whatever the DAO returns.
        return DBManager.getDao().getGuestModelDao().loadAll();
    }

    /**
     * @return 返回收藏嘉宾ID列表
     */
    public static List<CollectGuestModel> getAllCollectGuestID() {
        List<CollectGuestModel> list;
        // Collection records load unsorted, unlike the seminar collection query.
        list = DBManager.getDao().getCollectGuestModelDao().loadAll();
        return list;
    }

    /**
     * @return 返回收藏的嘉宾列表，按照嘉宾列表的顺序排序
     */
    public static List<GuestModel> getAllCollectGuest() {
        List<GuestModel> listAllGuest;
        List<CollectGuestModel> listCollectGuestID;
        List<GuestModel> guestCollectList = new ArrayList<>();

        // The outer loop over all guests keeps guest-list order. Records for guests no longer
        // stored are dropped, and repeated ids add the guest only once.
        listAllGuest = getAllGuestModels();
        listCollectGuestID = getAllCollectGuestID();
        for (GuestModel s : listAllGuest) {
            for (CollectGuestModel c : listCollectGuestID) {
                if (c.getObjId().equals(s.getGuestId())) {
                    if (!guestCollectList.contains(s)) {
                        guestCollectList.add(s);
                    }
                }
            }
        }
        return guestCollectList;
    }

    /**
     * @param seminars 给定会议Model
     * @return 所给会议Model的嘉宾列表
     */
    public static List<GuestModel> getSeminarGuest(SeminarModel... seminars) {
        // seminar中获取所有嘉宾id
        // 全部嘉宾列表中-->包含此id的所有嘉宾model

        List<GuestModel> guestList = new ArrayList<>();
        // Walks each given seminar's guest ids in order and adds matching guests once each, so a
        // guest shared by two seminars appears at the spot of its first occurrence. No seminars,
        // or seminars with no guest ids, give an empty list.
        List<GuestModel> listGuestModel = getAllGuestModels();

        for (SeminarModel s : seminars) {
            for (String id : s.getGuestIds()) {
                for (GuestModel g : listGuestModel) {
                    if (g.getGuestId().equals(id)) {
                        if (!guestList.contains(g)) {
                            guestList.add(g);
                        }
                    }
                }
            }

        }
        return guestList;
    }

    public static List<PartnerModel> getRecommendPartners(boolean isEN) {
        List<PartnerModel> recommendList;
        // isEN chooses whether the English or the Chinese recommend flag must equal "1".
        if (isEN) {
            recommendList = DBManager.getDao().getPartnerModelDao().queryBuilder()
                    .where(PartnerModelDao.Properties.IsRecommendEn.eq("1")).list();
        } else {
            recommendList = DBManager.getDao().getPartnerModelDao().queryBuilder()
                    .where(PartnerModelDao.Properties.IsRecommendCn.eq("1")).list();
        }
        return recommendList;
    }


    public static UserModel getUserModel() {
        // Returns the first stored user row. When the table is empty, a new UserModel is built and
        // not saved, so callers never receive null.
        List<UserModel> userList = DBManager.getDao().getUserModelDao().loadAll();
        if (userList.size() > 0) {
            return userList.get(0);
        } else {
            return new UserModel();
        }
    }

    public static List<BannerModel> getAllBanner() {
        // Returns every banner row in the DAO's default order.
        return DBManager.getDao().getBannerModelDao().loadAll();
    }

}
