/*
 * Holds the server base address, with baseURL as a second name for BASE_HTTP_URL, and reads the
 * installed version name from the package manager.
 */
package com.ixnera.carprice.Tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Addresses of the app's own server. Its real address is not known here, so both point at this
 * machine.
 */
public class CarpriceURL {
    public static final String BASE_HTTP_URL = "http://localhost:8080/";
    public static final String baseURL = BASE_HTTP_URL;

    /**
     * The manifest's versionName, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details, since only versionName is needed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
