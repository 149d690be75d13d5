// Stand-in for Aliyun face verification SDK (com.aliyun.aliyunface), written from this app's callers.
package com.aliyun.aliyunface.api;

/** Outcome of a verification: code 1000 means verified. */
public class ZIMResponse {
    public int code;
    public String reason;
    public String msg;
}
