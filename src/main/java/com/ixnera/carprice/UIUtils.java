package com.ixnera.carprice;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Converts the screen's pixel size to dp by dividing by the display density; for example 720 px
 * wide at density 2.0 gives 360 dp.
 */
public class UIUtils {
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    /**
     * The screen height in dp.
     */
    public static float getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels / metrics.density;
    }
}
