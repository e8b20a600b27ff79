/*
 * Status fields from BaseEntity plus a list of ScreenEntity items.
 */
package com.ixnera.carprice.entity;

import java.util.List;

public class ScreenModel extends BaseEntity {
    private List<ScreenEntity> data;

    public List<ScreenEntity> getData() {
        return data;
    }
}
