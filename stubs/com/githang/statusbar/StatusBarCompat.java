// Stand-in for com.githang:status-bar-compat (not served here): sets the status bar's colour.
package com.githang.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * lightIcons true keeps the bar's icons light, for a dark colour.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightIcons) {
        Window window = activity.getWindow();
        // There is no API-level check here, unlike the library, which also handles Android
        // versions before Lollipop.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightIcons ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
