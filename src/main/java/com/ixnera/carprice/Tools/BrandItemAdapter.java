/*
 * Adapter that always reports three rows, each inflated from branditem_layout into a
 * BrandItemHolder. Binding changes nothing, so all three rows show the layout's default content.
 */
package com.ixnera.carprice.Tools;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnera.carprice.R;

public class BrandItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充item视图
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.branditem_layout,parent,false);
        return new BrandItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at three and is not tied to any data.
        return 3;
    }
    public class BrandItemHolder extends RecyclerView.ViewHolder {

        private View view;
        public BrandItemHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }
}
