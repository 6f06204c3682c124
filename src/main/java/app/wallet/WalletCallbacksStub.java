/*
 * Dispatches incoming binder transactions for the wallet service callback interface, whose
 * descriptor is passed to the b_2 superclass. f0 reads each transaction code's arguments from the
 * data parcel in a fixed order. Only code 4 hands its result on, to
 * WalletCallbacksImpl.deliverResult, and returns at once. Code 5 and any unlisted code return
 * false, marking the transaction as not handled. Every other listed code reads its arguments and
 * drops them, then reads a trailing Bundle and checks for leftover data before returning true.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

import l9.u_2;
import t8.b_2;

public abstract class WalletCallbacksStub extends b_2 {
    public WalletCallbacksStub() {
        super("com.google.android.gms.wallet.internal.IWalletServiceCallbacks", 2);
    }

    @Override
    public final boolean f0(int code, Parcel data, Parcel reply, int flags) {
        FullWallet fullWallet;
        switch(code) {
            case 1: {
                // The leading int is read and discarded so that the typed read after it starts at
                // the right position.
                data.readInt();
                MaskedWallet maskedWallet = (MaskedWallet)ParcelHelper.readTypedObject(data, MaskedWallet.CREATOR);
                break;
            }
            case 2: {
                data.readInt();
                fullWallet = (FullWallet)ParcelHelper.readTypedObject(data, FullWallet.CREATOR);
                break;
            }
            // Code 3 consumes two ints, the same layout as code 6.
            case 3: {
                data.readInt();
                int state = ParcelHelper.state;
                data.readInt();
                break;
            }
            case 4: {
                int resultCode = data.readInt();
                Bundle bundle = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                // The parcel is checked for unread data before the result is delivered. The cast
                // below requires this object to be a WalletCallbacksImpl, or it throws
                // ClassCastException.
                ParcelHelper.enforceNoDataAvail(data);
                ((WalletCallbacksImpl) this).deliverResult(resultCode, bundle);
                return true;
            }
            // Code 5 reads nothing and falls into default, so it returns false just like an
            // unknown code.
            case 5:
            default:
                return false;
            case 6: {
                data.readInt();
                int state = ParcelHelper.state;
                data.readInt();
                break;
            }
            // Codes 7 and 10 have the same shape, a Status and then a byte-array payload, but use
            // different payload classes, each of which stores its bytes as field 2.
            case 7: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                BytesPayload payload = (BytesPayload)ParcelHelper.readTypedObject(data, BytesPayload.CREATOR);
                break;
            }
            // Codes 8, 11 and 13 share one layout: a single Status before the trailing Bundle.
            case 8:
            case 11:
            case 13: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                break;
            }
            case 9: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                data.readInt();
                break;
            }
            case 10: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                BytesPayloadAlt payload = (BytesPayloadAlt)ParcelHelper.readTypedObject(data, BytesPayloadAlt.CREATOR);
                break;
            }
            case 12: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                u_2 payload = (u_2)ParcelHelper.readTypedObject(data, u_2.CREATOR);
                break;
            }
            case 14: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                l9.k_2 payload = (l9.k_2)ParcelHelper.readTypedObject(data, l9.k_2.CREATOR);
                break;
            }
            case 15: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                RemoteViewsPayload payload = (RemoteViewsPayload)ParcelHelper.readTypedObject(data, RemoteViewsPayload.CREATOR);
                break;
            }
            case 16: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                BytesOnlyPayload payload = (BytesOnlyPayload)ParcelHelper.readTypedObject(data, BytesOnlyPayload.CREATOR);
                break;
            }
            case 17: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                PendingIntentPayload payload = (PendingIntentPayload)ParcelHelper.readTypedObject(data, PendingIntentPayload.CREATOR);
                break;
            }
            // Code 18 carries only one int before the trailing Bundle.
            case 18: {
                data.readInt();
                break;
            }
            case 19: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                l9.j_2 payload = (l9.j_2)ParcelHelper.readTypedObject(data, l9.j_2.CREATOR);
                break;
            }
            case 20: {
                Status status = (Status)ParcelHelper.readTypedObject(data, Status.CREATOR);
                m9.a_2 payload = (m9.a_2)ParcelHelper.readTypedObject(data, m9.a_2.CREATOR);
                break;
            }
        }
        // Every case that breaks out of the switch ends with a Bundle argument, read here once for
        // all of them and followed by the check that nothing is left unread.
        Bundle bundle = (Bundle)ParcelHelper.readTypedObject(data, Bundle.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        return true;
    }
}
