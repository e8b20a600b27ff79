/*
 * Pairs a header string with a list of BrandEntity children, one group per header.
 */
package com.ixnera.carprice.entity;

import java.util.ArrayList;

public class BrandGroupEntity {
    private String headerStr;
    private ArrayList<BrandEntity> children;
    /**
     * Leaves both fields null until the setters run.
     */
    public BrandGroupEntity() {
    }

    /**
     * Keeps the passed list itself, so later changes to that list show through getChildren.
     */
    public BrandGroupEntity( String headerStr, ArrayList<BrandEntity> children) {
        this.headerStr = headerStr;
        this.children = children;
    }

    public void setHeaderStr(String headerStr) {
        this.headerStr = headerStr;
    }

    public void setChildren(ArrayList<BrandEntity> children) {
        this.children = children;
    }

    public String getHeaderStr() {
        return headerStr;
    }

    public ArrayList<BrandEntity> getChildren() {
        return children;
    }
}
