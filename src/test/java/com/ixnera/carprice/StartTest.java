/*
 * Robolectric tests of the start path: the splash picks the notice or MainActivity from the stored
 * flag, the notice's button stores it, and the main screen shows its grid. Each test begins with
 * empty preferences, so the flag is unset unless the test writes it. The server splash is driven
 * through the splash's private fields.
 */
package com.ixnera.carprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.ixnera.carprice.activity.ScreenActivity;
import com.ixnera.carprice.entity.ScreenModel;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, the first-start notice and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Runs before every test, so SoLoader is in test mode before any activity is built.
        SoLoader.setInTestMode();
    }

    private Intent startedBySplash() {
        ScreenActivity splash = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // The splash must already be finishing after setup, with its next screen queued.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartOpensXieActivityAndLaterStartsOpenMainActivity() {
        // Nothing is stored yet, so the first start goes to the notice.
        assertEquals(XieActivity.class.getName(), startedBySplash().getComponent().getClassName());
        SPUtil.put(RuntimeEnvironment.getApplication(), "isFirst_start_app", false);
        assertEquals(MainActivity.class.getName(), startedBySplash().getComponent().getClassName());
    }

    @Test
    public void xieButtonStoresTheFlagAndOpensMainActivity() {
        XieActivity xie = Robolectric.buildActivity(XieActivity.class).setup().get();
        xie.findViewById(R.id.xie_button).performClick();
        // The default true comes back only when the key is absent, so false proves the click
        // stored it.
        assertFalse((Boolean) SPUtil.get(xie, "isFirst_start_app", true));
        assertEquals(MainActivity.class.getName(), shadowOf(xie).getNextStartedActivity().getComponent().getClassName());
        assertTrue(xie.isFinishing());
    }

    @Test
    public void mainActivityShowsTheCountryGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.sign_recyclerview);
        // The header counts as the first item, before 14 further ones.
        assertEquals(1 + 14, grid.getAdapter().getItemCount());
        View header = grid.getChildAt(0);
        assertNotNull(header.findViewById(R.id.sign_sprite));
        assertNotNull(header.findViewById(R.id.firm_sprite));
        assertNotNull(header.findViewById(R.id.person_sprite));
        assertEquals("中国", ((TextView) grid.getChildAt(1).findViewById(R.id.flagname_textview)).getText().toString());
    }

    /** The server splash as its answer would show it: nothing in the start sends it, so the test does. */
    @Test
    public void serverSplashShowsItsSkipButtonWhichOpensTheNextScreen() throws Exception {
        ScreenActivity splash = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // Drops the start queued during setup so the later check sees only the skip button's
        // start.
        shadowOf(splash).getNextStartedActivity();
        // Reflection puts a parsed answer into the private field, since no request supplies one
        // here.
        Field model = ScreenActivity.class.getDeclaredField("screenmodel");
        model.setAccessible(true);
        // Gson reads this lenient JSON with unquoted keys and single quotes; the image is a
        // bundled asset.
        model.set(splash, new Gson().fromJson("{data:[{adspathurl:'asset:///mapgroup/toyota_group.png', time:'5', title:'新车', descurl:'https://example.org/a'}]}", ScreenModel.class));
        Field handler = ScreenActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        ((Handler) handler.get(splash)).sendEmptyMessage(0);
        // Idling the main looper delivers message 0 to the splash's handler.
        shadowOf(Looper.getMainLooper()).idle();
        TextView skip = splash.findViewById(R.id.skip_button);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The time value 5 is expected in the label.
        assertEquals("跳过 5S", skip.getText().toString());
        skip.performClick();
        // The flag is still unset, so skipping goes to the notice.
        assertEquals(XieActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
