/*
 * Mutable holder for one news item and the element type of MNewsData. Most fields are Strings,
 * isshare and type are ints that default to 0, and url is a list of Strings. Every field has a
 * setter; wx and wb have no getter here.
 */
package com.ixnera.carprice.entity;

import java.util.ArrayList;
import java.util.List;

public class NewsItemEntity {
    private String id;
    private String title;
    private String summary;
    private String isout;
    private String isads;
    private String linkurl;
    private String ptime;
    private String sub;
    private String source;


    /**
     * This is an int here, where the other entities use a String, so an unset value reads as 0
     * rather than null.
     */
    private int isshare;
    private MWeixin wx;
    private MWeibo wb;
    private String isapp;
    private List<String> url;
    private int type;

    /**
     * Accepts any List. When the argument's static type is ArrayList, the ArrayList overload
     * further down is chosen instead, but both store the same reference.
     */
    public void setUrl(List<String> url) {
        this.url = url;
    }

    public void setWb(MWeibo wb) {
        this.wb = wb;
    }

    public void setWx(MWeixin wx) {
        this.wx = wx;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getIsout() {
        return isout;
    }

    public String getIsads() {
        return isads;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getPtime() {
        return ptime;
    }

    public String getSource() {
        return source;
    }

    public String getSub() {
        return sub;
    }

    public int getType() {
        return type;
    }

    public int getIsshare() {
        return isshare;
    }

    public String getIsapp() {
        return isapp;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this item.
     */
    public List<String> getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIsout(String isout) {
        this.isout = isout;
    }

    public void setIsads(String isads) {
        this.isads = isads;

    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setIsshare(int isshare) {
        this.isshare = isshare;
    }

    public void setIsapp(String isapp) {
        this.isapp = isapp;
    }


    /**
     * Has the same effect as the List overload. A call with an ArrayList or a bare null resolves
     * here, because this is the more specific overload.
     */
    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
