/*
 * Delivery channels for a verification code, with NONE meaning no choice.
 */
package app.signup;

public enum VerificationMethod {
    SMS, EMAIL, BOTH, NONE
}
