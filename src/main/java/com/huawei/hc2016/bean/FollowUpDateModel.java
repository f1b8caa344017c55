/*
 * Plain holder for a user id, an int follow state and a boolean flag; the two-argument constructor
 * leaves flag false.
 */
package com.huawei.hc2016.bean;

public class FollowUpDateModel {

	public String userId;
	public int isFollow;
	public boolean flag;

	public FollowUpDateModel(String userId, int isFollow, boolean flag) {
		this.userId = userId;
		this.isFollow = isFollow;
		this.flag = flag;
	}

	public FollowUpDateModel(String userId, int isFollow) {
		this.userId = userId;
		this.isFollow = isFollow;
	}
}
