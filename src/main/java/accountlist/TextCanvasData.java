/*
 * Describes one piece of text to place on a canvas: the string, its x and y position, a
 * TimelineView.Side, and separate fill and stroke paints. copy builds a new instance whose fields
 * come from an existing instance or, for the two coordinates, from its arguments, as chosen by
 * flag bits. Equality, hashing and toString cover all six fields.
 */
package accountlist;

import android.graphics.Paint;

import com.zenrador.fismobile.view.account.TimelineView;

public final class TextCanvasData {
    public final String text;
    public final float labelX;
    /**
     * Named nameLabelY but filled from the constructor's labelY parameter.
     */
    public final float nameLabelY;
    public final TimelineView.Side labelPosition;
    public final Paint paintText;
    public final Paint paintStroke;

    public TextCanvasData(String text, float labelX, float labelY, TimelineView.Side labelPosition, Paint paintText, Paint paintStroke) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paintText, "paintText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paintStroke, "paintStroke");
        this.text = text;
        this.labelX = labelX;
        this.nameLabelY = labelY;
        this.labelPosition = labelPosition;
        this.paintText = paintText;
        this.paintStroke = paintStroke;
    }

    // Fields whose flag bit is not set are left null and rejected by the checks below.
    public static TextCanvasData copy(TextCanvasData data, float labelX, float labelY, int flags) {
        // Bits: 1 text, 2 labelX, 4 labelY, 8 labelPosition, 0x10 paintText, 0x20 paintStroke. The
        // coordinate arguments are used unless their bits are set. For example, flags 0x3D (every
        // bit except 2) copies everything from data except labelX, which comes from the argument.
        String text = null;
        TimelineView.Side labelPosition = null;
        Paint paintText = null;
        Paint paintStroke = null;

        if ((flags & 1) != 0) {
            text = data.text;
        }
        if ((flags & 2) != 0) {
            labelX = data.labelX;
        }
        if ((flags & 4) != 0) {
            labelY = data.nameLabelY;
        }
        if ((flags & 8) != 0) {
            labelPosition = data.labelPosition;
        }
        if ((flags & 0x10) != 0) {
            paintText = data.paintText;
        }
        if ((flags & 0x20) != 0) {
            paintStroke = data.paintStroke;
        }


        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        // labelPosition is checked here although the constructor does not check it, so copy cannot
        // produce an instance without a side.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelPosition, "labelPosition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paintText, "paintText");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paintStroke, "paintStroke");

        return new TextCanvasData(text, labelX, labelY, labelPosition, paintText, paintStroke);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCanvasData)) {
            return false;
        }
        TextCanvasData data = (TextCanvasData) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(text, data.text)) {
            return false;
        }
        // The floats are boxed and compared with Float.equals, so NaN equals NaN while 0.0f and
        // -0.0f differ; hashCode uses Float.hashCode to match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) labelX, (Object) data.labelX)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) nameLabelY, (Object) data.nameLabelY)) {
            return false;
        }
        // The side is compared by reference.
        if (labelPosition != data.labelPosition) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paintText, data.paintText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(paintStroke, data.paintStroke)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes with a multiplier of 31, in the same field order that equals checks.
        int result = this.text.hashCode();
        result = 31 * result + Float.hashCode(labelX);
        result = 31 * result + Float.hashCode(nameLabelY);
        result = 31 * result + labelPosition.hashCode();
        result = 31 * result + paintText.hashCode();
        result = 31 * result + paintStroke.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "TextCanvasData(text=" + this.text + ", labelX=" + this.labelX + ", nameLabelY=" + this.nameLabelY + ", labelPosition=" + this.labelPosition + ", paintText=" + this.paintText + ", paintStroke=" + this.paintStroke + ')';
    }
}
