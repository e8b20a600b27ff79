/*
 * Read-only holder for one activity item: six String fields plus MWeixin and MWeibo share details,
 * each with a getter. No constructor or setter here assigns the fields, so all stay null until
 * they are filled from outside.
 */
package com.ixnera.carprice.entity;

public class ActivityEntity {
    private String title;
    private String adspathurl;
    private String activetime;
    private String isapp;
    private String descurl;
    private String isshare;
    private MWeixin mWeixin;
    private MWeibo mWeibo;

    public String getTitle() {
        return title;
    }

    public String getAdspathurl() {
        return adspathurl;
    }

    public String getActivetime() {
        return activetime;
    }

    public String getIsapp() {
        return isapp;
    }

    public String getDescurl() {
        return descurl;
    }

    public String getIsshare() {
        return isshare;
    }

    public MWeixin getmWeixin() {
        return mWeixin;
    }

    public MWeibo getmWeibo() {
        return mWeibo;
    }
}
