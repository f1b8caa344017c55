/*
 * Sends a follow or unfollow request for one contact in the current seminar, building the request
 * from ids cached in AppCache. isFollow picks setFollowContacts or closeFollowContacts. Both send
 * the same three-entry parameter map. When the response body's result is 0, the code shows a
 * success toast and posts a FollowUpDateModel on the default EventBus, carrying the contact id, 1
 * for follow or 0 for unfollow, and the caller's flag unchanged. Any other result only shows the
 * server's error message and posts no event.
 */
package com.huawei.hc2016.db;

import android.content.Context;

import com.huawei.hc2016.R;
import com.huawei.hc2016.bean.FollowUpDateModel;
import com.huawei.hc2016.http.BaseSubscriber;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.http.RxSchedulers;
import com.huawei.hc2016.http.api.BaseModelNoContext2;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.MyToast;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BaseDateAPI {
    public static void contactFollowSet(final Context context, final boolean isFollow, final String userid, final boolean flag) {
        Map params = new HashMap<>();
        // The current user's id is cached under a key tied to the seminar, so seminar id "42"
        // reads "user_id42".
        params.put("contactId", AppCache.get("user_id" + AppCache.get("Seminar_id")));
        params.put("seminarId", AppCache.get("Seminar_id"));
        params.put("followContactId", userid);

        if (isFollow) {
            RetrofitApi.ApiService().setFollowContacts(params)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>(context) {
                        @Override
                        public void accept(BaseModelNoContext2 base) {

                            // A result of 0 means success. Any other value takes the error branch,
                            // which shows getErrorMsg.
                            if (base.getBody().getResult() == 0) {
                                if (isFollow) {
                                    MyToast.showShort(R.string.attention_success);
                                } else {
                                    MyToast.showShort(R.string.un_attention_success);
                                }
                                // Status 1 tells subscribers this contact is now followed.
                                EventBus.getDefault().post(new FollowUpDateModel(userid, 1, flag));
                            } else {
                                MyToast.showShort(base.getErrorMsg());
                            }
                        }

                        // Only the follow request logs failures here, after BaseSubscriber's own
                        // error handling. The unfollow request relies on BaseSubscriber alone.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LogUtil.e("setFollowContacts", "--------------:" + e.getMessage());
                        }
                    });
        } else {
            RetrofitApi.ApiService().closeFollowContacts(params)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new BaseSubscriber<BaseModelNoContext2>(context) {
                        @Override
                        public void accept(BaseModelNoContext2 base) {
                            if (base.getBody().getResult() == 0) {
                                if (isFollow) {
                                    MyToast.showShort(R.string.attention_success);
                                } else {
                                    MyToast.showShort(R.string.un_attention_success);
                                }

                                // Status 0 tells subscribers the contact is no longer followed.
                                EventBus.getDefault().post(new FollowUpDateModel(userid, 0, flag));
                            } else {
                                MyToast.showShort(base.getErrorMsg());
                            }
                        }
                    });
        }
    }
}
