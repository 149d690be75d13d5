/*
 * Result callback with no payload on success, only a message on failure.
 */
package com.ralrobex.vision.utils;

public interface CallBack {
	void onSuccess();

	void onFail(String msg);
}
