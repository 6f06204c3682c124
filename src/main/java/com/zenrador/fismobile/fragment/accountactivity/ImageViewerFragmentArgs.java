/*
 * Carries the image uri to ImageViewerFragment. toBundle builds a new Bundle on each call and puts
 * the uri under "uri", the key the fragment reads; a null uri is stored as null.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for the full-screen image viewer: the uri of the image to show.
 */
public final class ImageViewerFragmentArgs implements NavArgs {
    public final Uri uri;

    public ImageViewerFragmentArgs(Uri uri) {
        this.uri = uri;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", this.uri);
        return bundle;
    }
}
