// Stands in for the backends' document endpoints: HSA statements and tax forms (lists, PDFs, delivery options, reassociated accounts) and the forms and documents library.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class DocumentsArea implements Area {
    /** Statements per page of the statements list. */
    private static final int PAGE = 12;

    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String st = SERVICES + "documents/HSAStatements/";
        String tf = SERVICES + "documents/HSASyreVo/";

        // Statements delivery option of an HSA, as JSON-quoted text ("EMAIL" or "PAPER").
        r.get(st + "deliveryOption" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            String option = Store.str(Store.object(p, "StatementDeliveryOption"), id);
            return Reply.text(option == null ? "EMAIL" : option);
        });

        // Gateway: changes the statements delivery option ("Email" or "Paper").
        r.put(GATEWAY + st + "deliveryOption" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            String option = AccountsArea.required(req, "deliveryOption").toUpperCase(Locale.ROOT);
            if (!option.equals("EMAIL") && !option.equals("PAPER")) {
                throw new ApiError(400, "deliveryOption must be Email or Paper.");
            }
            Store.object(p, "StatementDeliveryOption").addProperty(id, option);
            return Reply.empty();
        });

        // One page (1-based, PAGE a page) of the statements of an HSA, newest first.
        r.get(st.substring(0, st.length() - 1) + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            List<JsonObject> list = matching(Store.array(p, "Statements"), "FlexAcctId", id);
            list.sort(Comparator.comparingLong((JsonObject s) -> millis(Store.str(s, "StatementDate"))).reversed());
            int page = (int) Math.max(1, req.query("pageNumber") == null ? 1 : AccountsArea.longQuery(req, "pageNumber"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(list.size(), page * PAGE); i++) {
                out.add(statementInfo(list.get(i)));
            }
            return Reply.json(out);
        });

        // The PDF of one statement, as a JSON array of byte values.
        r.get(st + "document" + ids + "/{statementHistKey}", req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            JsonObject s = Store.find(Store.array(p, "Statements"), "StatementHistKey", req.path("statementHistKey"));
            if (s == null || !id.equals(Store.str(s, "FlexAcctId"))) {
                throw new ApiError(404, "Statement " + req.path("statementHistKey") + " was not found.");
            }
            return Reply.json(AccountsArea.byteArray(AccountsArea.file(store, Store.str(s, "File"))));
        });

        // Earlier accounts merged into this HSA (ReAssociatedAccountsInfo), for statements and for tax forms.
        r.get(st + "reassociated/accounts" + ids, req -> Reply.json(Store.array(hsa(AccountsArea.me(store, req), req), "Reassociated")));
        r.get(tf + "reassociated/accounts" + ids, req -> Reply.json(Store.array(hsa(AccountsArea.me(store, req), req), "Reassociated")));

        // Statements of one reassociated account.
        r.get(st + "reassociated" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String reassoc = Store.str(reassociated(p, req), "FlexAcctId");
            List<JsonObject> list = matching(Store.array(p, "ReassocStatements"), "ReassocFlexAcctId", reassoc);
            list.sort(Comparator.comparingLong((JsonObject s) -> millis(Store.str(s, "StatementDate"))).reversed());
            JsonArray out = new JsonArray();
            list.forEach(s -> out.add(statementInfo(s)));
            return Reply.json(out);
        });

        // The PDF of one statement of a reassociated account (accountNumber names the earlier account).
        r.get(st + "reassociated/document" + ids + "/{statementHistKey}", req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject s = Store.find(Store.array(p, "ReassocStatements"), "StatementHistKey", req.path("statementHistKey"));
            if (s == null || Store.find(Store.array(hsa(p, req), "Reassociated"), "FlexAcctId", Store.str(s, "ReassocFlexAcctId")) == null
                    || !eq(s, "ReassocFlexAcctId", req.query("accountNumber"))) {
                throw new ApiError(404, "Statement " + req.path("statementHistKey") + " was not found.");
            }
            return Reply.json(AccountsArea.byteArray(AccountsArea.file(store, Store.str(s, "File"))));
        });

        // Tax forms of an HSA (TaxFormInfo).
        r.get(tf.substring(0, tf.length() - 1) + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            JsonArray out = new JsonArray();
            for (JsonObject t : byYear(matching(Store.array(p, "TaxForms"), "ExternalAcctId", id))) {
                out.add(AccountsArea.without(t, "File"));
            }
            return Reply.json(out);
        });

        // The PDF of one tax form (documentId names the account).
        r.get(tf + "document" + ids + "/{taxFormId}", req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject t = Store.find(Store.array(p, "TaxForms"), "AccountHolderFormKey", req.path("taxFormId"));
            if (t == null || !AccountsArea.required(req, "documentId").equalsIgnoreCase(Store.str(t, "ExternalAcctId"))) {
                throw new ApiError(404, "Tax form " + req.path("taxFormId") + " was not found.");
            }
            return Reply.json(AccountsArea.byteArray(AccountsArea.file(store, Store.str(t, "File"))));
        });

        // Tax forms of one reassociated account (ReAssociatedTaxFormInfo).
        r.get(tf + "reassociated" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String reassoc = Store.str(reassociated(p, req), "FlexAcctId");
            JsonArray out = new JsonArray();
            for (JsonObject t : byYear(matching(Store.array(p, "ReassocTaxForms"), "ExternalAcctId", reassoc))) {
                out.add(AccountsArea.without(t, "File"));
            }
            return Reply.json(out);
        });

        // The PDF of one tax form of a reassociated account (documentId names the HSA it was merged into, reAssociatedId the earlier account).
        r.get(tf + "reassociated/document" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject t = Store.find(Store.array(p, "ReassocTaxForms"), "AccountHolderFormKey", AccountsArea.required(req, "taxFormId"));
            String reassoc = req.query("reAssociatedId");
            JsonObject hsa = AccountsArea.accountById(p, AccountsArea.required(req, "documentId"));
            if (t == null || Store.find(Store.array(hsa, "Reassociated"), "FlexAcctId", Store.str(t, "ExternalAcctId")) == null
                    || (reassoc != null && !reassoc.isBlank() && !reassoc.equalsIgnoreCase(Store.str(t, "ExternalAcctId")))) {
                throw new ApiError(404, "Tax form " + req.query("taxFormId") + " was not found.");
            }
            return Reply.json(AccountsArea.byteArray(AccountsArea.file(store, Store.str(t, "File"))));
        });

        // Tax form delivery method code (1 e-mail, 2 paper), as plain text.
        r.get(tf + "deliveryOption" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            JsonObject options = Store.object(p, "TaxFormDeliveryOption");
            return Reply.plain(options.has(id) ? Store.str(options, id) : "1");
        });

        // Gateway: changes the tax form delivery method.
        r.put(GATEWAY + tf + "deliveryOption" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = Store.str(hsa(p, req), "FlexAcctId");
            long option = AccountsArea.longQuery(req, "deliveryOption");
            if (option != 1 && option != 2) {
                throw new ApiError(400, "deliveryOption must be 1 (e-mail) or 2 (paper).");
            }
            Store.object(p, "TaxFormDeliveryOption").addProperty(id, option);
            return Reply.empty();
        });

        // Forms and documents offered to the participant's employer (List<ApiFormsDocuments>, files left out).
        r.get(SERVICES + "document/management/document" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            boolean legacy = !"false".equalsIgnoreCase(req.query("includeLegacyDocument"));
            String employer = req.path("employerId");
            long now = System.currentTimeMillis();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Store.array(store.data, "Documents")) {
                JsonObject doc = e.getAsJsonObject();
                String employers = Store.str(doc, "Employers");
                boolean forEmployer = employers == null || employers.isBlank() || List.of(employers.split("[,;]\\s*")).contains(employer);
                Long expires = Wire.millis(Store.str(doc, "ExpireDate"));
                if (req.path("tpaId").equalsIgnoreCase(Store.str(doc, "TpaId")) && forEmployer && (legacy || !Store.bool(doc, "isLegacyDocument"))
                        && (expires == null || expires > now)) {
                    list.add(document(store, doc, false));
                }
            }
            list.sort(Comparator.comparingLong(d -> Store.num(d, "DisplayOrder")));
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return Reply.json(out);
        });

        // One document with its file as Base64 (ApiFormsDocuments).
        r.get(SERVICES + "document/management/document/{tpaId}/{documentId}", req -> {
            JsonObject info = store.session(req).participant().getAsJsonObject("UserInfo");
            if (!req.path("tpaId").equalsIgnoreCase(Store.str(info, "TpaId"))) {
                throw new ApiError(403, "Forbidden: the administrator does not match the signed-in user.");
            }
            for (JsonElement e : Store.array(store.data, "Documents")) {
                JsonObject doc = e.getAsJsonObject();
                if (req.path("tpaId").equalsIgnoreCase(Store.str(doc, "TpaId")) && req.path("documentId").equalsIgnoreCase(Store.str(doc, "DocumentId"))) {
                    return Reply.json(document(store, doc, true));
                }
            }
            throw new ApiError(404, "Document " + req.path("documentId") + " was not found.");
        });
    }

    /** The HSA named by the flexAcctId query; 404/400 otherwise. */
    private static JsonObject hsa(JsonObject p, Req req) {
        JsonObject a = AccountsArea.accountById(p, AccountsArea.required(req, "flexAcctId"));
        if (!"HSA".equals(Store.str(a, "AccountType"))) {
            throw new ApiError(400, "The account is not an HSA.");
        }
        return a;
    }

    /** The reassociated account the reassoc* query values name, which must be linked to the flexAcctId HSA. */
    private static JsonObject reassociated(JsonObject p, Req req) {
        JsonObject link = Store.find(Store.array(hsa(p, req), "Reassociated"), "FlexAcctId", AccountsArea.required(req, "reassocFlexAcctId"));
        if (link == null || !eq(link, "TpaId", req.query("reassocTpaId")) || !eq(link, "EmprId", req.query("reassocEmprId"))
                || !eq(link, "ParticipantId", req.query("reassocParticipantId"))) {
            throw new ApiError(404, "The reassociated account was not found.");
        }
        return link;
    }

    private static JsonObject document(Store store, JsonObject doc, boolean withFile) {
        JsonObject o = doc.deepCopy();
        JsonObject file = o.getAsJsonObject("FileDetails");
        if (file != null) {
            String name = Store.str(file, "File");
            file.remove("File");
            if (withFile) {
                byte[] bytes = AccountsArea.file(store, name);
                file.addProperty("Base64", Base64.getEncoder().encodeToString(bytes));
                file.addProperty("ContentLength", bytes.length);
            }
        }
        return o;
    }

    private static JsonObject statementInfo(JsonObject s) {
        JsonObject o = new JsonObject();
        o.add("StatementDate", s.get("StatementDate"));
        o.add("StatementHistKey", s.get("StatementHistKey"));
        o.add("StatementOptions", s.get("StatementOptions"));
        return o;
    }

    private static List<JsonObject> matching(JsonArray a, String name, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            if (value != null && value.equalsIgnoreCase(Store.str(e.getAsJsonObject(), name))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> byYear(List<JsonObject> forms) {
        forms.sort(Comparator.comparingLong((JsonObject t) -> Store.num(t, "TaxYear")).reversed());
        return forms;
    }

    private static boolean eq(JsonObject o, String name, String value) {
        return value != null && value.equalsIgnoreCase(Store.str(o, name));
    }

    private static long millis(String wire) {
        Long ms = Wire.millis(wire);
        return ms == null ? 0 : ms;
    }
}
