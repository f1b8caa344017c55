/*
 * Holds one page of the sub-seminar reply as plain public fields, so any code can fill and read
 * them either directly or through the accessors. Data nests three levels: items carry one
 * sub-seminar's own values, agendaList groups its sessions by day, and each session ends in its
 * guest list of GuestsBean. Chinese and English text sit side by side, with the plain name for one
 * language and an m_...En field for the other. Every field is a reference type that starts null,
 * and no method validates, converts or copies anything.
 */
package com.huawei.hc2016.bean.seminar.Seminar2;

import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.MKvImgBean;

import java.util.List;

/**
 * A page of sub-seminars (getInformationList), with the reply's types: ItemsBean is one
 * sub-seminar, its agendaList holds one AgendaListBean per day and each day its AgendasBean, whose
 * guests DBManager.addSubSeminarToDb stores.
 */
public class Seminar2Response {

    /**
     * Null until filled and possibly empty, so a reader checks both before iterating.
     */
    public List<ItemsBean> items;

/**
 * Each getter and setter reads or writes the same public field, so setting a value either way
 * gives the same state.
 */
public static class ItemsBean {
	public String name;
	/**
	 * Boxed Long, so it can be null; unboxing a null into a long throws NullPointerException.
	 */
	public Long startTime;
	public String hotel;
	public String permissionType;
	/**
	 * maxCount, reserveCount, seatNum and reserveMaxCount are Strings, so parse them before
	 * comparing: as text, "10".compareTo("9") is negative, which puts 10 before 9.
	 */
	public String maxCount;
	public String reserveCount;
	public String seatNum;
	public String canReserve;
	public String reserveMaxCount;
	/**
	 * Boxed like startTime, so the reservation window may be missing at either end and needs a
	 * null check before unboxing.
	 */
	public Long reserveStartTime;
	public Long reserveEndTime;
	/**
	 * One key-visual image per language; either may be null, and only its mapId is carried.
	 */
	public MKvImgBean m_kvImg;
	public MKvImgBean m_kvImgEn;
	public String m_demandUrlCn;
	public String m_demandUrlEn;
	public String m_liveUrl;
	public String m_liveUrlEn;
	/**
	 * A String, unlike the Long startTime and endTime, so it needs its own parsing and is not
	 * interchangeable with them.
	 */
	public String m_liveStartTime;
	public String m_liveStatus;
	public String m_interest;
	public String m_interestEn;
	public String m_SubSeminarAddressEn;
	public String m_SubSeminarEn;
	public String m_SubSeminarIntroEn;
	public String intro;
	public Long endTime;
	/**
	 * Compare these ids with equals, not ==: two separately boxed Long values of 1000 are
	 * different objects, so == is false even though the numbers match.
	 */
	public Long subSeminarId;
	public Long seminarId;

	public List<AgendaListBean> agendaList;


	public Object getM_showOnApp() {
		return m_showOnApp;
	}

	public void setM_showOnApp(Object m_showOnApp) {
		this.m_showOnApp = m_showOnApp;
	}

	/**
	 * Declared Object, so it holds a value of whatever runtime type was stored; a reader checks
	 * with instanceof before casting. The audience, track, content type, meeting type and
	 * RecommendToMinisite fields below are declared the same way.
	 */
	public Object m_showOnApp;


	public Object getM_audienceCn() {
		return m_audienceCn;
	}

	public void setM_audienceCn(Object m_audienceCn) {
		this.m_audienceCn = m_audienceCn;
	}

	public Object getM_audienceEn() {
		return m_audienceEn;
	}

	public Object getM_ecosystemTrackCn() {
		return m_ecosystemTrackCn;
	}

	public void setM_ecosystemTrackCn(Object m_ecosystemTrackCn) {
		this.m_ecosystemTrackCn = m_ecosystemTrackCn;
	}

	public Object getM_socialTrackCn() {
		return m_socialTrackCn;
	}

	public void setM_socialTrackCn(Object m_socialTrackCn) {
		this.m_socialTrackCn = m_socialTrackCn;
	}

	public Object getM_marketingTrackCn() {
		return m_marketingTrackCn;
	}

	public void setM_marketingTrackCn(Object m_marketingTrackCn) {
		this.m_marketingTrackCn = m_marketingTrackCn;
	}

	public Object getM_ecosystemTrackEn() {
		return m_ecosystemTrackEn;
	}

	public void setM_ecosystemTrackEn(Object m_ecosystemTrackEn) {
		this.m_ecosystemTrackEn = m_ecosystemTrackEn;
	}

	public Object getM_socialTrackEn() {
		return m_socialTrackEn;
	}

	public void setM_socialTrackEn(Object m_socialTrackEn) {
		this.m_socialTrackEn = m_socialTrackEn;
	}

	public Object getM_marketingTrackEn() {
		return m_marketingTrackEn;
	}

	public void setM_marketingTrackEn(Object m_marketingTrackEn) {
		this.m_marketingTrackEn = m_marketingTrackEn;
	}

	public void setM_audienceEn(Object m_audienceEn) {
		this.m_audienceEn = m_audienceEn;
	}

	//audience
	public Object m_audienceCn;
	public Object m_audienceEn;
	//ecosystem track
	public Object m_ecosystemTrackCn;
	//social track
	public Object m_socialTrackCn;
	//Marketing track
	public Object m_marketingTrackCn;

	//ecosystem track
	public Object m_ecosystemTrackEn;
	//social track
	public Object m_socialTrackEn;
	//Marketing track
	public Object m_marketingTrackEn;

	//content type
	public Object m_contentTypeCn;
	public Object m_contentTypeEn;

	public Object getM_contentTypeCn() {
		return m_contentTypeCn;
	}

	public void setM_contentTypeCn(Object m_contentTypeCn) {
		this.m_contentTypeCn = m_contentTypeCn;
	}

	public Object getM_contentTypeEn() {
		return m_contentTypeEn;
	}

	public void setM_contentTypeEn(Object m_contentTypeEn) {
		this.m_contentTypeEn = m_contentTypeEn;
	}

	public Object getM_technologyTrackCn() {
		return m_technologyTrackCn;
	}

	public void setM_technologyTrackCn(Object m_technologyTrackCn) {
		this.m_technologyTrackCn = m_technologyTrackCn;
	}

	public Object getM_technologyTrackEn() {
		return m_technologyTrackEn;
	}

	public void setM_technologyTrackEn(Object m_technologyTrackEn) {
		this.m_technologyTrackEn = m_technologyTrackEn;
	}

	public Object getM_industryTrackCn() {
		return m_industryTrackCn;
	}

	public void setM_industryTrackCn(Object m_industryTrackCn) {
		this.m_industryTrackCn = m_industryTrackCn;
	}

	public Object getM_industryTrackEn() {
		return m_industryTrackEn;
	}

	public void setM_industryTrackEn(Object m_industryTrackEn) {
		this.m_industryTrackEn = m_industryTrackEn;
	}

	//Technology track
	public Object m_technologyTrackCn;
	public Object m_technologyTrackEn;
	//Industry track
	public Object m_industryTrackCn;
	public Object m_industryTrackEn;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getStartTime() {
		return startTime;
	}

	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public String getHotel() {
		return hotel;
	}

	public void setHotel(String hotel) {
		this.hotel = hotel;
	}

	public String getPermissionType() {
		return permissionType;
	}

	public void setPermissionType(String permissionType) {
		this.permissionType = permissionType;
	}

	public String getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(String maxCount) {
		this.maxCount = maxCount;
	}

	public String getSeatNum() {
		return seatNum;
	}

	public void setSeatNum(String seatNum) {
		this.seatNum = seatNum;
	}

	public String getCanReserve() {
		return canReserve;
	}

	public void setCanReserve(String canReserve) {
		this.canReserve = canReserve;
	}

	public String getReserveMaxCount() {
		return reserveMaxCount;
	}

	public void setReserveMaxCount(String reserveMaxCount) {
		this.reserveMaxCount = reserveMaxCount;
	}

	public Long getReserveStartTime() {
		return reserveStartTime;
	}

	public void setReserveStartTime(Long reserveStartTime) {
		this.reserveStartTime = reserveStartTime;
	}

	public Long getReserveEndTime() {
		return reserveEndTime;
	}

	public void setReserveEndTime(Long reserveEndTime) {
		this.reserveEndTime = reserveEndTime;
	}

	public MKvImgBean getM_kvImg() {
		return m_kvImg;
	}

	public void setM_kvImg(MKvImgBean m_kvImg) {
		this.m_kvImg = m_kvImg;
	}

	public MKvImgBean getM_kvImgEn() {
		return m_kvImgEn;
	}

	public void setM_kvImgEn(MKvImgBean m_kvImgEn) {
		this.m_kvImgEn = m_kvImgEn;
	}

	public String getM_demandUrlCn() {
		return m_demandUrlCn;
	}

	public void setM_demandUrlCn(String m_demandUrlCn) {
		this.m_demandUrlCn = m_demandUrlCn;
	}

	public String getM_demandUrlEn() {
		return m_demandUrlEn;
	}

	public void setM_demandUrlEn(String m_demandUrlEn) {
		this.m_demandUrlEn = m_demandUrlEn;
	}

	public String getM_liveStartTime() {
		return m_liveStartTime;
	}

	public void setM_liveStartTime(String m_liveStartTime) {
		this.m_liveStartTime = m_liveStartTime;
	}

	public String getM_liveStatus() {
		return m_liveStatus;
	}

	public void setM_liveStatus(String m_liveStatus) {
		this.m_liveStatus = m_liveStatus;
	}

	public String getM_liveUrl() {
		return m_liveUrl;
	}

	public void setM_liveUrl(String m_liveUrl) {
		this.m_liveUrl = m_liveUrl;
	}

	public String getM_liveUrlEn() {
		return m_liveUrlEn;
	}

	public void setM_liveUrlEn(String m_liveUrlEn) {
		this.m_liveUrlEn = m_liveUrlEn;
	}

	public String getM_interest() {
		return m_interest;
	}

	public void setM_interest(String m_interest) {
		this.m_interest = m_interest;
	}

	public String getM_interestEn() {
		return m_interestEn;
	}

	public void setM_interestEn(String m_interestEn) {
		this.m_interestEn = m_interestEn;
	}

	public String getM_SubSeminarAddressEn() {
		return m_SubSeminarAddressEn;
	}

	public void setM_SubSeminarAddressEn(String m_SubSeminarAddressEn) {
		this.m_SubSeminarAddressEn = m_SubSeminarAddressEn;
	}

	public String getM_SubSeminarEn() {
		return m_SubSeminarEn;
	}

	public void setM_SubSeminarEn(String m_SubSeminarEn) {
		this.m_SubSeminarEn = m_SubSeminarEn;
	}

	public String getM_SubSeminarIntroEn() {
		return m_SubSeminarIntroEn;
	}

	public void setM_SubSeminarIntroEn(String m_SubSeminarIntroEn) {
		this.m_SubSeminarIntroEn = m_SubSeminarIntroEn;
	}

	public Long getEndTime() {
		return endTime;
	}

	public void setEndTime(Long endTime) {
		this.endTime = endTime;
	}

	public Long getSubSeminarId() {
		return subSeminarId;
	}

	public void setSubSeminarId(Long subSeminarId) {
		this.subSeminarId = subSeminarId;
	}

	public Long getSeminarId() {
		return seminarId;
	}

	public void setSeminarId(Long seminarId) {
		this.seminarId = seminarId;
	}

	public Object getM_meetingTypeCn() {
		return m_meetingTypeCn;
	}

	public void setM_meetingTypeCn(Object m_meetingTypeCn) {
		this.m_meetingTypeCn = m_meetingTypeCn;
	}

	public Object getM_meetingTypeEn() {
		return m_meetingTypeEn;
	}

	public void setM_meetingTypeEn(Object m_meetingTypeEn) {
		this.m_meetingTypeEn = m_meetingTypeEn;
	}

	public Object m_meetingTypeCn;
	public Object m_meetingTypeEn;

	/**
	 * Returns the stored list itself, not a copy, so a caller that adds or removes days changes
	 * this item.
	 */
	public List<AgendaListBean> getAgendaList() {
		return agendaList;
	}

	public void setAgendaList(List<AgendaListBean> agendaList) {
		this.agendaList = agendaList;
	}

	public Object getM_RecommendToMinisite() {
		return m_RecommendToMinisite;
	}

	public void setM_RecommendToMinisite(Object m_RecommendToMinisite) {
		this.m_RecommendToMinisite = m_RecommendToMinisite;
	}

	public Object m_RecommendToMinisite;

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getReserveCount() {
		return reserveCount;
	}

	public void setReserveCount(String reserveCount) {
		this.reserveCount = reserveCount;
	}
}

/**
 * One day of sessions. Here agendaDate is a Long, while each AgendasBean carries agendaDate as a
 * String, so matching a session to its day needs a conversion first.
 */
public static class AgendaListBean {
	public Long agendaDate;
	/**
	 * Null or empty when the day has no sessions in the reply.
	 */
	public List<AgendasBean> agendas;
}

/**
 * A single session. It has no accessors, so all reads and writes go through the public fields.
 */
public static class AgendasBean {

	public String agendaDate;
	public String address;
	/**
	 * Kept as a String, unlike the Long subSeminarId, so the two kinds of id cannot be compared
	 * without converting one of them.
	 */
	public String agendaId;
	/**
	 * createTime, startTime and endTime are boxed Longs and may be null.
	 */
	public Long createTime;
	public Long endTime;
	public String name;
	public String remark;
	public Long startTime;
	/**
	 * Free text; nothing in this class restricts it to particular values.
	 */
	public String status;
	public String tenantId;
	/**
	 * The session's guests, possibly null or empty; this is the list the class comment says gets
	 * stored.
	 */
	public List<GuestsBean> guests;

}

}
