/*
 * Status fields from BaseEntity plus a page of NewsItemEntity items, an MPages totals object and
 * an int maxid, each with a getter and a setter.
 */
package com.ixnera.carprice.entity;

import java.util.List;

public class MNewsData extends BaseEntity{
    /**
     * Defaults to 0 until setMaxid runs.
     */
    private int  maxid;
    private MPages pages;
    private List<NewsItemEntity> data;


    public List<NewsItemEntity> getData() {
        return data;
    }

    public MPages getPages() {
        return pages;
    }

    public int getMaxid() {
        return maxid;
    }

    public void setData(List<NewsItemEntity> data) {

        this.data = data;
    }

    public void setPages(MPages pages) {
        this.pages = pages;
    }

    public void setMaxid(int maxid) {
        this.maxid = maxid;
    }
}
