/*
 * Mutable holder for one brand, with five String fields, each paired with a getter and a setter.
 */
package com.ixnera.carprice.entity;

public class BrandEntity {
    private String name;
    private String img;
    private String pinyin;
    private String country;
    private String searchkey;
    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCountry() {
        return country;
    }

    public String getSearchkey() {
        return searchkey;
    }

    /**
     * The setters store values as given, with no checks, and null is accepted. No field is derived
     * from another, so pinyin need not match name.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSearchkey(String searchkey) {
        this.searchkey = searchkey;
    }
}
