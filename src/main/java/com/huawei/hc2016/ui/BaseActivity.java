/*
 * Base for the app's activities. On create it makes the status bar transparent with dark icons,
 * registers with the default EventBus and applies the stored language, and getResources forces
 * that language on every resource lookup. A LanguageUtils event recreates the activity, and a
 * sticky UserKickedOffEvent opens the login dialog only in the activity on top of the task.
 * Subclasses call setTagUmeng to have onResume and onPause report page start and end to
 * MobclickAgent. A touch outside a focused EditText hides the keyboard.
 */
package com.huawei.hc2016.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.huawei.hc2016.app.MyApp;
import com.huawei.hc2016.bean.event.UserKickedOffEvent;
import com.huawei.hc2016.utils.KeyboardUtils;
import com.huawei.hc2016.utils.LanguageUtils;
import com.huawei.hc2016.utils.LogUtil;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static and overwritten in every onCreate and onResume, so it holds the most recently created
     * or resumed activity.
     */
    protected static Context mContext;
    /**
     * Page name sent to MobclickAgent; onPause clears it after reporting, so reporting continues
     * only if setTagUmeng is called again before the next resume.
     */
    private String TagUmeng;
    /**
     * Gate for page reporting; both it and a non-empty tag are needed.
     */
    private boolean isSend;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 1.0f)
                .init();

        // Paired with unregister in onDestroy; without it neither @Subscribe method is ever
        // called.
        EventBus.getDefault().register(this);
        LanguageUtils.set(this, LanguageUtils.getLanguage(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void languageChangeListener(LanguageUtils event) {
        // Recreating rebuilds the views, so every string is loaded again through getResources with
        // the new locale.
        recreate();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void userKickedOff(UserKickedOffEvent userKickedOffEvent){
         // Sticky delivery hands over an event posted before this activity registered; the
         // top-of-task check keeps activities lower in the stack from opening their own dialog.
         if(isActivityTop())
         {
             LoginPopDialog.CheckLogin(BaseActivity.this,true);
         }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call starts from a default configuration and sets the stored locale when there is
        // one, so resources follow the app's chosen language rather than the device setting.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        Locale targetLocal = LanguageUtils.getLanguage(MyApp.getInstance());
        if (targetLocal != null) {
            configuration.setLocale(targetLocal);
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }
    /**
     * Compares the top task's class name against this class's full name by substring.
     */
    private boolean isActivityTop()
    {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the one currently in front.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        String module = null;
        if(runningTaskInfos != null)
        {
            module = runningTaskInfos.get(0).topActivity.getClassName();
        }
        if(TextUtils.isEmpty(module))
        {
            return false;
        }
        else
        {
            LogUtil.e(module + "类存在于栈顶；指定类：" + getClass().getName() + "   返回Boolean值：" + module.contains(getClass().getName()));
            // Because of contains, a top class "a.MainX" also matches a base name "a.Main".
            return module.contains(getClass().getName());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        // Nothing is reported when the tag is empty or reporting was turned off.
        if( !TextUtils.isEmpty(TagUmeng) && isSend){
            MobclickAgent.onPageStart(TagUmeng);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the activity leaves the foreground.
        KeyboardUtils.hideKeyboard(BaseActivity.this);
        if( !TextUtils.isEmpty(TagUmeng) && isSend){
            MobclickAgent.onPageEnd(TagUmeng);
            TagUmeng = null;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ImmersionBar.with(this).destroy();
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        //touch out EditText,hide softkeyboard
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }

        // The event is still dispatched normally; hiding the keyboard does not consume the tap.
        return super.dispatchTouchEvent(ev);

    }

    /**
     * True only when the focused view is an EditText and the touch lies outside its window bounds;
     * the comparisons are strict, so the edges count as outside. Example: left 100, width 200
     * gives right 300, so a touch at x 300 hides the keyboard.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return false;

    }

    private void hideKeyboard(IBinder binder) {
        // The token is only tested for null; the keyboard is hidden through KeyboardUtils on the
        // whole activity.
        if (binder != null) {
            KeyboardUtils.hideKeyboard(this);
        }
    }

    public void setTagUmeng(String tag, boolean isSend){
        // With isSend false the old tag is kept but reporting stops.
        if (isSend)
           this.TagUmeng = tag;
        this.isSend = isSend;
    }

}
