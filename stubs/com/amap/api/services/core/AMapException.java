// Stand-in for AMap search (com.amap.api.services), whose answers come from its servers: a search's error, with its code (1000 = success).
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's code for a search its city data cannot answer. */
    public static final int CODE_NO_DATA = 1900;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
