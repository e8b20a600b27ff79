/*
 * Holds an IP lookup record of four values (blacklisted, ip, time and a geoip list) behind
 * read-only accessors; nothing in the class assigns them.
 */
package com.ixnera.carprice.Tools;

import java.util.List;

public class IPJson {
    /**
     * blacklisted : 0
     * ip : 203.0.113.4
     * time : yyyy/MM/dd HH:mm:ss
     * geoip : [国家, 省份, 城市, 运营商]
     */

    private String blacklisted;
    private String ip;
    private String time;
    private List<String> geoip;

    public String blacklisted() {
        return blacklisted;
    }



    public String ip() {
        return ip;
    }

    public String time() {
        return time;
    }

    public List<String> geoip() {
        return geoip;
    }
}
