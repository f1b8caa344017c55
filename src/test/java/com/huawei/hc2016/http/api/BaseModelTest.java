package com.huawei.hc2016.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hc2016.bean.LoginBean;

import org.junit.Test;

/** Only a reply with a body whose result is 0 is a success; the login reply reads its session. */
public class BaseModelTest {

    private final Gson gson = new Gson();

    @Test
    public void failingReplyIsNotSuccess() {
        BaseModel<Object> failed = gson.fromJson("{\"body\":{\"result\":1,\"desc\":\"no session\"}}",
                new TypeToken<BaseModel<Object>>() {}.getType());
        assertFalse(failed.isSuccess());
        assertEquals("no session", failed.getBody().getDesc());
        assertFalse(gson.fromJson("{}", BaseModel.class).isSuccess());

        LoginBean login = gson.fromJson("{\"body\":{\"result\":0,\"content\":{\"session\":\"s1\"}}}", LoginBean.class);
        assertTrue(login.isSuccess());
        assertEquals("s1", login.getBody().getContent().getSession());
    }
}
