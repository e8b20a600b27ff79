/*
 * Scroll listener that asks a subclass for the next page when a linear list nears its end. It
 * compares the current item count with the last count it recorded: growth ends the loading state,
 * and then reaching the tail calls onLoadMore with an incremented page number.
 */
package com.ixnera.carprice.Tools;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener{
    // 当前页，从0开始
    private int currentPage = 0;
    // 已加载项的数量
    private int totalItemCount;
    // 主要用来存储上一个totalItemCount
    private int previousTotal = 0;
    // 在屏幕上可见的item数量
    private int visibleItemCount;
    // 在屏幕可见的条目中最小的索引
    private int firstVisibleItem;
    // 是否正在上拉加载数据
    private boolean loading = true;

    private LinearLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 在屏幕上可见的item数量
        visibleItemCount = recyclerView.getChildCount();
        // 获取已加载项的总个数
        totalItemCount = mLinearLayoutManager.getItemCount();
        // 在屏幕可见的条目中最小的索引
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        /**总数增加说明上一页已加载完成，结束加载状态*/
        if (loading) {
            // loading starts true and previousTotal starts at 0, so the first scroll after items
            // arrive only records the count. For example, 20 items clears loading and stores 20.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // 若未处于数据加载状态 && 可见项总数小于屏幕上最小项索引 -> 判断为开始加载下一页
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
            currentPage++;
            try {
                onLoadMore(currentPage);
            } catch (Exception e) {
                e.printStackTrace();
                // The page is asked for again on the next scroll.
                currentPage--;
                return;
            }
            loading = true;
        }
    }

    public abstract void  onLoadMore(int currentPage) throws Exception;
}
