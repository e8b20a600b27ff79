/*
 * Shows GroupRelationEntity items as image rows inflated from firmitem_layout, decoding each row's
 * bitmap from the app's assets every time the row is bound. The list passed to the constructor
 * replaces the default empty list and is read by reference for both the item count and binding.
 */
package com.ixnera.carprice.Tools;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnera.carprice.R;
import com.ixnera.carprice.entity.GroupRelationEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FirmSignItemAdapter extends RecyclerView.Adapter{

    private List mlist = new ArrayList();

    public FirmSignItemAdapter(List list){
        mlist = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充item视图
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.firmitem_layout,parent,false);
        return new FirmSignItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw list is cast per element, so every entry must be a GroupRelationEntity or
        // binding throws ClassCastException.
        GroupRelationEntity groupRelationEntity = (GroupRelationEntity) mlist.get(position);
        // This cast holds because onCreateViewHolder only ever returns FirmSignItemHolder.
        FirmSignItemHolder firmSignItemHolder = (FirmSignItemHolder)holder;
        // Assets are reached through the row view's own context, so the adapter needs no Context
        // of its own.
        AssetManager am = firmSignItemHolder.view.getContext().getAssets();
        Bitmap bitmap;
        // Images are read from assets/mapgroup/ by getImg(). A file that can't be opened leaves
        // the image view empty.
        try (InputStream is = am.open("mapgroup/"+groupRelationEntity.getImg())) {
            // decodeStream returns null for data it can't decode, which also leaves the view
            // empty.
            bitmap = BitmapFactory.decodeStream(is);
            firmSignItemHolder.imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            firmSignItemHolder.imageView.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


    public class FirmSignItemHolder extends RecyclerView.ViewHolder{
        private View view;
        private TextView textView;
        private ImageView imageView;

        public FirmSignItemHolder(View inflate) {
            super(inflate);
            view = inflate;
            textView = view.findViewById(R.id.textview_title);
            imageView = view.findViewById(R.id.itemimageview);
        }

    }
}
