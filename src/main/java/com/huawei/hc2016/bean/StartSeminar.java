/*
 * Holds one seminar's data as a mutable bean with no logic: the full constructor, or the
 * no-argument one plus setters, fills it, and getters return the fields unchanged. Many texts and
 * images come in a base form and an En form, such as name and nameEn or kvImg and kvImgEn, and the
 * caller picks one. Nothing is validated or converted, so null strings, any int and free-form flag
 * strings pass through as given.
 */
package com.huawei.hc2016.bean;

public class StartSeminar{

	private String seminarId;
	private String tenantId;
	/**
	 * Kept as a raw int; no values are checked or named here.
	 */
	private int seminarType;
	/**
	 * Read and written by two accessor pairs, isVisible/setVisible and getIsVisible/setIsVisible,
	 * which share this one field.
	 */
	private boolean isVisible;
	// 标题_中文
	private String name;
	private String seminarLanguage;
	private String grayPushStatus;
	// 标题_英文
	private String nameEn;
	private String kvImg;
	private String kvImgEn;
	private String smallPicUrl;
	/**
	 * Only the En form of the big picture URL exists in this class, while smallPicUrl has both a
	 * base and an En form.
	 */
	private String bigPicUrl_en;
	private String smallPicUrl_en;
	private String status;
	private String statusEn;
	/**
	 * Times are plain strings with no parsing here, so neither their format nor endTime coming
	 * after startTime is checked.
	 */
	private String startTime;
	private String endTime;
	private String address;
	private String addressEn;
	private String customLoginUrl;
	// 登录平台
	private String loginPlatform;
	// 展示区域
	private String displayType;
	
	/**
	 * enabled and isCustomRmdMeet are ints while allowEnter and isH5 are strings, so callers must
	 * test each in its own way; the no-argument constructor leaves the ints at 0 and the strings
	 * null.
	 */
	private int enabled;
	
	private String allowEnter;
	
	private String isH5;
	
	private int isCustomRmdMeet;
	
	private String openAsH5Url;
	
	private String openAsH5UrlEn;
	
	private String noAllowEnterMsg;
	
	private String noAllowEnterMsgEn;

	/**
	 * Takes every field in declaration order; most neighbouring parameters are Strings, so two
	 * swapped arguments compile and silently land in the wrong fields. Values are assigned
	 * directly, with no checks.
	 */
	public StartSeminar(String seminarId, String tenantId, int seminarType,
			boolean isVisible, String name, String seminarLanguage,
			String grayPushStatus, String nameEn, String kvImg,
			String kvImgEn, String smallPicUrl, String bigPicUrl_en,
			String smallPicUrl_en, String status, String statusEn,
			String startTime, String endTime, String address,
			String addressEn, String customLoginUrl, String loginPlatform,
			String displayType, int enabled, String allowEnter,
			String isH5, int isCustomRmdMeet, String openAsH5Url,
			String openAsH5UrlEn, String noAllowEnterMsg,
			String noAllowEnterMsgEn) {
		super();
		this.seminarId = seminarId;
		this.tenantId = tenantId;
		this.seminarType = seminarType;
		this.isVisible = isVisible;
		this.name = name;
		this.seminarLanguage = seminarLanguage;
		this.grayPushStatus = grayPushStatus;
		this.nameEn = nameEn;
		this.kvImg = kvImg;
		this.kvImgEn = kvImgEn;
		this.smallPicUrl = smallPicUrl;
		this.bigPicUrl_en = bigPicUrl_en;
		this.smallPicUrl_en = smallPicUrl_en;
		this.status = status;
		this.statusEn = statusEn;
		this.startTime = startTime;
		this.endTime = endTime;
		this.address = address;
		this.addressEn = addressEn;
		this.customLoginUrl = customLoginUrl;
		this.loginPlatform = loginPlatform;
		this.displayType = displayType;
		this.enabled = enabled;
		this.allowEnter = allowEnter;
		this.isH5 = isH5;
		this.isCustomRmdMeet = isCustomRmdMeet;
		this.openAsH5Url = openAsH5Url;
		this.openAsH5UrlEn = openAsH5UrlEn;
		this.noAllowEnterMsg = noAllowEnterMsg;
		this.noAllowEnterMsgEn = noAllowEnterMsgEn;
	}
	
	/**
	 * Leaves every String null, each int 0 and isVisible false until setters fill them.
	 */
	public StartSeminar() {
		super();
	}

	public String getGrayPushStatus() {
		return grayPushStatus;
	}

	public void setGrayPushStatus(String grayPushStatus) {
		this.grayPushStatus = grayPushStatus;
	}
	
	/**
	 * Returns the same field as getIsVisible, so a value set through either setter shows up in
	 * both getters.
	 */
	public boolean isVisible() {
		return isVisible;
	}

	public void setVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public String getSeminarLanguage() {
		return seminarLanguage;
	}

	public void setSeminarLanguage(String seminarLanguage) {
		this.seminarLanguage = seminarLanguage;
	}

	public String getSeminarId() {
		return seminarId;
	}

	public void setSeminarId(String seminarId) {
		this.seminarId = seminarId;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public int getSeminarType() {
		return seminarType;
	}

	public void setSeminarType(int seminarType) {
		this.seminarType = seminarType;
	}

	/**
	 * Second getter for isVisible; renaming or removing either getter affects only its own
	 * callers, not the shared field.
	 */
	public boolean getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameEn() {
		return nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getKvImg() {
		return kvImg;
	}

	public void setKvImg(String kvImg) {
		this.kvImg = kvImg;
	}

	public String getKvImgEn() {
		return kvImgEn;
	}

	public void setKvImgEn(String kvImgEn) {
		this.kvImgEn = kvImgEn;
	}

	public String getSmallPicUrl() {
		return smallPicUrl;
	}

	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

	public String getBigPicUrl_en() {
		return bigPicUrl_en;
	}

	public void setBigPicUrl_en(String bigPicUrl_en) {
		this.bigPicUrl_en = bigPicUrl_en;
	}

	public String getSmallPicUrl_en() {
		return smallPicUrl_en;
	}

	public void setSmallPicUrl_en(String smallPicUrl_en) {
		this.smallPicUrl_en = smallPicUrl_en;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusEn() {
		return statusEn;
	}

	public void setStatusEn(String statusEn) {
		this.statusEn = statusEn;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddressEn() {
		return addressEn;
	}

	public void setAddressEn(String addressEn) {
		this.addressEn = addressEn;
	}

	public String getCustomLoginUrl() {
		return customLoginUrl;
	}

	public void setCustomLoginUrl(String customLoginUrl) {
		this.customLoginUrl = customLoginUrl;
	}
	
	public String getLoginPlatform() {
		return loginPlatform;
	}

	public void setLoginPlatform(String loginPlatform) {
		this.loginPlatform = loginPlatform;
	}

	public String getDisplayType() {
		return displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	/**
	 * Returns the raw int; what value counts as enabled is left to the caller.
	 */
	public int getEnabled() {
		return enabled;
	}

	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}
	
	public String getAllowEnter() {
		return allowEnter;
	}

	public void setAllowEnter(String allowEnter) {
		this.allowEnter = allowEnter;
	}

	/**
	 * Returns the string unparsed, so null and any other text come back exactly as stored.
	 */
	public String getIsH5() {
		return isH5;
	}

	public void setIsH5(String isH5) {
		this.isH5 = isH5;
	}

	public int getIsCustomRmdMeet() {
		return isCustomRmdMeet;
	}

	public void setIsCustomRmdMeet(int isCustomRmdMeet) {
		this.isCustomRmdMeet = isCustomRmdMeet;
	}

	public String getOpenAsH5Url() {
		return openAsH5Url;
	}

	public void setOpenAsH5Url(String openAsH5Url) {
		this.openAsH5Url = openAsH5Url;
	}

	public String getOpenAsH5UrlEn() {
		return openAsH5UrlEn;
	}

	public void setOpenAsH5UrlEn(String openAsH5UrlEn) {
		this.openAsH5UrlEn = openAsH5UrlEn;
	}

	public String getNoAllowEnterMsg() {
		return noAllowEnterMsg;
	}

	public void setNoAllowEnterMsg(String noAllowEnterMsg) {
		this.noAllowEnterMsg = noAllowEnterMsg;
	}

	/**
	 * En form paired with getNoAllowEnterMsg, the same base/En split used throughout the class.
	 */
	public String getNoAllowEnterMsgEn() {
		return noAllowEnterMsgEn;
	}

	public void setNoAllowEnterMsgEn(String noAllowEnterMsgEn) {
		this.noAllowEnterMsgEn = noAllowEnterMsgEn;
	}
}
