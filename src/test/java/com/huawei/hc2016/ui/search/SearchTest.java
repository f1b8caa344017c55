/*
 * Exercises the search screen of event 1001 with the app language set to "ch", against the local
 * test server. The setup enters the event, taps the home screen's search button and builds
 * SearchActivity from the Intent that tap started. The tests then type into the search box or tap
 * hot-word and history tags, and read the result fragment's three tabs through tab and the tag
 * groups through tags. They also check the search history and hot-word tables through DBManager's
 * DAOs. ShadowLooper.idleMainLooper drains posted main-thread work between steps so views and
 * fragments have caught up before they are read.
 */
package com.huawei.hc2016.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hc2016.R;
import com.huawei.hc2016.TestServer;
import com.huawei.hc2016.db.DBManager;
import com.huawei.hc2016.ui.seminar.HomeFragment;
import com.huawei.hc2016.ui.seminar.SeminarActivity;
import com.huawei.hc2016.utils.AppCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private SearchActivity search;

    /** From the launcher into the event, then the home screen's search button. */
    @Before
    public void openSearch() {
        TestServer.start();
        // The language is stored before entering the event, so the results and tags come back with
        // their Chinese names.
        AppCache.save("language", "ch");
        SeminarActivity event = TestServer.enterEvent("1001");
        for (Fragment f : event.getSupportFragmentManager().getFragments()) {
            // The search button sits in the HomeFragment's view, so every attached HomeFragment
            // gets the click.
            if (f instanceof HomeFragment) f.getView().findViewById(R.id.home_btn_search).performClick();
        }
        // Building from the Intent the click started passes on whatever extras the home screen
        // sent, which includes the hot words the third test does without.
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(event).getNextStartedActivity()).setup().get();
    }

    /** A word found in sessions, guests and booths, each tab's results, a hot word, the history. */
    @Test
    public void searchTabsHotWordAndHistory() {
        ViewGroup hot = search.findViewById(R.id.tag_hot);
        // Three hot words, in the order the server lists them.
        assertEquals("[云计算, 主题演讲, 展位]", tags(hot).toString());
        ((TextView) search.findViewById(R.id.et_search)).setText("存储");
        search.findViewById(R.id.btn_search).performClick();
        // A search with text shows the result fragment.
        assertTrue(result().isVisible());
        // Tab 0 holds sessions, tab 1 guests and tab 2 booths; each tab has its own list and text
        // ids.
        assertEquals("[分论坛：存储创新]", tab(0, R.id.search_agenda_recycler, R.id.tv_name).toString());
        assertEquals("[陈静]", tab(1, R.id.guest_recycler, R.id.guest_recycler_item_tv_name).toString());
        assertEquals("[示例存储]", tab(2, R.id.show_stand_recycler, R.id.booth_item_tv_name).toString());
        // Drains pending work before the hot tag is tapped, so the earlier search has finished.
        ShadowLooper.idleMainLooper();
        // Tapping the second hot tag fills the search box with its word and searches it.
        hot.getChildAt(1).performClick();
        assertEquals("主题演讲", ((TextView) search.findViewById(R.id.et_search)).getText().toString());
        assertEquals("[主题演讲：智能世界]", tab(0, R.id.search_agenda_recycler, R.id.tv_name).toString());
        // The same tab now holds no booths, because this word matches none.
        assertEquals("[]", tab(2, R.id.show_stand_recycler, R.id.booth_item_tv_name).toString());
        // The history lists the newest search first: the word from the hot tag, then "存储".
        assertEquals("[主题演讲, 存储]", tags(search.findViewById(R.id.tag_history)).toString());
    }

    /** The trash icon clears the history; an empty search shows no results and stores nothing. */
    @Test
    public void clearHistoryAndEmptySearch() {
        ((ViewGroup) search.findViewById(R.id.tag_hot)).getChildAt(0).performClick();
        // Tapping a hot tag runs a search and records it, which makes the history block appear.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.iv_clear_history).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
        // The count is read from the database, so clearing removes the stored rows as well as
        // hiding the view.
        assertEquals(0, DBManager.getDao().getSearchModelDao().count());
        ((TextView) search.findViewById(R.id.et_search)).setText("");
        ShadowLooper.idleMainLooper();
        search.findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        // A search with empty text leaves the result fragment hidden and keeps the start content
        // visible.
        assertFalse(result().isVisible());
        assertEquals(View.VISIBLE, search.findViewById(R.id.nestde_view).getVisibility());
        // The empty search is not written to the history table either.
        assertEquals(0, DBManager.getDao().getSearchModelDao().count());
    }

    /** Opened without the home screen's hot words, the screen fetches them from the server and keeps them. */
    @Test
    public void hotWordsFromServer() {
        // With no stored hot words and no Intent extras, the screen has to ask the server.
        DBManager.getDao().getHotSearchModelDao().deleteAll();
        SearchActivity alone = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The fetch completes asynchronously, so the test polls until all three tags are shown.
        TestServer.waitFor(() -> tags(alone.findViewById(R.id.tag_hot)).size() == 3);
        assertEquals("[云计算, 主题演讲, 展位]", tags(alone.findViewById(R.id.tag_hot)).toString());
        // The fetched words are stored under the event id "1001".
        assertEquals("[云计算, 主题演讲, 展位]", DBManager.getDao().getHotSearchModelDao().load("1001").getNameCn().toString());
    }

    private Fragment result() {
        // Idling first commits pending fragment work so the lookup finds the result fragment in
        // its current state.
        ShadowLooper.idleMainLooper();
        return search.getSupportFragmentManager().findFragmentById(R.id.search_result_frag);
    }

    /** Selects a result tab and reads the texts of its rows. */
    private List<String> tab(int index, int listId, int textId) {
        View root = result().getView();
        ((TabLayout) root.findViewById(R.id.second_tab)).getTabAt(index).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = root.findViewById(listId);
        list.measure(0, 0);
        // The very tall layout lets the RecyclerView bind every row as a child; a screen-high
        // layout would only count the rows that fit.
        list.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        // Rows are read in child order, that is top to bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    private static List<String> tags(ViewGroup tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Each tag child holds its word in txt_interest_name.
            out.add(((TextView) tags.getChildAt(i).findViewById(R.id.txt_interest_name)).getText().toString());
        }
        return out;
    }
}
