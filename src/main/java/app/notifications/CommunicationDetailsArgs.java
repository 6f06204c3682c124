package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import app.account.BundleKeyChecker;

import androidx.navigation.NavArgs;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationDetailsArgs implements NavArgs {

    public final CommunicationItem message;

    public CommunicationDetailsArgs(CommunicationItem message) {
        this.message = message;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();

        if (Parcelable.class.isAssignableFrom(CommunicationItem.class)) {
            result.putParcelable("message", (Parcelable)this.message);
        } else if (Serializable.class.isAssignableFrom(CommunicationItem.class)) {
            result.putSerializable("message", (Serializable)(Object)this.message);
        } else {
            throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return result;
    }

    // fromBundle
    // ----------
    public static final CommunicationDetailsArgs fromBundle(Bundle bundle) {
        if (!BundleKeyChecker.hasBundleKey(bundle, "bundle", CommunicationDetailsArgs.class, "message")) {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        } else {
            CommunicationItem message;
            if (Parcelable.class.isAssignableFrom(CommunicationItem.class) || Serializable.class.isAssignableFrom(CommunicationItem.class)) {
                message = (CommunicationItem)bundle.get("message");
            } else {
                throw new UnsupportedOperationException(CommunicationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                return new CommunicationDetailsArgs(message);
            }
        }
    }

    // Equality
    // --------
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunicationDetailsArgs)) {
            return false;
        } else {
            CommunicationDetailsArgs otherArgs = (CommunicationDetailsArgs)other;

            return Intrinsics.areEqual(this.message, otherArgs.message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "CommunicationDetailsFragmentArgs(message=" + this.message + ')';
    }
}
