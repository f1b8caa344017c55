// Stand-in for the PopupWindowCompat library's com.telmerio.popupwindowcompat.lib.PopupWindowCompat (not served;
// its R class is in the tree): the PopupWindow the app's HomePopWindow extends.
package com.telmerio.popupwindowcompat.lib;

import android.content.Context;
import android.widget.PopupWindow;

public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(Context context) {
        super(context);
    }
}
