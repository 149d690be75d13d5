/*
 * Declares no methods; implementing it adds a type without behaviour.
 */
package com.cybevia.android.lib_common.base;

public interface IBasePresenter {
}
