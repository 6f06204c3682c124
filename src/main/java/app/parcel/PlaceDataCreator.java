/*
 * Rebuilds a PlaceData from a Parcel in the SafeParcel layout. The object header gives the end
 * offset, and each field header is then read and sent by its id to the matching reader. Ids 1 to 4
 * fill an int, two strings and a byte array; id 5 fills a Point array, id 6 a second int, and ids
 * 7 to 15 one nested parcelable each. Values are collected in locals and handed to the PlaceData
 * constructor only after the whole object has been read.
 */
package app.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlaceDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the offset where this object's data ends, so the loop below never reads bytes that
        // belong to a following object in the same parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // A field absent from the parcel keeps its default, 0 for the ints and null for every
        // object, and PlaceData receives it as it is.
        int i10 = 0;
        int i11 = 0;
        Point[] points = null;
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        PlaceBasics placeBasics = null;
        PlaceContact placeContact = null;
        PlaceHours placeHours = null;
        PlacePhotos placePhotos = null;
        PlaceExtras placeExtras = null;
        PlaceRating placeRating = null;
        PlaceLinks placeLinks = null;
        PlaceBusiness placeBusiness = null;
        PlaceOwner placeOwner = null;

        // If the same id appears twice, the later field overwrites the earlier value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which hold the field id; the
            // readers take the full header to find the field's length.
            switch ((char) readHeader) {
                case 5:
                    points = SafeParcelReader.createTypedArray(parcel, readHeader, Point.CREATOR);
                    break;
                case 6:
                    i11 = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 7:
                    placeBasics = SafeParcelReader.createParcelable(parcel, readHeader, PlaceBasics.CREATOR);
                    break;
                case 8:
                    placeContact = SafeParcelReader.createParcelable(parcel, readHeader, PlaceContact.CREATOR);
                    break;
                case 9:
                    placeHours = SafeParcelReader.createParcelable(parcel, readHeader, PlaceHours.CREATOR);
                    break;
                case 10:
                    placePhotos = SafeParcelReader.createParcelable(parcel, readHeader, PlacePhotos.CREATOR);
                    break;
                case 11:
                    placeExtras = SafeParcelReader.createParcelable(parcel, readHeader, PlaceExtras.CREATOR);
                    break;
                case 12:
                    placeRating = SafeParcelReader.createParcelable(parcel, readHeader, PlaceRating.CREATOR);
                    break;
                case 13:
                    placeLinks = SafeParcelReader.createParcelable(parcel, readHeader, PlaceLinks.CREATOR);
                    break;
                case 14:
                    placeBusiness = SafeParcelReader.createParcelable(parcel, readHeader, PlaceBusiness.CREATOR);
                    break;
                case 15:
                    placeOwner = SafeParcelReader.createParcelable(parcel, readHeader, PlaceOwner.CREATOR);
                    break;
                // Ids 1 to 4 are matched in this inner switch. Any id not listed in either switch
                // goes to SafeParcelReader.skipUnknownField.
                default:
                    switch ((char) readHeader) {
                        case 1:
                            i10 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 2:
                            str = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            str2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            bArr = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
            }
        }
        // Throws if reading did not stop exactly on the end offset, which catches a field whose
        // stated size does not match what was read.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order, 1 through 15, so a new id needs a matching constructor
        // position.
        return new PlaceData(i10, str, str2, bArr, points, i11, placeBasics, placeContact, placeHours, placePhotos, placeExtras, placeRating, placeLinks, placeBusiness, placeOwner);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        // The framework calls this to size arrays of PlaceData; a length of 0 is allowed.
        return new PlaceData[i10];
    }
}
