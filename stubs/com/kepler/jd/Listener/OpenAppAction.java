// Stand-in for JD Kepler SDK (com.kepler.jd), written from this app's callers.
package com.kepler.jd.Listener;

/** Progress of opening a page in the JD app: status is one of the constants below. */
public interface OpenAppAction {
    int OpenAppAction_start = 1;
    int OpenAppAction_result_NoJDAPP = 3;
    int OpenAppAction_result_APP = 5;

    void onStatus(int status, String url);
}
