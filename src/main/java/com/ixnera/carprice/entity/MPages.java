/*
 * Holds an item total and a page total, both 0 until their setters run.
 */
package com.ixnera.carprice.entity;

public class MPages {
    private int totalItem;
    private int totalPage;

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }
}
