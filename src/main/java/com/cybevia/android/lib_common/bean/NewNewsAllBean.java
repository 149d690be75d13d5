/*
 * News section holding DataListBean items; currentType returns NEW_NEWS_TYPE, which is 3.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

public class NewNewsAllBean extends NewAllBean {
    //消息列表（新）
    public List<DataListBean> newsList;

    @Override
    public int currentType() {
        return NEW_NEWS_TYPE;
    }
}
