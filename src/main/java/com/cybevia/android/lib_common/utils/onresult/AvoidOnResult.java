/*
 * Starts an activity for a result through a headless ResultFragment, which is looked up by tag or
 * added once per activity. Every AvoidOnResult on the same activity shares that fragment. For each
 * start, the fragment assigns a new request code and stores the callback under it. When the result
 * arrives, it passes resultCode and data to that callback and then forgets it.
 */
package com.cybevia.android.lib_common.utils.onresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result without the caller overriding onActivityResult: a headless fragment
 * added to the activity starts it and hands the result to the callback.
 */
public class AvoidOnResult {
    private static final String TAG = "AvoidOnResult";
    private final ResultFragment fragment;

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    /** activity must be a FragmentActivity (every screen of the app is one). */
    public AvoidOnResult(Activity activity) {
        // Throws ClassCastException if the activity is not a FragmentActivity.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment f = (ResultFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new ResultFragment();
            // The fragment is committed right away, so it is attached before startForResult can
            // use it; allowing state loss avoids an exception when the activity's state is already
            // saved.
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        fragment = f;
    }

    public void startForResult(Intent intent, Callback callback) {
        fragment.start(intent, callback);
    }

    public static class ResultFragment extends Fragment {
        private final SparseArray<Callback> callbacks = new SparseArray<>();
        private int nextCode = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fragment instance, and with it the callbacks map, survives configuration changes
            // such as rotation.
            setRetainInstance(true);
        }

        void start(Intent intent, Callback callback) {
            // Masked to 16 bits because fragment request codes must fit in the lower 16 bits; for
            // example, the 65536th start masks to 0, and codes then repeat.
            int code = nextCode++ & 0xffff;
            callbacks.put(code, callback);
            startActivityForResult(intent, code);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = callbacks.get(requestCode);
            // Removed so that each callback runs at most once; a code with no stored callback is
            // ignored.
            callbacks.remove(requestCode);
            if (callback != null) callback.onActivityResult(resultCode, data);
        }
    }
}
