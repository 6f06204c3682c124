// Stands in for one area of the backends' API (login, accounts, cards ...): registers that area's endpoints.
package fismobile.server;

/**
 * To add an area: write a class XyzArea implements Area in this package and add "new XyzArea()" to
 * Areas.all(). Patterns are paths from the server root; with fismobile.api.base pointing here each
 * app client lands under one prefix below. Handlers read Req, work on store.data (taking the
 * signed-in participant from store.participant(req, tpaId, employerId, employeeId) or
 * store.session(req)), answer with Reply.json/text/plain/empty, and refuse with ApiError.
 */
interface Area {
    /** Base host clients (retrofit, cacheretrofit, twoFaRetrofit): "ServiceProvider/services/..." paths; also "ServiceProvider/registration/", "issuer/". */
    String SERVICES = "ServiceProvider/services/";
    /** Gateway and SMA clients (gatewayUrl = smaUrl): e.g. GATEWAY + SERVICES + "participant/...", GATEWAY + "mobile/participants/...". SMA paths written "/api/..." land at the root. */
    String GATEWAY = "gateway/api/";
    /** SMS campaign client (camelCase JSON). */
    String SMS = "sms/";
    /** SendGrid client ("send"). */
    String SENDGRID = "v3/mail/";

    /** Adds the area's routes; handlers run one at a time under the store's lock, so they may change store.data freely. */
    void routes(Router router, Store store);
}
