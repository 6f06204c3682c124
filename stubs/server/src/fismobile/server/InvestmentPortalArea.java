// Stands in for the backends' investment portal endpoints: single sign-on links, pending transfers to the investment account, and new transfers.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class InvestmentPortalArea implements Area {
    /** Days until transferred cash can be invested. */
    private static final long SETTLE_DAYS = 5;

    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String dv = SERVICES + "participant/devenir/";

        // A one-time sign-on link to the portal or its marketplace (body ApiDevenirParams), as JSON-quoted text.
        r.post(dv + "sso" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject portal = portal(p);
            String redirect = Store.str(body, "redirect_url");
            String url = Store.str(portal, Store.bool(body, "to_marketplace") ? "MarketplaceUrl" : "PortalUrl") + "?token=" + store.randomHex(16)
                    + (redirect == null || redirect.isBlank() ? "" : "&redirect_url=" + URLEncoder.encode(redirect, StandardCharsets.UTF_8));
            return Reply.text(url);
        });

        // DevenirSsoUrl for the HSA with this trust account number.
        r.get(dv + "ssourl" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject a = byTrustNumber(p, AccountsArea.required(req, "trustAcctNum"));
            JsonObject o = new JsonObject();
            o.addProperty("Url", Store.str(portal(p), "PortalUrl") + "?token=" + store.randomHex(16) + "&account=" + Store.str(a, "FlexAcctId"));
            return Reply.json(o);
        });

        // ApiDevenirAutoTransferSinglePendingTransferResponse of the HSA with this trust account number.
        r.get(dv + "pendingtransfers" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            // The investments page names the HSA by its account id, the transfer screen by its trust account number.
            String named = AccountsArea.required(req, "accountNumber");
            JsonObject byId = Store.find(Store.array(p, "Accounts"), "FlexAcctId", named);
            String number = Store.str(byId != null ? byId : byTrustNumber(p, named), "TrustAcctNum");
            long now = System.currentTimeMillis();
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(portal(p), "PendingTransfers")) {
                JsonObject t = e.getAsJsonObject();
                Long available = Wire.millis(Store.str(t, "DateAvailableInInvestmentAccount"));
                if (number.equals(Store.str(t, "AccountNumber")) && (available == null || available > now)) {
                    out.add(AccountsArea.without(t, "TransferId", "AccountNumber"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("PendingTransfers", out);
            return Reply.json(o);
        });

        // A transfer (ApiDevenirSubmitParamss) from the HSA's cash to its investment account -> SubmitTransfersResponse.
        r.post(dv + "submittransfer", req -> {
            JsonObject body = req.jsonObject();
            JsonObject p = store.participant(req, Store.str(body, "TpaId"), Store.str(body, "EmployerId"), Store.str(body, "EmployeeId"));
            JsonObject a = AccountsArea.accountById(p, nz(Store.str(body, "AccountId")));
            if (!"HSA".equals(Store.str(a, "AccountType")) || Store.str(a, "TrustAcctNum") == null) {
                throw new ApiError(400, "The account cannot invest.");
            }
            double amount = AccountsArea.dbl(body, "Amount");
            double investable = AccountsArea.round(AccountsArea.dbl(a, "AvailBalance") - AccountsArea.dbl(a, "InvestmentThreshold"));
            if (!(amount > 0)) {
                throw new ApiError(400, "The amount must be more than zero.");
            }
            if (amount > investable + 0.001) {
                throw new ApiError(400, "You can transfer at most " + TransactionsArea.money(Math.max(0, investable)) + ".");
            }
            a.addProperty("AvailBalance", AccountsArea.round(AccountsArea.dbl(a, "AvailBalance") - amount));
            JsonArray pending = Store.array(portal(p), "PendingTransfers");
            long now = System.currentTimeMillis();
            String id = "TR-" + store.randomHex(4);
            JsonObject t = new JsonObject();
            t.addProperty("TransferId", id);
            t.add("AccountNumber", a.get("TrustAcctNum"));
            t.addProperty("TotalDepositAmount", amount);
            t.addProperty("DateRequested", Wire.date(now));
            t.addProperty("DateAvailableInInvestmentAccount", Wire.date(now + SETTLE_DAYS * 86_400_000L));
            pending.add(t);
            JsonObject o = new JsonObject();
            o.addProperty("Status", "Pending");
            o.addProperty("TransferId", id);
            return Reply.json(o);
        });
    }

    private static JsonObject portal(JsonObject p) {
        JsonObject inv = TransactionsArea.member(p, "Investments");
        JsonObject portal = TransactionsArea.member(inv, "Devenir");
        if (portal == null) {
            throw new ApiError(404, "The participant has no investment account.");
        }
        return portal;
    }

    private static JsonObject byTrustNumber(JsonObject p, String number) {
        JsonObject a = Store.find(Store.array(p, "Accounts"), "TrustAcctNum", number);
        if (a == null) {
            throw new ApiError(404, "No account has trust account number " + number + ".");
        }
        return a;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
