/*
 * Callback with one method that receives an Intent and returns a boolean.
 */
package com.journeyapps.barcodescanner;

import android.content.Intent;

public interface HandleCallback {
    boolean disposeDataCanClose(Intent data);
}
