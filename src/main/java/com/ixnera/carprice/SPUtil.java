/*
 * Keeps settings in one private preferences file; get picks its reader from the default's type, so
 * that type must match what put stored.
 */
package com.ixnera.carprice;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores settings in the app's SharedPreferences: a Boolean as a boolean, anything else as text.
 */
public class SPUtil {
    private static final String FILE_NAME = "carprice";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            // Other values are stored as String.valueOf text, so an Integer 5 becomes "5" and is
            // read back with a String default.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /**
     * The type of defaultObject tells which type is read.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // A null default reads as a string; any other default that is neither Boolean nor String
        // throws ClassCastException at the cast.
        return sp.getString(key, (String) defaultObject);
    }
}
