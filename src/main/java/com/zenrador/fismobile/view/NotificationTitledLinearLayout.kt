/*
 * Supplies TitledLayout with its title, icon, help container and notification count views, all
 * taken from a layout that setUp inflates into this view. Until setUp has run, the binding is
 * null, so each getter returns null.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.databinding.MinHeightTextBinding
import app.ui2.TitledLayout

class NotificationTitledLinearLayout(context: Context, attrs: AttributeSet): TitledLayout(context,attrs, 0, 0) {
    private var binding: MinHeightTextBinding? = null

    override fun setUp() {
        binding = MinHeightTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun getTitledLayoutTitle(): TextView? = binding?.title

    override fun getTitledLayoutIcon(): ImageView? = binding?.icon

    override fun getTitledLayoutHelpContainer(): ViewGroup? = binding?.frame

    override fun getNotificationCountView(): TextView? = binding?.minHeightText
}
