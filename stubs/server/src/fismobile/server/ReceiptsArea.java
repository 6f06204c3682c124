// Stands in for the backends' receipt endpoints: reading one receipt file, and receipt uploads for a card transaction, a member expense, or with a comment only.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Base64;

final class ReceiptsArea implements Area {
    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String rc = SERVICES + "participant/receipts/";

        // ApiReceiptsResponse: one stored receipt file, as Base64.
        r.get(SERVICES + "participant/receipts" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject receipt = Store.find(Store.array(p, "Receipts"), "FileKey", String.valueOf(AccountsArea.longQuery(req, "filekey")));
            if (receipt == null) {
                throw new ApiError(404, "Receipt " + req.query("filekey") + " was not found.");
            }
            String base64 = Store.str(receipt, "Base64");
            byte[] bytes = base64 != null ? Base64.getMimeDecoder().decode(base64) : AccountsArea.file(store, Store.str(receipt, "File"));
            JsonObject o = new JsonObject();
            o.add("FileFormat", receipt.get("FileFormat"));
            o.add("FileName", receipt.get("FileName"));
            o.addProperty("Base64", Base64.getEncoder().encodeToString(bytes));
            o.addProperty("ContentLength", bytes.length);
            return Reply.json(o);
        });

        // Gateway: a receipt for a card transaction (transactionId, settlementDate yyyyMMdd, seqNumber).
        r.post(GATEWAY + rc + "pos" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject x = TransactionsArea.activity(p, AccountsArea.required(req, "transactionId"), AccountsArea.required(req, "seqNumber"));
            String settled = req.query("settlementDate");
            if (settled != null && !settled.isBlank() && !settled.equals(TransactionsArea.ymd(Store.str(x, "SettlementDate")))) {
                throw new ApiError(404, "No transaction settled on " + settled + " has this id.");
            }
            JsonObject receipt = add(p, req);
            receipt.add("TransactionKey", x.get("TransactionKey"));
            receipt.add("ClaimId", x.get("ClaimId"));
            x.addProperty("HasReceipts", true);
            if (Store.num(x, "StatusCode") == 12) {
                x.addProperty("StatusCode", 11);
                x.addProperty("Status", "Submitted - under review");
                x.addProperty("DisplayStatus", "Submitted - under review");
            }
            return Reply.empty();
        });

        // Gateway: a receipt for a member expense (expenseKey, originCde).
        r.post(GATEWAY + rc + "expense" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject expense = Store.find(Store.array(p, "Expenses"), "ExpenseKey", String.valueOf(AccountsArea.longQuery(req, "expenseKey")));
            if (expense == null) {
                throw new ApiError(404, "Expense " + req.query("expenseKey") + " was not found.");
            }
            JsonObject receipt = add(p, req);
            receipt.add("ExpenseKey", expense.get("ExpenseKey"));
            receipt.addProperty("OriginCde", AccountsArea.longQuery(req, "originCde"));
            Store.array(expense, "ReceiptFileKeys").add(receipt.get("FileKey"));
            return Reply.empty();
        });

        // Gateway: a receipt sent with a comment only, for the administrator to match.
        r.post(GATEWAY + rc + "submitted" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String comment = AccountsArea.required(req, "comment");
            add(p, req).addProperty("Comment", comment);
            return Reply.empty();
        });
    }

    /** Stores the receipt of the body (ApiReceiptParams) under a new FileKey; 400 when it carries no file. */
    private static JsonObject add(JsonObject p, Req req) {
        JsonObject body = req.jsonObject();
        String name = Store.str(body, "FileName");
        String base64 = Store.str(body, "Base64");
        if (name == null || name.isBlank() || base64 == null || base64.isBlank()) {
            throw new ApiError(400, "The receipt file is missing.");
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "The receipt file is not valid Base64.");
        }
        if (bytes.length == 0) {
            throw new ApiError(400, "The receipt file is empty.");
        }
        JsonArray receipts = Store.array(p, "Receipts");
        long key = Store.nextKey(receipts, "FileKey");
        JsonObject receipt = new JsonObject();
        receipt.addProperty("FileKey", key);
        receipt.add("ClaimId", null);
        receipt.add("TransactionKey", null);
        receipt.addProperty("FileName", name);
        receipt.add("FileFormat", body.get("FileFormat"));
        receipt.addProperty("UploadDate", Wire.date(System.currentTimeMillis()));
        receipt.addProperty("Base64", Base64.getEncoder().encodeToString(bytes));
        receipt.addProperty("DocId", "R-" + key);
        receipts.add(receipt);
        return receipt;
    }

    /** List<ApiReceiptInfo> of the receipts attached to one transaction. */
    static JsonArray receiptInfos(JsonObject p, String transactionKey) {
        JsonArray out = new JsonArray();
        String tpaId = Store.str(p.getAsJsonObject("UserInfo"), "TpaId");
        for (JsonElement e : Store.array(p, "Receipts")) {
            JsonObject receipt = e.getAsJsonObject();
            if (transactionKey != null && transactionKey.equals(Store.str(receipt, "TransactionKey"))) {
                JsonObject o = new JsonObject();
                o.add("DocDisplayName", receipt.get("FileName"));
                o.add("DocId", receipt.get("DocId"));
                o.add("FileKey", receipt.get("FileKey"));
                o.add("OriginalFileName", receipt.get("FileName"));
                o.addProperty("TpaId", tpaId);
                o.add("UploadDate", receipt.get("UploadDate"));
                out.add(o);
            }
        }
        return out;
    }
}
