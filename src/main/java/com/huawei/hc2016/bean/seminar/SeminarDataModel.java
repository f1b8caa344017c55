package com.huawei.hc2016.bean.seminar;

import com.huawei.hc2016.bean.GuestModel;
import com.huawei.hc2016.bean.TimeModel;
import com.huawei.hc2016.http.api.BaseModel;

import java.util.List;

/**
 * A seminar's data to store at once: its guests, its sessions and the time reply.
 */
public class SeminarDataModel {

    public List<GuestModel> guestModels;
    public List<SeminarModel> seminarModels;
    public BaseModel<TimeModel> timeModel;
}
