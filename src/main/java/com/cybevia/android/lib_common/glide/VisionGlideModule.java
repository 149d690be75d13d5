/*
 * Declares the single app-wide Glide module. Manifest parsing is off, so Glide uses only this
 * module and none listed in manifests.
 */
package com.cybevia.android.lib_common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module: Glide's annotation processor generates GlideApp (and its request types) from it. */
@GlideModule
public final class VisionGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
