// Stand-in for RxLifecycle2 components (com.trello.rxlifecycle2), written from this app's callers.
// The served rxlifecycle-components 2.2.2 extends the pre-AndroidX
// android.support.v7.app.AppCompatDialogFragment (checked with javap), unusable with AndroidX
// without Jetifier, which is not available here; the app only uses it as a base class.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class RxAppCompatDialogFragment extends AppCompatDialogFragment {
}
