// Stand-in for Aliyun face verification SDK (com.aliyun.aliyunface), written from this app's callers.
package com.aliyun.aliyunface.api;

import android.content.Context;

public class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() { }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
