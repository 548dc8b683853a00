/*
 * Robolectric tests drive MainActivity through its tabs, rows and taps. They check what each tab
 * lists, that the tabs and pager stay in step, and the intent and screen of DetailsVideo_Activity.
 * Picasso is swapped once for an instance that records every thumbnail address and answers with a
 * 1x1 bitmap. Each test builds a fresh activity, and idles the main looper after each action so
 * that fragments and lists finish laying out before anything is read.
 */
package com.quatenix.pagalbetacomedy.Activites_Pagal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatenix.pagalbetacomedy.Adapter_pagal.Adapter_Pagal;
import com.quatenix.pagalbetacomedy.Adapter_pagal.PagerAdapter_Beta;
import com.quatenix.pagalbetacomedy.Fragments_Pagal.HomeFragment;
import com.quatenix.pagalbetacomedy.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This list is static because the Picasso singleton, with its recording lambda, outlives each
     * test instance. It is cleared before every test instead of being recreated.
     */
    static final List<String> thumbnails = new ArrayList<>();
    MainActivity activity;

    @Before
    public void start() {
        // The host's part for Picasso (see README): one instance a run, recording each thumbnail
        // address and serving a bitmap instead of the network.
        try {
            // Picasso allows only one singleton per process. Later calls throw
            // IllegalStateException, which is swallowed, so the first test's instance serves the
            // whole run.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(request -> { thumbnails.add(request.uri.toString()); return request; })
                    .addRequestHandler(new RequestHandler() {
                        @Override public boolean canHandleRequest(Request data) { return true; }
                        @Override public Result load(Request request, int networkPolicy) {
                            return new Result(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.MEMORY);
                        }
                    }).build());
        } catch (IllegalStateException alreadySet) {
        }
        thumbnails.clear();
        // setup() takes the activity through create, start and resume, so the pager and the first
        // page exist when the test body runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work, such as fragment commits and RecyclerView layout, without
        // which findViewByPosition would find no rows.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Selects a tab, idles so the pager switches pages, then looks up the list by id in the whole
     * activity. This works because each fragment's RecyclerView has its own id.
     */
    RecyclerView selectTab(int tab, int list) {
        ((TabLayout) activity.findViewById(R.id.tabLayoutId)).getTabAt(tab).select();
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsOwnVideos() {
        TabLayout tabs = activity.findViewById(R.id.tabLayoutId);
        String[] names = {"Home", "Recent", "Popular"};
        int[] lists = {R.id.recyclerViewHomeId, R.id.recyclerViewRecentId, R.id.recyclerViewPopularId};
        int[] fields = {R.id.titletextId, R.id.timetextId, R.id.viewTextId, R.id.link_TextId};
        String[] arrays = {"_title", "_time", "_views", "_links"};
        assertEquals(3, tabs.getTabCount());
        // The tabs are taken in order, so selecting tab 1 after tab 0 also exercises the switch
        // from one page to the next.
        for (int tab = 0; tab < 3; tab++) {
            RecyclerView list = selectTab(tab, lists[tab]);
            assertEquals(names[tab], tabs.getTabAt(tab).getText().toString());
            assertEquals(tab, ((ViewPager) activity.findViewById(R.id.viewPagerId)).getCurrentItem());
            assertEquals(3, list.getChildCount());
            for (int a = 0; a < 4; a++) {
                // The array is found by name: the tab title plus a suffix. For example, "Recent"
                // plus "_links" resolves the Recent_links string array, whose first three entries
                // must match the three rows.
                String[] values = activity.getResources().getStringArray(activity.getResources()
                        .getIdentifier(names[tab] + arrays[a], "array", activity.getPackageName()));
                for (int row = 0; row < 3; row++) {
                    assertEquals(values[row], text(list.getLayoutManager().findViewByPosition(row), fields[a]));
                    if (a == 3) assertTrue(thumbnails.contains("https://img.youtube.com/vi/" + values[row] + "/mqdefault.jpg"));
                }
            }
        }
    }

    @Test
    public void swipingThePagerSelectsItsTab() {
        ((ViewPager) activity.findViewById(R.id.viewPagerId)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayoutId)).getSelectedTabPosition());
    }

    @Test
    public void pagerAdapterGivesHomePastTheThreeTabs() {
        PagerAdapter_Beta adapter = new PagerAdapter_Beta(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, 3);
        // Position 3 lies past the three tabs, yet getItem still returns a HomeFragment.
        assertTrue(adapter.getItem(3) instanceof HomeFragment);
    }

    @Test
    public void tapOnSecondRecentVideoOpensItsDetails() {
        // This taps the second row (position 1) of the Recent tab. Robolectric records the started
        // activity instead of launching it, so the intent can be read back.
        selectTab(1, R.id.recyclerViewRecentId).getLayoutManager().findViewByPosition(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsVideo_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Exam Night Panic", intent.getStringExtra("titles_key"));
        assertEquals("7:18", intent.getStringExtra("times_key"));
        assertEquals("950 views", intent.getStringExtra("view_key"));
        assertEquals("Zr3vG8kUa6B", intent.getStringExtra("links_key"));

        // Building the details screen from the captured intent checks that both activities use the
        // same extra keys.
        DetailsVideo_Activity details = Robolectric.buildActivity(DetailsVideo_Activity.class, intent).setup().get();
        View screen = details.findViewById(android.R.id.content);
        assertEquals("Exam Night Panic", text(screen, R.id.detailsTitleId));
        assertEquals("7:18", text(screen, R.id.detailsTimeId));
        assertEquals("950 views", text(screen, R.id.detailsViewsId));
        WebView webView = details.findViewById(R.id.webViewId);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The loaded address is the embed prefix plus the "links_key" extra, here Zr3vG8kUa6B.
        assertEquals("https://www.youtube.com/embed/Zr3vG8kUa6B", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void tapOnRowWithNoPositionShowsErrorAndStartsNothing() {
        String[] one = {"x"};
        // The holder is built outside any RecyclerView, so it has no adapter position. On click,
        // the test expects the error toast and no started activity.
        new Adapter_Pagal(activity, one, one, one, one).onCreateViewHolder(new FrameLayout(activity), 0).itemView.performClick();
        assertEquals("Some Error try again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
