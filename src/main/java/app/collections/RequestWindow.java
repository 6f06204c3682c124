/*
 * Immutable snapshot of an ImageInfoBuilder: the constructor copies seven builder values into
 * final fields, casting each one to its declared type.
 */
package app.collections;

import scheduling.ImageInfoBuilder;

public final class RequestWindow {
    public final Long timestamp;
    public final ImageSourceType sourceType;
    public final InputImageFormat clientInfo;
    public final Integer sequence;
    public final Integer flags;
    public final Integer priority;
    public final Integer retryCount;

    public RequestWindow(ImageInfoBuilder builder) {
        // Each cast throws ClassCastException if the builder holds a value of another type, while
        // a null value passes through unchanged.
        this.timestamp = (Long) builder.timestamp;
        this.sourceType = (ImageSourceType) builder.sourceType;
        this.clientInfo = (InputImageFormat) builder.clientInfo;
        this.sequence = (Integer) builder.sequence;
        this.flags = (Integer) builder.flags;
        this.priority = (Integer) builder.priority;
        this.retryCount = (Integer) builder.retryCount;
    }
}
