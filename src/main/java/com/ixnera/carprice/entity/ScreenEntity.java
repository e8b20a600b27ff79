/*
 * Holder for one ScreenModel entry. It has the adid, lp, adtype and desc fields, two String lists,
 * and the BannerEntity fields plus adstype and time. Only getters are shown, and only adid gets a
 * value here.
 */
package com.ixnera.carprice.entity;

import java.util.List;

public class ScreenEntity {
    private String adid; /*广告id*/

    private String lp; /*用户落地页*/
    private String adtype; /*广告类别*/
    private String desc; /*广告描述*/
    private List<String> pm;
    private List<String> cm;
    private String title;
    private String adspathurl;
    private String isapp;
    private String adstype;
    private String descurl;
    private String time;
    private String isshare;
    private MWeibo weibo;
    private MWeixin weixin;
    /**
     * Sets adid to an empty string, so getAdid does not return null unless something outside
     * overwrites it; every other field starts null.
     */
    public ScreenEntity(){
        adid="";
    }



    public String getAdid() {
        return adid;
    }

    public String getLp() {
        return lp;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<String> getPm() {
        return pm;
    }

    public List<String> getCm() {
        return cm;
    }
    public String getTitle() {
        return title;
    }

    public String getAdspathurl() {
        return adspathurl;
    }


    public String getIsapp() {
        return isapp;
    }

    public String getAdstype() {
        return adstype;
    }

    public String getDescurl() {
        return descurl;
    }

    public String getTime() {
        return time;
    }

    public String getIsshare() {
        return isshare;
    }

    public MWeibo getWeibo() {
        return weibo;
    }

    public MWeixin getWeixin() {
        return weixin;
    }
}
