/*
 * A plain holder filled from the page's redirect request.
 */
package com.zenrador.fismobile.fragment.webview.params;

/**
 * Payload of the page's doRedirect call: the screen to go to and, for AccountDetails, the flex key
 * of the account to show.
 */
public final class RedirectParams {
    public String to;
    /**
     * Boxed, so it is null for destinations that need no account.
     */
    public Long accountId;
}
