/*
 * Generic RecyclerView adapter base that reports zero items and has an empty bind step.
 */
package com.ixnera.carprice.Tools;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixnera.carprice.myinterface.OnItemClickListener;

import java.util.List;

public class BaseAdapter<V> extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;

    private List<V> mValueList;

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps a bare View made from the
        // parent's context.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }
}
