/*
 * Shows the signed-in user's chat conversations for the current seminar in a list, with a grid of
 * recent contacts beside it. Conversations come from the chat SDK's in-memory map. They are
 * filtered to those with a last message, sorted newest first, and pushed into the list view on
 * resume, on login events and on message events. Tapping a row first checks whether the user is
 * hidden and then asks the server whether the contact is hidden, and opens the chat screen only if
 * neither is. Connection callbacks and refreshes are funnelled through one Handler, so view
 * updates happen on that handler's thread.
 */
package com.huawei.hc2016.ui.seminar.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.huawei.hc2016.R;
import com.huawei.hc2016.adapter.message.CurrentChatRecyclerAdapter;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.bean.UserModelDao;
import com.huawei.hc2016.bean.event.HXLoginSuccessEvent;
import com.huawei.hc2016.bean.event.HomePopWindowEvent;
import com.huawei.hc2016.bean.event.LoginSuccessEvent;
import com.huawei.hc2016.bean.event.LogoutEvent;
import com.huawei.hc2016.bean.message.ImgMapingBean;
import com.huawei.hc2016.bean.message.MessageIsHiddenBean;
import com.huawei.hc2016.bean.message.MessageReceivedEvent;
import com.huawei.hc2016.bean.message.RecentContactModel;
import com.huawei.hc2016.bean.message.RecentContactModelDao;
import com.huawei.hc2016.bean.message.UpdateRecentContactEvent;
import com.huawei.hc2016.db.BaseDateDB;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModel;
import com.huawei.hc2016.ui.BaseFragment;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.AppNavigator;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.GetDeviceId;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.Macro;
import com.huawei.hc2016.utils.MyToast;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.view.MyPopDialog;
import com.huawei.hc2016.utils.view.NoticeDialog;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.model.FriendModel;
import com.hyphenate.easeui.utils.AvatarUtil;
import com.hyphenate.easeui.widget.EaseConversationList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageChatFragment extends BaseFragment {
    public static final String TAG = "MessageChatFragment";
    /**
     * Handler message code for a list redraw. It must stay distinct from 0 and 1, which the
     * connection listener uses for disconnect and connect.
     */
    private static final int MSG_REFRESH = 2;

    @BindView(R.id.session_list)
    EaseConversationList conversationListView;
    @BindView(R.id.fl_error_item)
    LinearLayout flErrorItem;
    @BindView(R.id.message_chat_current_recycler)
    RecyclerView messageChatCurrentRecycler;
    @BindView(R.id.layout_no_login)
    LinearLayout layoutNoLogin;
    @BindView(R.id.layout_chat)
    LinearLayout layoutChat;


    private CurrentChatRecyclerAdapter mCurrentChatRecyclerAdapter;
    /**
     * Backs the recent-contacts grid adapter. Nothing here adds to it, but showNoResult reads its
     * size.
     */
    private List<RecentContactModel> mRecentContacts = new ArrayList<>();

    /**
     * Passed to every conversationListView.init call as the show-avatar flag.
     */
    boolean mEnableShowAvatar = true;

    private Unbinder unbinder;

    public static Fragment newInstance() {
        return new MessageChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.has2019_fragment_chat, container, false);
        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    /**
     * Called from onCreateView and again on each login event, so every step here must be safe to
     * repeat on an already built view.
     */
    private void initView(){
        if (LoginPopDialog.CheckLoginOnly()) {
            showNoResult();
        } else {
            layoutChat.setVisibility(View.GONE);
            layoutNoLogin.setVisibility(View.VISIBLE);
        }

        // Resolves the avatar for a chat user from the local recent-contact table. If the stored
        // avatar parses as an ImgMapingBean, a media URL is built from its mapping id. If parsing
        // throws, the raw stored string is used. A missing row, a lookup failure or an empty
        // avatar gives null.
        conversationListView.setUserAvatars(hxUserId -> {
            String  avatars;
            RecentContactModel model = null;
            try {
                model = DBManager
                        .getDao()
                        .getRecentContactModelDao()
                        .queryBuilder()
                        .where(RecentContactModelDao.Properties.HxUserId.eq(hxUserId))
                        .unique();
            } catch (Exception e) {
            }
            if (model == null || TextUtils.isEmpty(model.getAvatar())) {
                avatars = null;
            } else {
                try {
                    ImgMapingBean img = new Gson().fromJson(model.getAvatar(), ImgMapingBean.class);
                    String imgId = img.getMapId();
                    avatars = "https://media.example/SBase/index.php?mappingId=" + imgId;
                } catch (Exception e) {
                    avatars = model.getAvatar();
                }
            }

            return avatars;
        });

        //获取最近联系人列表,初始化界面
        conversationListView.init(loadConversationList(), mEnableShowAvatar, AESUtils.decrypt(AppCache.get("hcHxSalt"), GetDeviceId.getDeviceId()));
        conversationListView.refresh();

        // Removing before adding keeps exactly one registration, because initView runs again after
        // each login event.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().addConnectionListener(connectionListener);

        //点击跳转聊天页面,防止快速重复点击
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ButtonUtils.isFastDoubleClick()){
                EMConversation conversation = conversationListView.getItem(position);
                String conversationId = conversation.conversationId();
                FriendModel friendModel = AvatarUtil.getFriendInfoByMessage(conversation.getLastMessage());
                String contactId = friendModel.getUserid();
                //自己是否隐藏
                UserModel userModel = DBManager
                        .getDao()
                        .getUserModelDao()
                        .queryBuilder()
                        .where(UserModelDao.Properties.Session.eq(AppCache.get("sess" + AppCache.get("Seminar_id"))))
                        .unique();
                // An isHidden value of 1 on the current user's own record for this session blocks
                // chatting and shows a tip instead of calling the server.
                if (userModel != null && userModel.getIsHidden() == 1) {
                    NoticeDialog.getInstance(mContext).setContent(getResources().getString(R.string.mine_stealth_tip)).show();
                } else {
                    judgeStealth(contactId, conversationId, friendModel);
                }
            }

        });

        conversationListView.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboard(getActivity());
            return false;
        });

        //设置会话列表长按事件
        conversationListView.setOnItemLongClickListener((parent, view, position, id) -> {
            MyPopDialog.getInstance(getActivity()).setMyPopListener(new MyPopDialog.MyDialogListener() {
                @Override
                public void onDialogRight() {
                    EMConversation conversation = conversationListView.getConversations().get(position);
                    if (conversation == null) {
                        return;
                    }
                    //删除和某个user相关的会话,传入的是会话id也就是huanxinID
                    EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                    conversationListView.init(loadConversationList(), mEnableShowAvatar, AESUtils.decrypt(AppCache.get("hcHxSalt"), GetDeviceId.getDeviceId()));
                    conversationListView.refresh();
                    showNoResult();
                }

                @Override
                public void onDialogLeft() {
                }
            })
                    .setPopTitle(R.string.delete_conversation)
                    .show();
            return true;
        });

        mCurrentChatRecyclerAdapter = new CurrentChatRecyclerAdapter(getActivity(), mRecentContacts);
        // Recent contacts are laid out five per row.
        GridLayoutManager manager=new GridLayoutManager(getContext(),5);
        messageChatCurrentRecycler.setLayoutManager(manager);
        messageChatCurrentRecycler.setAdapter(mCurrentChatRecyclerAdapter);
        mCurrentChatRecyclerAdapter.setMessageListener(new CurrentChatRecyclerAdapter.CurrentChatListener() {
            @Override
            public void onContentClick(String name, String avatar, String hxUserId, String contactId) {

            }
        });
    }

    //判断该人是否隐藏自己
    private void judgeStealth(final String contactId, final String huanxinID, FriendModel friendModel) {
        Map hashMap = new HashMap<>();
        hashMap.put("seminarId", AppCache.get("Seminar_id"));
        hashMap.put("contactId", contactId);
        hashMap.put("eat", "asd");
        hashMap.put("sess", AppCache.get("sess" + AppCache.get("Seminar_id")));
        RetrofitApi.ApiService().getContactsHidden(hashMap)
                .compose(RxSchedulers.io_main())
                .subscribe(new BaseSubscriber<BaseModel<MessageIsHiddenBean>>() {
                    @Override
                    public void accept(BaseModel<MessageIsHiddenBean> messageIsHiddenBean) {
                        if (messageIsHiddenBean.getBody().getResult() == 0 && !TextUtils.isEmpty(messageIsHiddenBean.getBody().getContent().getIsHidden()) && messageIsHiddenBean.getBody().getContent().getIsHidden().length() > 4) {
                            if (messageIsHiddenBean.getBody().getContent().getIsHidden().substring(4, 5).equals("1")) {
                                NoticeDialog.getInstance(getContext()).setContent(getContext().getResources().getString(R.string.friend_stealth_tip)).show();
                            } else {
                                getFriendUserInfo(huanxinID, friendModel);
                            }
                        } else {
                            MyToast.showLong(getContext(), messageIsHiddenBean.getBody().getDesc());
                        }
                    }
                });
    }

    /**
     * Before navigating, this posts two sticky events: a HomePopWindowEvent flagged for update
     * with an empty list, and the Integer MSG_REFRESH. The user's own contactId is turned into a
     * string by appending "".
     */
    private void getFriendUserInfo(String huanxinId, FriendModel friendModel) {
        HomePopWindowEvent homePopWindowEvent = new HomePopWindowEvent(new ArrayList<>());
        homePopWindowEvent.setUpdate(true);
        EventBus.getDefault().postSticky(homePopWindowEvent);
        EventBus.getDefault().postSticky(MSG_REFRESH);
        UserModel userModel = BaseDateDB.getUserModel();
        new AppNavigator(getContext()).gotoChatScreen(userModel.getContactId() + "", friendModel.getUserid(), huanxinId, friendModel.getName(), friendModel.getAvatar());
    }

    @Override
    public void onResume() {
        // The page-tracking tag includes the current seminar id and is set before super.onResume.
        setTagUmeng(String.format(Macro.HAS_Chat_List_Page, AppCache.get("Seminar_id")), true);
        super.onResume();

        // The null check covers a resume after onDestroyView has unbound the views.
        if (conversationListView != null) {
            conversationListView.init(loadConversationList(), mEnableShowAvatar, AESUtils.decrypt(AppCache.get("hcHxSalt"), GetDeviceId.getDeviceId()));
            conversationListView.refresh();
        }

        showNoResult();
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        // The conversation list is built on a worker thread. The contents of the list the view
        // already holds are then replaced through the handler, so the adapter keeps its reference.
        // The MSG_REFRESH message then redraws the view and updates the empty-state layout.
        new Thread() {
            @Override
            public void run() {
                List<EMConversation> conversationList = loadConversationList();
                handler.post(() -> {
                    if (conversationListView != null && conversationListView.getConversations() != null) {
                        conversationListView.getConversations().clear();
                        conversationListView.getConversations().addAll(conversationList);
                        handler.sendEmptyMessage(MSG_REFRESH);
                    }
                });
            }
        }.start();
    }

    /**
     * 获取会话列表
     */
    protected List<EMConversation> loadConversationList() {
        // 获取所有会话，包括陌生人
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        // Each pair holds the last message time and its conversation, so the sort compares plain
        // Long values.
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();

        // 过滤掉没有最后一条消息的conversation
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                if (conversation.getLastMessage() != null) {
                    sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // If the sort throws, the error is only printed and the list keeps its unsorted order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        // Every call, including each call from showNoResult, posts a sticky Integer 2 event.
        EventBus.getDefault().postSticky(MSG_REFRESH);
        return list;
    }

    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts in descending time order. For times 100 and 200, con2.first > con1.first returns
        // 1, so 200 sorts before 100. Equal times return 0 and keep their relative order.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }




    /**
     * Each incoming-message event triggers a full background reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecentContact(MessageReceivedEvent msgEvent) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRecentContact(UpdateRecentContactEvent update) {
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields to null, which is why the handler and onResume check
        // for null views.
        unbinder.unbind();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    /**
     * Empty hook called on the handler's thread when the listener reports a disconnect.
     */
    protected void onConnectionDisconnected() {

    }

    /**
     * Empty hook called on the handler's thread when the listener reports a connection.
     */
    protected void onConnectionConnected() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuanXinLogout(LogoutEvent event) {
        // Switches to the no-login layout when a LogoutEvent arrives.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                layoutChat.setVisibility(View.GONE);
                layoutNoLogin.setVisibility(View.VISIBLE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHXLoginSuccessEvent(HXLoginSuccessEvent event) {
        initView();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates this fragment.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    onConnectionDisconnected();
                    break;

                case 1:
                    onConnectionConnected();
                    break;

                // The early break covers a message that arrives after onDestroyView has cleared
                // the bound views.
                case MSG_REFRESH:
                    if (conversationListView == null) {
                        break;
                    }
                    conversationListView.refresh();
                    mCurrentChatRecyclerAdapter.notifyDataSetChanged();
                    showNoResult();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Called by the chat SDK. It only posts codes to the handler so that the hooks run on the
     * handler's thread.
     */
    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // 账号被移除、异地登录、服务受限、改密或被其他设备踢下线时不通知断开
            if (error != 207 && error != 206 && error != 305
                    && error != 216 && error != 217) {
                // Disconnect codes other than the five excluded above are reported as message 0.
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onConnected() {
            handler.sendEmptyMessage(1);
        }
    };

    /**
     * Following the four branches case by case, the chat layout is visible exactly when
     * loadConversationList returns a non-empty list, whatever the recent-contact count is. Each
     * evaluation rebuilds and re-sorts the conversation list.
     */
    final void showNoResult() {
        if (mRecentContacts.size() == 0 && loadConversationList().size() == 0) {
            layoutChat.setVisibility(View.GONE);
            layoutNoLogin.setVisibility(View.VISIBLE);
        } else if (mRecentContacts.size() != 0 && loadConversationList().size() == 0) {
            layoutChat.setVisibility(View.GONE);
            layoutNoLogin.setVisibility(View.VISIBLE);
        } else if (mRecentContacts.size() != 0 && loadConversationList().size() != 0) {
            layoutChat.setVisibility(View.VISIBLE);
            layoutNoLogin.setVisibility(View.GONE);
        } else {
            layoutChat.setVisibility(View.VISIBLE);
            layoutNoLogin.setVisibility(View.GONE);
        }
    }
}
