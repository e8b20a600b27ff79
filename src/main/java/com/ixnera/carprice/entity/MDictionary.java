/*
 * Serializable pair of two Strings, set by the constructor and changeable through the setters.
 */
package com.ixnera.carprice.entity;

import java.io.Serializable;

public class MDictionary implements Serializable {
    private String mkey;
    private String mValue;

    public String getMkey() {
        return mkey;
    }

    public String getmValue() {
        return mValue;
    }

    public void setMkey(String mkey) {
        this.mkey = mkey;
    }

    public void setmValue(String mValue) {
        this.mValue = mValue;
    }

    /**
     * This is the only constructor, so each instance needs both values at creation; either value
     * may be null.
     */
    public MDictionary(String mkey, String mValue) {
        this.mkey = mkey;
        this.mValue = mValue;

    }
}
