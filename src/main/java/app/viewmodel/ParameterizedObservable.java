/*
 * Narrows UserAwareLoadableRequest to a one-argument constructor, always passing true as its
 * second argument.
 */
package app.viewmodel;

import service.ParametersProvider;

public final class ParameterizedObservable<T> extends UserAwareLoadableRequest<T> {
    public ParameterizedObservable(ParametersProvider parametersProvider) {
        super(parametersProvider, true);
    }
}
