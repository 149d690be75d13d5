// Stand-in for JD Kepler SDK (com.kepler.jd), written from this app's callers.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
