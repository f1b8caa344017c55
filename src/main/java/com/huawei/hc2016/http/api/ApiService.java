/*
 * Declares the HTTP endpoints the client calls through Retrofit, with one abstract method per
 * request. Most methods post a single untyped body object, so the caller chooses the JSON keys the
 * Javadoc names, and the converter Retrofit was built with serializes whatever it is given. Each
 * method returns an RxJava Flowable, and the request goes out when that Flowable is subscribed.
 * The reply is parsed into BaseModel, BaseModelNoContext or BaseModelNoContext2, or is left as a
 * raw ResponseBody. Absolute URLs in the annotations override the builder's base URL.
 */
package com.huawei.hc2016.http.api;

import com.huawei.hc2016.bean.AboutUsBean;
import com.huawei.hc2016.bean.BannerModel2;
import com.huawei.hc2016.bean.CheckClause;
import com.huawei.hc2016.bean.CollectBoothModel;
import com.huawei.hc2016.bean.CollectGuestModel;
import com.huawei.hc2016.bean.CollectSeminarModel;
import com.huawei.hc2016.bean.PartnerReq;
import com.huawei.hc2016.bean.SeminarList;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UpDateBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.interest.InterestModel2;
import com.huawei.hc2016.bean.message.ContactListModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageIsHiddenBean;
import com.huawei.hc2016.bean.mine.MineUserFileBean;
import com.huawei.hc2016.bean.search.HotSearchBean;
import com.huawei.hc2016.bean.search.ScreeningBean;
import com.huawei.hc2016.bean.seminar.MeetingConfig;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBean;
import com.huawei.hc2016.bean.seminar.Seminar2.Seminar2Response;
import com.huawei.hc2016.bean.seminar.SubSeminarIds;
import com.huawei.hc2016.bean.web.LawBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * @param mCheckPrivacyClauseBean md5值
     */
    @POST("https://api-project.example/front/glob/agreePrivacyClause")
    Flowable<BaseModel<CheckClause>> agreePrivacyClause(@Body Object mCheckPrivacyClauseBean);

    /**
     * 修改头像
     */
    @Multipart
    @POST("https://api-project.example/front/miniSite/personal/fileUpload")
    Flowable<BaseModel<MineUserFileBean>> changeAvatar(@Part List<MultipartBody.Part> parts);

    /**
     * @param mCheckPrivacyClauseBean md5值
     */
    @POST("https://api-project.example/front/glob/checkAgreePrivacyClause")
    Flowable<BaseModel<CheckClause>> checkAgreePrivacyClause(@Body Object mCheckPrivacyClauseBean);

    /**
     * 关闭关注相关
     *
     * @param objects 关注用户 contactId
     */
    @POST("https://api-project.example/front/miniSite/contact/cancelFollow")
    Flowable<BaseModelNoContext2> closeFollowContacts(@Body Object objects);

    /**
     * 收藏日程相关
     *
     * @param requestBody agendaId
     */
    @POST("https://api-project.example/front/miniSite/personal/collectionAgenda")
    Flowable<BaseModel<Object>> collectionAgenda(@Body Object requestBody);
    /**
     * 消息中心删除消息
     *
     * @param deleteMessage messageIds 多个id用, 隔开
     */
    @POST("https://api-project.example/front/glob/user/notice/deleteMessage")
    Flowable<BaseModel<Object>> deleteMessage(@Body Object deleteMessage);


    /**
     * 关注相关
     *
     * @param requestBody guestId
     */
    @POST("https://api-project.example/front/miniSite/personal/followGuest")
    Flowable<BaseModel<Object>> followGuest(@Body Object requestBody);
    /**
     * 关于我们
     *
     * @param object mid,menuType 6,2 menuType="6"和menuType="7" 都是关于华为,随便传一个,找到关于华为
     */
    @POST("https://api-project.example/front/glob/getAboutus")
    Flowable<BaseModel<AboutUsBean>> getAboutUsUrl(@Body Object object);

    /**
     * 根据会议判断获取活动图片
     *
     * @param mid 会议 id
     */
    @POST("https://api-project.example/front/glob/bannerList")
    Flowable<BaseModel<BannerModel2>> getBannerList(@Query("seminarId") String mid);

    /**
     * The three collect-list methods post to one endpoint and differ only in the element type the
     * reply is parsed into. The body must therefore ask for the item kind that matches the method
     * chosen. For example, a booth list read through getCollectGuestList is mapped onto
     * CollectGuestModel fields, so any unmatched fields keep their defaults.
     */
    @POST("https://api-project.example/collect/GetList")
    Flowable<BaseModel<List<CollectBoothModel>>> getCollectBoothList(@Body Object requestBody);
    /**
     * Same endpoint as getCollectBoothList, but the reply is read as a list of CollectGuestModel.
     */
    @POST("https://api-project.example/collect/GetList")
    Flowable<BaseModel<List<CollectGuestModel>>> getCollectGuestList(@Body Object requestBody);
    /**
     * Same endpoint again, read as CollectSeminarModel items; which of the three methods is called
     * is the only thing that fixes the parsed type.
     */
    @POST("https://api-project.example/collect/GetList")
    Flowable<BaseModel<List<CollectSeminarModel>>> getCollectList(@Body Object requestBody);

    /**
     * 获取关注人隐藏状态相关
     *
     * @param objects 关注用户 contactId
     */
    @POST("https://api-project.example/front/glob/user/getHideState")
    Flowable<BaseModel<MessageIsHiddenBean>> getContactsHidden(@Body Object objects);

    /**
     * 已关注联系人
     *
     * @param objects 请求参数key为 mid
     */
    @POST("https://api-project.example/front/miniSite/contact/getFollowContacts")
    Flowable<BaseModel<ContactListModel>> getFollowContacts(@Body Object objects);
    /**
     * This path sits on a different host from the front paths. ApiStaticJson has a same-named GET
     * variant that takes its full URL per call and parses into the same BaseModel<HotSearchBean>,
     * so either interface yields the same result shape.
     */
    @POST("https://api.example/seminar/get")
    Flowable<BaseModel<HotSearchBean>> getGlobalSearchLog(@Body Object object);

    /**
     * 获取所有联系人
     */
    @POST("https://api-project.example/front/miniSite/contact/getAllList")
    Flowable<BaseModel<ContactListModel>> getHas2019ContactList(@Body Object object);

    /**
     * 子会预约 列表数据
     */
    @POST("https://api.example/api/seminar/subseminar/reserve/getidlist")
    Flowable<BaseModel<SubSeminarIds>> getIdList(@Body Object requestBody);

    /**
     * 获取 资讯详情 信息
     */
    @POST("https://api.example/api/seminar/subseminar/get")
    Flowable<BaseModel<Object>> getInformation(@Body Object requestBody);

    /**
     * 获取 资讯列表 信息
     */
    @POST("https://api.example/api/seminar/subseminar/information/query")
    Flowable<BaseModel<Seminar2Response>> getInformationList(@Body Object requestBody);


    /**
     * 获取 兴趣标签 信息
     */
    @POST("https://api-project.example/front/miniSite/personal/getInterestSourceList")
    Flowable<BaseModel<InterestModel2>> getInterest(@Body Object requestBody);

    /**
     * @param lawBean type 注册页传1,其他传4  法律id
     */
    @POST("https://api-project.example/front/glob/privacyClause")
    Flowable<BaseModel<LawBean>> getLawID(@Body Object lawBean);

    /**
     * 获取会议配置
     */
    @POST("https://api-project.example/front/miniSite/meeting/getMeetingConfig")
    Flowable<BaseModel<MeetingConfig>> getMeetingConfig(@Body Object mid);

    /**
     * @param mid 要求为模版,固定传3
     */
    @POST("https://api-project.example/front/miniSite/meeting/getArticleList")
    Flowable<BaseModel<PartnerReq>> getPartnerList(@Body Object mid);

    /**
     * 获取默认日程
     */
    @POST("https://api-project.example/personal/agenda/GetList")
    Flowable<BaseModel<List<String>>> getRegisterAgendaList(@Body Object body);

    /**
     * 筛选的
     *
     * @param object seminarId searchContent
     */
    @POST("https://api-project.example/front/miniSite/search/getAgendaFilter")
    Flowable<BaseModel<ScreeningBean>> getScreening(@Body Object object);

    /**
     * 演讲角色
     * 1：Speakers; 2：Chairperson;3：组织者; 6：Panelist;7：Moderators;
     *
     * @param requestBody seminarId
     */
    @POST("https://api.example/seminar/guest/getList")
    Flowable<BaseModel<List<GuestsBean>>> getSeminarGuestList(@Body Object requestBody);

    /**
     * 获取消息列表
     *
     * @param requestBody 请求参数key为 mid
     */
    @POST("https://api-project.example/front/glob/user/notice/messageList")
    Flowable<BaseModel<List<MessageBean>>> getStartMessageList(@Body Object requestBody);


    /**
     * 更新相关
     *
     * @param object terminalType 2   seminarId
     */
    @POST("https://api-project.example/front/glob/latestVersion")
    Flowable<BaseModel<UpDateBean>> getUpDate(@Body Object object);

    /**
     * The body is posted as-is, and the reply wraps a single UserModel rather than a list.
     */
    @POST("https://api-project.example/personal/Get")
    Flowable<BaseModel<UserModel>> getUserModel(@Body Object body);

    /**
     * 2019登录
     */
    @POST("https://api-project.example/front/glob/user/login")
    Flowable<BaseModel<SessionBean>> has2019Login(@Body Object body);

    /**
     * 2019登出
     */
    @POST("https://api-project.example/front/glob/user/logout")
    Flowable<BaseModelNoContext> has2019LoginOut(@Body Object body);

    @POST
    Flowable<ResponseBody> has2019YSZLogin(@Body Object body, @Url String toUrl);

    /**
     * 兴趣标签设置
     */
    //1.标签数组转成逗号分隔数组，如：1,2,3
    @POST("https://api-project.example/front/miniSite/personal/setInterest")
    Flowable<BaseModelNoContext> interestSet(@Body Object object);

    /**
     * The reply is read as BaseModel<List<String>>, which holds bare strings rather than agenda
     * beans.
     */
    @POST("https://api-project.example/front/miniSite/personal/myCollectionAgendaList")
    Flowable<BaseModel<List<String>>> myCollectionAgendaList(@Body Object body);

    /**
     * Same string-list shape as myCollectionAgendaList, here for followed guests.
     */
    @POST("https://api-project.example/front/miniSite/personal/myFollowGuestList")
    Flowable<BaseModel<List<String>>> myFollowGuestList(@Body Object body);

    /**
     * 修改头像
     */
    @POST("https://api-project.example/front/miniSite/personal/updateAvatar")
    Flowable<BaseModelNoContext> postChangeAvatar(@Body Object changeAvatarBean);

    /**
     * 问题反馈
     *
     * @param map content
     */
    @POST("https://api-project.example/front/glob/user/setting/feedback")
    Flowable<BaseModelNoContext> problemFeedback(@Body Object map);

    /**
     * POST variant of the meeting list. ApiStaticJson.seminarList fetches the same
     * BaseModel<SeminarList> shape by GET from a URL given per call.
     */
    @POST("https://api-project.example/front/glob/meetingList")
    Flowable<BaseModel<SeminarList>> seminarList(@Body Object body);

    /**
     * 邮件
     */
    @POST("https://api-project.example/api/project/edm/add")
    Flowable<ResponseBody> sendEDM(@Body Object requestBody);

    /**
     * 发送首次启动时间相关
     */
    @POST("https://api-project.example/front/glob/firstStart")
    Flowable<ResponseBody> sendFirstStart(@Body Object body);

    /**
     * 设置信息是否已读
     *
     * @param objects messageIds  多个id用, 隔开
     */
    @POST("https://api-project.example/front/glob/user/notice/readMessage")
    Flowable<BaseModelNoContext> sendMessage(@Body Object objects);

    /**
     * 关闭或开启关注联系人的隐藏状态
     *
     * @param objects 关注用户 contactId
     */
    @POST("https://api-project.example/front/glob/user/setHidden")
    Flowable<BaseModelNoContext2> setContactsHidden(@Body Object objects);

    /**
     * 关注联系人
     *
     * @param objects 关注用户 contactId
     */
    @POST("https://api-project.example/front/miniSite/contact/followContact")
    Flowable<BaseModelNoContext2> setFollowContacts(@Body Object objects);

    /**
     * 设置语言相关
     *
     * @param langId termId Audience  会议id,用户id  langId 语言id
     */
    @POST("https://api-project.example/front/glob/user/setting/setLanguage")
    Flowable<BaseModelNoContext> setLanguage(@Body Object langId);
    /**
     * 设置是否接收提醒
     *
     * @param object mid
     */
    @POST("https://api-project.example/front/glob/user/setting/setNotice")
    Flowable<BaseModel<Object>> setNotifyStatus(@Body Object object);

    /**
     * Like sendEDM and sendFirstStart, this returns a raw ResponseBody, so no result code is
     * checked through a model class. The subscriber has to parse the bytes and close the body
     * itself.
     */
    @POST("https://api-project.example/front/miniSite/meeting/enter")
    Flowable<ResponseBody> toSeminar(@Body Object termId);

    /**
     * 子会预约 预约相关
     *
     * @param requestBody 会议 id mid
     */
    @POST("https://api-project.example/front/miniSite/personal/reserveAgenda")
    Flowable<BaseModelNoContext2> subseminarCreate(@Body Object requestBody);

    /**
     * 子会预约 预约相关
     *
     * @param requestBody 会议 trackId
     */
    @POST("https://api-project.example/front/miniSite/personal/unReserveAgenda")
    Flowable<BaseModelNoContext2> subseminarDelete(@Body Object requestBody);

}
