/*
 * Builds the modal spinner that BaseActivity shows: a title-less dialog with the dialog_load
 * layout, a see-through background and a light dim.
 */
package com.cybevia.android.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.cybevia.android.lib_common.R;

/** A loading dialog: a spinner on a transparent, non-cancelable-by-touch window. */
public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_load);
        // A tap outside does not close it; the back key still can, because setCancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.2f);
        }
    }
}
