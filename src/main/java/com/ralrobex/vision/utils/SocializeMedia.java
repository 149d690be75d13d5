package com.ralrobex.vision.utils;

/**
 * Desc  : 分享枚举
 */
public enum SocializeMedia {
	/**
	 * Each value maps to a WeChat scene in ShareUtils.getShareType.
	 */
	WEIXIN, //微信
	WEIXIN_CIRCLE, //朋友圈
	WEIXIN_FAVORITE; //微信收藏
}
