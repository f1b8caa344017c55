/*
 * Stores one page of two sub-seminars for event 7 through DBManager and reads it back with
 * greenDAO queries. The reads check the keynote filter, the pinyin of the name, the guests of one
 * sub-seminar with the repeat merged, and the total guest count. It then stores a user row and
 * clears the session cache. That makes BaseDateDB's lookups of registered sub-seminars and of the
 * user read from the tables.
 */
package com.huawei.hc2016.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Bean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2BeanDao;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.utils.AppCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's Application opens the database; DBManager stores a sub-seminar page with its guests
 * and the queries of the screens and of BaseDateDB read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void subSeminarsWithTheirGuestsAreStoredAndReadBack() {
        // Sets the current event to 7, the same seminarId each item built below carries.
        AppCache.save("Seminar_id", "7");
        // Guest 5 speaks in both agendas of sub-seminar 101 and in sub-seminar 102.
        List<Seminar2Response.ItemsBean> page = Arrays.asList(
                subSeminar(101L, "云计算峰会", Arrays.asList("KEYNOTE"), guest("5", "张三"), guest("6", "李四"), guest("5", "张三")),
                subSeminar(102L, "Cloud Summit", Arrays.asList("SUMMIT"), guest("5", "张三")));

        assertFalse(DBManager.addSubSeminarToDb(page)); // a page under 50 is the last one

        List<Seminar2Bean> keynotes = DBManager.getDao().getSeminar2BeanDao().queryBuilder()
                .where(Seminar2BeanDao.Properties.SeminarId.eq("7"),
                        Seminar2BeanDao.Properties.M_meetingTypeEn.like("%KEYNOTE%")).list();
        // Only sub-seminar 101 lists KEYNOTE among its types, so the LIKE match on the stored type
        // text leaves 102, typed SUMMIT, out.
        assertEquals(1, keynotes.size());
        assertEquals("yunjisuanfenghui", keynotes.get(0).getNamePY());
        assertEquals(Arrays.asList("KEYNOTE"), keynotes.get(0).getM_meetingTypeEn());
        List<GuestsBean> guests = DBManager.getDao().getGuestsBeanDao().queryBuilder()
                .where(GuestsBeanDao.Properties.SubSeminarId.eq("101"))
                .orderAsc(GuestsBeanDao.Properties.SeminarGuestId).list();
        // Guest 5 appears twice in 101, once in each agenda, yet only two rows result. The row id
        // joins the seminar guest id and the sub-seminar id ("5" + "101" = "5101"), so the repeat
        // lands on the same row.
        assertEquals(2, guests.size());
        assertEquals("5101", guests.get(0).getId());
        assertEquals("zhangsan", guests.get(0).getNameCnPinyin());
        // Three rows in all, 5101, 6101 and 5102: guest 5 in sub-seminar 102 gets an id of its
        // own.
        assertEquals(3, DBManager.getDao().getGuestsBeanDao().count());

        // The login stores the user; BaseDateDB finds it by the cached contact id.
        AppCache.save("user_id7", "345");
        UserModel user = new UserModel();
        user.setId("7345");
        user.setContactId("345");
        user.setSubSeminarIds(new ArrayList<>(Arrays.asList("101", "102")));
        DBManager.getDao().getUserModelDao().insertOrReplace(user);
        // Emptying the session's identity cache makes the reads below come from the tables rather
        // than return the object just inserted.
        DBManager.getDao().clear();
        assertEquals(Arrays.asList("101", "102"), BaseDateDB.getAllRegisterSeminarID());
        assertEquals("345", BaseDateDB.getUserModel().getContactId());
    }

    /**
     * Builds one sub-seminar of event 7 with a single day whose agendas take the guests two at a
     * time. For 101, the loop at i = 0 gives agenda a1010 with guests 5 and 6, and i = 2 gives
     * a1012 with guest 5 alone.
     */
    private static Seminar2Response.ItemsBean subSeminar(long id, String name, List<String> types, GuestsBean... guests) {
        Seminar2Response.ItemsBean item = new Seminar2Response.ItemsBean();
        item.subSeminarId = id;
        item.seminarId = 7L;
        item.name = name;
        item.hotel = "A1";
        item.startTime = 1539140400L;
        item.m_meetingTypeEn = new ArrayList<>(types);
        Seminar2Response.AgendaListBean day = new Seminar2Response.AgendaListBean();
        day.agendas = new ArrayList<>();
        for (int i = 0; i < guests.length; i += 2) {
            Seminar2Response.AgendasBean agenda = new Seminar2Response.AgendasBean();
            agenda.agendaId = "a" + id + i;
            // subList is only a view of the varargs-backed list, so each agenda gets its own
            // ArrayList copy.
            agenda.guests = new ArrayList<>(Arrays.asList(guests).subList(i, Math.min(i + 2, guests.length)));
            day.agendas.add(agenda);
        }
        item.agendaList = Arrays.asList(day);
        return item;
    }

    /**
     * Sets only the seminar guest id, a guest id formed by prefixing g, and the name; every other
     * field stays unset.
     */
    private static GuestsBean guest(String seminarGuestId, String name) {
        GuestsBean guest = new GuestsBean();
        guest.setSeminarGuestId(seminarGuestId);
        guest.setGuestId("g" + seminarGuestId);
        guest.setName(name);
        return guest;
    }
}
