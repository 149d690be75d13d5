// Stand-in for Aliyun face verification SDK (com.aliyun.aliyunface), written from this app's callers.
package com.aliyun.aliyunface.api;

public interface ZIMCallback {
    /** Returns whether the SDK may close its screens. */
    boolean response(ZIMResponse response);
}
