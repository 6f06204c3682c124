/*
 * Builds EmployeeContactViewModel through Koin as a lazy initializer; the owner must be a
 * Fragment, or the cast in invoke throws ClassCastException.
 */
package com.zenrador.fismobile.fragment.contactus

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.contactus.EmployeeContactViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ContactViewModelInitializer(private val owner: LifecycleOwner) :
    () -> EmployeeContactViewModel {

    override fun invoke(): EmployeeContactViewModel {
        return (owner as Fragment).getViewModel<EmployeeContactViewModel>()
    }
}
