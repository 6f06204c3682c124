/*
 * Holds one date entry with its formatted text, a name, the bounds of both texts, a paint and
 * three line sizes. It is an immutable value type: equals, hashCode and toString all cover the
 * same nine fields in declaration order.
 */
package accountlist;

import android.graphics.Paint;
import android.graphics.Rect;

import app.util.IntHashUtils;

import java.util.Date;

public final class GraphDate {

    public final Date date;
    public final String dateString;
    public final String name;
    public final Rect dateBounds;
    public final Rect nameBounds;
    public final Paint paint;
    public final int lineHeight;
    public final int lineWidth;
    public final int lineMargin;

    /**
     * Only paint is checked for null here; the constructor accepts null for the other reference
     * fields.
     */
    public GraphDate(Date date, String dateString, String name, Rect dateBounds, Rect nameBounds, Paint paint, int lineHeight, int lineWidth, int lineMargin) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paint, "paint");
        this.date = date;
        this.dateString = dateString;
        this.name = name;
        this.dateBounds = dateBounds;
        this.nameBounds = nameBounds;
        this.paint = paint;
        this.lineHeight = lineHeight;
        this.lineWidth = lineWidth;
        this.lineMargin = lineMargin;
    }

    /**
     * Reference fields are compared with areEqual, so two nulls match, and the three ints are
     * compared directly. For example, two entries that differ only in lineMargin are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GraphDate)) {
            return false;
        }
        GraphDate other = (GraphDate) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(date, other.date)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(dateString, other.dateString)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(dateBounds, other.dateBounds)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nameBounds, other.nameBounds)) {
            return false;
        }

        if (!kotlin.jvm.internal.Intrinsics.areEqual(paint, other.paint)) {
            return false;
        }
        if (lineHeight != other.lineHeight) {
            return false;
        }
        if (lineWidth != other.lineWidth) {
            return false;
        }
        if (lineMargin != other.lineMargin) {
            return false;
        }
        return true;
    }

    /**
     * Each reference field's hash is added and the sum is multiplied by 31. The line height and
     * width are then folded in through IntHashUtils.hashInt, and lineMargin's hash is added last.
     * Because this uses the same fields as equals, equal entries get equal hashes.
     */
    @Override
    public int hashCode() {
        int result = date.hashCode() * 31;
        result = (dateString.hashCode() + result) * 31;
        result = (name.hashCode() + result) * 31;
        result = (dateBounds.hashCode() + result) * 31;
        result = (nameBounds.hashCode() + result) * 31;
        result = (paint.hashCode() + result) * 31;
        result = IntHashUtils.hashInt(lineHeight, result, 31);
        result = IntHashUtils.hashInt(lineWidth, result, 31);
        return Integer.hashCode(lineMargin) + result;
    }


    /**
     * Lists every field as name=value in declaration order, wrapped in GraphDate(...).
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GraphDate(date=").append(date);
        builder.append(", dateString=").append(dateString);
        builder.append(", name=").append(name);
        builder.append(", dateBounds=").append(dateBounds);
        builder.append(", nameBounds=").append(nameBounds);
        builder.append(", paint=").append(paint);
        builder.append(", lineHeight=").append(lineHeight);
        builder.append(", lineWidth=").append(lineWidth);
        builder.append(", lineMargin=").append(lineMargin);
        builder.append(')');
        return builder.toString();
    }
}
