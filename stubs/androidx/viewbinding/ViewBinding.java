// Stand-in for androidx.viewbinding (not served), written from its callers: PermissionX 1.7.1's
// generated dialog binding implements it.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
