/*
 * Shows one contact's profile screen. onCreate parses a JSON ContactModel from the launching
 * intent, fills in the avatar, name and company, and styles the follow button from the model's
 * follow flag. The follow button hands the change to BaseDateAPI.contactFollowSet, and the button
 * is restyled only when a FollowUpDateModel event updates contactModel. The chat button first
 * checks whether the local user is hidden in the database, then asks the server whether the
 * contact is hidden, and opens the chat screen only when neither is. contactModel is read by the
 * click, network and event handlers alike.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FollowUpDateModel;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.interest.InterestModel;
import com.huawei.hc2016.bean.message.ContactModel;
import com.huawei.hc2016.bean.message.ImgMapingBean;
import com.huawei.hc2016.bean.message.MessageIsHiddenBean;
import com.huawei.hc2016.db.BaseDateAPI;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.mob.MobEventHelper;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppNavigator;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.jaeger.library.StatusBarUtil;
import com.util.dependent.GlideApp;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactDetailActivity extends BaseActivity {

    @BindView(R.id.tool_bar_tv_title)
    TextView toolBarTvTitle;
    @BindView(R.id.contact_detail_img_head)
    CircularImageView contactDetailImgHead;
    @BindView(R.id.contact_detail_btn_attention)
    TextView contactDetailBtnAttention;
    @BindView(R.id.contact_detail_tv_name)
    TextView contactDetailTvName;
    @BindView(R.id.contact_detail_tv_company)
    TextView contactDetailTvCompany;
    @BindView(R.id.contact_detail_interest_tag)
    TagFlowLayout contactDetailInterestTag;
    @BindView(R.id.contact_detail_view_offset)
    LinearLayout contactDetailViewOffset;
    @BindView(R.id.contact_detail_btn_chat)
    TextView contactDetailBtnChat;
    @BindView(R.id.tv_no_interest)
    TextView tvNoInterest;
    @BindView(R.id.layout_has_interest)
    LinearLayout layoutHasInterest;

    /**
     * Kept so onDestroy can release the bound view references.
     */
    private Unbinder unbinder;
    /**
     * Parsed from the intent in onCreate. Its follow value is rewritten by
     * onFollowUpDateModelEvent, so updateButton and the follow click both read the latest state.
     */
    ContactModel contactModel;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.has2019_activity_contact_detail);
        // Binding must happen before any view field is used, because each one is null until
        // ButterKnife assigns it.
        unbinder = ButterKnife.bind(this);
        toolBarTvTitle.setText(R.string.message_chat_contact_detail);
        // Alpha 0 makes the status bar fully transparent, and contactDetailViewOffset is the view
        // passed to be offset below it.
        StatusBarUtil.setTranslucentForImageView(this,0,contactDetailViewOffset);
        // The extra carries the contact as a JSON string and is only parsed when it is non-empty.
        String contactModelString = getIntent().getStringExtra("contactModel");
        if (!TextUtils.isEmpty(contactModelString)) {
            contactModel = new Gson().fromJson(contactModelString, ContactModel.class);
        }

        // imageMapId is itself a JSON object. Its map id goes into the avatar URL, and the
        // placeholder shows until Glide loads the image.
        if (!TextUtils.isEmpty(contactModel.getImageMapId())) {
            // A parse or load setup error is caught here, so the avatar keeps whatever the view
            // already shows.
            try {
                ImgMapingBean imgMapingBean = new Gson().fromJson(contactModel.getImageMapId(), ImgMapingBean.class);

                GlideApp.with(this)
                        .load("https://app.example/SBase/index.php?mappingId=" + imgMapingBean.getMapId())
                        .placeholder(R.mipmap.mine_not_user_pic)
                        .into(contactDetailImgHead);
            } catch (Exception e) {

            }

        }

        // A partner name takes priority. For example, partnerName "X" shows "X" with an empty
        // company line, while an empty partnerName shows name and enterprise.
        if (TextUtils.isEmpty(contactModel.getPartnerName())){
            contactDetailTvName.setText(contactModel.getName());
            contactDetailTvCompany.setText(contactModel.getEnterprise());
        }else {
            contactDetailTvName.setText(contactModel.getPartnerName());
            contactDetailTvCompany.setText("");
        }

        updateButton();
        initView();

        // The contact id is reported under the same Macro key that is also used as the event id.
        Map<String, String> map = new HashMap<>();
        map.put(Macro.HAS_Contact_Detail_Id, contactModel.getContactId());
        MobEventHelper.onEvent(this, Macro.HAS_Contact_Detail_Id, map);

    }

    @Override
    protected void onResume() {
        // The page tag is formatted with the current seminar id from AppCache and is set before
        // super.onResume runs.
        setTagUmeng(String.format(Macro.HAS_Contact_Detail_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void updateButton() {
        // follow is a string flag. "1" means already followed and shows the grey cancel style, and
        // any other value shows the highlighted follow style.
        if (contactModel.getFollow().equals("1")) {
            contactDetailBtnAttention.setText(R.string.message_chat_cancel_attention);
            contactDetailBtnAttention.setTextColor(getResources().getColor(R.color.color_888888));
            contactDetailBtnAttention.setBackgroundResource(R.drawable.shape_corner_attention_button);
        } else {
            contactDetailBtnAttention.setText(R.string.message_chat_attention);
            contactDetailBtnAttention.setTextColor(getResources().getColor(R.color.color_cf896a));
            contactDetailBtnAttention.setBackgroundResource(R.drawable.shape_corner_attention_button_select);
        }
    }

    /**
     * Fills the interest tag list and switches between the tag block and the no-interest text.
     */
    private void initView() {
        List<InterestModel> interestModels = new ArrayList<>();
        if (interestModels.size() > 0) {
            TagAdapter<InterestModel> tagAdapter = new TagAdapter<InterestModel>(interestModels) {
                @Override
                public View getView(FlowLayout parent, int position, InterestModel model) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_mine_intersterst, parent, false);
                    // The tag label uses the English name when the UI language is English, and the
                    // Chinese name otherwise.
                    textView.setText(LanguageUtils.isEnglish() ? model.getNameEn() : model.getNameCn());
                    return textView;
                }
            };
            contactDetailInterestTag.setAdapter(tagAdapter);
        }
        // Exactly one of the two views is visible. An empty list hides the tag block and shows the
        // no-interest text.
        layoutHasInterest.setVisibility(interestModels.isEmpty() ? View.GONE : View.VISIBLE);
        tvNoInterest.setVisibility(interestModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }


    @OnClick({R.id.contact_detail_btn_attention, R.id.tool_bar_btn_back, R.id.contact_detail_btn_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_detail_btn_attention:
                // A followed contact ("1") is sent false to unfollow, and any other value is sent
                // true. The button is not restyled here but waits for onFollowUpDateModelEvent.
                if (contactModel.getFollow().equals("1")) {
                    BaseDateAPI.contactFollowSet(this, false, contactModel.getContactId(), true);
                } else {
                    BaseDateAPI.contactFollowSet(this, true, contactModel.getContactId(), false);

                }
                break;
            case R.id.contact_detail_btn_chat:
                // Taps that ButtonUtils reports as a fast repeat are ignored, so one click sends
                // at most one hidden-status request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The current user is the row whose session matches the "sess" + seminar id
                    // cache entry. unique() yields null when no row matches, which skips the local
                    // check below.
                    UserModel userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                            .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();

                    // An isHidden value of 1 means the local user is hidden. The tip dialog is
                    // shown and no server request is made.
                    if (userModel != null && (userModel.getIsHidden() == 1)){
                        NoticeDialog.getInstance(mContext)
                                .setContent(getResources().getString(R.string.mine_stealth_tip))
                                .show();
                        return;
                    }
                    judgeStealth(contactModel.getContactId(),contactModel);
                }

                break;
            case R.id.tool_bar_btn_back:
                finish();
                break;
        }
    }


    /**
     * Asks the server for the contact's hidden status, then either opens chat, shows the
     * friend-hidden tip, or toasts the server's desc.
     */
    private void judgeStealth(String friendUserId,ContactModel contactModel) {

        Map<String, String> map = new HashMap<>();
        // The request is scoped by seminar id and authenticated by the same session key used for
        // the database lookup.
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", friendUserId);
        map.put("eat", "asd");
        map.put("sess", AppCache.get("sess"+AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getContactsHidden(map).compose(RxSchedulers.<BaseModel<MessageIsHiddenBean>>io_main())
                .subscribe(new BaseSubscriber<BaseModel<MessageIsHiddenBean>>() {
                    @Override
                    public void accept(BaseModel<MessageIsHiddenBean> messageIsHiddenBeanBaseModel) {
                        // the fifth character of isHidden is the friend's stealth flag
                        if (messageIsHiddenBeanBaseModel.getBody().getResult() == 0
                                && !TextUtils.isEmpty(messageIsHiddenBeanBaseModel.getBody().getContent().getIsHidden())
                                && (messageIsHiddenBeanBaseModel.getBody().getContent().getIsHidden().length() > 4)) {

                            // With isHidden "00001", substring(4, 5) is "1" and the tip is shown.
                            // With "00000", chat opens instead.
                            if (messageIsHiddenBeanBaseModel.getBody().getContent().getIsHidden().substring(4, 5).equals("1")) {

                                NoticeDialog.getInstance(ContactDetailActivity.this)
                                        .setContent(getResources().getString(R.string.friend_stealth_tip))
                                        .show();
                            } else {
                                // The display name follows the same partner-name-first rule as
                                // onCreate.
                                String name;
                                if (TextUtils.isEmpty(contactModel.getPartnerName())){
                                    name = contactModel.getName();
                                }else {
                                    name = contactModel.getPartnerName();
                                }
                                // The current user id comes from the "user_id" + seminar id cache
                                // entry. The contact's raw imageMapId JSON is passed on unparsed.
                                new AppNavigator(ContactDetailActivity.this).gotoChatScreen(AppCache.get("user_id" + AppCache.get("Seminar_id")), friendUserId,contactModel.getEaseMobUserName()
                                        ,name,contactModel.getImageMapId());
                            }

                        } else {
                            // This branch covers a non-zero result, an empty isHidden or one of
                            // four characters or fewer, and shows the server's desc text.
                            MyToast.showLong(ContactDetailActivity.this, messageIsHiddenBeanBaseModel.getBody().getDesc());
                        }
                    }
                });
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDateModelEvent(FollowUpDateModel followUpDateModel){
        // isFollow is turned into a string and stored, so later follow clicks and updateButton see
        // the new state.
        contactModel.setFollow(followUpDateModel.isFollow + "");
        updateButton();
    }
}
