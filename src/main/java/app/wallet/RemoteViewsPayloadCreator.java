/*
 * Rebuilds a RemoteViewsPayload by reading SafeParcel fields in any order until the object's end:
 * id 1 is a string array, 2 an int array, 3 a RemoteViews built through its CREATOR, and 4 a byte
 * array. Unknown ids are skipped, and missing ones stay null.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RemoteViewsPayloadCreator implements Parcelable.Creator {
	@Override
	public RemoteViewsPayload createFromParcel(Parcel parcel) {
		int b = SafeParcelReader.validateObjectHeader(parcel);
		String[] string = null;
		int[] ints = null;
		RemoteViews views = null;
		byte[] bytes = null;

		while (parcel.dataPosition() < b) {
			int incomingData = parcel.readInt();

			// Switching on the char cast uses only the header's low 16 bits, which hold the field
			// id.
			switch ((char)incomingData) {
				case 1:
					string = SafeParcelReader.createStringArray(parcel, incomingData);
					break;
				case 2:
					ints = SafeParcelReader.createIntArray(parcel, incomingData);
					break;
				case 3:
					views = (RemoteViews)SafeParcelReader.createParcelable(parcel, incomingData, RemoteViews.CREATOR);
					break;
				case 4:
					bytes = SafeParcelReader.createByteArray(parcel, incomingData);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, incomingData);
			}
		}

		// Throws if the loop overran or stopped short of the object's end position.
		SafeParcelReader.ensureAtEnd(parcel, b);
		return new RemoteViewsPayload(string, ints, views, bytes);
	}

	@Override
	public RemoteViewsPayload[] newArray(int size) {
		return new RemoteViewsPayload[size];
	}

}
