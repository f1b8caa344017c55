package com.huawei.hc2016.http.api;

import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.MenuModel;
import com.huawei.hc2016.bean.PartnerReq;
import com.huawei.hc2016.bean.SeminarList;
import com.huawei.hc2016.bean.booth.BoothModel;
import com.huawei.hc2016.bean.category.CategoryModel;
import com.huawei.hc2016.bean.search.HotSearchBean;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.bean.web.LawBean;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiStaticJson {
    /**
     * The r query value only needs to differ between calls, because a changed URL stops a cached
     * copy of the menu file from being reused. The file is a bare JSON array, so it is not wrapped
     * in BaseModel.
     */
    @GET("https://apistatic.example/app/menu/menuList.json")
    Flowable<List<MenuModel>> menuList(@Query("r") String randomTime);

    /**
     * 1模版 获取活动图片信息
     *
     * @param mid 替换链接
     */
    @GET
    Flowable<BaseModel<BannerModel2>> getBannerList(@Url String mid);

    /**
     * 1模版 获取展位
     *
     * @param mid 替换链接
     */
    @GET
    Flowable<List<BoothModel>> getBoothList(@Url String mid);

    /**
     * 1模版展位地图数据
     *
     * @param mid 替换链接
     */
    @GET
    Flowable<Object> getBoothMapModel(@Url String mid);

    /**
     * 1模版 获取展馆分类
     *
     * @param mid 替换链接
     */
    @GET
    Flowable<List<CategoryModel>> getCategoryList(@Url String mid);

    /**
     * 搜索
     *
     * @param url 替换的
     */
    @GET
    Flowable<BaseModel<HotSearchBean>> getGlobalSearchLog(@Url String url);

    /**
     * 1.资讯列表 2.资讯未读
     *
     * @param url 替换的
     */
    @GET
    Flowable<BaseModel<Seminar2Response>> getInformationList(@Url String url);

    /**
     * @param url 法律条款链接
     */
    @GET
    Flowable<BaseModel<LawBean>> getLawID(@Url String url);

    /**
     * 获取会议配置
     *
     * @param url 替换链接
     */
    @GET
    Flowable<BaseModel<MeetingConfig>> getMeetingConfig(@Url String url);

    /**
     * @param url 替换链接
     */
    @GET
    Flowable<BaseModel<PartnerReq>> getPartnerList(@Url String url);

    /**
     * 搜索 筛选
     *
     * @param url 替换链接
     */
    @GET
    Flowable<BaseModel<ScreeningBean>> getScreening(@Url String url);

    /**
     * 演讲角色
     * 1：Speakers; 2：Chairperson;3：组织者; 6：Panelist;7：Moderators;
     *
     * @param requestBody 替换链接
     */
    @GET
    Flowable<BaseModel<List<GuestsBean>>> getSeminarGuestList(@Url String requestBody);

    /**
     * 2.1 会议列表 2.2获取地图
     *
     * @param dateTime 替换链接
     */
    @GET
    Flowable<BaseModel<SeminarList>> seminarList(@Url String dateTime);
}
