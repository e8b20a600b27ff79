/*
 * Read-only holder for one banner item. It has the same fields as ActivityEntity apart from
 * activetime, with the share getters named getWeixin and getWeibo. All fields start null, since
 * nothing here assigns them.
 */
package com.ixnera.carprice.entity;

public class BannerEntity {
    private String title;
    private String adspathurl;
    private String isapp;
    private String descurl;
    private String isshare;
    private MWeixin weixin;
    private MWeibo weibo;

    public String getTitle() {
        return title;
    }

    public String getAdspathurl() {
        return adspathurl;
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

    public MWeixin getWeixin() {
        return weixin;
    }

    public MWeibo getWeibo() {
        return weibo;
    }

}
