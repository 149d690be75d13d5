// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.android.trade.page;

/** The product detail page of one item. */
public class AlibcDetailPage {
    private final String itemId;

    public AlibcDetailPage(String itemId) { this.itemId = itemId; }
    public String getItemId() { return itemId; }
}
