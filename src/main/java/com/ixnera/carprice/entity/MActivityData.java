/*
 * Status fields from BaseEntity plus a list of ActivityEntity items.
 */
package com.ixnera.carprice.entity;

import java.util.List;

public class MActivityData extends BaseEntity {
    List<ActivityEntity> data;

    public List<ActivityEntity> getData() {
        return data;
    }
}
