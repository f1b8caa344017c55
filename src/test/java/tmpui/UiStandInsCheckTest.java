package tmpui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.scwang.smartrefresh.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zxy.tiny.Tiny;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.*;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiStandInsCheckTest {

    private static MotionEvent ev(int action, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0);
    }

    @Test
    public void refresh() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        SmartRefreshLayout l = new SmartRefreshLayout(a);
        ListView list = new ListView(a);
        list.setAdapter(new ArrayAdapter<>(a, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        l.addView(list);
        a.setContentView(l);
        int[] calls = new int[2];
        l.setOnRefreshListener(r -> calls[0]++);
        l.setOnLoadMoreListener(r -> calls[1]++);
        l.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        l.layout(0, 0, 400, 800);
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 100));
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 150));
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 500));
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 500));
        assertEquals(1, calls[0]);
        l.finishRefresh();
        // pull up on short content -> auto load more
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 500));
        l.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 400));
        assertEquals(1, calls[1]);
        l.finishLoadMore();
        System.out.println("refresh ok " + Arrays.toString(calls));
    }

    @Test
    public void banner() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ConvenientBanner<String> b = new ConvenientBanner<>(a);
        a.setContentView(b);
        List<String> shown = new ArrayList<>();
        List<Integer> selected = new ArrayList<>();
        b.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int p) { selected.add(p); }
        });
        b.setPages(() -> new Holder<String>() {
            TextView tv;
            public View createView(Context c) { tv = new TextView(c); return tv; }
            public void UpdateUI(Context c, int pos, String d, String n) { tv.setText(d); shown.add(pos + d + n); }
        }, Arrays.asList("x", "y", "z")).setPageIndicator(new int[]{android.R.drawable.btn_star, android.R.drawable.btn_plus});
        b.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        b.layout(0, 0, 400, 200);
        assertEquals(0, b.getCurrentItem());
        b.startTurning(3000);
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1, b.getCurrentItem());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(0, b.getCurrentItem()); // looped
        b.stopTurning();
        assertFalse(b.isTurning());
        b.setCanLoop(false);
        assertEquals(0, b.getCurrentItem());
        System.out.println("banner ok shown=" + shown + " selected=" + selected);
    }

    @Test
    public void tags() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout t = new TagFlowLayout(a);
        TagAdapter<String> ad = new TagAdapter<String>(Arrays.asList("one", "two", "three")) {
            @Override public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(a); tv.setText(s); tv.setWidth(150); return tv; }
        };
        t.setAdapter(ad);
        ad.setSelectedList(new HashSet<>(Collections.singletonList(1)));
        List<Integer> clicks = new ArrayList<>();
        t.setOnTagClickListener((v, p, parent) -> { clicks.add(p); return false; });
        t.getChildAt(0).performClick();
        assertEquals(new HashSet<>(Arrays.asList(0, 1)), t.getSelectedList());
        assertTrue(t.getChildAt(0).isSelected());
        t.getChildAt(1).performClick();
        assertEquals(new HashSet<>(Collections.singletonList(0)), t.getSelectedList());
        t.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        t.layout(0, 0, 400, t.getMeasuredHeight());
        assertEquals(0, t.getChildAt(2).getLeft());
        assertTrue(t.getChildAt(2).getTop() > 0);
        assertEquals(150, t.getChildAt(1).getLeft());
        System.out.println("tags ok " + clicks + " h=" + t.getMeasuredHeight());
    }

    @Test
    public void tiny() throws Exception {
        File src = File.createTempFile("src", ".png");
        Bitmap bm = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(src)) { bm.compress(Bitmap.CompressFormat.PNG, 100, o); }
        Tiny.FileCompressOptions opt = new Tiny.FileCompressOptions();
        opt.quality = 50;
        Object[] res = new Object[3];
        Tiny.getInstance().source(src).asFile().withOptions(opt).compress((ok, out, th) -> { res[0] = ok; res[1] = out; res[2] = th; });
        for (int i = 0; i < 100 && res[0] == null; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        System.out.println("tiny " + Arrays.toString(res));
        assertEquals(true, res[0]);
        assertTrue(new File((String) res[1]).length() > 0);
    }

    @Test
    public void permissions() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Permission> got = new ArrayList<>();
        new RxPermissions(a).requestEachCombined(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
                .subscribe(got::add);
        assertTrue(got.isEmpty());
        assertNotNull(shadowOf(a).getLastRequestedPermission());
        androidx.fragment.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        f.onRequestPermissionsResult(42, new String[]{android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR}, new int[]{0, -1});
        assertEquals(1, got.size());
        assertFalse(got.get(0).granted);
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        new RxPermissions(a).requestEachCombined(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR).subscribe(got::add);
        assertTrue(got.get(1).granted);
    }

    @Test
    public void gesture() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(a);
        GestureImageView g = new GestureImageView(a);
        parent.addView(g);
        a.setContentView(parent);
        float[] p = new float[4];
        g.setPointInterface((x, y, px, py) -> { p[0] = x; p[1] = y; p[2] = px; p[3] = py; });
        g.setImageDrawable(new BitmapDrawable(a.getResources(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 200);
        g.setPointX(100);
        g.setPointY(50);
        System.out.println("gesture " + Arrays.toString(p) + " zoom=" + g.getController().getState().getZoom());
        g.getController().getState().zoomTo(g.getController().getState().getZoom() * 2, p[2], p[3]);
        g.getController().updateState();
        System.out.println("gesture after zoom " + Arrays.toString(p));
        assertEquals(200f, p[2], 1f);
        assertEquals(100f, p[3], 1f);
    }
}
