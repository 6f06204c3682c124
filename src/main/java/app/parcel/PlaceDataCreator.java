package app.parcel;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import j8.c_2;

public final class PlaceDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops once the parcel position reaches the value returned here.
        int validateObjectHeader = c_2.t(parcel);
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

        // Fields may arrive in any order. A repeated id overwrites the earlier value, and an id
        // that never appears leaves its default of 0 or null.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, so only those bits choose
            // the field.
            switch ((char) readHeader) {
                case 5:
                    points = c_2.g(parcel, readHeader, Point.CREATOR);
                    break;
                case 6:
                    i11 = c_2.p(parcel, readHeader);
                    break;
                case 7:
                    placeBasics = c_2.d(parcel, readHeader, PlaceBasics.CREATOR);
                    break;
                case 8:
                    placeContact = c_2.d(parcel, readHeader, PlaceContact.CREATOR);
                    break;
                case 9:
                    placeHours = c_2.d(parcel, readHeader, PlaceHours.CREATOR);
                    break;
                case 10:
                    placePhotos = c_2.d(parcel, readHeader, PlacePhotos.CREATOR);
                    break;
                case 11:
                    placeExtras = c_2.d(parcel, readHeader, PlaceExtras.CREATOR);
                    break;
                case 12:
                    placeRating = c_2.d(parcel, readHeader, PlaceRating.CREATOR);
                    break;
                case 13:
                    placeLinks = c_2.d(parcel, readHeader, PlaceLinks.CREATOR);
                    break;
                case 14:
                    placeBusiness = c_2.d(parcel, readHeader, PlaceBusiness.CREATOR);
                    break;
                case 15:
                    placeOwner = c_2.d(parcel, readHeader, PlaceOwner.CREATOR);
                    break;
                // Ids 1 to 4 are matched in this inner switch. Any id not listed in either switch
                // goes to c_2.s.
                default:
                    switch ((char) readHeader) {
                        case 1:
                            i10 = c_2.p(parcel, readHeader);
                            break;
                        case 2:
                            str = c_2.e(parcel, readHeader);
                            break;
                        case 3:
                            str2 = c_2.e(parcel, readHeader);
                            break;
                        case 4:
                            bArr = c_2.b(parcel, readHeader);
                            break;
                        default:
                            c_2.s(parcel, readHeader);
                            break;
                    }
            }
        }
        c_2.i(parcel, validateObjectHeader);
        // The arguments are passed in field-id order, from 1 to 15.
        return new PlaceData(i10, str, str2, bArr, points, i11, placeBasics, placeContact, placeHours, placePhotos, placeExtras, placeRating, placeLinks, placeBusiness, placeOwner);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i10) {
        // Elements start as null, and a negative size throws NegativeArraySizeException.
        return new PlaceData[i10];
    }
}
