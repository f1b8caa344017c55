package com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;

import java.util.List;

/**
 * Boxed Long, so it is null when unset; each AgendasBean inside keeps its own agendaDate as a
 * String instead.
 */
public class AgendaListBean {
	public Long agendaDate;
	public List<AgendasBean> agendas;
}
