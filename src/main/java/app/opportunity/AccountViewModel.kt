/*
 * Connects the add-phone screen to two background requests on the view model's scope. Loading the
 * number on file starts as soon as the view model is built, and saving starts from submit; each
 * reports through its own provider. phoneEnabled is built with phoneNumber as its dependency, so
 * it follows that field.
 */
package app.opportunity

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.EmployeeProvider
import app.provider.NotificationsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.ParameterizedObservable

/**
 * Adds a mobile phone number for text alerts: currentPhone loads the number on file, phoneNumber
 * holds what the user enters and submitResult carries the outcome of saving it.
 */
class AccountViewModel(
    val notificationsProvider: NotificationsProvider,
    val employeeProvider: EmployeeProvider,
) : BaseViewModel() {

    @JvmField
    val phoneNumber = ObservableField<String>()

    val phone get() = phoneNumber

    /** True while the typed number has the ten digits of a phone number; enables confirming. */
    @JvmField
    val phoneEnabled = object : androidx.databinding.ObservableBoolean(phoneNumber) {
        // Counts only digits, so "(123) 456-7890" passes with ten digits, while a null field
        // counts as zero.
        override fun get() = phoneNumber.get().orEmpty().count { it.isDigit() } == 10
    }

    val currentPhone: ParameterizedObservable<String> = createProvider()

    val submitResult: ParameterizedObservable<Unit> = createProvider()

    init {
        // Started in init, so the number on file is requested once for each view model.
        currentPhone.launchWith(viewModelScope, LoadPhoneSuspendLambda(this))
    }

    fun submit() {
        submitResult.launchWith(viewModelScope, SendPhoneSuspendLambda(this))
    }
}

/** The add-mobile-phone view model, as its steps know it. */
typealias AddMobilePhoneViewModel = AccountViewModel
