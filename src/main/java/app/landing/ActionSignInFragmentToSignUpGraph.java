/*
 * Navigation action from the sign-in screen into the sign-up graph that carries userId, password
 * and analyzeStatus. getActionId returns the fixed action resource id, and getArguments packs the
 * three values into a Bundle under keys that match the field names. The navigation library reads
 * both when the action is navigated. equals, hashCode and toString work field by field over the
 * three arguments.
 */
package app.landing;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;
import com.tds.fismobile.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionSignInFragmentToSignUpGraph implements NavDirections {
    public final AnalyzeRequestStatus analyzeStatus;
    /**
     * Fixed for every instance, so all objects of this class lead to the same destination and
     * differ only in their arguments.
     */
    public final int actionId = R.id.action_sign_in_fragment_to_sign_up_graph;
    public final String password;
    public final String userId;

    public ActionSignInFragmentToSignUpGraph(String str, String str2, AnalyzeRequestStatus analyzeRequestStatus) {
        this.userId = str;
        this.password = str2;
        this.analyzeStatus = analyzeRequestStatus;
    }

    @Override // app.base2.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override // app.base2.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("userId", this.userId);
        bundle.putString("password", this.password);
        AnalyzeRequestStatus analyzeRequestStatus = this.analyzeStatus;
        // The Parcelable/Serializable choice is made from the declared class AnalyzeRequestStatus,
        // not from the runtime value, so every call takes the same branch. The exception is
        // reached only if that type implements neither interface. A null value is put into the
        // Bundle unchanged.
        if (Parcelable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putParcelable("analyzeStatus", (Parcelable) (Object) analyzeRequestStatus);
        } else if (Serializable.class.isAssignableFrom(AnalyzeRequestStatus.class)) {
            bundle.putSerializable("analyzeStatus", analyzeRequestStatus);
        } else {
            throw new UnsupportedOperationException(AnalyzeRequestStatus.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSignInFragmentToSignUpGraph)) {
            return false;
        }
        ActionSignInFragmentToSignUpGraph actionSignInFragmentToSignUpGraph = (ActionSignInFragmentToSignUpGraph) obj;
        // The two strings use null-safe equality, while analyzeStatus is compared by reference.
        return Intrinsics.areEqual(this.userId, actionSignInFragmentToSignUpGraph.userId) && Intrinsics.areEqual(this.password, actionSignInFragmentToSignUpGraph.password) && this.analyzeStatus == actionSignInFragmentToSignUpGraph.analyzeStatus;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.userId;
        int i = 0;
        // A null userId or password counts as 0. For example, with both null the result is (0 * 31
        // + 0) * 31 = 0 plus analyzeStatus.hashCode(). analyzeStatus itself is dereferenced
        // without a null check.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.password;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.analyzeStatus.hashCode() + ((hashCode + i) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ActionSignInFragmentToSignUpGraph(userId=" + this.userId + ", password=" + this.password + ", analyzeStatus=" + this.analyzeStatus + ")";
    }
}
