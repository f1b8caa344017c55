// Stand-in for JPush's cn.jpush.android.service.JCommonService, the service the push SDK binds to. With no push
// cloud here it offers nothing to bind.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
