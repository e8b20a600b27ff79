/*
 * Data holder with one field, cip, which nothing here sets.
 */
package com.ixnera.carprice.entity;

/**
 * The JSON of the IP look-up; cip is the caller's address.
 */
public class City {
    private String cip;

    public String getCip() {
        return cip;
    }
}
