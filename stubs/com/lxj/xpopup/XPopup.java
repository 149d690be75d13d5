// Stand-in for XPopup (com.lxj.xpopup), written from this app's callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Returns the popup itself; call show() on it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
