/*
 * Shows car brand logos read from the brand.json asset in a three-column grid grouped under pinyin
 * headers, limited to one country or showing all brands. onCreate takes the name extra as both the
 * title and the filter and loads the asset into mlist. Only after that does it group the list,
 * because groupBrandByCountry reads both mlist and name. The groups feed BrandGroupListAdapter,
 * and the same adapter is handed to GroupedGridLayoutManager.
 */
package com.ixnera.carprice.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.ixnera.carprice.R;
import com.ixnera.carprice.Tools.BrandGroupListAdapter;
import com.ixnera.carprice.Tools.BrandItemAdapter;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.ixnera.carprice.entity.BrandEntity;
import com.ixnera.carprice.entity.BrandGroupEntity;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignCarsignActivity extends AppCompatActivity {

    private static final String TAG = "SignCarsignActivity";
    /**
     * Set from the name extra before grouping; groupBrandByCountry calls name.equals, so the extra
     * has to be present.
     */
    private String name;

    private TitleBarLayout titleBarLayout;
    private RecyclerView recyclerView;

    /**
     * Replaced by the fixed-size list from loadLocalJsonData, or left empty if the asset cannot be
     * read.
     */
    private List<BrandEntity> mlist = new ArrayList<BrandEntity>();
    private List<BrandGroupEntity> glist = new ArrayList<BrandGroupEntity>();
    private BrandItemAdapter brandItemAdapter;
    private BrandGroupListAdapter brandGroupListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_carsign_layout);
        StatusBarCompat.setStatusBarColor(this, Color.rgb(52, 138, 255), true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        titleBarLayout = findViewById(R.id.titlebar);
        titleBarLayout.getTextView().setText(name);
        loadLocalJsonData();
        ArrayList<BrandGroupEntity> glist = groupBrandByCountry(mlist);
        recyclerView = findViewById(R.id.recyclerView);
        brandGroupListAdapter = new BrandGroupListAdapter(this, glist);
        recyclerView.setAdapter(brandGroupListAdapter);
        // Lays out three columns per row; the manager also takes the adapter it lays out, so it
        // can tell group headers from children.
        GroupedGridLayoutManager manager = new GroupedGridLayoutManager(this, 3, brandGroupListAdapter);
        recyclerView.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Groups consecutive entries with the same pinyin, so the list must already be in pinyin
     * order. For A, A, B the first two build group A; then B flushes A with 2 children and, being
     * last, closes group B with 1. A later A after B would open a second A group.
     */
    private ArrayList<BrandGroupEntity> groupBrandByCountry(List<BrandEntity> list) {
        List<BrandEntity> datalist = new ArrayList<BrandEntity>();
        // 车标大全 keeps every brand; any other name keeps only entries whose country equals it
        // exactly.
        if (!name.equals("车标大全")) {
            for (BrandEntity edata : list) {
                if (edata.getCountry().equals(name)) {
                    datalist.add(edata);
                }
            }
            list = datalist;
        }
        ArrayList<BrandGroupEntity> relist = new ArrayList<BrandGroupEntity>();
        // No brands, whether from a missing asset or no country match, gives no groups.
        if (list.isEmpty()) {
            return relist;
        }
        String key = list.get(0).getPinyin();
        ArrayList<BrandEntity> ndatalist = new ArrayList<BrandEntity>();
        for (BrandEntity item : list) {
            if (item.getPinyin().equals(key)) {
                ndatalist.add(item);
                // On the last entry no later key change will flush the open group, so it is closed
                // here.
                if (item.equals(list.get(list.size() - 1))) {
                    BrandGroupEntity bg = new BrandGroupEntity();
                    bg.setHeaderStr(key);
                    bg.setChildren(ndatalist);
                    relist.add(bg);
                }
            } else {
                // A key change flushes the group built so far under the old key and starts a new
                // one with this item.
                Log.d(TAG, "qtz key = " + key + "   pinyin = " + item.getPinyin());
                BrandGroupEntity bg = new BrandGroupEntity();
                bg.setHeaderStr(key);
                bg.setChildren(ndatalist);
                relist.add(bg);
                key = item.getPinyin();
                ndatalist = new ArrayList<BrandEntity>();
                ndatalist.add(item);
                // When the change falls on the last entry, that entry becomes a one-item group of
                // its own.
                if (item.equals(list.get(list.size() - 1))) {
                    BrandGroupEntity bg2 = new BrandGroupEntity();
                    bg2.setHeaderStr(key);
                    ndatalist = new ArrayList<BrandEntity>();
                    ndatalist.add(item);
                    bg2.setChildren(ndatalist);
                    relist.add(bg2);
                }
            }
        }
        return relist;
    }

    private void loadLocalJsonData() {
        AssetManager assetManager = getAssets();
        try {
            InputStream is = assetManager.open("brand.json");
            String json = getStringByInputStream(is);
            Gson gson = new Gson();
            // Gson reads a JSON array of brands; a read failure is swallowed and mlist stays
            // empty.
            mlist = Arrays.asList(gson.fromJson(json, BrandEntity[].class));
        } catch (IOException e) {
        }
    }

    /**
     * Reads the stream as UTF-8 and joins its lines with no separator; on an IOException it
     * returns what was read so far.
     */
    private String getStringByInputStream(InputStream is) {
        BufferedReader reader;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                builder.append(nextLine);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
