package com.huawei.hc2016.utils.view;

import android.content.Context;

/**
 * The two-button confirm dialog under the name some screens use: AgendaListPopDialog already is
 * that dialog (getInstance, setPopTitle, setMyPopListener, showDialog, MyDialogListener), so this
 * name only refers to it.
 */
public class MyPopDialog extends AgendaListPopDialog {

    private MyPopDialog(Context context) {
        super(context);
    }
}
