/*
 * Final ApiException2 subtype whose only constructor is protected and takes no arguments.
 */
package app.auth.api;

public final class DefaultClientKey extends ApiException2 {
    protected DefaultClientKey() {
        super(null);
    }
}
