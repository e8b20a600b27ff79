/*
 * Lists the group relation entries read from the grouplist.json asset in a vertical RecyclerView
 * titled 集团图谱. onCreate hides the action bar and makes the title bar's right button open
 * SignSelectActivity. It then loads the asset through init and getLocalJson and builds
 * FirmSignItemAdapter over the loaded list.
 */
package com.ixnera.carprice.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixnera.carprice.R;
import com.ixnera.carprice.Tools.FirmSignItemAdapter;
import com.ixnera.carprice.Tools.TitleBarLayout;
import com.ixnera.carprice.entity.GroupRelationEntity;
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

public class SignFirmActivity extends AppCompatActivity {

    private static final String TAG = "SignFirmActivity";
    private SignSelectActivity signSelectActivity;
    private TitleBarLayout titleBarLayout;
    private RecyclerView recyclerView;
    private List<String> mlist = new ArrayList<String>();
    /**
     * Replaced by getLocalJson; if the asset cannot be read it stays the empty list and the screen
     * shows no rows.
     */
    private List<GroupRelationEntity> groupRelationEntityList = new ArrayList<GroupRelationEntity>();
    private List<GroupRelationEntity> chinaRelationEntityList = new ArrayList<GroupRelationEntity>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_firm_layout);
        StatusBarCompat.setStatusBarColor(this, Color.rgb(52, 138, 255), true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        titleBarLayout = findViewById(R.id.titlebar);
        titleBarLayout.getTextView().setText("集团图谱");
        // SignSelectActivity opens on top, leaving this screen on the back stack.
        titleBarLayout.getButtonRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignFirmActivity.this, SignSelectActivity.class);
                startActivity(intent);
            }
        });
        // init must run before the adapter is built. getLocalJson replaces the list reference, so
        // an earlier adapter would keep the old empty list.
        init();
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        FirmSignItemAdapter adapter = new FirmSignItemAdapter(groupRelationEntityList);
        recyclerView.setAdapter(adapter);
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

    private void init() {
        // Adds four "aa" entries to mlist, then loads the group list.
        for (int j = 0; j < 4; j++) {
            mlist.add("aa");
        }
        getLocalJson();
    }

    private void getLocalJson() {
        AssetManager assetManager = getAssets();
        try {
            // If the asset cannot be opened, the IOException is swallowed and the list keeps its
            // previous value.
            InputStream is = assetManager.open("grouplist.json");
            String json = getStringByInputStream(is);
            Gson gson = new Gson();
            // Arrays.asList wraps the parsed array as a fixed-size list, so adding or removing
            // rows later throws UnsupportedOperationException.
            groupRelationEntityList = Arrays.asList(gson.fromJson(json, GroupRelationEntity[].class));
        } catch (IOException e) {
        }
    }

    /**
     * Same UTF-8 reader as in SignCarsignActivity: lines are joined with no separator, and on an
     * IOException whatever was read so far is returned.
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

    /**
     * Holder with only a getter; as a non-static inner class each instance is tied to an enclosing
     * SignFirmActivity, and list is null until something assigns it.
     */
    public class RelationData {
        private List<GroupRelationEntity> list;

        public List<GroupRelationEntity> getList() {
            return list;
        }
    }
}
