/*
 * Status fields shared by BannerData, MActivityData, MNewsData and ScreenModel; errorCode defaults
 * to 0 and success to false.
 */
package com.ixnera.carprice.entity;

public class BaseEntity {
    private int errorCode;
    private String message;
    private boolean success;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
