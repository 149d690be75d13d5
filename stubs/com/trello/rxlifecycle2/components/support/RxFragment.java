// Stand-in for RxLifecycle2 components (com.trello.rxlifecycle2), written from this app's callers.
// The served rxlifecycle-components 2.2.2 extends the pre-AndroidX android.support.v4.app.Fragment
// (checked with javap), which cannot live in this app's AndroidX FragmentManager without Jetifier,
// which is not available here; the app only uses it as a base class, so this one extends AndroidX.
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public abstract class RxFragment extends Fragment {
}
