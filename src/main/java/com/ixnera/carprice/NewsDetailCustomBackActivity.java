/*
 * Reuses NewsDetailActivity unchanged except for the back key.
 */
package com.ixnera.carprice;

import android.content.Intent;

/**
 * The detail page opened from the splash. The splash has finished, so back opens MainActivity.
 */
public class NewsDetailCustomBackActivity extends NewsDetailActivity {

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling never runs; finish removes this page.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
