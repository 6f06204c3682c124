/*
 * A plain holder whose public fields are set directly from the page's request.
 */
package com.zenrador.fismobile.fragment.webview.params;

import java.util.List;

/**
 * Payload of the page's file and gallery requests: the accepted MIME types and whether several
 * files may be picked.
 */
public final class FileChooserPayloadParams {
    public List<String> accept;
    /**
     * Boxed, so it stays null when not set.
     */
    public Boolean multiple;
}
