/*
 * Robolectric tests that place the app's adapters and helpers in a running MainActivity. show
 * swaps its content for a laid-out RecyclerView, and taps are checked through the starts
 * MainActivity queues. The endless-scroll listener is driven by real scrolls, and the IP look-up
 * runs against a local HTTP server.
 */
package com.ixnera.carprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.ixnera.carprice.Tools.ActivityItemAdapter;
import com.ixnera.carprice.Tools.BaseAdapter;
import com.ixnera.carprice.Tools.EndLessOnScrollListener;
import com.ixnera.carprice.Tools.FirmSignItemAdapter;
import com.ixnera.carprice.Tools.FlagAdapter;
import com.ixnera.carprice.Tools.IpHttpUtil;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.ixnera.carprice.entity.ActivityEntity;
import com.ixnera.carprice.entity.GroupRelationEntity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The public adapters and tools, each in a running activity of the app. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        SoLoader.setInTestMode();
        // Built first, since Fresco.initialize and every shown list use it as context.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fresco.initialize(main);
    }

    /** A list shown as the activity's content, laid out. */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        // Becoming the content attaches the list to the window, so it gets a size and lays out
        // rows.
        main.setContentView(list);
        // Idling runs the pending layout pass, so rows exist before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void activityRowsShowTitleAndTimeAndOpenTheirDetailPage() {
        ActivityEntity[] entries = new Gson().fromJson("[{title:'新车上市', adspathurl:'asset:///brand_logo/audi.png', activetime:'2026-12-01', descurl:'https://example.org/a'},"
                + "{title:'试驾活动', adspathurl:'asset:///brand_logo/bmw.png', activetime:'2026-12-02', descurl:'https://example.org/b'}]", ActivityEntity[].class);
        ActivityItemAdapter adapter = new ActivityItemAdapter(new ArrayList<>(Arrays.asList(entries)));
        // The click's start is expected on main, the activity given here.
        adapter.setActivity(main);
        // Row 1 is the second entry, so its values cannot be mistaken for the first's.
        View row = show(adapter).getChildAt(1);
        assertEquals("试驾活动", ((TextView) row.findViewById(R.id.activitytitleview)).getText().toString());
        assertEquals("2026-12-02", ((TextView) row.findViewById(R.id.activityptimeview)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The row's title and descurl go out as the title and contenturl extras.
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("试驾活动", intent.getStringExtra("title"));
        assertEquals("https://example.org/b", intent.getStringExtra("contenturl"));
    }

    @Test
    public void baseAdapterSubclassWithRowsCreatesThem() {
        // A subclass giving only a count must still get two rows created, so BaseAdapter creates
        // and binds rows by itself.
        assertEquals(2, show(new BaseAdapter<String>() {
            @Override
            public int getItemCount() {
                return 2;
            }
        }).getChildCount());
    }

    @Test
    public void detailPageShowsItsTitleAndUrlAndTheCustomBackOpensMainActivity() {
        Intent intent = new Intent().putExtra("title", "新车上市").putExtra("contenturl", "https://example.org/a");
        Activity detail = Robolectric.buildActivity(NewsDetailCustomBackActivity.class, intent).setup().get();
        assertEquals("新车上市", ((TitleBarLayout) detail.findViewById(R.id.titlebar)).getTextView().getText().toString());
        assertEquals("https://example.org/a", shadowOf((WebView) detail.findViewById(R.id.content_webview)).getLastLoadedUrl());
        // Called directly, so the overridden back runs without a key event.
        detail.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void flagAdapterShowsTheHeaderAndOneRowThatOpenTheirScreens() {
        FlagAdapter adapter = new FlagAdapter(Arrays.asList("德国", "美国"));
        adapter.setActivity(main);
        // Only a plain View is given as header, yet child 0 must hold the three entry buttons.
        adapter.addHeaderView(new View(main));
        RecyclerView list = show(adapter);
        assertEquals(2, list.getChildCount());
        View header = list.getChildAt(0);
        header.findViewById(R.id.firm_sprite).performClick();
        assertEquals(".activity.SignFirmActivity", SignScreensTest.started(main));
        header.findViewById(R.id.person_sprite).performClick();
        assertEquals(".activity.SignPersonActivity", SignScreensTest.started(main));
        header.findViewById(R.id.sign_sprite).performClick();
        assertEquals(".activity.SignCarsignActivity 车标大全", SignScreensTest.started(main));
        list.getChildAt(1).performClick();
        assertEquals(".activity.SignCarsignActivity 德国", SignScreensTest.started(main));
    }

    @Test
    public void endlessScrollAsksForTheNextPageOnlyWhenMoreItemsCame() {
        // A hundred items reach far past the screen, so the end is reached only by scrolling.
        final List<GroupRelationEntity> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add(new GroupRelationEntity());
        }
        RecyclerView list = show(new FirmSignItemAdapter(items));
        final List<Integer> pages = new ArrayList<>();
        list.addOnScrollListener(new EndLessOnScrollListener((LinearLayoutManager) list.getLayoutManager()) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }
        });
        // A short scroll near the top must not ask for a page.
        list.scrollBy(0, 50);
        assertEquals(0, pages.size());
        // The jump is laid out when the looper idles, which reports the scroll; reaching the end
        // asks for page 1.
        list.scrollToPosition(99);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), pages);
        // Small moves at the end with no new items must not ask again.
        list.scrollBy(0, -10);
        list.scrollBy(0, 10);
        assertEquals(Arrays.asList(1), pages);
        for (int i = 0; i < 20; i++) {
            items.add(new GroupRelationEntity());
        }
        // Twenty more items raise the count from 100 to 120; reaching the new end then asks for
        // page 2.
        list.getAdapter().notifyDataSetChanged();
        list.scrollToPosition(119);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2), pages);
    }

    /** What GetNetIp sends for the answer of a small local server: status and GBK body. */
    private Object netIp(int status, String body) throws Exception {
        final byte[] bytes = body.getBytes("GBK");
        final int code = status;
        // Port 0 lets the system pick a free port, read back below for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(code, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        final List<Message> messages = new ArrayList<>();
        try {
            // The handler is bound to the main looper, so messages arrive only while the test
            // idles it.
            IpHttpUtil.GetNetIp(new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Copied, because the looper recycles the original message after handleMessage
                    // returns.
                    messages.add(Message.obtain(msg));
                }
            }, "http://127.0.0.1:" + server.getAddress().getPort() + "/cityjson");
            // Polls for up to ten seconds, idling the main looper each round, until the look-up's
            // message arrives.
            long deadline = System.currentTimeMillis() + 10000;
            while (messages.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            // Stopped in finally, so a failed wait does not leave the port bound.
            server.stop(0);
        }
        // Exactly one message with what 1 is expected on success and failure alike, its obj
        // carrying the address.
        assertEquals(1, messages.size());
        assertEquals(1, messages.get(0).what);
        return messages.get(0).obj;
    }

    @Test
    public void ipLookUpSendsTheCipOrTheFailureAddress() throws Exception {
        // The address must be the cip value taken out of the script-style answer.
        assertEquals("203.0.113.7", netIp(200, "var returnCitySN = {\"cip\": \"203.0.113.7\", \"cid\": \"110000\", \"cname\": \"北京市\"};"));
        // A server error must still send one message, with a fixed fallback address.
        assertEquals("0.0.0.0", netIp(500, "error"));
    }
}
