/*
 * Robolectric tests of event 1001's booths screen, opened from its tab bar: the list and its
 * search, the hall, area and category filter screen, the hall map, and a booth's web page. The
 * @Before step waits until the page has stored the hall map, the categories and the booths, so
 * each test starts with the five booths listed. Screens the event starts are built from the
 * intents Robolectric recorded. A filter result goes back by hand through receiveResult, and the
 * web page is driven by calling its WebViewClient and JavaScript bridge directly. tap, idle, row
 * and texts hold the timing and layout rules these screens need.
 */
package com.huawei.hc2016.ui.booth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.ui.web.BoothDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The booths of event 1001 from the launcher: list and search, filter, map, detail. */
@RunWith(RobolectricTestRunner.class)
public class BoothsTest {
    private SeminarActivity event;
    /**
     * The booth list on the event screen; each test reads it after the tab has opened.
     */
    private RecyclerView list;

    @Before
    public void openBooths() {
        TestServer.start();
        event = TestServer.enterEvent("1001");
        TabLayout tabs = event.findViewById(R.id.seminar_meun_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The booths tab is found by its tag, not by its position.
            if ("booths".equals(tabs.getTabAt(i).getTag())) {
                tap(tabs.getTabAt(i).view);
            }
        }
        idle();
        // Found only after the tab was tapped and the looper idled, since the page holding it
        // opens then.
        list = event.findViewById(R.id.rv_booth);
        // the page stores the halls' map, the categories and the booths from the server in the background
        TestServer.waitFor(() -> DBManager.getDao().getBoothMapModelDao().count() > 0
                && DBManager.getDao().getCategoryModelDao().count() > 0 && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listAndSearch() {
        // All five booths, in this order.
        assertEquals(Arrays.asList("Example Cloud", "Example Data", "Example Storage", "Example AI", "Example Telecom"), texts(list, R.id.booth_item_tv_name));
        TextView search = event.findViewById(R.id.booth_et_search);
        // "data" matches "Example Data" although the case differs.
        search.setText("data");
        event.findViewById(R.id.booth_btn_search).performClick();
        assertEquals(Arrays.asList("Example Data"), texts(list, R.id.booth_item_tv_name));
        search.setText("nothing like it");
        idle();
        event.findViewById(R.id.booth_btn_search).performClick();
        // A search with no match shows the empty-result view.
        assertEquals(View.VISIBLE, event.findViewById(R.id.tv_no_result).getVisibility());
        search.setText("");
        // Emptying the field restores all 5 booths without another search tap.
        assertEquals(5, texts(list, R.id.booth_item_tv_name).size());
    }

    @Test
    public void filterByHallAndCategoryThenClear() {
        Activity filter = openFilter();
        // Picking a hall fills the area list with that hall's areas, "All" first.
        row(filter.findViewById(R.id.recycle_view_booth_hall), 1).performClick();
        RecyclerView areas = filter.findViewById(R.id.recycle_view_booth_area);
        assertEquals(Arrays.asList("All", "Cloud Zone", "Storage Zone"), texts(areas, R.id.booth_filter_item_tv_name));
        // Row 1 skips "All" and picks "Cloud Zone".
        row(areas, 1).performClick();
        RecyclerView categories = filter.findViewById(R.id.recycle_view_booth_island);
        assertEquals(Arrays.asList("All", "Cloud services", "Databases"), texts(categories, R.id.booth_filter_item_tv_name));
        // Row 2 is "Databases".
        row(categories, 2).performClick();
        done(filter);
        // The hall, area and category narrow the five booths to one.
        assertEquals(Arrays.asList("Example Data"), texts(list, R.id.booth_item_tv_name));
        // The booths screen labels show the chosen hall and category.
        assertEquals("Hall 1", ((TextView) event.findViewById(R.id.txt_booth_hall)).getText().toString());
        assertEquals("Databases", ((TextView) event.findViewById(R.id.txt_booth_booth)).getText().toString());

        filter = openFilter();
        // The screen reopens with the last choice, then Reset and Done clear it.
        assertEquals(View.VISIBLE, filter.findViewById(R.id.linOut_island).getVisibility());
        filter.findViewById(R.id.txt_reset).performClick();
        idle();
        done(filter);
        // After Reset and Done all 5 booths are listed again.
        assertEquals(5, texts(list, R.id.booth_item_tv_name).size());
    }

    @Test
    public void hallMapsToSwitch() {
        // The map button opens the map with no booth chosen, so no location point is shown.
        event.findViewById(R.id.btn_booth_map).performClick();
        Activity map = Robolectric.buildActivity(BoothMapActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
        // One button per hall; with two halls the third button stays hidden.
        assertEquals("1号馆", ((TextView) map.findViewById(R.id.rb_n1)).getText().toString());
        assertEquals("2号馆", ((TextView) map.findViewById(R.id.rb_n2)).getText().toString());
        assertEquals(View.GONE, map.findViewById(R.id.rb_n3).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.iv_point).getVisibility());
        // Selecting the second hall moves the selection off the first.
        map.findViewById(R.id.rb_n2).performClick();
        assertEquals(true, map.findViewById(R.id.rb_n2).isSelected());
        assertEquals(false, map.findViewById(R.id.rb_n1).isSelected());
    }

    @Test
    public void detailAndItsPlaceOnTheMap() throws Exception {
        // Row 0 is booth 5001, "Example Cloud".
        tap(row(list, 0));
        Intent open = shadowOf(event).getNextStartedActivity();
        BoothDetailActivity detail = Robolectric.buildActivity(BoothDetailActivity.class, open).setup().get();
        WebView web = detail.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        assertEquals(true, page.getLastLoadedUrl().contains("showCase.html?boothId=5001&"));
        // The page, once loaded, asks for the map with the booth's place (as its map button does).
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        Object js = page.getJavascriptInterface("huawei_web");
        // The view call carries the booth id, its x and y on the map, and its hall.
        js.getClass().getMethod("view", String.class).invoke(js, "{\"id\":\"5001\",\"xCoordinate\":120,\"yCoordinate\":80,\"pavilion\":\"1号馆\"}");
        Activity map = Robolectric.buildActivity(BoothMapActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The name and location text shown here are not in the call's argument, so the map screen
        // finds them from the booth id.
        assertEquals("Example Cloud", ((TextView) map.findViewById(R.id.tv_booth_name)).getText().toString());
        assertEquals("location:Hall 1 Cloud Zone A101", ((TextView) map.findViewById(R.id.tv_addres)).getText().toString());
        assertEquals(View.VISIBLE, map.findViewById(R.id.iv_point).getVisibility());
        // With one booth shown, the hall switch bar is hidden.
        assertEquals(View.GONE, map.findViewById(R.id.rg_bar).getVisibility());
    }

    /**
     * Taps the filter icon and builds the filter screen from the intent it was started for result
     * with.
     */
    private Activity openFilter() {
        tap(event.findViewById(R.id.iv_booth_filter));
        Intent intent;
        // Screens started for result before the filter are skipped; if none matches, the loop
        // reaches a null and throws.
        do {
            intent = shadowOf(event).getNextStartedActivityForResult().intent;
        } while (!intent.getComponent().getClassName().endsWith("BoothFilerActivity"));
        Activity filter = Robolectric.buildActivity(BoothFilerActivity.class, intent).setup().get();
        return filter;
    }

    private void done(Activity filter) {
        // The Done button sets the filter screen's result.
        filter.findViewById(R.id.txt_define).performClick();
        // Robolectric does not route results, so the filter's result code and intent are handed to
        // the event as onActivityResult would receive them.
        shadowOf(event).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        idle();
    }

    /** A tap a second after the last: ButtonUtils ignores a tap within a second (of real time) of another. */
    private static void tap(View view) {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Idling first runs what earlier taps posted, so this tap meets a settled screen.
        idle();
        view.performClick();
    }

    private static void idle() {
        // Advances the main looper two seconds, running tasks posted with delays up to then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Lays the list out tall so the row is bound; findViewHolderForAdapterPosition gives null for
     * an unbound row, and this call then throws.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of the given view id in each bound row, in screen order.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }
}
