/*
 * Holds one sub-seminar record as a mutable value object: names, start and end times, venue,
 * reservation limits and counts, image and playback addresses, intro text, and paired Cn/En tag
 * lists. Values go in through the all-argument constructor, or through the no-argument constructor
 * followed by setters, and come back unchanged through getters. No method computes, converts or
 * checks anything, so keeping fields consistent with each other is up to callers. Several fields
 * are public, so code can read or assign them directly and skip the accessors, and any call order
 * works.
 */
package com.huawei.hc2016.bean.seminar.Seminar2;

import java.util.List;

public class Seminar2Bean {
	/**
	 * The only primitive field, so an instance that never set it reports 0 rather than null.
	 */
	private int timeInt;
	private String name;
	private String namePY;
	private String m_SubSeminarEn;
	/**
	 * Boxed Long, so it can be null, and unboxing a null into a long throws NullPointerException.
	 * startData and startDataEn are kept apart from this value, and setting one never updates the
	 * others.
	 */
	private Long startTime;
	private String startData;
	private String startDataEn;
	private String hotel;
	private String hotelPY;
	private String permissionType;
	/**
	 * Count-like values here, and seatNum, reserveMaxCount and reserveCount, are held as text, so
	 * any numeric comparison must parse them in the caller. The bean accepts any string, including
	 * null or empty.
	 */
	private String maxCount;
	private String seatNum;
	/**
	 * Stored as free text with no link to the reservation window below; a value allowing
	 * reservations is kept even if the window has closed.
	 */
	private String canReserve;
	private String reserveMaxCount;
	/**
	 * Nothing checks that the window is ordered: a start of 200 and an end of 100 are stored as
	 * given.
	 */
	private Long reserveStartTime;
	private Long reserveEndTime;
	/**
	 * Public and also exposed through getters and setters; the getter returns this field, so a
	 * direct assignment is what the getter reports next.
	 */
	public String m_kvImg;
	public String m_kvImgEn;
	private String m_demandUrlCn;
	private String m_demandUrlEn;
	private String m_liveStartTime;
	private String m_liveStatus;
	private String m_liveUrl;
	private String m_liveUrlEn;
	/**
	 * Lists are held by reference, so a caller that adds to the list it passed in changes what the
	 * getter returns. Nothing keeps a Cn list and its En partner the same length or in matching
	 * order.
	 */
	public List<String> m_interest;
	public List<String> m_interestEn;

	public List<String> m_industryTrackCn;
	public List<String> m_industryTrackEn;
	public List<String> m_audienceCn;
	public List<String> m_audienceEn;
	public List<String> m_contentTypeCn;
	public List<String> m_contentTypeEn;
	public List<String> m_technologyTrackCn;
	public List<String> m_technologyTrackEn;
	/**
	 * Unlike the neighbouring public track lists, the meeting-type pair is private and reachable
	 * only through its accessors.
	 */
	private List<String> m_meetingTypeCn;
	private List<String> m_meetingTypeEn;
	public List<String> m_ecosystemTrackCn;
	public List<String> m_socialTrackCn;
	public List<String> m_marketingTrackCn;

	public List<String> m_ecosystemTrackEn;
	public List<String> m_socialTrackEn;
	public List<String> m_marketingTrackEn;

	public String m_SubSeminarAddressEn;
	public String m_SubSeminarIntroEn;
	public String intro;
	public String m_RecommendToMinisite;

	/**
	 * Not compared with startTime; an end before the start is stored as given.
	 */
	private Long endTime;
	/**
	 * subSeminarId and seminarId are Long while id is a String, and the bean enforces no relation
	 * between the three.
	 */
	private Long subSeminarId;
	private Long seminarId;
	private String id;
	/**
	 * Not compared with reserveMaxCount, so a count above the maximum is accepted.
	 */
	private String reserveCount;
	private String m_showOnApp;
	
	/**
	 * Returns the raw text as stored; interpreting it is left to callers.
	 */
	public String getM_showOnApp() {
		return m_showOnApp;
	}
	public void setM_showOnApp(String m_showOnApp) {
		this.m_showOnApp = m_showOnApp;
	}
	public String getStartData() {
		return startData;
	}
	public void setStartData(String startData) {
		this.startData = startData;
	}


	/**
	 * Leaves every reference field null and timeInt at 0, so callers must fill the record through
	 * setters or direct field access before reading it.
	 */
	public Seminar2Bean(){}
	/**
	 * Parameter order does not follow field order: timeInt comes after id, the meeting-type lists
	 * after that, and reserveCount and m_showOnApp last. Many adjacent parameters share a type, so
	 * two swapped arguments, such as m_kvImg and m_kvImgEn, still compile and land in the wrong
	 * fields. Every argument is assigned as given, with no copying or null checks.
	 */
	public Seminar2Bean (String name, String namePY, String m_SubSeminarEn,
						Long startTime, String startData, String startDataEn, String hotel,
						String hotelPY, String permissionType, String maxCount,
						String seatNum, String canReserve, String reserveMaxCount,
						Long reserveStartTime, Long reserveEndTime, String m_kvImg,
						String m_kvImgEn, String m_demandUrlCn, String m_demandUrlEn,
						String m_liveStartTime, String m_liveStatus, String m_liveUrl,
						String m_liveUrlEn, List<String> m_interest, List<String> m_interestEn,
						List<String> m_industryTrackCn, List<String> m_industryTrackEn,
						List<String> m_audienceCn, List<String> m_audienceEn,
						List<String> m_contentTypeCn, List<String> m_contentTypeEn,
						List<String> m_technologyTrackCn, List<String> m_technologyTrackEn,
						List<String> m_ecosystemTrackCn, List<String> m_socialTrackCn,
						List<String> m_marketingTrackCn, List<String> m_ecosystemTrackEn,
						List<String> m_socialTrackEn, List<String> m_marketingTrackEn,
						String m_SubSeminarAddressEn, String m_SubSeminarIntroEn,
						String intro, String m_RecommendToMinisite, Long endTime,
						Long subSeminarId, Long seminarId, String id, int timeInt, List<String> m_meetingTypeCn,
						List<String> m_meetingTypeEn, String reserveCount, String m_showOnApp) {
		this.name = name;
		this.namePY = namePY;
		this.m_SubSeminarEn = m_SubSeminarEn;
		this.startTime = startTime;
		this.startData = startData;
		this.startDataEn = startDataEn;
		this.hotel = hotel;
		this.hotelPY = hotelPY;
		this.permissionType = permissionType;
		this.maxCount = maxCount;
		this.seatNum = seatNum;
		this.canReserve = canReserve;
		this.reserveMaxCount = reserveMaxCount;
		this.reserveStartTime = reserveStartTime;
		this.reserveEndTime = reserveEndTime;
		this.m_kvImg = m_kvImg;
		this.m_kvImgEn = m_kvImgEn;
		this.m_demandUrlCn = m_demandUrlCn;
		this.m_demandUrlEn = m_demandUrlEn;
		this.m_liveStartTime = m_liveStartTime;
		this.m_liveStatus = m_liveStatus;
		this.m_liveUrl = m_liveUrl;
		this.m_liveUrlEn = m_liveUrlEn;
		// Keeps the caller's list instance rather than a copy, and the same holds for every list
		// assigned below.
		this.m_interest = m_interest;
		this.m_interestEn = m_interestEn;
		this.m_industryTrackCn = m_industryTrackCn;
		this.m_industryTrackEn = m_industryTrackEn;
		this.m_audienceCn = m_audienceCn;
		this.m_audienceEn = m_audienceEn;
		this.m_contentTypeCn = m_contentTypeCn;
		this.m_contentTypeEn = m_contentTypeEn;
		this.m_technologyTrackCn = m_technologyTrackCn;
		this.m_technologyTrackEn = m_technologyTrackEn;
		this.m_ecosystemTrackCn = m_ecosystemTrackCn;
		this.m_socialTrackCn = m_socialTrackCn;
		this.m_marketingTrackCn = m_marketingTrackCn;
		this.m_ecosystemTrackEn = m_ecosystemTrackEn;
		this.m_socialTrackEn = m_socialTrackEn;
		this.m_marketingTrackEn = m_marketingTrackEn;
		this.m_SubSeminarAddressEn = m_SubSeminarAddressEn;
		this.m_SubSeminarIntroEn = m_SubSeminarIntroEn;
		this.intro = intro;
		this.m_RecommendToMinisite = m_RecommendToMinisite;
		this.endTime = endTime;
		this.subSeminarId = subSeminarId;
		this.seminarId = seminarId;
		this.id = id;
		// Taken as an int, so unlike the Long arguments it cannot arrive as null.
		this.timeInt = timeInt;
		this.m_meetingTypeCn = m_meetingTypeCn;
		this.m_meetingTypeEn = m_meetingTypeEn;
		this.reserveCount = reserveCount;
		this.m_showOnApp = m_showOnApp;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller alter this bean's state.
	 */
	public List<String> getM_ecosystemTrackCn() {
		return m_ecosystemTrackCn;
	}

	public void setM_ecosystemTrackCn(List<String> m_ecosystemTrackCn) {
		this.m_ecosystemTrackCn = m_ecosystemTrackCn;
	}

	public List<String> getM_socialTrackCn() {
		return m_socialTrackCn;
	}

	public void setM_socialTrackCn(List<String> m_socialTrackCn) {
		this.m_socialTrackCn = m_socialTrackCn;
	}

	public List<String> getM_marketingTrackCn() {
		return m_marketingTrackCn;
	}

	public void setM_marketingTrackCn(List<String> m_marketingTrackCn) {
		this.m_marketingTrackCn = m_marketingTrackCn;
	}

	public List<String> getM_ecosystemTrackEn() {
		return m_ecosystemTrackEn;
	}

	public void setM_ecosystemTrackEn(List<String> m_ecosystemTrackEn) {
		this.m_ecosystemTrackEn = m_ecosystemTrackEn;
	}

	public List<String> getM_socialTrackEn() {
		return m_socialTrackEn;
	}

	public void setM_socialTrackEn(List<String> m_socialTrackEn) {
		this.m_socialTrackEn = m_socialTrackEn;
	}

	public List<String> getM_marketingTrackEn() {
		return m_marketingTrackEn;
	}

	public void setM_marketingTrackEn(List<String> m_marketingTrackEn) {
		this.m_marketingTrackEn = m_marketingTrackEn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNamePY() {
		return namePY;
	}

	public void setNamePY(String namePY) {
		this.namePY = namePY;
	}

	public String getM_SubSeminarEn() {
		return m_SubSeminarEn;
	}

	public void setM_SubSeminarEn(String m_SubSeminarEn) {
		this.m_SubSeminarEn = m_SubSeminarEn;
	}

	public Long getStartTime() {
		return startTime;
	}

	/**
	 * Replaces only the numeric start; the formatted startData and startDataEn strings keep their
	 * old values until set separately.
	 */
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	public String getHotel() {
		return hotel;
	}

	public void setHotel(String hotel) {
		this.hotel = hotel;
	}

	public String getHotelPY() {
		return hotelPY;
	}

	public void setHotelPY(String hotelPY) {
		this.hotelPY = hotelPY;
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

	/**
	 * With setReserveEndTime, may be called in either order, because no check runs between the two
	 * values.
	 */
	public void setReserveStartTime(Long reserveStartTime) {
		this.reserveStartTime = reserveStartTime;
	}

	public Long getReserveEndTime() {
		return reserveEndTime;
	}

	public void setReserveEndTime(Long reserveEndTime) {
		this.reserveEndTime = reserveEndTime;
	}

	public String getM_kvImg() {
		return m_kvImg;
	}

	public void setM_kvImg(String m_kvImg) {
		this.m_kvImg = m_kvImg;
	}

	public String getM_kvImgEn() {
		return m_kvImgEn;
	}

	public void setM_kvImgEn(String m_kvImgEn) {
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

	public List<String> getM_interest() {
		return m_interest;
	}

	/**
	 * Replaces the stored reference and accepts null, so code that iterates the getter's result
	 * must handle null.
	 */
	public void setM_interest(List<String> m_interest) {
		this.m_interest = m_interest;
	}

	public List<String> getM_interestEn() {
		return m_interestEn;
	}

	public void setM_interestEn(List<String> m_interestEn) {
		this.m_interestEn = m_interestEn;
	}

	public String getM_SubSeminarAddressEn() {
		return m_SubSeminarAddressEn;
	}

	public void setM_SubSeminarAddressEn(String m_SubSeminarAddressEn) {
		this.m_SubSeminarAddressEn = m_SubSeminarAddressEn;
	}

	public String getM_SubSeminarIntroEn() {
		return m_SubSeminarIntroEn;
	}

	public void setM_SubSeminarIntroEn(String m_SubSeminarIntroEn) {
		this.m_SubSeminarIntroEn = m_SubSeminarIntroEn;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getM_RecommendToMinisite() {
		return m_RecommendToMinisite;
	}

	public void setM_RecommendToMinisite(String m_RecommendToMinisite) {
		this.m_RecommendToMinisite = m_RecommendToMinisite;
	}

	public Long getEndTime() {
		return endTime;
	}

	/**
	 * Accepts any value, including null or one earlier than startTime.
	 */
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

	public List<String> getM_meetingTypeCn() {
		return m_meetingTypeCn;
	}

	public void setM_meetingTypeCn(List<String> m_meetingTypeCn) {
		this.m_meetingTypeCn = m_meetingTypeCn;
	}

	public List<String> getM_meetingTypeEn() {
		return m_meetingTypeEn;
	}

	public void setM_meetingTypeEn(List<String> m_meetingTypeEn) {
		this.m_meetingTypeEn = m_meetingTypeEn;
	}

	public String getReserveCount() {
		return reserveCount;
	}

	/**
	 * Stores the text as given; counting reservations and keeping this value current is left to
	 * callers.
	 */
	public void setReserveCount(String reserveCount) {
		this.reserveCount = reserveCount;
	}
	public List<String> getM_industryTrackCn() {
		return m_industryTrackCn;
	}
	public void setM_industryTrackCn(List<String> m_industryTrackCn) {
		this.m_industryTrackCn = m_industryTrackCn;
	}
	public List<String> getM_industryTrackEn() {
		return m_industryTrackEn;
	}
	public void setM_industryTrackEn(List<String> m_industryTrackEn) {
		this.m_industryTrackEn = m_industryTrackEn;
	}
	public List<String> getM_audienceCn() {
		return m_audienceCn;
	}
	public void setM_audienceCn(List<String> m_audienceCn) {
		this.m_audienceCn = m_audienceCn;
	}
	public List<String> getM_audienceEn() {
		return m_audienceEn;
	}
	public void setM_audienceEn(List<String> m_audienceEn) {
		this.m_audienceEn = m_audienceEn;
	}
	public List<String> getM_contentTypeCn() {
		return m_contentTypeCn;
	}
	public void setM_contentTypeCn(List<String> m_contentTypeCn) {
		this.m_contentTypeCn = m_contentTypeCn;
	}
	public List<String> getM_contentTypeEn() {
		return m_contentTypeEn;
	}
	public void setM_contentTypeEn(List<String> m_contentTypeEn) {
		this.m_contentTypeEn = m_contentTypeEn;
	}
	public List<String> getM_technologyTrackCn() {
		return m_technologyTrackCn;
	}
	public void setM_technologyTrackCn(List<String> m_technologyTrackCn) {
		this.m_technologyTrackCn = m_technologyTrackCn;
	}
	public List<String> getM_technologyTrackEn() {
		return m_technologyTrackEn;
	}
	public void setM_technologyTrackEn(List<String> m_technologyTrackEn) {
		this.m_technologyTrackEn = m_technologyTrackEn;
	}


	/**
	 * Parallel to getStartData; the two strings are set independently and never derived from
	 * startTime.
	 */
	public String getStartDataEn() {
		return startDataEn;
	}
	public void setStartDataEn(String startDataEn) {
		this.startDataEn = startDataEn;
	}

	/**
	 * Returns 0 when the field was never set, which cannot be told apart from an explicit 0.
	 */
	public int getTimeInt() {
		return timeInt;
	}
	public void setTimeInt(int timeInt) {
		this.timeInt = timeInt;
	}
}
