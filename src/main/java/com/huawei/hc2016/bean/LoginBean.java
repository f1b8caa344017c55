package com.huawei.hc2016.bean;

import com.huawei.hc2016.http.api.BaseModel;

/**
 * The login reply (password, H5 and QR login), read with Gson: the usual envelope with the
 * session as content.
 */
public class LoginBean extends BaseModel<SessionBean> {
}
