package app.auth.api;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final f8.d_2 feature;

    public MissingFeatureException(f8.d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
