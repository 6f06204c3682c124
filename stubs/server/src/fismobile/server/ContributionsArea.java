// Stands in for the backends' HSA contribution endpoints: contributions and their date bounds, new contributions, and the external bank accounts they come from (add, edit, delete, confirm by trial deposits).
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContributionsArea implements Area {
    /** Bank account status codes: waiting for the trial deposits to be confirmed, active. */
    static final int PENDING_VALIDATION = 0;
    static final int ACTIVE = 1;
    /** ContributionTypeCde of a contribution for the prior tax year. */
    private static final int PREVIOUS_YEAR = 2;

    @Override
    public void routes(Router r, Store store) {
        String ids = "/{tpaId}/{employerId}/{employeeId}";
        String hsa = SERVICES + "participant/hsa/";

        // A Call<List<ApiContribution>>: the contributions to one HSA, newest first.
        r.get(hsa + "contributions" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            long key = Store.num(hsaAccount(p, AccountsArea.longQuery(req, "flexaccountkey")), "FlexAcctKey");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Store.array(p, "Contributions")) {
                if (Store.num(e.getAsJsonObject(), "FlexAcctKey") == key) {
                    list.add(e.getAsJsonObject());
                }
            }
            list.sort(Comparator.comparingLong((JsonObject c) -> millis(Store.str(c, "ContributionDate"))).reversed());
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return Reply.json(out);
        });

        // ApiAccountDateBounds: the dates contributions through the HSA's product partner may take, from the administrator's rules and today.
        r.get(hsa + "contributions/datebounds/{productPartnerId}", req -> {
            JsonObject p = store.session(req).participant();
            String tpaId = Store.str(p.getAsJsonObject("UserInfo"), "TpaId");
            JsonObject partner = Store.find(Store.array(store.data, "DataPartners"), "DataPartnerId", req.path("productPartnerId"));
            if (partner == null || !tpaId.equalsIgnoreCase(Store.str(partner, "TpaId"))) {
                throw new ApiError(404, "Unknown product partner.");
            }
            JsonObject rules = rules(store, tpaId);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            int year = today.getYear();
            JsonObject o = new JsonObject();
            o.addProperty("PrevYearStartDate", wire(LocalDate.of(year - 1, 1, 1)));
            o.addProperty("PrevYearEndDate", wire(LocalDate.of(year - 1, 12, 31)));
            o.addProperty("CurrentYearStartDate", wire(LocalDate.of(year, 1, 1)));
            o.addProperty("CurrentYearEndDate", wire(LocalDate.of(year, 12, 31)));
            o.addProperty("EarliestContributionDate", wire(today));
            o.addProperty("LatestPriorContributionDate", wire(latestPrior(rules, year)));
            o.addProperty("ExternalAccountTransferDaysToDelay", Store.num(rules, "ExternalAccountTransferDaysToDelay"));
            return Reply.json(o);
        });

        // Gateway: a new contribution (ApiContributionForSubmit) from an active bank account -> ApiContribution.
        r.post(GATEWAY + hsa + "contributions" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject a = hsaAccount(p, Store.num(body, "FlexKey"));
            double amount = AccountsArea.dbl(body, "ContributionAmt");
            if (!(amount > 0)) {
                throw new ApiError(400, "The contribution amount must be more than zero.");
            }
            JsonObject bank = Store.find(Store.array(p, "BankAccounts"), "ExtBankAcctKey", String.valueOf(Store.num(body, "ExtBankAcctKey")));
            if (bank == null || Store.num(bank, "BankAccountStatusCdeEnumeration") != ACTIVE) {
                throw new ApiError(400, "Choose an active bank account to contribute from.");
            }
            LocalDate date = ymd(Store.str(body, "ContributionDate"));
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            if (date.isBefore(today)) {
                throw new ApiError(400, "The contribution date cannot be in the past.");
            }
            int taxYear = today.getYear();
            if (Store.num(body, "ContributionTypeCde") == PREVIOUS_YEAR) {
                taxYear--;
                if (date.isAfter(latestPrior(rules(store, Store.str(p.getAsJsonObject("UserInfo"), "TpaId")), today.getYear()))) {
                    throw new ApiError(400, "Contributions for " + taxYear + " are closed.");
                }
            }
            JsonObject limits = Store.object(Store.object(p, "ContributionLimits"), String.valueOf(taxYear));
            double limit = AccountsArea.dbl(limits, "Family".equalsIgnoreCase(Store.str(a, "HSACoverageTier")) ? "Family" : "Individual");
            double given = 0;
            for (JsonElement e : Store.array(p, "Contributions")) {
                JsonObject c = e.getAsJsonObject();
                if (Store.num(c, "FlexAcctKey") == Store.num(a, "FlexAcctKey") && Store.num(c, "TaxYear") == taxYear) {
                    given += AccountsArea.dbl(c, "EmployeeAmount") + AccountsArea.dbl(c, "EmployerAmount");
                }
            }
            if (limit > 0 && given + amount > limit + 0.001) {
                throw new ApiError(400, "The contribution would exceed the " + taxYear + " limit of " + TransactionsArea.money(limit)
                        + "; " + TransactionsArea.money(Math.max(0, limit - given)) + " remains.");
            }
            JsonObject c = new JsonObject();
            c.add("FlexAcctKey", a.get("FlexAcctKey"));
            c.addProperty("ContributionDate", wire(date));
            c.addProperty("EmployeeAmount", amount);
            c.addProperty("EmployerAmount", 0.0);
            c.addProperty("TaxYear", taxYear);
            c.addProperty("Source", "Online");
            c.add("ExtBankAcctKey", bank.get("ExtBankAcctKey"));
            Store.array(p, "Contributions").add(c);
            return Reply.json(c);
        });

        // List<ApiExternalBankAccount>, optionally only those of one data partner.
        r.get(hsa + "bankaccounts" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            String partner = req.query("dataPartnerId");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(p, "BankAccounts")) {
                JsonObject b = e.getAsJsonObject();
                if (partner == null || partner.isBlank() || partner.equalsIgnoreCase(Store.str(b, "DataPartnerId"))) {
                    out.add(bankOut(b));
                }
            }
            return Reply.json(out);
        });

        // List<ApiDataPartner> of the participant's administrator.
        r.get(hsa + "datapartners" + ids, req -> {
            String tpaId = Store.str(AccountsArea.me(store, req).getAsJsonObject("UserInfo"), "TpaId");
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(store.data, "DataPartners")) {
                if (tpaId.equalsIgnoreCase(Store.str(e.getAsJsonObject(), "TpaId"))) {
                    out.add(AccountsArea.without(e.getAsJsonObject(), "TpaId"));
                }
            }
            return Reply.json(out);
        });

        // Gateway: a new bank account; the data partner makes three small trial deposits to confirm it.
        r.post(GATEWAY + hsa + "bankaccounts" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            checkBank(store, p, body);
            JsonArray banks = Store.array(p, "BankAccounts");
            JsonObject b = new JsonObject();
            b.addProperty("ExtBankAcctKey", Store.nextKey(banks, "ExtBankAcctKey"));
            copyBankFields(body, b);
            b.addProperty("BankAccountStatusCdeEnumeration", PENDING_VALIDATION);
            b.add("ConfirmDte", null);
            b.addProperty("TpaId", Store.str(p.getAsJsonObject("UserInfo"), "TpaId"));
            JsonArray trial = new JsonArray();
            for (int i = 0; i < 3; i++) {
                trial.add((1 + Integer.parseInt(store.randomHex(1), 16) % 49) / 100.0);
            }
            b.add("TrialDeposits", trial);
            banks.add(b);
            return Reply.json(bankOut(b));
        });

        // Gateway: changes a bank account (ApiExternalBankAccount with its ExtBankAcctKey); a new number needs confirming again.
        r.put(GATEWAY + hsa + "bankaccounts" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject b = bank(p, Store.num(body, "ExtBankAcctKey"));
            checkBank(store, p, body);
            boolean newNumber = !Store.str(body, "BankAccountNumber").equals(Store.str(b, "BankAccountNumber"))
                    || !Store.str(body, "BankRoutingNumber").equals(Store.str(b, "BankRoutingNumber"));
            copyBankFields(body, b);
            if (newNumber) {
                b.addProperty("BankAccountStatusCdeEnumeration", PENDING_VALIDATION);
                b.add("ConfirmDte", null);
            }
            return Reply.json(bankOut(b));
        });

        // Gateway: removes a bank account, unless a scheduled contribution still draws from it.
        r.delete(GATEWAY + hsa + "bankaccounts" + ids + "/{accountId}", req -> {
            JsonObject p = AccountsArea.me(store, req);
            long key;
            try {
                key = Long.parseLong(req.path("accountId"));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "accountId must be a number.");
            }
            JsonObject b = bank(p, key);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (JsonElement e : Store.array(p, "Contributions")) {
                JsonObject c = e.getAsJsonObject();
                if (Store.num(c, "ExtBankAcctKey") == key && millis(Store.str(c, "ContributionDate")) > wireMillis(today)) {
                    throw new ApiError(400, "A scheduled contribution still uses this bank account.");
                }
            }
            Store.array(p, "BankAccounts").remove(b);
            return Reply.empty();
        });

        // Gateway: confirms a bank account with the three trial deposit amounts; answers whether they matched.
        r.post(GATEWAY + hsa + "bankaccounts/validate" + ids, req -> {
            JsonObject p = AccountsArea.me(store, req);
            JsonObject body = req.jsonObject();
            JsonObject b = bank(p, Store.num(body, "ExtBankAcctKey"));
            if (Store.num(b, "BankAccountStatusCdeEnumeration") == ACTIVE) {
                throw new ApiError(400, "The bank account is already confirmed.");
            }
            List<Long> sent = new ArrayList<>();
            for (String n : new String[] {"CreditAmt1", "CreditAmt2", "CreditAmt3"}) {
                sent.add(Math.round(AccountsArea.dbl(body, n) * 100));
            }
            List<Long> made = new ArrayList<>();
            for (JsonElement e : Store.array(b, "TrialDeposits")) {
                made.add(Math.round(e.getAsDouble() * 100));
            }
            sent.sort(null);
            made.sort(null);
            if (!sent.equals(made)) {
                return Reply.plain("false");
            }
            b.addProperty("BankAccountStatusCdeEnumeration", ACTIVE);
            b.addProperty("ConfirmDte", Wire.date(System.currentTimeMillis()));
            b.remove("TrialDeposits");
            return Reply.plain("true");
        });
    }

    /** The bank account as ApiExternalBankAccount (without the trial deposits). */
    static JsonObject bankOut(JsonObject b) {
        return AccountsArea.without(b, "TrialDeposits");
    }

    private static JsonObject hsaAccount(JsonObject p, long flexKey) {
        JsonObject a = AccountsArea.account(p, flexKey);
        if (!"HSA".equals(Store.str(a, "AccountType"))) {
            throw new ApiError(400, "The account is not an HSA.");
        }
        return a;
    }

    private static JsonObject bank(JsonObject p, long key) {
        JsonObject b = Store.find(Store.array(p, "BankAccounts"), "ExtBankAcctKey", String.valueOf(key));
        if (b == null) {
            throw new ApiError(404, "Bank account " + key + " was not found.");
        }
        return b;
    }

    /**
     * Required fields, a 9-digit routing number with a valid check digit, and a known data partner. Numbers that are the
     * last digits of the profile's bank account (the form's "Use my bank account") become that account's full numbers.
     */
    private static void checkBank(Store store, JsonObject p, JsonObject body) {
        String number = Store.str(body, "BankAccountNumber");
        String routing = Store.str(body, "BankRoutingNumber");
        JsonObject own = p.getAsJsonObject("Employee");
        if (number != null && number.equals(Store.str(own, "BankAccountNumberLastDigits")) && routing != null
                && routing.equals(Store.str(own, "BankRoutingNumberLastDigits"))) {
            number = Store.str(own, "BankAccountNumber");
            routing = Store.str(own, "BankRoutingNumber");
            body.addProperty("BankAccountNumber", number);
            body.addProperty("BankRoutingNumber", routing);
        }
        if (Store.str(body, "BankAccountName") == null || number == null || !number.matches("\\d{4,17}")) {
            throw new ApiError(400, "The bank name and an account number of 4 to 17 digits are required.");
        }
        if (routing == null || !routing.matches("\\d{9}")) {
            throw new ApiError(400, "The routing number must have 9 digits.");
        }
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            sum += (routing.charAt(i) - '0') * w[i % 3];
        }
        if (sum % 10 != 0) {
            throw new ApiError(400, "The routing number is not valid.");
        }
        String partner = Store.str(body, "DataPartnerId");
        if (partner != null && Store.find(Store.array(store.data, "DataPartners"), "DataPartnerId", partner) == null) {
            throw new ApiError(400, "Unknown data partner.");
        }
    }

    private static void copyBankFields(JsonObject from, JsonObject to) {
        for (String n : new String[] {"BankAccountName", "BankAcctNickName", "BankAccountNumber", "BankRoutingNumber", "BankAcctTypeCdeEnumeration", "DataPartnerId"}) {
            to.add(n, from.get(n));
        }
    }

    private static JsonObject rules(Store store, String tpaId) {
        JsonObject rules = Store.find(Store.array(store.data, "ContributionRules"), "TpaId", tpaId);
        return rules == null ? new JsonObject() : rules;
    }

    private static LocalDate latestPrior(JsonObject rules, int year) {
        String md = Store.str(rules, "LatestPriorContributionMonthDay");
        return LocalDate.parse(year + "-" + (md == null ? "04-15" : md));
    }

    private static LocalDate ymd(String s) {
        try {
            return LocalDate.parse(s == null ? "" : s.trim(), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "ContributionDate must be a date (yyyyMMdd).");
        }
    }

    private static long wireMillis(LocalDate d) {
        return d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static String wire(LocalDate d) {
        return Wire.date(wireMillis(d));
    }

    private static long millis(String wire) {
        Long ms = Wire.millis(wire);
        return ms == null ? 0 : ms;
    }
}
