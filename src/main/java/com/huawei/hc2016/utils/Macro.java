/*
 * Holds app-wide constants and shared mutable state. IS_DEBUG seeds LogUtil.isDebug, and APP_CACHE
 * names the SharedPreferences file that LanguageUtils.getLanguage reads. The base URLs combine
 * with the relative *.html paths and with Img_Url, which ends in a query parameter awaiting a
 * value. The page-name and event strings are labels for analytics tracking, and the trailing
 * public static fields are flags and references that any class can read or overwrite.
 */
package com.huawei.hc2016.utils;

import android.app.Activity;

import com.huawei.hc2016.bean.search.ItemsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：宏定义类
 */
public class Macro {

    //接口调试模式
    public static final boolean IS_DEBUG = true;

    //线上接口地址
    public static final String ApiBaseUrl = "https://api-project.conference.example/";
    //线上接口数据地址
    public static final String ApiJsonBaseUrl = "https://static.conference.example/";

    //线上接口地址
    public static final String ApiBaseUrl_Project = "https://api.conference.example/";
    //线上接口数据地址
    public static final String ApiJsonBaseUrl_Project = "https://static.conference.example/";
    //构建地址
    public static final String HTMLBaseUrl = "https://web.conference.example";
    //拼接地址
    public static final String Img_Url = "https://img.conference.example/SBase/index.php?mappingId=";


    /***************构造地址  start******************/
    //展厅URL
    public static final String BoothDetialUrl = "/showCase.html";
    //指南详情URL
    public static final String GuideDetialUrl = "/GuideDetail.html";
    //指南主页URL
    public static final String GuidelUrl = "/guide.html";
    //问卷调查URL
    public static final String QuestionlUrl = "/Question.html";
    //主题演讲URL
    public static final String KeynoteListUrl = "/Keynote.html";
    //合作伙伴列表
    public static final String PartnerslUrl = "/partners.html";
    //合作伙伴详情
    public static final String PartnerDetialUrl = "/partner.html";
    //会议详情
    public static final String SemrinarIntrolUrl = "/seminarIntro.html";
    //视频录播列表URL
    public static final String VideolUrl = "/Video.html";
    //资讯列表
    public static final String NewUrl = "/NewsList.html";
    //资讯详情
    public static final String NewDetailUrl = "/NewsDetail.html";
    //隐私申明
    public static final String LAWUrl = "/Privacy.html";
    //精彩回顾
    public static final String ReviewUrl = "/dailyNewsList.html";
    //精彩回顾详情
    public static final String ReviewDetailUrl = "/dailyNewsDetail.html";
    //主隐私声明
    public static final String MainLAWUrl = "/privacyPolicy.html";

    /***************构造地址  end******************/

    /************友盟统计************/
    //启动开屏页
    public static String App_Start = "启动开屏页";
    /**
     * The page-name fields are public and not final, so any class can reassign them for the whole
     * process.
     */
    public static String App_Guide = "引导页";
    public static String Login_Page = "原生登录";
    public static String Login_Page_H5 = "H5登录";
    /**
     * Names containing %s hold a format placeholder that must be filled with an argument before
     * use; those without it, such as Login_Page, are complete as they stand.
     */
    public static String Scan_Page = "%s_扫描二维码";
    public static String Main_Page = "%s_会内_首页";
    public static String Main_More_Page = "%s_会内_首页_菜单";
    public static String Main_Search_Page = "%s_首页-全局搜索";
    //视频回顾
    public static String Video_List_Page = "%s_大会视频_列表";
    /**
     * Each list/detail pair uses the same placeholder form, so one formatting argument serves
     * both.
     */
    public static String Guest_List_Page = "%s_演讲嘉宾_列表";
    public static String Guest_Detail_Page = "%s_嘉宾_详情";
    public static String Partner_List_Page = "%s_合作伙伴_列表";
    public static String Partner_Detail_Page = "%s_合作伙伴_详情";
    public static String Guide_Detial_Page = "%s_参会指南_详情";
    public static String Guide_List_Page = "%s_参会指南";
    public static String KeyNote_List_Page = "%s_主题演讲_列表";
    public static String News_List_Page = "%s_资讯列表";
    public static String News_Detail_Page = "%s_资讯详情";
    public static String Review_List_Page = "%s_精彩回顾列表";
    public static String Review_Detail_Page = "%s_精彩回顾详情";
    //智能日程表
    public static String Agenda_List_Page = "%s_议程列表";
    public static String Agenda_Detail_Page = "%s_议程详情";
    public static String Agenda_Filter_Page = "%s_议程_筛选器";
    public static String Agenda_sort_Page = "%s_议程_分组排序";
    public static String Seminar_Intro_Page = "%s_大会介绍";
    //消息通知
    public static String Notification_List_Page = "全局通知列表";
    /**
     * The global notification labels carry no %s; only the in-meeting message list takes an
     * argument.
     */
    public static String Notification_info_Page = "全局系统通知列表";
    public static String Notification_System_Page = "全局系统消息列表";
    public static String Notification_Seminar_Page = "%s_会内消息列表";
    //通讯录
    public static String HAS_Chat_List_Page = "%s_会内聊天列表";
    public static String HAS_Contact_Following_List_Page = "%s_聊天_关注的联系人列表";
    public static String HAS_Contact_All_List_Page = "%s_聊天_所有联系人列表";
    //展厅
    public static String Booth_List_Page = "%s_展台_列表";
    public static String Booth_Detail_Page = "%s_展台_详情";
    public static String Booth_Filter_Page = "%s_展台_筛选器";
    public static String Booth_Map_Page = "%s_展台_地图";
    public static String Booth_Detail_Map_Page = "%s_展台_定位地图";
    public static String HAS_Contact_Detail_Page = "%s_聊天_联系人详情";
    /**
     * The *_Id fields hold plain key text with no placeholder, unlike the page names around them.
     */
    public static String HAS_Contact_Detail_Id = "HAS_Contact_Detail_Id";
    public static String HAS_Chat_Detail_Page = "%s_聊天_聊天页面";
    public static String HAS_Chat_Detail_Id = "HAS_Chat_Detail_Id";
    public static String Questionnaire = "%s_问卷调查";
    public static String My_Page = "%s_会内_个人中心";
    public static String My_Agenda_Page = "%s_会内_我订阅的议程";
    public static String Collection_Agenda_Page = "%s_会内_我的收藏议程";
    public static String My_Following_Page = "%s_会内_关注发言人";
    public static String My_Badge_Page = "%s_我的卡证";
    public static String My_Interests_Page = "%s_我的兴趣";
    /**
     * Global settings labels carry no %s, while the in-meeting settings labels such as
     * Settings_Feedback_Page do.
     */
    public static String Home_Settings_Page = "全局设置";
    public static String Settings_Language_Page = "全局设置_多语言";
    public static String Settings_Feedback_Page = "%s_会内_意见反馈";
    public static String Feedback_Page = "全局设置_意见反馈";
    public static String Settings_Privacy_Page = "全局设置_隐私声明";
    public static String Mine_Privacy_Page = "%s_会内_我的_隐私声明";
    /*******************会议********************/
    public static String Home_Seminar_List_Page = "全局_会议列表";
    /**
     * The %s in these meeting-page labels follows the same convention as the page names above.
     */
    public static String Home_Web_H5_Page = "%s_H5会议";
    public static String Partner_WebSit_Page = "%s_会内_赞助商_访问官网";
    public static String Home_Video_Live_Page = "%s_会内_首页_视频直播";
    public static String Home_Search_Result_Page = "%s_会内_全局搜索结果页";
    public static String About_us_page = "%s_全局_设置_关于我们";
    public static String Other_H5_Page = "%s_其他H5";
    public static String Doing_H5_Page = "%s_会内_活动列表";
    public static String Doing_H5_Mine_Page = "%s_会内_我的预定活动";

    /******************友盟活动页事件统计*******************/
    public static String Home_Banner_Top = "Home_Banner_Tope";
    /**
     * Event keys are plain identifiers with no placeholder; Home_Banner_Top holds the text
     * "Home_Banner_Tope" as written.
     */
    public static String Home_Live = "Home_Live";
    public static String Home_Login = "Home_Login";
    public static String Home_Banner_Doing = "Home_Banner_Doing";

    /************友盟统计************/


    public static final String APP_CACHE = "app_cache";

    /**
     * These booleans are plain static fields with no synchronization, shared by every thread in
     * the process; isFavourites and isSession start true.
     */
    public static boolean isFavourites = true;

    public static boolean isSession = true;


    /**
     * Starts as an empty list; because the field is not final, callers can either mutate this list
     * or replace it.
     */
    public static List<ItemsBean> items = new ArrayList<ItemsBean>();

    /**
     * Stays null until some caller assigns it.
     */
    public static Activity activity;
    /**
     * Defaults to false, as do the flags below that have no initializer or are set to false.
     */
    public static boolean isNewsMsg;

    public static boolean isToSeminarMessage = false;

    public static boolean markMessagesReadPending = false;

    public static boolean pushTo = false;

    public static boolean isGoTo = false;
}
