package app.account.display;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Document file type with its numeric code.
 */
public enum AttachmentFileType {
    /**
     * Known codes are distinct single powers of two; UNKNOWN uses -1 so it never matches one.
     */
    PDF(8),
    XLS(32),
    JPG(64),
    GIF(128),
    DOC(2048),
    PNG(4096),
    TIFF(8192),
    UNKNOWN(-1);

    private final int code;

    AttachmentFileType(int code) { this.code = code; }

    public int getCode() { return code; }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        /** Type with the given code, or UNKNOWN when the code is null or not known. */
        @NonNull
        public static AttachmentFileType fromCode(@Nullable Integer code) {
            // A null code maps to UNKNOWN before the loop, which avoids unboxing null in the
            // comparison.
            if (code == null) return UNKNOWN;
            for (AttachmentFileType v : AttachmentFileType.values()) {
                // The Integer is unboxed, so the comparison is by value, e.g. 4096 matches PNG.
                if (v.getCode() == code) {
                    return v;
                }
            }
            // Codes with no matching constant, including -1 and combined values such as 72, return
            // UNKNOWN.
            return UNKNOWN;
        }
    }
}
