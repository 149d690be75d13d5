/*
 * Defines the appearance values a toast style must provide: background and text colours, text
 * size, gravity and offsets, four paddings, corner radius, a Z value and a maximum line count.
 */
package com.cybevia.android.lib_common.toast;

import androidx.annotation.ColorInt;

public interface IToastStyle {

    /**
     * 获取吐司背景色
     */
    @ColorInt
    int getBackgroundColor();

    /**
     * 获取吐司文本的颜色
     */
    @ColorInt
    int getTextColor();

    /**
     * 获取吐司文本的大小
     */
    float getTextSize();

    /**
     * 获取吐司的重心
     */
    int getGravity();

    /**
     * 获取 x 轴偏移
     */
    int getXOffset();

    /**
     * 获取 y 轴偏移
     */
    int getYOffset();


    /**
     * 获取吐司左边填充值
     */
    int getPaddingLeft();

    /**
     * 获取吐司右边填充值
     */
    int getPaddingRight();

    /**
     * 获取吐司顶部填充值
     */
    int getPaddingTop();

    /**
     * 获取吐司底部填充值
     */
    int getPaddingBottom();

    /**
     * 获取吐司圆角半径
     */
    int getCornerRadius();

    int getZ();

    int getMaxLines();

}
