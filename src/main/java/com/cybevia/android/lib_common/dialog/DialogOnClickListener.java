/*
 * Callback contract for a two-button dialog; each method receives the TextView that was tapped.
 */
package com.cybevia.android.lib_common.dialog;

import android.widget.TextView;

/** Clicks on the left and right buttons of NormalChangeBtnAlertDialog. */
public interface DialogOnClickListener {
    void clickLeftButton(TextView v);

    void clickRightButton(TextView v);
}
