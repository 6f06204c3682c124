/*
 * Carries a string array, an int array, a RemoteViews and a byte array as SafeParcel fields 1 to
 * 4, decoded by RemoteViewsPayloadCreator. All four fields are mutable, and the no-argument
 * constructor leaves them null.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RemoteViewsPayload extends AbstractSafeParcelable {
	public String[] names;
	public int[] ids;
	public RemoteViews views;
	public byte[] data;
	public static final Parcelable.Creator<RemoteViewsPayload> CREATOR = new RemoteViewsPayloadCreator();

	/**
	 * The parameter names do not match the fields: the first argument fills names, and the second
	 * fills ids.
	 */
	public RemoteViewsPayload(
		String[] ids, int[] payloadData, RemoteViews remoteViews, byte[] inputBytes
	) {
		this.names = ids;
		this.ids = payloadData;
		this.views = remoteViews;
		this.data = inputBytes;
	}

	public RemoteViewsPayload() {
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Field ids 1 to 4 must stay in step with the cases in RemoteViewsPayloadCreator. Any null
		// field is left out of the parcel.
		int b = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeStringArray(parcel, 1, this.names, false);
		SafeParcelWriter.writeIntArray(parcel, 2, this.ids, false);
		SafeParcelWriter.writeParcelable(parcel, 3, this.views, flags, false);
		SafeParcelWriter.writeByteArray(parcel, 4, this.data, false);
		SafeParcelWriter.finishObjectHeader(parcel, b);
	}

}
