/*
 * One-button notice screen: the click records the first start as done, then starts MainActivity
 * and finishes so back cannot return here.
 */
package com.ixnera.carprice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Shown on the first start only: agreeing clears isFirst_start_app, so ScreenActivity opens
 * MainActivity from then on.
 */
public class XieActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xie_layout);
        findViewById(R.id.xie_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the next screen starts; put uses apply, which updates the
                // in-memory value at once, so any later read already sees false.
                SPUtil.put(XieActivity.this, "isFirst_start_app", false);
                startActivity(new Intent(XieActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
