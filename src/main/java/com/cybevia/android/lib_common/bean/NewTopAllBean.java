/*
 * Top section holding TopNewBean items; currentType returns NEW_TOP_NEW_TYPE, which is 1.
 */
package com.cybevia.android.lib_common.bean;

import java.util.List;

public class NewTopAllBean extends NewAllBean {
    //消息顶部
    public List<TopNewBean> topNewsList;
    @Override
    public int currentType() {
        return NEW_TOP_NEW_TYPE;
    }
}
