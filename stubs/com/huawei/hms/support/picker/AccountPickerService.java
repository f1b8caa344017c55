// Stand-in for the vendor account kit's account-picker service: makes the intent that opens the account picker.
package com.huawei.hms.support.picker;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.support.picker.request.AccountPickerParams;

import java.util.Map;

public class AccountPickerService {
    private final Activity activity;
    private final AccountPickerParams params;

    AccountPickerService(Activity activity, AccountPickerParams params) {
        this.activity = activity;
        this.params = params;
    }

    /** Start it for a result; the result goes to AccountPickerManager.parseAuthResultFromIntent. */
    public Intent signIn() {
        Intent intent = new Intent(activity, AccountPickerActivity.class);
        for (Map.Entry<String, String> entry : params.values().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }
}
