/*
 * Names each profile edit field that can fail validation, billing and shipping alike; these are
 * the values held by ProfileEditViewModel's fieldError and errorList.
 */
package app.profile.coroutines;

public enum ProfileFieldError {
    EMAIL_ERROR,
    PHONE_ERROR,
    MOB_PHONE_ERROR,
    ADDRESS_ERROR,
    CITY_ERROR,
    STATE_ERROR,
    ZIP_ERROR,
    SHIPPING_ADDRESS_ERROR,
    SHIPPING_CITY_ERROR,
    SHIPPING_STATE_ERROR,
    SHIPPING_ZIP_ERROR;
}
