/*
 * Walks the start path under Robolectric on a fixed 360x640 dp xhdpi screen and saves a PNG of
 * each screen reached. Every step reads the intent the current activity queued, then builds that
 * activity from it with setup and draws it.
 */
package com.ixnera.carprice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.facebook.soloader.SoLoader;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.ixnera.carprice.activity.ScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, with Robolectric as the host: ScreenActivity, the first-start notice, its button,
 * MainActivity, then each screen that the main screen opens. A PNG of each goes to target/screens/.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        SoLoader.setInTestMode();
        Activity splash = shoot(Robolectric.buildActivity(ScreenActivity.class).setup().get());
        // No flag is stored in a fresh run, so the splash should lead to the first-start notice.
        Activity xie = follow(splash);
        xie.findViewById(R.id.xie_button).performClick();
        Activity main = follow(xie);
        View header = ((RecyclerView) main.findViewById(R.id.sign_recyclerview)).getChildAt(0);
        for (int entry : new int[]{R.id.sign_sprite, R.id.firm_sprite, R.id.person_sprite}) {
            header.findViewById(entry).performClick();
            // main's queue is read after each click, so each entry's screen is followed before the
            // next click.
            Activity opened = follow(main);
            if (entry == R.id.firm_sprite) {
                ((TitleBarLayout) opened.findViewById(R.id.titlebar)).getButtonRight().performClick();
                // The firm screen's right button opens the brand selection, which is shot too.
                follow(opened);
            }
        }
        ((RecyclerView) main.findViewById(R.id.sign_recyclerview)).getChildAt(1).performClick();
        follow(main);
    }

    /** Starts the activity that from asked for, as Android would, and shoots it. */
    private Activity follow(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class comes from the intent's component name, so follow works for any screen
        // started; with nothing queued the intent is null and this throws.
        Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return shoot(Robolectric.buildActivity(next, intent).setup().get());
    }

    private Activity shoot(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        // Setup has laid the window out at the configured size: 360 by 640 dp at xhdpi density 2.0
        // gives a 720 by 1280 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = activity.getClass().getSimpleName();
        if (activity.getIntent().hasExtra("name")) {
            // The name extra keeps files apart when one class shows several names, such as
            // SignCarsignActivity for the whole list and for a country.
            name += "-" + activity.getIntent().getStringExtra("name");
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screens/" + name + ".png");
        return activity;
    }
}
