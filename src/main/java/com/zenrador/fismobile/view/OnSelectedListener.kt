/*
 * A callback for one value, typed by T, chosen from a list of options.
 */
package com.zenrador.fismobile.view

/** Gets the value of the option the user picks; null when the picked option carries none. */
interface OnSelectedListener<T> {
    fun onSelected(selectedValue: T?)
}
