/*
 * Lays out a car-sign screen as header rows followed by exactly one body row. Each header position
 * maps to a view type keyed in mHeaderViews. For a header type, onCreateViewHolder inflates
 * signheader_layout with three tap targets that open the firm, person and full car-sign screens.
 * Every other position gets type 3 and a single sign_item_container_layout row. setActivity must
 * be called before any tap, because each click handler starts its Intent from that activity. A
 * static helper decodes a bitmap from a file path.
 */
package com.ixnera.carprice.Tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnera.carprice.R;
import com.ixnera.carprice.activity.SignCarsignActivity;
import com.ixnera.carprice.activity.SignFirmActivity;
import com.ixnera.carprice.activity.SignPersonActivity;
import com.ixnera.carprice.myinterface.OnItemClickListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用多种不同类型的viewholder
 */
public class FlagAdapter extends RecyclerView.Adapter{

    private static final String TAG = "FlagAdapter";
    /**
     * Header view types start at this base so they can't clash with the body's type 3: the first
     * header added gets 100000, the second 100001.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 100000;
    private OnItemClickListener mOnItemClickListener;
    private Activity activity;
    /**
     * Only the keys drive layout: onCreateViewHolder checks that a view is registered for the
     * type, then inflates signheader_layout rather than using the stored view.
     */
    private SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<>();
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    private List mlist = new ArrayList();

    public FlagAdapter(List list){
        mlist = list;
    }
    @Override//绑定和载入数据
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows are fully wired when they are created, so binding skips them.
        if(isHeaderView(position)){
            return;
        }
        // With h headers, the single body row sits at position h and so reads list index 0; the
        // list must therefore hold at least one entry.
        final String flagEntity = (String)mlist.get(position-getHeadersCount());
    }

    @Override//创建ViewHolder实例并绑定
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // A non-null lookup means viewType is one of the header keys; type 3 has no entry, so it
        // takes the body branch.
        View headerView = mHeaderViews.get(viewType);
        if (headerView != null) {
            //填充item视图
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.signheader_layout,parent,false);
            SignHeaderViewHolder headerViewHolder = new SignHeaderViewHolder(view);
            headerViewHolder.firmlinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SignFirmActivity.class);
                    activity.startActivity(intent);
                }
            });
            headerViewHolder.personlinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, SignPersonActivity.class);
                    activity.startActivity(intent);
                }
            });
            headerViewHolder.signlinearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity,SignCarsignActivity.class);
                    intent.putExtra("name","车标大全");
                    activity.startActivity(intent);
                }
            });
            holder = headerViewHolder;
        }else{
            //填充item视图
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.sign_item_container_layout,parent,false);
            //返回ViewHolder实例
            final FlagHolder flagHolder = new FlagHolder(view);
            flagHolder.flagItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracting 1 lines up with the body row when exactly one header is
                    // registered: the body row is then at position 1 and reads index 0.
                    int position = flagHolder.getAdapterPosition();
                    Intent intent = new Intent(activity, SignCarsignActivity.class);
                    intent.putExtra("name",(String) mlist.get(position-1));
                    activity.startActivity(intent);
                }
            });
            holder = flagHolder;
        }
        return holder;
    }



    @Override//获取item数量
    public int getItemCount() {
        // The count is the number of headers plus one body row, whatever the list size.
        return getHeadersCount()+1;
    }

    /**
     * 用来载入item子项布局控件实例
     */
    static class FlagHolder extends RecyclerView.ViewHolder{
        private GridLayout containerlayout;
        private View flagItemView;
        public FlagHolder(View view){
            super(view);
            flagItemView = view;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            // SparseArrayCompat keeps its keys sorted and addHeaderView inserts increasing keys,
            // so keyAt(i) is 100000 + i; for example, position 0 gives 100000.
            return mHeaderViews.keyAt(position);
        }else{
            return 3;
        }

    }

    public void addHeaderView(View view) {
        // Keying by the current size makes the keys consecutive: an empty map gives 100000, the
        // next header 100001.
        mHeaderViews.put(mHeaderViews.size() + BASE_ITEM_TYPE_HEADER, view);
    }

//是否为头部
    public boolean isHeaderView(int position) {
        return position < getHeadersCount();
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public class SignHeaderViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout firmlinearLayout;
        private LinearLayout personlinearLayout;
        private LinearLayout signlinearLayout;
        private TextView alltextview;
        public SignHeaderViewHolder(View itemView) {
            super(itemView);
            firmlinearLayout = itemView.findViewById(R.id.firm_sprite);
            personlinearLayout = itemView.findViewById(R.id.person_sprite);
            signlinearLayout = itemView.findViewById(R.id.sign_sprite);
        }
    }

    public static Bitmap getLocalBitmap(String url) {
        try (FileInputStream fis = new FileInputStream(url)) {
            // Returns null if the file can't be opened or read, or if its bytes don't decode to an
            // image; the stream is closed either way.
            return BitmapFactory.decodeStream(fis);  /*把流转化为Bitmap图片        */

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
