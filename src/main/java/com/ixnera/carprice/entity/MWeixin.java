/*
 * Read-only holder for five String share fields. It carries sharetitle and sharefriend on top of
 * the three that MWeibo has, and it is used by the same four entities.
 */
package com.ixnera.carprice.entity;

public class MWeixin {
    private String sharetitle;
    private String sharedesc;
    private String sharelink;
    private String shareimg;
    private String sharefriend;

    public String getSharetitle() {
        return sharetitle;
    }

    public String getSharedesc() {
        return sharedesc;
    }

    public String getSharelink() {
        return sharelink;
    }

    public String getShareimg() {
        return shareimg;
    }

    public String getSharefriend() {
        return sharefriend;
    }
}
