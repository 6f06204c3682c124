/*
 * Names each purpose a risk analysis can be run for.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * What a risk analysis request is made for; type is the value the analyze endpoint takes.
 */
enum class AnalyzeRequestType(val type: String) {
    /**
     * The type text differs from the enum name, so ACCOUNT_UNLOCK sends "AccountUnlock" and not
     * its name.
     */
    LOGIN("Login"),
    REGISTER("Register"),
    UPDATE("Update"),
    ACCOUNT_UNLOCK("AccountUnlock"),
    FORGOT_PASSWORD("ForgotPassword"),
    CREATE_USER("CreateUser")
}
