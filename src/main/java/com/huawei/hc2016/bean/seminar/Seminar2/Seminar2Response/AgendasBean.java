package com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;

import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;

import java.util.List;

/**
 * Times are boxed Longs and may be null, so unboxing them without a check throws
 * NullPointerException.
 */
public class AgendasBean {

	public String agendaDate;
	public String address;
	public String agendaId;
	public Long createTime;
	public Long endTime;
	public String name;
	public String remark;
	public Long startTime;
	public String status;
	public String tenantId;
	public List<GuestsBean> guests;

}
