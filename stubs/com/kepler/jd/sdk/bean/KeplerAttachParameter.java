// Stand-in for JD Kepler SDK (com.kepler.jd), written from this app's callers.
package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

/** Extra (tracking) parameters attached to an opened JD page. */
public class KeplerAttachParameter {
    private final Map<String, String> params = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) { params.put(key, value); }
    public Map<String, String> getParams() { return params; }
}
