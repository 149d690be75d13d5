// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.trade.biz.applink.adapter;

/** What to do when the shopping app cannot be opened: nothing, open the H5 page, or the download page. */
public enum AlibcFailModeType { AlibcNativeFailModeNONE, AlibcNativeFailModeJumpH5, AlibcNativeFailModeJumpDOWNLOAD }
