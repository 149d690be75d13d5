// Stand-in for Alibaba Baichuan trade SDK (com.alibaba.baichuan), written from this app's callers.
package com.alibaba.baichuan.android.trade.model;

public enum OpenType { Auto, Native }
