/*
 * Shows car brands grouped under header rows, using the grouped-adapter base. Each
 * BrandGroupEntity becomes one header from brand_header_layout, followed by its BrandEntity
 * children from branditem_layout. Headers show the group's header string. Each child shows the
 * brand name and a logo bitmap that is decoded from the app's assets every time the row is bound.
 * No group has a footer.
 */
package com.ixnera.carprice.Tools;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixnera.carprice.R;
import com.ixnera.carprice.entity.BrandEntity;
import com.ixnera.carprice.entity.BrandGroupEntity;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class  BrandGroupListAdapter extends GroupedRecyclerViewAdapter {
    private static final String TAG = "BrandGroupListAdapter";


    private ArrayList<BrandGroupEntity> mGroups;

    private Context mContext;


    public BrandGroupListAdapter(Context context, ArrayList<BrandGroupEntity> groups) {
        super(context);
        mGroups = groups;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        // A null group list counts as empty rather than throwing.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null children list counts as zero rows, but mGroups is dereferenced without a check,
        // so it must be non-null whenever children are counted.
        ArrayList<BrandEntity> children = mGroups.get(groupPosition).getChildren();
        return children == null ? 0 : children.size();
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
        return R.layout.brand_header_layout;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.branditem_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // The group's header string is shown with two leading spaces.
        holder.setText(R.id.header_textview, "  " + mGroups.get(groupPosition).getHeaderStr());
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final BrandEntity brand= mGroups.get(groupPosition).getChildren().get(childPosition);
        holder.setText(R.id.brand_textview," "+brand.getName());
        // Logos come from assets/brand_logo/ under the file name from getImg(). If the asset can't
        // be opened, the image view is left empty.
        AssetManager am = mContext.getAssets();
        Bitmap bitmap;
        // For example, a brand whose getImg() returns "x.png" is read from brand_logo/x.png.
        // try-with-resources closes the stream after decoding. decodeStream returns null for data
        // it can't decode, which also leaves the image empty.
        try (InputStream is = am.open("brand_logo/"+brand.getImg())) {
            bitmap = BitmapFactory.decodeStream(is);
            holder.setImageBitmap(R.id.brand_imageview,bitmap);
        } catch (IOException e) {
            holder.setImageBitmap(R.id.brand_imageview,null);
        }

    }
}
