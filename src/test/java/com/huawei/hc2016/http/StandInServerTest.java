package com.huawei.hc2016.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SeminarList;
import com.huawei.hc2016.bean.SessionBean;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/** The app's own RetrofitApi, pointed by hc.server at the stand-in server, and its beans. */
@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private static Server server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = Server.start(0);
        System.setProperty("hc.server", "http://localhost:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("hc.server");
        server.stop();
    }

    @Test
    public void staticJsonLoginAndAWriteReadBack() throws IOException {
        // Static JSON: the server sorts the events by their dates (native one tomorrow, H5 one running).
        SeminarList events = RetrofitApi.StaticJson()
                .seminarList("https://static.example/eventsapp/front/glob/3/meetingList.json?r=1")
                .blockingFirst().getBody().getContent();
        assertEquals("1001", events.getWillStart().get(0).getSeminarId());
        assertEquals("1", events.getMeeting().get(0).getIsH5());

        // Login at the event's login_url: a wrong password is refused, the right one opens a session.
        String url = "https://api-project.example/front/glob/user/login";
        Map<String, String> login = new HashMap<>();
        login.put("email", "li.lei@example.com");
        login.put("password", "wrong");
        login.put("seminarId", "1001");
        assertNotEquals(0, login(login, url).getBody().getResult());
        login.put("password", "Visit0r!");
        SessionBean session = login(login, url).getBody().getContent();
        assertEquals("8001", session.getContactId());

        // A write and the read that shows it: collect a session, then list the collection.
        Map<String, Object> collect = new HashMap<>();
        collect.put("sess", session.getSession());
        collect.put("seminarId", "1001");
        collect.put("subSeminarId", 2002L);
        collect.put("status", 1);
        assertTrue(RetrofitApi.ApiService().collectionAgenda(collect).blockingFirst().isSuccess());
        assertEquals(Collections.singletonList("2002"),
                RetrofitApi.ApiService().myCollectionAgendaList(collect).blockingFirst().getBody().getContent());
    }

    private static LoginBean login(Map<String, String> body, String url) throws IOException {
        return new Gson().fromJson(RetrofitApi.ApiService().has2019YSZLogin(body, url).blockingFirst().string(), LoginBean.class);
    }
}
