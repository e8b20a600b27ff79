/*
 * Data holder with one field, img, read by getImg and never set here.
 */
package com.ixnera.carprice.entity;

/**
 * One entry of assets/grouplist.json: the image file under assets/mapgroup/.
 */
public class GroupRelationEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
