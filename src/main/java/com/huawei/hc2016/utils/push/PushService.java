/*
 * Empty subclass of the push library's JCommonService that adds no behavior.
 */
package com.huawei.hc2016.utils.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{

}
