/*
 * SignCarsignActivity with its name extra forced.
 */
package com.ixnera.carprice.activity;

import android.os.Bundle;

/**
 * The brand selection screen: the brand list of SignCarsignActivity under 车标大全, every brand.
 */
public class SignSelectActivity extends SignCarsignActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the extra is already in the intent while the parent's setup
        // runs.
        getIntent().putExtra("name", "车标大全");
        super.onCreate(savedInstanceState);
    }
}
