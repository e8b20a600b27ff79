/*
 * Main screen: inflates main_layout and places a CarSignFragment in main_container.
 */
package com.ixnera.carprice;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixnera.carprice.fragment.CarSignFragment;

/**
 * The main screen: it shows CarSignFragment.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        // Only on a fresh start; after re-creation the fragment manager restores the fragment
        // itself, and adding here would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, new CarSignFragment()).commit();
        }
    }
}
