/*
 * Shows the current seminar's messages in a swipeable list backed by the local message table.
 * onCreateView reads pageType and isMy from the arguments, installs a right-side delete menu and
 * calls setDate, which queries the database into the shared list and rebuilds the adapter through
 * initList. Swipe-deleting removes the row from the database, asks the server to delete it and
 * rebuilds the adapter. Tapping marks the message read locally and on the server, then opens a
 * link, the seminar home or a seminar detail via startHome. Every handler works on the same list
 * field, whose contents are refilled on each reload.
 */
package com.huawei.hc2016.ui.seminar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.message.MessageListAdapter;
import com.huawei.hc2016.bean.StartSeminar;
import com.huawei.hc2016.bean.StartSeminarDao;
import com.huawei.hc2016.bean.event.BaseEvent;
import com.huawei.hc2016.bean.event.MessageBottomEmunModel;
import com.huawei.hc2016.bean.message.MessageBean;
import com.huawei.hc2016.bean.message.MessageBeanDao;
import com.huawei.hc2016.bean.seminar.SeminarMenu;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.http.api.BaseModelNoContext;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.ui.web.BrowserActivity;
import com.huawei.hc2016.ui.web.SeminarDetialActivity;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppUtils;
import com.huawei.hc2016.utils.FontUtils;
import com.huawei.hc2016.utils.GsonUtils;
import com.huawei.hc2016.utils.IOnListener;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SeminarMessageListFragment extends BaseFragment {
    Unbinder unbinder;
    MessageListAdapter listAdapter;
    /**
     * The same instance is handed to every MessageListAdapter, so positions passed to the
     * listeners index into it; setDate refills it in place rather than replacing it.
     */
    List<MessageBean> list = new ArrayList<>();
    @BindView(R.id.fragment_message_rv)
    SwipeRecyclerView fragmentMessageRv;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    // 仅当 isMy 为 1 且 pageType 非 0 时加载该 seminar 下的消息
    int pageType = 0, isMy = 0;
    /**
     * Set from a tapped message just before startHome, which looks up the StartSeminar row by this
     * value.
     */
    String seminarId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message, container, false);
        unbinder = ButterKnife.bind(this, root);
        FontUtils.setBZFont(tvNoResult);
        setTagUmeng(null, false);

        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle; both values default to 0, which
        // makes setDate produce an empty list.
        pageType = bundle.getInt("pageType", 0);
        isMy = bundle.getInt("isMy", 0);

        // One red delete item of width_60 is added on the right of every row regardless of
        // viewType, so the menu click listener below treats any menu click as a delete.
        fragmentMessageRv.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                int width = getResources().getDimensionPixelSize(R.dimen.width_60);
                SwipeMenuItem replyAll = new SwipeMenuItem(mContext);
                replyAll.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                replyAll.setWidth(width);
                replyAll.setBackground(R.color.color_F44336);
                replyAll.setTextSize(getResources().getDimensionPixelSize(R.dimen.font_size_5));
                replyAll.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_white));
                replyAll.setText(R.string.message_delete);
                rightMenu.addMenuItem(replyAll); // 在Item右侧添加一个菜单。
            }
        });
        fragmentMessageRv.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The local row is deleted first, and the server request carries the message id as
                // messagelogId; nothing here waits for that request before the row leaves the
                // list.
                DBManager.getDao().getMessageBeanDao().delete(list.get(position));
                deleteMsg(String.valueOf(list.get(position).getId()));
                // Example: deleting position 0 of a one-item list leaves size 0, so the
                // empty-state text is shown before the adapter is rebuilt.
                list.remove(list.get(position));
                if(list.size()==0){
                    showNoResult();
                }
                // A new adapter (with its tap listener) is set instead of notifying, so the whole
                // list is rebound after each delete.
                initList();
            }
        });
        setDate();
        setTagUmeng(String.format(Macro.Notification_Seminar_Page,AppCache.get("Seminar_id")), true);
        return root;
    }


    /**
     * Builds a new MessageListAdapter over the shared list and attaches it with a fresh
     * LinearLayoutManager; because it runs after every reload and delete, the tap listener is
     * reinstalled each time.
     */
    private void initList() {
        listAdapter = new MessageListAdapter(getActivity(), list);
        fragmentMessageRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (fragmentMessageRv.getItemDecorationCount() == 0) { //避免重复添加分割线
            fragmentMessageRv.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        }
        fragmentMessageRv.setAdapter(listAdapter);
        listAdapter.setiOnListener(new IOnListener() {
            @Override
            public void onListener(int position) {
                // msgItem is the list element itself, so the status change applies to the
                // in-memory row and insertOrReplace writes it back under the same key.
                MessageBean msgItem = list.get(position);
                msgItem.setStatus("1");
                DBManager.getDao().getMessageBeanDao().insertOrReplace(msgItem);
                list.get(position).setStatus("1");
                sendMessageStats(msgItem.getId() + "");
                // Posted as sticky so subscribers that register later still receive the Integer 1.
                EventBus.getDefault().postSticky(1);
                // Jump types other than 1, 2 and 3 open nothing, but the shortcut update and
                // reload below still run.
                switch (msgItem.getJumpType()) {
                    case "1":  //外部链接
                        String url = LanguageUtils.isEnglish() ? msgItem.getJumpUrlEn() : msgItem.getJumpUrl();
                        // Only an outBrowserOpen of exactly "1" hands the URL to the system
                        // browser via ACTION_VIEW; an empty, null or other value opens it in
                        // BrowserActivity along with the message type.
                        if (TextUtils.isEmpty(msgItem.getOutBrowserOpen())) {
                            startActivity(new Intent(getActivity(), BrowserActivity.class).putExtra("messageType", msgItem.getMessageTypes()).putExtra("url", url));
                        } else if (msgItem.getOutBrowserOpen().equals("1")) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } else {
                            startActivity(new Intent(getActivity(), BrowserActivity.class).putExtra("messageType", msgItem.getMessageTypes()).putExtra("url", url));
                        }
                        break;
                    case "2":  //跳转会议首页
                        // startHome reads seminarId from this field, so it must be assigned before
                        // the call; the empty argument selects the home page.
                        seminarId= msgItem.getSeminarId();
                        startHome("");
                        break;
                    case "3":  //跳转会议详情
                        seminarId= msgItem.getSeminarId();
                        // A non-empty sub-seminar id makes startHome open the detail page; an
                        // empty or null one falls back to the home page.
                        String seminar = msgItem.getSubSeminarId();
                        startHome(seminar);
                        break;

                }
                AppUtils.huaweiShortCut(getActivity());
                // Reloads from the database so the status just written is what the rebuilt list
                // shows.
                setDate();
            }
        });

    }

    /**
     * Sends the id as messagelogId; accept only logs the response, so the local list does not
     * depend on it.
     */
    private void deleteMsg(String messagelogId) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("messagelogId", messagelogId);
        RetrofitApi.ApiService().deleteMessage(mapData)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<Object>>() {

                    @Override
                    public void accept(BaseModel<Object> response) {
                        LogUtil.e("111","accept: "+GsonUtils.toJson(response));
                    }
                });
    }

    /**
     * 根据列表是否为空切换列表与无内容提示
     */
    private void showNoResult() {
        // tvNoResult is null after unbind, so calls arriving once the view is destroyed change
        // nothing.
        if (tvNoResult != null) {
            if (list.isEmpty()) {
                fragmentMessageRv.setVisibility(View.GONE);
                tvNoResult.setVisibility(View.VISIBLE);
                tvNoResult.setText(R.string.No_content);
                tvNoResult.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_dont_content,0,0);
            } else {
                tvNoResult.setVisibility(View.GONE);
                fragmentMessageRv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the isMy 1, non-zero pageType case reads the database: rows whose MsgSeminarId equals
     * the cached Seminar_id and whose IsDelete is not true, newest SendTime first. Example: isMy=1
     * with pageType=0, or isMy=0, both give an empty list.
     */
    private void setDate() {
        List<MessageBean> listTemp= new ArrayList<>();
        if(isMy==1){//我的消息
            if(pageType==0)
                listTemp = new ArrayList<>();
            else
                listTemp = DBManager.getDao().getMessageBeanDao()
                    .queryBuilder()
                    .where(MessageBeanDao.Properties.MsgSeminarId.eq(AppCache.get("Seminar_id"))
                            ,MessageBeanDao.Properties.IsDelete.notEq(true))
                    .orderDesc(MessageBeanDao.Properties.SendTime).list();
        }else{
            listTemp = new ArrayList<>();

        }

        // Refilled in place so the adapter keeps pointing at the same list; showNoResult runs
        // before initList and toggles visibility from the new contents.
        list.clear();
        list.addAll(listTemp);
        showNoResult();
        initList();
    }

    /**
     * 跳转到首页 跳转到详情
     *
     * @param seminar 如果有东西 需要跳转到详情
     */
    private void startHome(String seminar) {
        // Looks up the seminar by the seminarId field; the cache entries below are written only
        // when a row exists, and a missing row shows a toast and stops.
        StartSeminar startSeminar = DBManager.getDao().getStartSeminarDao()
                .queryBuilder().where(StartSeminarDao.Properties.SeminarId.eq(seminarId))
                .unique();
        if (startSeminar!=null) {
            AppCache.save("login_url", startSeminar.getCustomLoginUrl());
            AppCache.save("login_type", startSeminar.getLoginPlatform());
            AppCache.save("Seminar_id", startSeminar.getSeminarId()+"");
            AppCache.save("seminar_kv_url", LanguageUtils.isEnglish() ? startSeminar.getKvImgEn() : startSeminar.getKvImg());
        }else {
            MyToast.show(getActivity(),"没有这场会",Toast.LENGTH_LONG);
            return;
        }

        // SeminarActivity is started with CLEAR_TOP only when it is not already in the foreground;
        // the detail page or the home event follows in either case.
        if (!AppUtils.isForeground(getActivity(), "SeminarActivity")) {
            startActivity(new Intent(mContext, SeminarActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("seminarId",startSeminar.getSeminarId()));
        }
        if (!TextUtils.isEmpty(seminar)) {//跳转详情
            startActivity(new Intent(mContext, SeminarDetialActivity.class).putExtra("seminar", seminar));
        } else {//跳转首页
            // The home page is reached by posting a SeminarMenu with key "home" on the non-sticky
            // bus, so only subscribers registered at that moment react.
            SeminarMenu bean = new SeminarMenu();
            bean.setKey("home");
            EventBus.getDefault().post(bean);
        }
    }

    /**
     * Reports the message as read under messagelogId; accept posts MessageBottomEmunModel when the
     * response arrives.
     */
    private void sendMessageStats(String messagelogId) {
        Map<String, String> mapData = new HashMap<>();
        mapData.put("messagelogId", messagelogId);
        RetrofitApi.ApiService().sendMessage(mapData)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModelNoContext>() {
                    @Override
                    public void accept(BaseModelNoContext response) {
                        EventBus.getDefault().post(new MessageBottomEmunModel());
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, after which tvNoResult is null and showNoResult does nothing.
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    /**
     * The event's messages are copied into the list, but setDate then clears it and reloads from
     * the database, so what is shown is the database query result.
     */
    @Subscribe
    public void refreshOk(BaseEvent item) {
        list.clear();
        list.addAll(item.getMessageBeans());
        showNoResult();
        setDate();
    }
}
