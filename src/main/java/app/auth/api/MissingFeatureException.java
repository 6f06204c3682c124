/*
 * Unchecked exception holding a Feature. getMessage puts "Missing " before the feature's string
 * form, which gives "Missing null" when the feature is null.
 */
package app.auth.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature feature;

    public MissingFeatureException(com.google.android.gms.common.Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
