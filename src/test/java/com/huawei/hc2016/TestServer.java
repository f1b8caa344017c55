package com.huawei.hc2016;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.huawei.hc2016.adapter.StartSeminarAdapter;
import com.huawei.hc2016.bean.LoginBean;
import com.huawei.hc2016.bean.SessionBean;
import com.huawei.hc2016.bean.UserModel;
import com.huawei.hc2016.http.RetrofitApi;
import com.huawei.hc2016.bean.DaoSession;
import com.huawei.hc2016.bean.PartnerBeanDao;
import com.huawei.hc2016.bean.booth.BoothModelDao;
import com.huawei.hc2016.bean.seminar.Seminar2.GuestsBeanDao;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.StartMainActivity;
import com.huawei.hc2016.ui.login.SplashActivity;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AESUtils;
import com.huawei.hc2016.utils.AppCache;
import com.huawei.hc2016.utils.ButtonUtils;
import com.huawei.hc2016.utils.view.HomePopWindow;
import com.huawei.hc2016.utils.view.LoginPopDialog;
import com.huawei.hc2016.utils.GetDeviceId;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.robolectric.util.ReflectionHelpers;

import server.Server;

/**
 * Test support: the stand-in server on a free port of this machine, with the app's requests
 * pointed at it, and a wait that runs the main looper while the app's background work answers.
 */
public final class TestServer {

    private TestServer() {
    }

    /**
     * Starts a new server (fresh state) and points the app at it. The app starts as a new install
     * in a new process: the singletons that would outlive a test in Robolectric's class loader
     * (the preferences AppCache holds, EventBus with the last test's screens, Glide with the last
     * test's cache folder) begin afresh.
     */
    public static Server start() {
        ReflectionHelpers.setStaticField(AppCache.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(Glide.class, "glide", null);
        RxJavaPlugins.reset();
        // The popup menu and the login prompt of the last event screen, and the tap guards: ButterKnife's, which a test
        // ending right after a tap leaves shut (its reopening was queued on the reset main looper),
        // and ButtonUtils', whose last tap would make a first tap of the next test a double tap.
        HomePopWindow.homePopWindow = null;
        ReflectionHelpers.setStaticField(LoginPopDialog.class, "prompt", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastButtonId", -1);
        ReflectionHelpers.setStaticField(ButtonUtils.class, "lastClickTime", 0L);
        // The chat client: its login, and its conversations and message listeners (the last test's app).
        EMClient.getInstance().logout(true);
        ReflectionHelpers.setField(EMClient.getInstance(), "chatManager", ReflectionHelpers.callConstructor(EMChatManager.class));
        // The last test's server stops: a late request of the last app fails instead of answering into this one.
        if (server != null) {
            server.stop();
        }
        try {
            server = Server.start(0);
            System.setProperty("hc.server", "http://127.0.0.1:" + server.port());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static ThreadPoolExecutor background;

    private static Server server;

    /** From here on the app's background work (RxJava's io scheduler) runs on one thread, in the order it is queued. */
    public static void oneBackgroundThread() {
        background = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(background));
    }

    /** Waits until the background work queued so far is done and the main thread has handled its answers. */
    public static void settle() {
        waitFor(() -> background.getCompletedTaskCount() == background.getTaskCount() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper until the condition holds, for at most thirty seconds (a busy machine is slow). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * From the launcher to the event list as a returning user (video, guide and consent marked done
     * as SplashActivity stores them), once the server's events are listed. The controller steps the
     * list through pause and resume, as when the user leaves it and comes back.
     */
    public static ActivityController<StartMainActivity> eventList() {
        AppCache.save("app_start_video", true);
        AppCache.save("guide", true);
        AppCache.save("agree_law_info", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<StartMainActivity> main = Robolectric.buildActivity(StartMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        waitFor(() -> eventCard(main.get(), "1001") != null);
        return main;
    }

    /**
     * From the launcher into a native event (one with booths, guests and partners), as a returning
     * user: through the event list (eventList), the event's card is tapped, and the event screen is
     * built and left to finish its sync.
     */
    public static SeminarActivity enterEvent(String seminarId) {
        StartMainActivity main = eventList().get();
        View[] card = new View[1];
        waitFor(() -> (card[0] = eventCard(main, seminarId)) != null);
        card[0].performClick();
        Intent enter = shadowOf(main).getNextStartedActivity();
        SeminarActivity event = Robolectric.buildActivity(SeminarActivity.class, enter).setup().get();
        waitFor(() -> synced(seminarId));
        try {
            Thread.sleep(600); // the event's tabs ignore a switch within half a second of the last one
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return event;
    }

    /** The last rows of each chain of the event's sync (HomeFragment) are stored. */
    private static boolean synced(String seminarId) {
        DaoSession dao = DBManager.getDao();
        return dao.getScreeningBean2Dao().load(Long.valueOf(seminarId)) != null
                && dao.getBoothModelDao().queryBuilder().where(BoothModelDao.Properties.SeminarId.eq(seminarId)).count() > 0
                && dao.getGuestsBeanDao().queryBuilder().where(GuestsBeanDao.Properties.SubSeminarId.eq("-1")).count() > 0
                && dao.getPartnerBeanDao().queryBuilder().where(PartnerBeanDao.Properties.SeminarId.eq(seminarId)).count() > 0;
    }

    /** The card of the event in the list, laid out so that it can be tapped; null until listed. */
    public static View eventCard(StartMainActivity main, String seminarId) {
        for (int id : new int[]{R.id.startRecycler, R.id.unstartRecycler, R.id.endRecycler}) {
            RecyclerView list = main.findViewById(id);
            StartSeminarAdapter adapter = list == null ? null : (StartSeminarAdapter) list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                if (seminarId.equals(adapter.getList().get(i).getSeminarId())) {
                    list.measure(0, 0);
                    list.layout(0, 0, 1080, 100000);
                    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                    return holder == null ? null : holder.itemView;
                }
            }
        }
        return null;
    }

    /**
     * Logs the server's first user (li.lei@example.com) in to the event through the server's
     * login endpoint and stores the login as LoginFragment's success path does: the session keys
     * of AppCache for the event and the UserModel row, with the reserved ids that BaseLoginActivity
     * then fetches (getIdList).
     */
    public static UserModel logIn(String seminarId) {
        Map<String, String> map = new HashMap<>();
        map.put("email", "li.lei@example.com");
        map.put("password", "Visit0r!");
        map.put("seminarId", seminarId);
        SessionBean s;
        try {
            s = new Gson().fromJson(RetrofitApi.ApiService().has2019YSZLogin(map,
                    "https://api-project.example/front/glob/user/login").blockingFirst().string(), LoginBean.class).getBody().getContent();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        UserModel u = new UserModel();
        u.setId(seminarId + s.getContactId());
        u.setEaseMobPassword(AESUtils.encrypt(s.getEaseMobPassword(), GetDeviceId.getDeviceId()));
        u.setEaseMobUserName(s.getEaseMobUserName());
        u.setAvatar(s.getAvatar());
        u.setActiveSession(s.getActiveSession());
        u.setContactId(s.getContactId());
        u.setEnterprise(s.getEnterprise());
        u.setInterest(s.getInterest());
        u.setInterestEn(s.getInterestEn());
        u.setIsHidden(s.getIsHidden());
        u.setCanChat(s.getCanChat());
        u.setLoginId(s.getLoginId());
        u.setIsLeader(s.getIsLeader());
        u.setName(s.getName());
        u.setEmail(s.getEmail());
        u.setQrCode(s.getQrCode());
        u.setQrCodeUrl(s.getQrCodeUrl());
        u.setSession(s.getSession());
        u.setPartnerName(s.getPartnerName());
        Map<String, Object> ids = new HashMap<>();
        ids.put("seminarId", seminarId);
        ids.put("sess", s.getSession());
        u.setSubSeminarIds(RetrofitApi.ApiService().getIdList(ids).blockingFirst().getBody().getContent().getItems());
        DBManager.getDao().getUserModelDao().insertOrReplace(u);
        AppCache.save("sess" + seminarId, s.getSession());
        AppCache.save("user_id" + seminarId, s.getContactId() + "");
        AppCache.save("login_email" + seminarId, s.getEmail());
        AppCache.save("activeSession" + seminarId, s.getActiveSession());
        return u;
    }

    /** A tap, and a second's pause: the app ignores a tap within a second of the last one. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drags a pull-to-refresh layout from one height to another and lets go. */
    public static void drag(View layout, int from, int to) {
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, from + (to > from ? 50 : -50)}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        for (int[] m : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
    }

    /** A page's script calls its bridge as a WebView does, on a thread of its own; the main thread then runs what the call posted. */
    public static void bridge(Runnable call) {
        Thread page = new Thread(call);
        page.start();
        try {
            page.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new server whose data differs from the shipped data by these replacements: from, to, from, to... */
    public static void serve(String... fromTo) {
        try {
            String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), "UTF-8");
            for (int i = 0; i < fromTo.length; i += 2) {
                if (!data.contains(fromTo[i])) {
                    throw new AssertionError(fromTo[i]);
                }
                data = data.replace(fromTo[i], fromTo[i + 1]);
            }
            Path file = Files.createTempFile("data", ".json");
            Files.write(file, data.getBytes("UTF-8"));
            System.setProperty("hc.data", file.toString());
            Server copy = Server.start(0);
            System.clearProperty("hc.data");
            System.setProperty("hc.server", "http://127.0.0.1:" + copy.port());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Turns a banner to its page and taps it. */
    public static void tapPage(View banner, int page) {
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        pager.setCurrentItem(pager.getCurrentItem() - ((ConvenientBanner<?>) banner).getCurrentItem() + page, false);
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                pager.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** The view under v that shows exactly this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
