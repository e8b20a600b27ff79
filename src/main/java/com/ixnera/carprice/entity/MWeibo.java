/*
 * Read-only holder for three String share fields, used by the activity, banner, news and screen
 * entities.
 */
package com.ixnera.carprice.entity;

public class MWeibo {
    private String sharedesc;
    private String sharelink;
    private String shareimg;

    public String getSharedesc() {
        return sharedesc;
    }

    public String getSharelink() {
        return sharelink;
    }

    public String getShareimg() {
        return shareimg;
    }
}
