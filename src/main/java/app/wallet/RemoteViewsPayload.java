package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import j8.AbstractSafeParcelable;
import app.collections.j8_2;

/**
 * Four fields: names 1, ids 2, views 3, data 4.
 */
public final class RemoteViewsPayload extends AbstractSafeParcelable {
	public String[] names;
	public int[] ids;
	public RemoteViews views;
	public byte[] data;
	public static final Parcelable.Creator<RemoteViewsPayload> CREATOR = new RemoteViewsPayloadCreator();

	public RemoteViewsPayload(
		String[] ids, int[] payloadData, RemoteViews remoteViews, byte[] inputBytes
	) {
		// The parameter named ids is stored in names, and payloadData in ids.
		this.names = ids;
		this.ids = payloadData;
		this.views = remoteViews;
		this.data = inputBytes;
	}

	/**
	 * Every field stays null.
	 */
	public RemoteViewsPayload() {
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Field ids must match the cases in RemoteViewsPayloadCreator.
		int b = j8_2.H(parcel, 20293);
		j8_2.D(parcel, 1, this.names);
		j8_2.z(parcel, 2, this.ids);
		j8_2.B(parcel, 3, this.views, flags);
		j8_2.u(parcel, 4, this.data);
		j8_2.J(parcel, b);
	}

}
