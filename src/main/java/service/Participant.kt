/*
 * Answers feature checks from the signed-in user's access rights, read from
 * ParametersProvider.userInfo on each call, so sign-in and sign-out take effect at once. Every
 * other method delegates to isEnabled and gives the same answer.
 */
package service

import app.format.FeatureFlag

/**
 * Answers which features the signed-in participant's access rights allow.
 */
class Participant(private val parametersProvider: ParametersProvider) {

    /**
     * False when no user is signed in.
     */
    fun isEnabled(flag: FeatureFlag): Boolean = parametersProvider.userInfo?.hasAccessRight(flag) == true

    fun hasPermission(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun isFeatureEnabled(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasAccessTo(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun isCapable(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasFeature(flag: FeatureFlag): Boolean = isEnabled(flag)

    fun hasFlag(flag: FeatureFlag): Boolean = isEnabled(flag)
}
