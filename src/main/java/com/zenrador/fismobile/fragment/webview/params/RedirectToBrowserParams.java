/*
 * A plain holder for the page's external-link request.
 */
package com.zenrador.fismobile.fragment.webview.params;

/**
 * Payload of the page's doOpenExternalLink call: the link to open outside the app.
 */
public final class RedirectToBrowserParams {
    public String url;
}
