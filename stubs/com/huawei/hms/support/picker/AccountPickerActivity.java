// Stand-in for the vendor account kit's account-picker screen. The vendor's account service cannot be reached
// here, so the picker answers at once as a user who cancelled: it never signs anyone in.
package com.huawei.hms.support.picker;

import android.app.Activity;
import android.os.Bundle;

public class AccountPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
