// Stands in for the backends' beneficiary endpoints: the primary and contingent beneficiaries of an account, adding, re-sharing and removing them.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

final class BeneficiariesArea implements Area {
    /** BeneficiaryTypeCde values: primary, contingent. */
    private static final long PRIMARY = 1;
    private static final long CONTINGENT = 2;

    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String en = SERVICES + "enrollment/";

        // List<ApiViewBeneficiariesResponse> of one account (flexAcctKey) and type (0 = every type).
        r.get(en + "beneficiaries" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String flexAcctId = Store.str(AccountsArea.account(p, AccountsArea.longQuery(req, "flexAcctKey")), "FlexAcctId");
            long type = AccountsArea.longQuery(req, "beneficiaryType");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(p, "Beneficiaries")) {
                JsonObject b = e.getAsJsonObject();
                if (flexAcctId.equals(Store.str(b, "FlexAcctId")) && (type == 0 || Store.num(b, "BeneficiaryTypeCde") == type)) {
                    out.add(b);
                }
            }
            return Reply.json(out);
        });

        // Adds a beneficiary (ApiAddBeneficiaryRequest) to an account; with IsNew false it changes the details of the one with that BeneficiaryNumber.
        r.post(en + "beneficiary" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject a = AccountsArea.accountById(p, nonBlank(body, "FlexAcctId"));
            nonBlank(body, "BeneficiaryName");
            long type = type(Store.num(body, "BeneficiaryTypeCde"));
            long share = Store.num(body, "Percentage");
            if (share < 0 || share > 100) {
                throw new ApiError(400, "Percentage must be between 0 and 100.");
            }
            JsonArray all = Store.array(p, "Beneficiaries");
            boolean isNew = !body.has("IsNew") || body.get("IsNew").isJsonNull() || body.get("IsNew").getAsBoolean();
            JsonObject b = isNew ? new JsonObject() : beneficiary(p, Store.str(a, "FlexAcctId"), Store.num(body, "BeneficiaryNumber"));
            if (isNew) {
                b.addProperty("BeneficiaryNumber", Store.nextKey(all, "BeneficiaryNumber"));
            }
            for (String n : new String[] {"BeneficiaryName", "ApplicantRelation", "BeneficiarySsn", "BirthDte", "Addr1", "Addr2", "City", "State", "Zip"}) {
                b.add(n, body.get(n));
            }
            b.addProperty("BeneficiaryTypeCde", type);
            b.addProperty("Percentage", share);
            b.add("FlexAcctId", a.get("FlexAcctId"));
            b.add("TpaId", p.getAsJsonObject("UserInfo").get("TpaId"));
            b.addProperty("IsNew", isNew);
            b.addProperty("LastUpdateDte", Wire.date(System.currentTimeMillis()));
            if (isNew) {
                all.add(b);
            }
            return Reply.empty();
        });

        // Re-shares the beneficiaries of one account (ApiViewBeneficiariesRequest, the changed ones): each type changed must total 100 after the change.
        r.put(en + "beneficiaries" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            String flexAcctId = Store.str(AccountsArea.accountById(p, nonBlank(body, "FlexAcctId")), "FlexAcctId");
            JsonArray list = Store.array(body, "BeneficiaryList");
            if (list.isEmpty()) {
                throw new ApiError(400, "BeneficiaryList is required.");
            }
            Map<JsonObject, JsonObject> changes = new HashMap<>();
            Map<Long, Long> totals = new HashMap<>();
            for (JsonElement e : list) {
                JsonObject u = e.getAsJsonObject();
                JsonObject b = beneficiary(p, flexAcctId, Store.num(u, "BeneficiaryNumber"));
                long type = type(u.has("BeneficiaryTypeCde") && !u.get("BeneficiaryTypeCde").isJsonNull() ? Store.num(u, "BeneficiaryTypeCde") : Store.num(b, "BeneficiaryTypeCde"));
                long share = Store.num(u, "Percentage");
                if (share < 0 || share > 100) {
                    throw new ApiError(400, "Percentage must be between 0 and 100.");
                }
                changes.put(b, u);
                totals.put(type, 0L);
            }
            for (JsonElement e : Store.array(p, "Beneficiaries")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject u = changes.getOrDefault(b, b);
                long type = u.has("BeneficiaryTypeCde") && !u.get("BeneficiaryTypeCde").isJsonNull() ? Store.num(u, "BeneficiaryTypeCde") : Store.num(b, "BeneficiaryTypeCde");
                if (flexAcctId.equals(Store.str(b, "FlexAcctId")) && totals.containsKey(type)) {
                    totals.merge(type, Store.num(u, "Percentage"), Long::sum);
                }
            }
            for (Map.Entry<Long, Long> t : totals.entrySet()) {
                if (t.getValue() != 100) {
                    throw new ApiError(400, (t.getKey() == PRIMARY ? "Primary" : "Contingent") + " beneficiary shares must total 100%.");
                }
            }
            String now = Wire.date(System.currentTimeMillis());
            changes.forEach((b, u) -> {
                b.addProperty("BeneficiaryTypeCde", type(u.has("BeneficiaryTypeCde") && !u.get("BeneficiaryTypeCde").isJsonNull()
                        ? Store.num(u, "BeneficiaryTypeCde") : Store.num(b, "BeneficiaryTypeCde")));
                b.addProperty("Percentage", Store.num(u, "Percentage"));
                b.addProperty("IsNew", false);
                b.addProperty("LastUpdateDte", now);
            });
            return Reply.empty();
        });

        // Removes one beneficiary of an account.
        r.delete(en + "beneficiary" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String flexAcctId = Store.str(AccountsArea.accountById(p, AccountsArea.required(req, "flexAcctId")), "FlexAcctId");
            JsonObject b = beneficiary(p, flexAcctId, AccountsArea.longQuery(req, "beneficiaryNumber"));
            if (Store.num(b, "BeneficiaryTypeCde") != AccountsArea.longQuery(req, "beneficiaryTypeCde")) {
                throw new ApiError(404, "The beneficiary is not of that type.");
            }
            Store.array(p, "Beneficiaries").remove(b);
            return Reply.empty();
        });
    }

    private static JsonObject beneficiary(JsonObject p, String flexAcctId, long number) {
        for (JsonElement e : Store.array(p, "Beneficiaries")) {
            JsonObject b = e.getAsJsonObject();
            if (flexAcctId.equals(Store.str(b, "FlexAcctId")) && Store.num(b, "BeneficiaryNumber") == number) {
                return b;
            }
        }
        throw new ApiError(404, "Beneficiary " + number + " was not found.");
    }

    private static long type(long code) {
        if (code != PRIMARY && code != CONTINGENT) {
            throw new ApiError(400, "BeneficiaryTypeCde must be 1 (primary) or 2 (contingent).");
        }
        return code;
    }

    private static String nonBlank(JsonObject body, String name) {
        String v = Store.str(body, name);
        if (v == null || v.isBlank()) {
            throw new ApiError(400, name + " is required.");
        }
        return v;
    }
}
