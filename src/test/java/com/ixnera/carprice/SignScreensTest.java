/*
 * Robolectric tests that build the sign screens with their real layouts and assets, then check the
 * rows shown and the screen each tap starts. Starts are read from the activity shadow's queue.
 * Each is written as its short class name plus the name extra.
 */
package com.ixnera.carprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.ixnera.carprice.activity.SignCarsignActivity;
import com.ixnera.carprice.activity.SignFirmActivity;
import com.ixnera.carprice.activity.SignPersonActivity;
import com.ixnera.carprice.activity.SignSelectActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The country grid, the brand list, the group map, the brand selection, the quiz. */
@RunWith(RobolectricTestRunner.class)
public class SignScreensTest {
    /** assets/brand.json holds 35 brands. */
    private static final int BRANDS = 35;

    /**
     * The brand screens take their country from this name extra.
     */
    private static Intent named(String name) {
        return new Intent().putExtra("name", name);
    }

    /** The screen that the activity opened last, with its "name" extra. */
    static String started(Activity activity) {
        // Each call removes one intent from the shadow's queue, so repeated calls yield later
        // starts; an empty queue gives null and the next line throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String name = intent.getStringExtra("name");
        // The short name is relative to the package, for example .activity.SignFirmActivity; a
        // name extra adds a space and its text.
        return intent.getComponent().getShortClassName() + (name == null ? "" : " " + name);
    }

    @Test
    public void countryGridOpensTheTappedCountryAndTheHeaderEntries() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.sign_recyclerview);
        // Child 0 is the header with the three entries, so child 2 is the second country row.
        grid.getChildAt(2).performClick();
        assertEquals(".activity.SignCarsignActivity 德国", started(main));
        // started consumes each click's start, so every assertion checks the click just before it.
        grid.getChildAt(0).findViewById(R.id.sign_sprite).performClick();
        assertEquals(".activity.SignCarsignActivity 车标大全", started(main));
        grid.getChildAt(0).findViewById(R.id.firm_sprite).performClick();
        assertEquals(".activity.SignFirmActivity", started(main));
        grid.getChildAt(0).findViewById(R.id.person_sprite).performClick();
        assertEquals(".activity.SignPersonActivity", started(main));
    }

    /** The header and brand texts that the list shows, in order. */
    private static List<String> shown(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView header = list.getChildAt(i).findViewById(R.id.header_textview);
            TextView brand = list.getChildAt(i).findViewById(R.id.brand_textview);
            // A row holds either a header or a brand text, and findViewById gives null for the
            // other, which picks the text added; trim ignores surrounding spaces.
            texts.add((header != null ? header : brand).getText().toString().trim());
            if (brand != null) {
                // Every brand row must also have its logo loaded.
                assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.brand_imageview)).getDrawable());
            }
        }
        // Only attached children are read, so the list must fit on the screen.
        return texts;
    }

    /**
     * Counts through the adapter, so brands laid out off screen count too; headers are not
     * children, so only brands add up.
     */
    private static int brandCount(RecyclerView list) {
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) list.getAdapter();
        int brands = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            brands += adapter.getChildrenCount(group);
        }
        return brands;
    }

    @Test
    public void brandListGroupsTheCountrysBrandsByPinyin() {
        Activity germany = Robolectric.buildActivity(SignCarsignActivity.class, named("德国")).setup().get();
        assertEquals("德国", ((TitleBarLayout) germany.findViewById(R.id.titlebar)).getTextView().getText().toString());
        // Each letter header comes before its brands, and the brands under one letter are kept
        // together.
        assertEquals(Arrays.asList("A", "奥迪", "B", "宝马", "奔驰", "D", "大众"), shown(germany.findViewById(R.id.recyclerView)));
        // here the last brand ends a run of two rather than starting a group of its own
        Activity britain = Robolectric.buildActivity(SignCarsignActivity.class, named("英国")).setup().get();
        assertEquals(Arrays.asList("B", "宾利", "L", "劳斯莱斯", "路虎"), shown(britain.findViewById(R.id.recyclerView)));
    }

    @Test
    public void brandListShowsEveryBrandUnderTheWholeListAndNoneForAnUnknownCountry() {
        Activity all = Robolectric.buildActivity(SignCarsignActivity.class, named("车标大全")).setup().get();
        // The whole-list name shows every brand in the asset.
        assertEquals(BRANDS, brandCount(all.findViewById(R.id.recyclerView)));
        Activity none = Robolectric.buildActivity(SignCarsignActivity.class, named("瑞士")).setup().get();
        // A country with no brands gives no items at all, not even a header.
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void groupMapShowsEachGroupAndItsButtonOpensTheBrandSelection() {
        Activity firm = Robolectric.buildActivity(SignFirmActivity.class).setup().get();
        RecyclerView list = firm.findViewById(R.id.recyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        // The first group's image must have loaded into its view.
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.itemimageview)).getDrawable());
        ((TitleBarLayout) firm.findViewById(R.id.titlebar)).getButtonRight().performClick();
        // The right title-bar button starts the brand selection with no name extra.
        assertEquals(".activity.SignSelectActivity", started(firm));
    }

    @Test
    public void brandSelectionShowsEveryBrand() {
        Activity select = Robolectric.buildActivity(SignSelectActivity.class).setup().get();
        // The test gives no extra, so this title proves the screen sets the name itself.
        assertEquals("车标大全", ((TitleBarLayout) select.findViewById(R.id.titlebar)).getTextView().getText().toString());
        assertEquals(BRANDS, brandCount(select.findViewById(R.id.recyclerView)));
    }

    @Test
    public void quizPageLoadsTheGameAndEveryNavigationLoadsItAgain() {
        String game = "https://mobi.mconnect.cn/bmw/index.html";
        WebView webView = Robolectric.buildActivity(SignPersonActivity.class).setup().get().findViewById(R.id.content_webview);
        assertEquals(game, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());
        final Uri elsewhere = Uri.parse("https://example.org/other");
        // Loading another address first moves the last loaded URL, so the final check proves the
        // client loaded the game again.
        webView.loadUrl(elsewhere.toString());
        // True from shouldOverrideUrlLoading means the client handled the navigation and the
        // WebView does not load the new page.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return elsewhere; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        assertEquals(game, shadowOf(webView).getLastLoadedUrl());
    }
}
