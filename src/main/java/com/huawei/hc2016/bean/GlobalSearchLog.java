/*
 * Holds a list of SearchModel items together with a total kept as a String.
 */
package com.huawei.hc2016.bean;

import com.huawei.hc2016.bean.search.SearchModel;

import java.util.List;

public class GlobalSearchLog {
	public List<SearchModel> items;

	public String total;
}
