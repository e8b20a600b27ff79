/*
 * Shows ActivityEntity rows in a RecyclerView, each with a Fresco image, a title and a time.
 * Tapping a row opens NewsDetailActivity with that row's title and description URL.
 * onCreateViewHolder inflates activityitem_layout and wires the click, and onBindViewHolder fills
 * the row from the shared mActivityDatas list. setActivity must be called before the first tap,
 * because the click handler builds its Intent from that activity and starts it there.
 */
package com.ixnera.carprice.Tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnera.carprice.NewsDetailActivity;
import com.ixnera.carprice.R;
import com.ixnera.carprice.entity.ActivityEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ActivityItemAdapter extends RecyclerView.Adapter{
    private static final String TAG = "ActivityItemAdapter";


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private Activity activity;

    /**
     * Public and held by reference: every bind, click and count reads this list directly, so any
     * change to it must be followed by a RecyclerView notify call.
     */
    public ArrayList<ActivityEntity> mActivityDatas;

    public ActivityItemAdapter(ArrayList<ActivityEntity> activityDatas){
        mActivityDatas = activityDatas;
    }
    @Override//绑定和载入数据
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions map one-to-one onto list indexes; there are no header rows to offset.
        ActivityEntity activityEntity = mActivityDatas.get(position);
        if(holder instanceof ActivityItemHolder){
            ActivityItemHolder activityItemHolder = (ActivityItemHolder) holder;
            // The image address is parsed into a Uri and handed to the Fresco drawee view, which
            // loads it.
            Uri uri = Uri.parse(activityEntity.getAdspathurl());
            activityItemHolder.simpleDraweeView.setImageURI(uri);
            activityItemHolder.titleTextView.setText(activityEntity.getTitle());//载入标题
            activityItemHolder.ptimeTextView.setText(activityEntity.getActivetime());//载入时间
        }
    }

    @Override//创建ViewHolder实例并绑定
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //填充item视图
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activityitem_layout,parent,false);
        final ActivityItemHolder activityItemHolder = new ActivityItemHolder(view);
        //监听点击事件
        activityItemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at creation, because the
                // same holder is rebound to other rows as it is recycled.
                int position = activityItemHolder.getAdapterPosition();
                // A row that is being removed has no position.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ActivityEntity activityEntity = mActivityDatas.get(position);
                Intent intent = new Intent(activity,NewsDetailActivity.class);
                intent.putExtra("title",activityEntity.getTitle());
                intent.putExtra("contenturl",activityEntity.getDescurl());
                activity.startActivity(intent);
            }
        });
        //返回ViewHolder实例
        return activityItemHolder;
    }

    @Override//获取item数量
    public int getItemCount() {
        return mActivityDatas.size();
    }
    /**
     * 用来载入item子项布局控件实例
     */
    static class ActivityItemHolder extends RecyclerView.ViewHolder{

        private View view;
        private TextView titleTextView;
        private SimpleDraweeView simpleDraweeView;
        private TextView ptimeTextView;
        private LinearLayout linearLayout;
        public ActivityItemHolder(View view){
            super(view);
            this.view = view;
            simpleDraweeView = this.view.findViewById(R.id.activity_recyclerview);
            titleTextView = this.view.findViewById(R.id.activitytitleview);
            ptimeTextView = this.view.findViewById(R.id.activityptimeview);
            linearLayout = this.view.findViewById(R.id.activityitem);
        }
    }
}
