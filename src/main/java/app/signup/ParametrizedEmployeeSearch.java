/*
 * Immutable value that pairs an employee search response with the two contact types chosen for its
 * flows. It gives equality, hashing and a readable string so instances can be compared or logged
 * by value.
 */
package app.signup;

import com.zenrador.fismobile.repository.model.signup.SearchEmployeeResponse;

public final class ParametrizedEmployeeSearch {
    public final SearchEmployeeResponse response;
    public final ContactType tpaOptionFlowType;
    public final ContactType tpaOptionExtFlowType;

    public ParametrizedEmployeeSearch(SearchEmployeeResponse response,
                                      ContactType tpaOptionflowtype,
                                      ContactType tpaOptionExtflowtype) {
        this.response = response;
        this.tpaOptionFlowType = tpaOptionflowtype;
        this.tpaOptionExtFlowType = tpaOptionExtflowtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal when the responses match, treating two nulls as equal, and both contact types are
        // the same references.
        if (obj instanceof ParametrizedEmployeeSearch) {
            final ParametrizedEmployeeSearch store = (ParametrizedEmployeeSearch) obj;
            return (response == null ?
                    store.response == null :
                    response.equals(store.response)) &&
                            tpaOptionFlowType == store.tpaOptionFlowType &&
                            tpaOptionExtFlowType == store.tpaOptionExtFlowType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash folds the three fields with multiplier 31, and a null response counts as 0; for
        // hashes 0, 5 and 7 the result is 31*(31*0+5)+7 = 162.
        int result = response == null ? 0 : response.hashCode();
        result = 31 * result + tpaOptionFlowType.hashCode();
        result = 31 * result + tpaOptionExtFlowType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ParametrizedSearchEmployeeResponse(response=" + response + ", tpaOptionflowtype="
                + tpaOptionFlowType + ", tpaOptionExtflowtype=" + tpaOptionExtFlowType + ')';
    }
}
