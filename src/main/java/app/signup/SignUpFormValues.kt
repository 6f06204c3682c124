/*
 * Small accessors that let sign-up code read form text, user id limits, security questions and the
 * send-code RSA id under one naming.
 */
package app.signup

import app.forms.FormValidator
import app.provider.LoginProvider
import com.zenrador.fismobile.api.model.UserIdValidationInfo
import com.zenrador.fismobile.repository.model.signup.RegistrationSendCodeResponse

/** The entered text as it stands; empty when nothing was entered. */
internal fun FormValidator<String>.value(): String = text()

/** The entered text, or null when nothing was entered. */
internal fun FormValidator<String>.input(): String? = valueOrNull()

/**
 * This is null when the validation info gives no minimum.
 */
internal val UserIdValidationInfo.minUserIdLength: Int? get() = MinUserIdLength

internal val UserIdValidationInfo.maxUserIdLength: Int? get() = MaxUserIdLength

/** The registration security questions offered to the user. */
internal suspend fun LoginProvider.loadQuestions(customerId: String) = getMasterQuestions(customerId)

/**
 * Reads the response's rsaId under the capitalised name the code-validation request uses.
 */
internal val RegistrationSendCodeResponse.RSAId: String? get() = rsaId
