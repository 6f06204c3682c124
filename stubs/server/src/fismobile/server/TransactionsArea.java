// Stands in for the backends' activity endpoints: account activity pages, card transactions and their claim lines, claim entry template, scheduled payments, repayment of ineligible charges.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class TransactionsArea implements Area {
    private static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneOffset.UTC);
    /** Activity type codes of card swipes (card transaction, HSA transaction). */
    private static final long CARD = 2;
    private static final long HSA_TRANSACTION = 9;
    /** Repayment status codes (None, NotPaid, Pending, Paid, Failed). */
    private static final long NOT_PAID = 1;
    private static final long PENDING = 2;
    private static final long FAILED = 4;
    /** Claim status codes: eligible for reimbursement, paid out of pocket, receipt needed. */
    private static final long ELIGIBLE_FOR_REIMBURSEMENT = 5;
    private static final long PAID_OUT_OF_POCKET = 10;
    private static final long NEEDS_RECEIPT = 12;
    /** ActivityActionType flags. */
    private static final int ADD_RECEIPT = 0x01;
    private static final int MARK_AS_PAID = 0x08;
    /** AcctStatusCde of an active account. */
    private static final long ACTIVE_ACCOUNT = 2;

    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String tx = SERVICES + "participant/transactions/";

        // ApiEmployeePagination of the participant's activity.
        r.get(SERVICES + "participant/activity" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            long flexKey = AccountsArea.longQuery(req, "flexaccountkey");
            if (flexKey != 0) {
                AccountsArea.account(p, flexKey);
            }
            return Reply.json(page(p, req, Store.array(p, "Activity"), flexKey));
        });

        // ApiEmployeePagination of one reassociated (earlier) account of an account.
        r.get(SERVICES + "participant/activity/reassociated" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject a = AccountsArea.account(p, AccountsArea.longQuery(req, "flexaccountkey"));
            String reassocId = AccountsArea.required(req, "reassocFlexAcctId");
            JsonObject link = Store.find(Store.array(a, "Reassociated"), "FlexAcctId", reassocId);
            if (link == null || !same(link, "TpaId", req.query("reassocTpaId")) || !same(link, "EmprId", req.query("reassocEmprId"))
                    || !same(link, "ParticipantId", req.query("reassocParticipantId"))) {
                throw new ApiError(404, "The reassociated account was not found.");
            }
            JsonArray items = new JsonArray();
            for (JsonElement e : Store.array(p, "ReassocActivity")) {
                if (reassocId.equals(Store.str(e.getAsJsonObject(), "ReassocFlexAcctId"))) {
                    items.add(e);
                }
            }
            return Reply.json(page(p, req, items, 0));
        });

        // List<ApiTransaction>: the card swipes of every account.
        r.get(tx + ids.substring(1), req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(p, "Activity")) {
                JsonObject x = e.getAsJsonObject();
                long code = Store.num(x, "TypeCode");
                if (code == CARD || code == HSA_TRANSACTION) {
                    out.add(transaction(p, x));
                }
            }
            return Reply.json(out);
        });

        // List<ApiFutureRecurringPayment>: scheduled bill payments with runs left.
        r.get(tx + "futurerecurringpayments" + ids, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(AccountsArea.me(store, req), "ScheduledPayments")) {
                if (Store.num(e.getAsJsonObject(), "RemainingNumRecurrences") > 0) {
                    out.add(e);
                }
            }
            return Reply.json(out);
        });

        // List<ApiTransactionDetailsEx>: the claim lines of a claim (by transaction key or claim id).
        r.get(tx + "fxclaimlines" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String id = AccountsArea.required(req, "transactionId");
            JsonObject x = Store.find(Store.array(p, "Activity"), "ClaimId", id);
            return Reply.json(Store.array(x != null ? x : activity(p, id, null), "ClaimLines"));
        });

        // ApiTransactionAdditionalInfo of one transaction.
        r.get(tx + "additionalinfo" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject x = activity(p, AccountsArea.required(req, "transactionId"), AccountsArea.required(req, "seqNumber"));
            checkSettlement(x, req.query("settlementDate"));
            String method = nz(Store.str(x, "ReimbursementMethod"));
            JsonObject o = new JsonObject();
            o.add("CheckTraceNum", x.get("CheckNumber"));
            o.addProperty("IsPayProvider", "Y".equals(Store.str(member(x, "HSABillPayInfo"), "PayProvider")));
            o.add("MerchantName", x.get("Provider"));
            o.add("ReceiptsInfo", ReceiptsArea.receiptInfos(p, Store.str(x, "TransactionKey")));
            o.add("ReimbDate", x.get("ReimbursementDate"));
            o.addProperty("ReimbMethod", method.equals("Direct Deposit") ? 1 : method.equals("Check") ? 2 : 0);
            o.add("SCC", x.get("ServiceCategoryCode"));
            o.add("PaymentId", x.get("PaymentId"));
            return Reply.json(o);
        });

        // Marks one card transaction ineligible (the only status the app sends).
        r.post(tx + "adjudicatecard" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject x = activity(p, AccountsArea.required(req, "transactionId"), AccountsArea.required(req, "seqNumber"));
            checkSettlement(x, req.query("settlementDate"));
            if (!"ineligible".equalsIgnoreCase(AccountsArea.required(req, "status"))) {
                throw new ApiError(400, "Unknown adjudication status.");
            }
            markIneligible(x, AccountsArea.longQuery(req, "reasonCode"));
            return Reply.empty();
        });

        // Gateway: the amount the participant paid on one claim line -> Boolean.
        r.post(GATEWAY + tx + "updatefxclaimline/{tpaId}/{employerId}/{participantId}", req -> {
            JsonObject p = AccountsArea.me(store, req);
            String claimId = AccountsArea.required(req, "externalClaimId");
            JsonObject x = Store.find(Store.array(p, "Activity"), "ClaimId", claimId);
            if (x == null || Store.array(x, "ClaimLines").isEmpty()) {
                throw new ApiError(404, "Claim " + claimId + " has no claim lines.");
            }
            double paid = AccountsArea.doubleQuery(req, "empePaidAmt");
            String lineNo = req.query("claimLine");
            JsonObject line = lineNo == null || lineNo.isBlank() ? Store.array(x, "ClaimLines").get(0).getAsJsonObject()
                    : Store.find(Store.array(x, "ClaimLines"), "ClaimLine", lineNo);
            if (line == null) {
                throw new ApiError(404, "Claim line " + lineNo + " was not found.");
            }
            if (paid < 0 || paid > AccountsArea.dbl(line, "Amount")) {
                throw new ApiError(400, "The paid amount must be between 0 and the line amount.");
            }
            line.addProperty("OutOfPocketAmt", paid);
            double total = 0;
            for (JsonElement e : Store.array(x, "ClaimLines")) {
                total += AccountsArea.dbl(e.getAsJsonObject(), "OutOfPocketAmt");
            }
            x.addProperty("OutOfPocketAmount", AccountsArea.round(total));
            // A claim the participant paid is paid out of pocket; with nothing paid it is eligible for reimbursement again.
            long status = Store.num(x, "StatusCode");
            if (status == ELIGIBLE_FOR_REIMBURSEMENT && total > 0 || status == PAID_OUT_OF_POCKET && total == 0) {
                String text = total > 0 ? "Paid out of pocket" : "Eligible for reimbursement";
                x.addProperty("StatusCode", total > 0 ? PAID_OUT_OF_POCKET : ELIGIBLE_FOR_REIMBURSEMENT);
                x.addProperty("Status", text);
                x.addProperty("DisplayStatus", text);
            }
            return Reply.plain("true");
        });

        // Gateway: cancels a scheduled payment.
        r.post(GATEWAY + tx + "cancelpayment" + ids, req -> {
            JsonArray scheduled = Store.array(AccountsArea.me(store, req), "ScheduledPayments");
            JsonObject s = Store.find(scheduled, "TaskScheduleKey", String.valueOf(AccountsArea.longQuery(req, "taskScheduleKey")));
            if (s == null) {
                throw new ApiError(404, "The scheduled payment was not found.");
            }
            scheduled.remove(s);
            return Reply.empty();
        });

        // ApiParticipantClaimEntryTemplateData: accounts that take manual claims (one by its key, or all for "Active"), claimants, categories.
        r.get(SERVICES + "participant/claims/entrytemplate" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String key = req.query("flexAccountKey", "");
            JsonObject template = tpaRecord(store, p, "ClaimTemplates");
            JsonArray accounts = new JsonArray();
            for (JsonElement e : Store.array(p, "Accounts")) {
                JsonObject a = e.getAsJsonObject();
                boolean wanted = key.isBlank() || key.equals("0") || key.equalsIgnoreCase("Active") || key.equals(Store.str(a, "FlexAcctKey"));
                Long lastDay = Wire.millis(Store.str(a, "SubmitClaimsLastDate"));
                boolean open = lastDay == null || lastDay > System.currentTimeMillis();
                if (wanted && open && Store.bool(a, "AllowManualClaims") && Store.num(a, "AcctStatusCde") == ACTIVE_ACCOUNT) {
                    JsonObject o = new JsonObject();
                    o.add("FlexAcctKey", a.get("FlexAcctKey"));
                    o.add("FlexAcctId", a.get("FlexAcctId"));
                    o.add("DisplayableFields", Store.array(template, "Fields"));
                    accounts.add(o);
                }
            }
            if (accounts.isEmpty() && !key.isBlank() && !key.equals("0") && !key.equalsIgnoreCase("Active")) {
                throw new ApiError(404, "The account does not take manual claims.");
            }
            JsonArray claimants = new JsonArray();
            JsonObject employee = Store.object(p, "Employee");
            claimants.add(claimant(Store.str(p.getAsJsonObject("UserInfo"), "EmployeeId"), Store.str(employee, "FirstName") + " " + Store.str(employee, "LastName")));
            for (JsonElement e : Store.array(p, "Dependents")) {
                JsonObject dep = e.getAsJsonObject();
                claimants.add(claimant(Store.str(dep, "DependentId"), Store.str(dep, "FirstName") + " " + Store.str(dep, "LastName")));
            }
            JsonObject o = new JsonObject();
            o.add("AccountsInfo", accounts);
            o.add("Claimants", claimants);
            o.add("ReimbursementMethod", Store.array(template, "ReimbursementMethod"));
            o.add("SCCDirectSubmit", Store.array(template, "SCCDirectSubmit"));
            o.add("ServiceCategoryCodes", Store.array(template, "ServiceCategoryCodes"));
            return Reply.json(o);
        });

        repayment(r, store, ids);
    }

    private void repayment(Router r, Store store, String ids) {
        String rp = SERVICES + "repayment/";

        // ApiBalanceAlert: what the ineligible card charges still owe.
        r.get(rp + "balancealert" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            double due = balanceDue(p);
            boolean pending = false;
            for (JsonElement e : Store.array(p, "Activity")) {
                pending |= Store.num(e.getAsJsonObject(), "RepaymentStatus") == PENDING;
            }
            JsonObject o = new JsonObject();
            o.addProperty("IneligibleChargeBalanceMessage", due > 0
                    ? Store.str(tpaRecord(store, p, "RepaymentTexts"), "BalanceAlertText").replace("{amount}", money(due)) : "");
            o.addProperty("BalanceDue", due);
            o.addProperty("TransactionsPendingProcessing", pending);
            return Reply.json(o);
        });

        // List<ApiBankAccount>: the confirmed external bank accounts by bank name and last four digits, as the employee record names its own.
        r.get(rp + "bankaccounts" + ids, req -> Reply.json(repaymentAccounts(AccountsArea.me(store, req))));

        // List<ApiRepaymentHistory>.
        r.get(rp + "history" + ids, req -> Reply.json(Store.array(Store.object(AccountsArea.me(store, req), "Repayment"), "History")));

        r.get(rp + "avoidoverpaymenttext" + ids, req ->
                Reply.text(Store.str(tpaRecord(store, AccountsArea.me(store, req), "RepaymentTexts"), "AvoidOverpaymentText")));

        r.get(rp + "authtext" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String bank = AccountsArea.required(req, "bankAccountName");
            double amount = positiveAmount(AccountsArea.doubleQuery(req, "amount"));
            return Reply.text(Store.str(tpaRecord(store, p, "RepaymentTexts"), "AuthText").replace("{tpa}", Store.str(p.getAsJsonObject("UserInfo"), "TpaId"))
                    .replace("{amount}", money(amount)).replace("{bank}", bank));
        });

        r.get(rp + "confirmationtext" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            double amount = positiveAmount(AccountsArea.doubleQuery(req, "amount"));
            return Reply.text(Store.str(tpaRecord(store, p, "RepaymentTexts"), "ConfirmationText").replace("{amount}", money(amount)));
        });

        // Repays an amount (ApiRepaymentRequest) from one bank account: the oldest charges it covers become pending.
        r.post(rp + "submit" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject bank = Store.find(repaymentAccounts(p), "BankAccountKey", LoginArea.field(body, "BankAccountKey"));
            if (bank == null) {
                throw new ApiError(400, "Unknown bank account.");
            }
            double amount = positiveAmount(AccountsArea.dbl(body, "Amount"));
            if (amount > balanceDue(p) + 0.001) {
                throw new ApiError(400, "The amount is more than the balance due.");
            }
            List<JsonObject> owed = outstanding(p);
            owed.sort(Comparator.comparingLong(x -> nzl(Wire.millis(Store.str(x, "Date")))));
            double left = amount;
            for (JsonObject x : owed) {
                double due = AccountsArea.dbl(x, "BalanceDue");
                if (left + 0.001 >= due) {
                    left -= due;
                    x.addProperty("RepaymentStatus", PENDING);
                    x.addProperty("RepaymentInitiatedDate", Wire.date(System.currentTimeMillis()));
                }
            }
            addHistory(p, amount, bank);
            return Reply.empty();
        });

        // Repays the chosen transactions (List<ApiRepaymentTransactionRequest>) from the first bank account.
        r.post(rp + "repay" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonElement body = req.json();
            if (!body.isJsonArray() || body.getAsJsonArray().isEmpty()) {
                throw new ApiError(400, "No transactions to repay.");
            }
            JsonArray banks = repaymentAccounts(p);
            if (banks.isEmpty()) {
                throw new ApiError(400, "No confirmed bank account to repay from.");
            }
            List<JsonObject> chosen = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                JsonObject x = null;
                for (JsonObject o : outstanding(p)) {
                    if (Store.num(o, "SetlSeqNum") == Store.num(t, "SeqNum")
                            && (Store.str(t, "SetlDte") == null || Store.str(t, "SetlDte").equals(ymd(Store.str(o, "SettlementDate"))))) {
                        x = o;
                    }
                }
                if (x == null) {
                    throw new ApiError(404, "Transaction " + Store.str(t, "SeqNum") + " has nothing to repay.");
                }
                chosen.add(x);
            }
            double total = 0;
            for (JsonObject x : chosen) {
                total += AccountsArea.dbl(x, "BalanceDue");
                x.addProperty("RepaymentStatus", PENDING);
                x.addProperty("RepaymentInitiatedDate", Wire.date(System.currentTimeMillis()));
            }
            addHistory(p, AccountsArea.round(total), banks.get(0).getAsJsonObject());
            return Reply.empty();
        });
    }

    // ---- activity helpers ----

    /** The activity item with this TransactionKey (and SeqNumber when given); 404 otherwise. */
    static JsonObject activity(JsonObject p, String transactionKey, String seqNumber) {
        for (JsonElement e : Store.array(p, "Activity")) {
            JsonObject x = e.getAsJsonObject();
            if (transactionKey.equals(Store.str(x, "TransactionKey")) && (seqNumber == null || seqNumber.equals(Store.str(x, "SeqNumber")))) {
                return x;
            }
        }
        throw new ApiError(404, "Transaction " + transactionKey + " was not found.");
    }

    /** A card purchase found ineligible: its whole amount is owed back until repaid or a receipt clears it. */
    static void markIneligible(JsonObject x, long reasonCode) {
        long code = Store.num(x, "TypeCode");
        if (code != CARD && code != HSA_TRANSACTION) {
            throw new ApiError(400, "Only card transactions can be adjudicated.");
        }
        x.addProperty("Status", "Ineligible");
        x.addProperty("DisplayStatus", "Ineligible");
        x.addProperty("StatusCode", 16);
        x.addProperty("BalanceDue", AccountsArea.dbl(x, "Amount"));
        x.addProperty("RemainingResponsibilityAmount", AccountsArea.dbl(x, "Amount"));
        x.addProperty("RepaymentStatus", NOT_PAID);
        x.addProperty("AdjudicationReasonCode", reasonCode);
        if (member(x, "CardTransactionDetails") != null) {
            member(x, "CardTransactionDetails").addProperty("IneligibleAmount", AccountsArea.dbl(x, "Amount"));
        }
    }

    private static JsonObject page(JsonObject p, Req req, JsonArray source, long flexKey) {
        long type = AccountsArea.longQuery(req, "activityType");
        boolean outstandingOnly = "1".equals(req.query("outstandingOnly"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : source) {
            JsonObject x = e.getAsJsonObject();
            if ((type == 0 || Store.num(x, "TypeCode") == type) && (flexKey == 0 || Store.num(x, "FlexAcctKey") == flexKey)
                    && (!outstandingOnly || isOutstanding(x))) {
                JsonObject o = AccountsArea.without(x, "ClaimLines", "ReassocFlexAcctId", "PaymentId", "AdjudicationReasonCode");
                JsonArray receipts = ReceiptsArea.receiptInfos(p, Store.str(x, "TransactionKey"));
                o.add("ReceiptsDetails", receipts);
                o.addProperty("HasReceipts", Store.bool(x, "HasReceipts") || !receipts.isEmpty());
                o.addProperty("TxnOverDistAmt", AccountsArea.dbl(x, "TxnOverDistAmt"));
                o.addProperty("Actions", actions(x));
                o.add("ExpensesDetails", expenses(x));
                items.add(o);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparingLong(x -> nzl(Wire.millis(Store.str(x, "Date"))));
        items.sort("1".equals(req.query("sortOrder")) ? byDate : byDate.reversed());
        int size = Math.max(0, intQuery(req, "pageSize"));
        int number = Math.max(1, intQuery(req, "pageNumber"));
        JsonArray pageItems = new JsonArray();
        int from = size == 0 ? 0 : (number - 1) * size;
        int to = size == 0 ? items.size() : Math.min(items.size(), from + size);
        for (int i = from; i < to; i++) {
            pageItems.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("Items", pageItems);
        o.addProperty("PageNumber", size == 0 ? 1 : number);
        o.addProperty("PageSize", size == 0 ? items.size() : size);
        o.addProperty("TotalCount", items.size());
        o.addProperty("TotalPages", size == 0 ? 1 : (items.size() + size - 1) / size);
        return o;
    }

    /** An optional whole-number query value (0 when missing). */
    private static int intQuery(Req req, String name) {
        return req.query(name) == null ? 0 : (int) AccountsArea.longQuery(req, name);
    }

    /** The object member, or null (never created). */
    static JsonObject member(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    private static JsonObject transaction(JsonObject p, JsonObject x) {
        JsonObject o = new JsonObject();
        o.add("TransactionId", x.get("TransactionKey"));
        o.add("TransactionDate", x.get("Date"));
        o.add("FlexAcctKey", x.get("FlexAcctKey"));
        // A card swipe waiting for its receipt has the card status text of missing documentation.
        o.addProperty("TransactionStatus", Store.num(x, "StatusCode") == NEEDS_RECEIPT ? "Insufficient Documentation" : Store.str(x, "Status"));
        o.add("TransactionAmt", x.get("Amount"));
        o.add("BalanceDue", x.get("BalanceDue"));
        o.addProperty("TransactionType", Store.num(x, "TypeCode") == HSA_TRANSACTION ? "HSA" : "Card");
        o.addProperty("TransactionAdjudCde", adjudication(Store.num(x, "StatusCode")));
        o.add("ExternalClaimID", x.get("ClaimId"));
        o.add("Claimant", x.get("Claimant"));
        o.add("Description", x.get("Description"));
        o.add("ServiceStartDate", x.get("ServiceStartDate"));
        o.addProperty("SettlementDate", ymd(Store.str(x, "SettlementDate")));
        o.addProperty("FXClaimStatus", 0);
        o.addProperty("FXClaimReimbursedTotalAmt", 0.0);
        o.addProperty("TransactionEligibleAmt", AccountsArea.round(AccountsArea.dbl(x, "Amount") - AccountsArea.dbl(x, "BalanceDue")));
        o.add("SeqNumber", x.get("SeqNumber"));
        JsonObject hsa = member(x, "HSATransactionDetail");
        o.add("HSATransactionType", hsa == null ? null : hsa.get("HSATransactionType"));
        o.addProperty("HasReceipt", Store.bool(x, "HasReceipts") || !ReceiptsArea.receiptInfos(p, Store.str(x, "TransactionKey")).isEmpty());
        o.addProperty("CanUploadReceipt", true);
        o.addProperty("PostTaxAmt", Store.str(x, "PostTaxAmt"));
        o.addProperty("PreTaxAmt", Store.str(x, "PreTaxAmt"));
        o.add("TaxYear", x.get("TaxYear"));
        o.add("DepositDetails", x.get("DepositDetails"));
        o.addProperty("TxnOverDistAmt", 0.0);
        o.addProperty("TransactionCde", Store.num(x, "TypeCode"));
        return o;
    }

    /**
     * TransactionAdjCde of a card swipe (Approved 1, Ineligible 2, Pending 3, Denied 7, Unknown 8, Insufficient
     * documentation 13) from its claim status code, which is another code set.
     */
    private static long adjudication(long status) {
        if (status == 1 || status == 2) {
            return 1;
        }
        if (status == 4 || status == 19) {
            return 2;
        }
        if (status == 11) {
            return 3;
        }
        if (status == 13) {
            return 7;
        }
        return status == NEEDS_RECEIPT ? 13 : 8;
    }

    private static void checkSettlement(JsonObject x, String settlementDate) {
        if (settlementDate != null && !settlementDate.isBlank() && !settlementDate.equals(ymd(Store.str(x, "SettlementDate")))) {
            throw new ApiError(404, "No transaction settled on " + settlementDate + " has this id.");
        }
    }

    /** ActivityActionType flags the participant may take on an activity: AddReceipt, MarkAsPaid. */
    private static int actions(JsonObject x) {
        long status = Store.num(x, "StatusCode");
        int flags = status == NEEDS_RECEIPT ? ADD_RECEIPT : 0;
        if (!Store.array(x, "ClaimLines").isEmpty() && (status == ELIGIBLE_FOR_REIMBURSEMENT || status == PAID_OUT_OF_POCKET)) {
            flags |= MARK_AS_PAID;
        }
        return flags;
    }

    /** ApiExpensesDetail of each claim line: what was billed, its deductible, copay and coinsurance, what the participant paid. */
    private static JsonArray expenses(JsonObject x) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.array(x, "ClaimLines")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("ClaimLineNum", line.get("ClaimLine"));
            o.add("DescOfService", x.get("Description"));
            o.add("BilledAmt", line.get("TxnAmtOrig"));
            o.add("TotalPatientRespAmt", line.get("Amount"));
            o.add("DeductibleAmt", line.get("DeductibleAmtRequested"));
            o.add("CoPayAmt", line.get("CopayAmtRequested"));
            o.add("CoinsAmt", line.get("CoinsuranceAmtRequested"));
            o.add("EmpePaidAmt", line.get("OutOfPocketAmt"));
            out.add(o);
        }
        return out;
    }

    private static boolean isOutstanding(JsonObject x) {
        long s = Store.num(x, "RepaymentStatus");
        return AccountsArea.dbl(x, "BalanceDue") > 0 && (s == NOT_PAID || s == FAILED);
    }

    private static List<JsonObject> outstanding(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.array(p, "Activity")) {
            if (isOutstanding(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static double balanceDue(JsonObject p) {
        double due = 0;
        for (JsonObject x : outstanding(p)) {
            due += AccountsArea.dbl(x, "BalanceDue");
        }
        return AccountsArea.round(due);
    }

    private static JsonArray repaymentAccounts(JsonObject p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.array(p, "BankAccounts")) {
            JsonObject b = e.getAsJsonObject();
            if (Store.num(b, "BankAccountStatusCdeEnumeration") == ContributionsArea.ACTIVE) {
                String number = nz(Store.str(b, "BankAccountNumber"));
                JsonObject o = new JsonObject();
                o.add("BankAccountKey", b.get("ExtBankAcctKey"));
                o.addProperty("BankAccountName", Store.str(b, "BankAccountName"));
                o.addProperty("BankAccountNumber", number.substring(Math.max(0, number.length() - 4)));
                out.add(o);
            }
        }
        return out;
    }

    private static void addHistory(JsonObject p, double amount, JsonObject bank) {
        JsonObject h = new JsonObject();
        h.addProperty("Amount", amount);
        h.add("BankAccountKey", bank.get("BankAccountKey"));
        h.add("BankAccountName", bank.get("BankAccountName"));
        h.addProperty("RequestDate", Wire.date(System.currentTimeMillis()));
        h.addProperty("Status", 0);
        Store.array(Store.object(p, "Repayment"), "History").add(h);
    }

    private static double positiveAmount(double amount) {
        if (!(amount > 0)) {
            throw new ApiError(400, "The amount must be more than zero.");
        }
        return amount;
    }

    /** The record of the participant's administrator in a top-level list of the data (claim templates, repayment texts); 404 when it has none. */
    private static JsonObject tpaRecord(Store store, JsonObject p, String list) {
        JsonObject o = Store.find(Store.array(store.data, list), "TpaId", Store.str(p.getAsJsonObject("UserInfo"), "TpaId"));
        if (o == null) {
            throw new ApiError(404, "The administrator has no " + list + ".");
        }
        return o;
    }

    private static JsonObject claimant(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ClaimantId", id);
        o.addProperty("Name", name);
        return o;
    }

    private static boolean same(JsonObject o, String name, String value) {
        return value != null && value.equalsIgnoreCase(Store.str(o, name));
    }

    static String ymd(String wireDate) {
        Long ms = Wire.millis(wireDate);
        return ms == null ? null : YMD.format(Instant.ofEpochMilli(ms));
    }

    static String money(double v) {
        return String.format(Locale.US, "$%,.2f", v);
    }

    private static long nzl(Long v) {
        return v == null ? 0 : v;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
