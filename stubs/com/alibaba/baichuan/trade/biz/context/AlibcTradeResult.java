// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.trade.biz.context;

/** Result of a finished trade action. */
public class AlibcTradeResult {
}
