/*
 * Empty transaction type whose activity-token getter always returns null.
 */
package com.huawei.hc2016.cockroach;

import android.os.IBinder;

public class ClientTransaction {

    public ClientTransaction() {
    }

    public IBinder getActivityToken() {return null;}
}
