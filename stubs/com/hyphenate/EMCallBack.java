// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: the result of a call without a value.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
