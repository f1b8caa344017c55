// Stand-in for the vendor account kit's com.huawei.hms.support.picker.AccountPickerManager. Sign-in through it
// always ends as cancelled by the user (see AccountPickerActivity).
package com.huawei.hms.support.picker;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.picker.request.AccountPickerParams;
import com.huawei.hms.support.picker.result.AuthAccountPicker;

public class AccountPickerManager {
    public static AccountPickerService getService(Activity activity, AccountPickerParams params, int requestType) {
        return new AccountPickerService(activity, params);
    }

    /** The picker's result intent (null when cancelled) as a task; it never carries an account here. */
    public static Task<AuthAccountPicker> parseAuthResultFromIntent(Intent data) {
        return new Task<>(null, new Exception("sign in cancelled by the user"));
    }
}
