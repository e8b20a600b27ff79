// Stand-in for GroupedRecyclerViewAdapter's BaseViewHolder (not served here): the members the app calls.
package com.donkingliang.groupedadapter.holder;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Calls findViewById on every call, whereas the library's holder caches looked-up views by id.
     */
    public View get(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        ((TextView) get(id)).setText(text);
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) get(id)).setImageResource(resId);
    }

    public void setImageBitmap(int id, Bitmap bitmap) {
        ((ImageView) get(id)).setImageBitmap(bitmap);
    }
}
