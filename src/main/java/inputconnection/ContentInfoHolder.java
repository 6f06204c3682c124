/*
 * Wraps an InputContentInfo behind the ContentInfoImplBase interface; the API 25 implementation
 * keeps the platform object, returns it as Object and forwards permission requests to it.
 */
package inputconnection;

import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    public final ContentInfoImplBase impl;

    public ContentInfoHolder(ContentInfoImplApi25 contentInfoImplApi25) {
        this.impl = contentInfoImplApi25;
    }

    public static final class ContentInfoImplApi25
    implements ContentInfoImplBase {
        public final InputContentInfo info;

        public ContentInfoImplApi25(Object object) {
            // The argument is cast directly, so anything other than an InputContentInfo fails here
            // with a ClassCastException.
            this.info = (InputContentInfo)object;
        }

        public final Object getInfo() {
            return this.info;
        }

        public final void requestPermission() {
            this.info.requestPermission();
        }
    }

    public interface ContentInfoImplBase {
    }
}
