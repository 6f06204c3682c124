package app.account

import com.zenrador.fismobile.repository.model.profile.ProfileUser

/** True when the user has an email address and a full home address (street, city, state and zip). */
fun isContactInfoComplete(user: ProfileUser?): Boolean =
    user != null && listOf(user.email, user.addressLine1, user.city, user.state, user.zip).none { it.isBlank() }
