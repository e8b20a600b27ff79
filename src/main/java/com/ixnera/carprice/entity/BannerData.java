/*
 * Status fields from BaseEntity plus a list of BannerEntity items.
 */
package com.ixnera.carprice.entity;

import java.util.List;

public class BannerData extends BaseEntity {
    private List<BannerEntity> data;

    public List<BannerEntity> getData() {
        return data;
    }

}
