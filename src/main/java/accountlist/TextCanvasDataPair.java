/*
 * Pairs the canvas text for a date with the canvas text for its label. Equality and hashing cover
 * both parts, and TextCanvasDataPairComparator orders pairs by the date part's x position.
 */
package accountlist;

public final class TextCanvasDataPair {
    public final TextCanvasData date;
    public final TextCanvasData label;

    public TextCanvasDataPair(TextCanvasData dateTextCanvasData, TextCanvasData labelTextCanvasData) {
        this.date = dateTextCanvasData;
        this.label = labelTextCanvasData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCanvasDataPair)) {
            return false;
        }
        TextCanvasDataPair pair = (TextCanvasDataPair) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(date, pair.date)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(label, pair.label)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * date + label, in the order equals checks them.
        int result = date.hashCode();

        return 31 * result + label.hashCode();
    }

    @Override
    public String toString() {
        return "TextCanvasDataPair(date=" + date + ", label=" + this.label + ')';
    }
}
