/*
 * Shows the user's chosen interests and the remaining available interests as two tag clouds, and
 * saves the chosen set to the server. getInterestData fetches the full interest catalogue,
 * replaces the cached copy in the local database, and calls update. update rebuilds both lists
 * from the stored user record and that cached catalogue. Tapping a tag moves it between the two
 * lists in memory. The save button sends the chosen names to the server, writes them into the
 * stored user record, and posts a ChangeInterestEvent. This activity receives that event itself,
 * so it shows a toast and closes.
 */
package com.huawei.hc2016.ui.seminar.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.ChangeInterestEvent;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.interest.InterestModel;
import com.huawei.hc2016.bean.interest.InterestModel2;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.NetExceptionView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 兴趣设置
 */

public class MineInterestActivity extends BaseActivity {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and must not be touched before
     * that call.
     */
    @BindView(R.id.mine_interest_select_tag)
    TagFlowLayout mineInterestSelectTag;
    @BindView(R.id.mine_interest_all_tag)
    TagFlowLayout mineInterestAllTag;
    @BindView(R.id.v_title)
    RelativeLayout mineInterestViewOffset;
    @BindView(R.id.mine_interest_btn_back)
    ImageView mineInterestBtnBack;
    @BindView(R.id.mine_interest_btn_edit)
    ImageView mineInterestBtnEdit;
    @BindView(R.id.v_net_exception)
    NetExceptionView vNetException;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Created lazily in update and then only cleared and refilled. This is the same list instance
     * that myTagAdapter is built over, so edits here show up after notifyDataChanged.
     */
    List<InterestModel> mMyList; //我的兴趣
    /**
     * This is the list instance given to allTagAdapter, so update refills it in place with clear
     * and addAll rather than replacing it.
     */
    List<InterestModel> mAllList = new ArrayList<>(); //全部兴趣

    /**
     * Both adapters are built on the first update and reused afterwards. The tag click listeners
     * assume update has already run, because they call notifyDataChanged on both adapters.
     */
    TagAdapter myTagAdapter;
    TagAdapter allTagAdapter;
    LayoutInflater mInflater;

    boolean isEditMode = true; //此页面只有编辑模式 始终为true

    /**
     * Set by update from the session lookup. interestSet reuses it and queries again only if it is
     * still null.
     */
    private UserModel userModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_interest);
        // Binding must run before ImmersionBar and FontUtils below, which read the bound views.
        ButterKnife.bind(this);
        ImmersionBar.setTitleBar(this, mineInterestViewOffset);
        // The check avoids registering twice. Registration lets onChangeInterestEvent receive the
        // event that interestSet posts after a successful save.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FontUtils.setCuFont(tvTitle);
        FontUtils.setBZFont(tv1, tv2);
        mInflater = LayoutInflater.from(this);
        // Only sends the request here. The tag lists are filled later, in update, when the
        // response arrives.
        getInterestData();
        initView();
    }

    @Override
    protected void onResume() {
        // Reports a page tag built by formatting the page macro with the current seminar id,
        // before the base class resume runs.
        setTagUmeng(String.format(Macro.My_Interests_Page, AppCache.get("Seminar_id")), true);
        super.onResume();
    }

    private void initView() {

        // Tapping the network-error view retries the whole fetch, which on success runs update
        // again.
        vNetException.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInterestData();
            }
        });

        // Sets the edit button image to match isEditMode.
        setIcon();

        // Tapping a chosen tag moves that interest back into the available list.
        mineInterestSelectTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (isEditMode) {
                    InterestModel interest = mMyList.get(position);
                    // contains compares with InterestModel's equals. The interest goes to the
                    // front of the available list, and only when an equal entry is not already
                    // there.
                    if (!mAllList.contains(interest) && null != interest) {
                        mAllList.add(0, interest);
                    }
                    // Removes the tapped entry by index. The bounds check keeps an out-of-range
                    // position from reaching remove.
                    if (mMyList.size() > position) {
                        mMyList.remove(position);
                    }
                    // Both lists changed, so both clouds are redrawn.
                    myTagAdapter.notifyDataChanged();
                    allTagAdapter.notifyDataChanged();
                }
                // Returning false leaves the tag's own click handling to the flow layout.
                return false;
            }
        });

        // Mirror of the handler above: tapping an available tag moves it to the front of the
        // chosen list.
        mineInterestAllTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (isEditMode) {
                    InterestModel interest = mAllList.get(position);
                    if (!mMyList.contains(interest) && null != interest) {
                        mMyList.add(0, interest);
                    }
                    if (mAllList.size() > position) {
                        mAllList.remove(position);
                    }
                    myTagAdapter.notifyDataChanged();
                    allTagAdapter.notifyDataChanged();
                }
                return false;
            }
        });

    }

    /**
     * Rebuilds both lists from the database. The user record is found by the session stored under
     * "sess" plus the seminar id, and the catalogue row is the one getInterestData just stored.
     */
    private void update() {
        userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                .unique();
        // With no stored user, an empty UserModel is used, so the chosen list depends only on what
        // its getters return.
        if (userModel == null) {
            userModel = new UserModel();
        }

        if (mMyList == null) {
            mMyList = new ArrayList<>();
        }
        // Cleared in place so the adapter keeps pointing at the same list.
        mMyList.clear();

        // The chosen count is the longer of the Chinese and English lists. For example, 3 Chinese
        // and 2 English names give 3 iterations.
        int interestSize = userModel.getInterestEn().size() >= userModel.getInterest().size()
                ? userModel.getInterestEn().size() : userModel.getInterest().size();
        for (int i = 0; i < interestSize; i++) {
            InterestModel interest = new InterestModel();
            // Ids are just the 1-based position in the stored lists: 1, 2, 3 and so on.
            interest.setId(i + 1L);
            // An index past the end of a shorter list throws and is caught. Here the fallback is
            // the text "null", which is not empty, so the entry passes the check below. With 3
            // Chinese and 2 English names, the third entry gets English name "null" and is still
            // added.
            try {
                interest.setNameCn(userModel.getInterest().get(i));
            } catch (Exception e) {
                interest.setNameCn("null");
            }
            try {
                interest.setNameEn(userModel.getInterestEn().get(i));
            } catch (Exception e) {
                interest.setNameEn("null");
            }
            if (!TextUtils.isEmpty(interest.getNameCn()) && !TextUtils.isEmpty(interest.getNameEn())) {
                mMyList.add(interest);
            }
        }

        // The first call creates and attaches the adapter. Later calls only refresh it, because
        // the list it holds was refilled in place.
        if (null == myTagAdapter) {
            myTagAdapter = new TagAdapter<InterestModel>(mMyList) {
                @Override
                public View getView(FlowLayout parent, int position, InterestModel interest) {
                    // Inflating with attachToRoot false lets the flow layout add the tag view
                    // itself.
                    View view = mInflater.inflate(R.layout.item_my_interest, mineInterestSelectTag, false);
                    TextView txtInterestName = (TextView) view.findViewById(R.id.txt_interest_name);
                    if (isEditMode) {
                        // In edit mode each chosen tag shows a remove icon on its right side.
                        txtInterestName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_remove, 0);
                    } else {
                        txtInterestName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    //判断 中文 英文
                    String interestName = LanguageUtils.isEnglish() ? interest.getNameEn() : interest.getNameCn();
                    txtInterestName.setText(interestName);
                    return view;
                }
            };
            mineInterestSelectTag.setAdapter(myTagAdapter);
        } else {
            myTagAdapter.notifyDataChanged();
        }


        // Reads the catalogue cached by getInterestData, which deletes all rows before inserting
        // one, so get(0) below is that single fetched entry.
        List<InterestModel2> interestModel2 = DBManager.getDao().getInterestModel2Dao().queryBuilder().list();
        if (interestModel2 == null) {
            interestModel2 = new ArrayList<>();
        }
        List<InterestModel> comeList = new ArrayList<>();
        // The longer of the two lists sets the count, and an entry missing either name is
        // skipped.
        int interestModel2Size = interestModel2.get(0).getInterest().size() >= interestModel2.get(0).getInterestEn().size()
                ? interestModel2.get(0).getInterest().size() : interestModel2.get(0).getInterestEn().size();
        for (int i = 0; i < interestModel2Size; i++) {
            InterestModel interest = new InterestModel();
            // Catalogue ids use the same position-based scheme as the chosen list, from 1 upwards.
            interest.setId(i + 1L);
            try {
                interest.setNameCn(interestModel2.get(0).getInterest().get(i));
            } catch (Exception e) {
                interest.setNameCn(null);
            }
            try {
                interest.setNameEn(interestModel2.get(0).getInterestEn().get(i));
            } catch (Exception e) {
                interest.setNameEn(null);
            }
            if (!TextUtils.isEmpty(interest.getNameCn()) && !TextUtils.isEmpty(interest.getNameEn())) {
                comeList.add(interest);
            }
        }
        // Only interests the user has not chosen go into the full list. The result replaces the
        // existing contents.
        mAllList.clear();
        // getRemainInterest changes comeList in place and returns that same list, whose contents
        // are then copied into mAllList.
        mAllList.addAll(getRemainInterest(comeList, mMyList));

        // Same create-once, refresh-afterwards rule as for myTagAdapter.
        if (null == allTagAdapter) {
            allTagAdapter = new TagAdapter<InterestModel>(mAllList) {
                @Override
                public View getView(FlowLayout parent, int position, InterestModel model) {
                    View view = mInflater.inflate(R.layout.item_all_interest, mineInterestAllTag, false);
                    TextView txtInterestName = (TextView) view.findViewById(R.id.txt_interest_name);
                    if (isEditMode) {
                        // Available tags show an add icon while in edit mode.
                        txtInterestName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_tab_add, 0);
                    } else {
                        txtInterestName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    //判断 中文 英文
                    String interestName = LanguageUtils.isEnglish() ? model.getNameEn() : model.getNameCn();
                    txtInterestName.setText(interestName);
                    return view;
                }
            };
            mineInterestAllTag.setAdapter(allTagAdapter);
        } else {
            allTagAdapter.notifyDataChanged();
        }
    }

    /**
     * 获取兴趣数据
     */
    public void getInterestData() {
        // The session value is looked up under "sess" followed by the seminar id. For seminar id
        // "7", the key is "sess7".
        String seminarId = AppCache.get("Seminar_id");
        Map<String, Object> map = new HashMap<>();
        map.put("sess", AppCache.get("sess" + seminarId));
        map.put("seminarId", seminarId);
        RetrofitApi.ApiService().getInterest(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<InterestModel2>>() {
                    @Override
                    public void accept(BaseModel<InterestModel2> model) {
                        InterestModel2 interestModel2 = model.getBody().getContent();
                        // Deleting before inserting keeps exactly one catalogue row, which update
                        // reads as element 0.
                        DBManager.getDao().getInterestModel2Dao().deleteAll();
                        DBManager.getDao().insertOrReplace(interestModel2);
                        // update runs only after the new catalogue is stored, because it reads it
                        // back from the database.
                        update();
                        // The view can be null once bindings are cleared, so it is checked before
                        // dismissing.
                        if (vNetException != null) {
                            vNetException.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtil.e("cai", "=================:" + t);
                    }

                    @Override
                    protected void netException(String msg) {
                        super.netException(msg);
                        if (vNetException != null) {
                            vNetException.show();
                        }
                    }
                });
    }

    /**
     * Removes from the first list every element equal to one in the second, changing the first
     * list in place and returning it. List.remove(Object) drops only the first equal match, so
     * with catalogue [A, B, C] and chosen [B], the result is [A, C].
     */
    private List<InterestModel> getRemainInterest(List<InterestModel> interestModels1, List<InterestModel> interestModels2) {
        for (InterestModel interest : interestModels2) {
            interestModels1.remove(interest);
        }
        return interestModels1;
    }

    @OnClick({R.id.mine_interest_btn_back, R.id.mine_interest_btn_edit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.mine_interest_btn_back:
                finish();
                break;
            case R.id.mine_interest_btn_edit:
                // isEditMode starts true and is only ever set to true, so a tap on the edit button
                // takes the save branch.
                if (!isEditMode) {
                    isEditMode = true;
                    setIcon();
                    allTagAdapter.notifyDataChanged();
                    myTagAdapter.notifyDataChanged();
                } else {
                    //保存兴趣到服务器
                    if (mMyList == null || mMyList.size() == 0) {
                        // An empty chosen list is not sent. A toast is shown instead and nothing
                        // changes.
                        MyToast.show(this, R.string.mine_interest_title2, 1);
                        return;
                    } else {
                        // Two parallel lists are built in the same order, so index i of interest
                        // and of interestEn describe the same chosen tag.
                        List<String> interest = new ArrayList<String>();
                        List<String> interestEn = new ArrayList<String>();
                        for (InterestModel agModel : mMyList) {
                            interest.add(agModel.getNameCn());
                            interestEn.add(agModel.getNameEn());
                        }
                        interestSet(interest, interestEn);
                    }
                }
                break;
        }
    }


    /**
     * 设置个人兴趣爱好
     *
     * @param interest   兴趣爱好列表
     * @param interestEn 英文兴趣爱好列表
     */
    public void interestSet(final List<String> interest, final List<String> interestEn) {
        // Sends the session, seminar id, contact id and both name lists. The contact id is stored
        // under "user_id" followed by the seminar id.
        Map<String, Object> map = new HashMap<>();
        map.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        map.put("seminarId", AppCache.get("Seminar_id"));
        map.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        map.put("interest", interest);
        map.put("interestEn", interestEn);

        RetrofitApi.ApiService().interestSet(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>(this) {
                    @Override
                    public void accept(BaseModelNoContext baseModel) {
                        // A result of 0 means the save succeeded. Any other value shows the
                        // server's description text.
                        switch (baseModel.getBody().getResult()) {
                            case 0:
                                //修改数据库
                                if (null == userModel) {
                                    // If update never set userModel, the record is looked up again
                                    // by the same session key.
                                    userModel = DBManager.getDao().getUserModelDao().queryBuilder()
                                            .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id")))).unique();
                                }
                                // The stored user record gets the same two lists that were sent,
                                // so a later update rebuilds the chosen tags from them.
                                userModel.setInterest(interest);
                                userModel.setInterestEn(interestEn);
                                DBManager.getDao().getUserModelDao().insertOrReplace(userModel);
                                // This activity handles the event itself in onChangeInterestEvent,
                                // which shows a toast and finishes.
                                EventBus.getDefault().post(new ChangeInterestEvent());
                                break;
                            default:
                                MyToast.showShort(baseModel.getBody().getDesc());
                                break;
                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, so showing the toast and calling finish here run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeInterestEvent(ChangeInterestEvent event) {
        MyToast.showShort(R.string.add_interest_success);
        finish();
    }

    /**
     * Edit mode shows the confirm icon, and view mode shows the edit icon.
     */
    private void setIcon() {
        if (isEditMode) {
            mineInterestBtnEdit.setImageResource(R.mipmap.icon_tab_ok);
        } else {
            mineInterestBtnEdit.setImageResource(R.mipmap.icon_tab_edit);
        }

    }

}
