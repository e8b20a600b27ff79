/*
 * Grouped-list adapter that reports zero groups, no headers or footers, layout ids of 0 and empty
 * bind callbacks, so a RecyclerView given it shows no rows. The two-argument constructor keeps the
 * caller's ActivityEntity list in mlist; the one-argument form leaves mlist null.
 */
package com.ixnera.carprice.Tools;

import android.content.Context;

import com.ixnera.carprice.entity.ActivityEntity;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class ActivityGroupAdapter extends GroupedRecyclerViewAdapter {
    private ArrayList<ActivityEntity> mlist;

    public ActivityGroupAdapter(Context context) {
        super(context);
    }

    public ActivityGroupAdapter(Context context,ArrayList<ActivityEntity> list){
        super(context);
        // The list is held by reference, not copied, so later edits made by the caller are visible
        // through mlist.
        mlist = list;
    }
    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return 0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

    }
}
