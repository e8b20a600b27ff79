/*
 * Shows one group of country flags under a sign header, using the grouped-adapter base. The
 * header, from signheader_layout, gets three tap targets that open the full car-sign list, the
 * firm list and the person list, each started from mContext. Each child, from signitem_layout,
 * shows a country name from countrylist and a flag drawable looked up by name from the child's
 * position.
 */
package com.ixnera.carprice.Tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnera.carprice.R;
import com.ixnera.carprice.activity.SignCarsignActivity;
import com.ixnera.carprice.activity.SignFirmActivity;
import com.ixnera.carprice.activity.SignPersonActivity;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.List;

public class FlagGroupAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "FlagGroupAdapter";
    private List<String> countrylist;

    public FlagGroupAdapter(Context context) {
        super(context);
    }

    public FlagGroupAdapter(Context context,List list){
        super(context);
        this.countrylist = list;
    }
    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // countrylist is set only by the two-argument constructor, so counting children requires
        // that form.
        return countrylist.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.signheader_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.signitem_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Listeners are set again on every header bind; each call replaces the view's previous
        // listener, so rebinding does not stack handlers.
        LinearLayout linearLayoutsign = (LinearLayout)holder.get(R.id.sign_sprite);
        linearLayoutsign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,SignCarsignActivity.class);
                intent.putExtra("name","车标大全");
                mContext.startActivity(intent);
            }
        });
        LinearLayout linearLayoutfirm = (LinearLayout) holder.get(R.id.firm_sprite);
        linearLayoutfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,SignFirmActivity.class);
                mContext.startActivity(intent);
            }
        });
        LinearLayout linearLayoutperson = (LinearLayout) holder.get(R.id.person_sprite);
        linearLayoutperson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SignPersonActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        holder.setText(R.id.flagname_textview, countrylist.get(childPosition));
        // Flag drawables are found by name from the child's 1-based position: child 0 uses flag_1
        // and child 4 uses flag_5. countrylist order must therefore match the flag numbering. If
        // no drawable has that name, getIdentifier returns 0.
        holder.setImageResource(R.id.flag_imageivew,mContext.getResources().getIdentifier("flag_"+(childPosition+1),"drawable",mContext.getPackageName()));
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        // All children share view type 0, so one child layout serves every row.
        return 0;
    }
}
