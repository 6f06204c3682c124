/*
 * Shows one image full size. The view is a plain ImageView whose bitmap is decoded from the uri
 * stored under "uri" in the fragment arguments, the key ImageViewerFragmentArgs.toBundle writes.
 * requireArguments throws IllegalStateException if no arguments were set.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

class ImageViewerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ImageView(inflater.context).apply {
        setImageBitmap(MediaStore.Images.Media.getBitmap(context.contentResolver, requireArguments().getParcelable<Uri>("uri")))
    }
}
