// Stands in for the backends' account endpoints: summary, details (read and update), HSA summary, investments, interval tracker, reassociated accounts, high-yield opt-in, SMA investor accounts.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Map;

/**
 * Registers the account routes on the router, each answering from the participant data held in the
 * Store. A handler first finds the signed-in participant through the path ids (me) or the session,
 * then one account by FlexAcctKey or FlexAcctId, and replies with a reshaped copy or records a
 * change on the objects it looked up. Missing or malformed query values end the request with
 * ApiError 400, unknown accounts or investors with 404. The static helpers at the end parse
 * queries and bodies, read numbers leniently, round to cents and read data files, and are
 * package-visible.
 */
final class AccountsArea implements Area {
    /** Members of a stored account that are the server's own bookkeeping, not part of ApiAccount. */
    private static final String[] INTERNAL = {"Details", "IntervalTracker", "Reassociated"};

    @Override
    public void routes(Router r, Store store) {
        String acc = SERVICES + "participant/accounts/";
        // These three path variables are the ones me() reads to pick the participant.
        String ids = "/{tpaId}/{employerId}/{employeeId}";

        // List<ApiAccount>; with additionalOptions other than 0 each account carries its AccountDetailInfo.
        r.get(acc + "summary" + ids, req -> {
            JsonObject p = me(store, req);
            // An absent additionalOptions defaults to "0" and leaves details out; any other text,
            // even "false", includes them.
            boolean withDetails = !"0".equals(req.query("additionalOptions", "0"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(p, "Accounts")) {
                JsonObject a = e.getAsJsonObject();
                // A deep copy without the bookkeeping members, so adding reply-only members to o
                // never touches the stored account.
                JsonObject o = without(a, INTERNAL);
                if ("HSA".equals(Store.str(a, "AccountType"))) {
                    // Every HSA account gets the same full list of the participant's bank
                    // accounts; other account types get no ExternalBankAccounts member.
                    JsonArray banks = new JsonArray();
                    for (JsonElement b : Store.array(p, "BankAccounts")) {
                        banks.add(ContributionsArea.bankOut(b.getAsJsonObject()));
                    }
                    o.add("ExternalBankAccounts", banks);
                }
                if (withDetails) {
                    // When the account has no Details, Gson stores JsonNull here, so the member
                    // appears as null rather than missing.
                    o.add("AccountDetailInfo", a.get("Details"));
                }
                JsonObject inv = TransactionsArea.member(p, "Investments");
                // Only the account whose FlexAcctId equals the Investments member's, and only when
                // that member has Accounts, gets PortfolioBalance; the value is summed over all
                // investment accounts, not just this one.
                if (inv != null && inv.has("Accounts") && Store.str(a, "FlexAcctId").equals(Store.str(inv, "FlexAcctId"))) {
                    o.addProperty("PortfolioBalance", portfolioValue(p));
                }
                out.add(o);
            }
            return Reply.json(out);
        });

        // ApiAccountDetailInfo, also read raw to be edited and sent back whole.
        r.get(acc + "details" + ids, req -> Reply.json(Store.object(account(me(store, req), longQuery(req, "flexaccountkey")), "Details")));

        // Details sent back whole (SMA): stored as sent; FenlaRioOptIn is mirrored on the account.
        r.put(GATEWAY + acc + "details" + ids, req -> {
            JsonObject a = account(me(store, req), longQuery(req, "flexaccountkey"));
            JsonObject body = rawObject(req);
            JsonObject details = Store.object(a, "Details");
            // Merged member by member: each top-level member sent replaces or adds one in Details,
            // and a member the body omits stays as it was.
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                details.add(e.getKey(), e.getValue());
            }
            // Copied up so the account and its Details give the same answer, as the fenlario route
            // also keeps them.
            if (body.has("FenlaRioOptIn")) {
                a.add("FenlaRioOptIn", body.get("FenlaRioOptIn"));
            }
            return Reply.empty();
        });

        // High-yield interest opt-in/out (SMA): the details come back with FenlaRioOptIn changed.
        r.put(GATEWAY + acc + "fenlario" + ids, req -> {
            JsonObject a = account(me(store, req), longQuery(req, "flexaccountkey"));
            JsonObject body = rawObject(req);
            // A null, object or array value is refused; a string passes and getAsBoolean parses
            // it, so "true" opts in while "yes" or 1 reads as false.
            if (!body.has("FenlaRioOptIn") || !body.get("FenlaRioOptIn").isJsonPrimitive()) {
                throw new ApiError(400, "FenlaRioOptIn is required.");
            }
            // Checked after the body, so a malformed body is reported first even for an ineligible
            // account.
            if (!Store.bool(a, "FenlaRioEligibility")) {
                throw new ApiError(400, "The account is not eligible for high-yield interest.");
            }
            boolean optIn = body.get("FenlaRioOptIn").getAsBoolean();
            // Written in both places so the summary route (account members) and the details route
            // (Details) agree.
            a.addProperty("FenlaRioOptIn", optIn);
            Store.object(a, "Details").addProperty("FenlaRioOptIn", optIn);
            return Reply.empty();
        });

        // ApiInvestmentDetails of the HSA: one allocation per fund held, from the investor's positions.
        r.get(acc + "investments" + ids, req -> {
            JsonObject p = me(store, req);
            JsonObject a = account(p, longQuery(req, "flexaccountkey"));
            JsonObject inv = TransactionsArea.member(p, "Investments");
            // Only the account sharing the Investments member's FlexAcctId has investments; any
            // other valid key gives 400, not 404.
            if (inv == null || !Store.str(a, "FlexAcctId").equals(Store.str(inv, "FlexAcctId"))) {
                throw new ApiError(400, "The account has no investments.");
            }
            JsonArray portfolio = new JsonArray();
            for (JsonElement ia : Store.array(inv, "Accounts")) {
                for (JsonElement pe : Store.array(ia.getAsJsonObject(), "Positions")) {
                    JsonObject pos = pe.getAsJsonObject();
                    JsonObject o = new JsonObject();
                    o.addProperty("Name", Store.str(pos, "Name"));
                    // For example Symbol "ABC" and Type "Fund" give "ABC - Fund".
                    o.addProperty("Description", Store.str(pos, "Symbol") + " - " + Store.str(pos, "Type"));
                    o.add("MarketValue", pos.get("MarketValue"));
                    portfolio.add(o);
                }
            }
            // Summed over the positions of every investment account and rounded to cents, so it
            // can differ from the Portfolio entries only by that rounding.
            double invested = portfolioValue(p);
            JsonObject out = new JsonObject();
            out.add("Portfolio", portfolio);
            // The account balance already holds the invested part.
            out.addProperty("TotalBalance", dbl(a, "Balance"));
            out.addProperty("PortfolioBalance", invested);
            return Reply.json(out);
        });

        // ApiHSAAccountInfo, totalled from the contributions and activity of the current and prior tax years.
        r.get(acc + "hsasummary" + ids, req -> {
            JsonObject p = me(store, req);
            // flexAcctId is trimmed by required; an account that exists but is not an HSA gives
            // 400.
            JsonObject a = accountById(p, required(req, "flexAcctId"));
            if (!"HSA".equals(Store.str(a, "AccountType"))) {
                throw new ApiError(400, "The account is not an HSA.");
            }
            return Reply.json(hsaSummary(p, a));
        });

        // List<ApiIntervalTrackerInfo>: the spending-limit periods of the account (empty when it has none).
        r.get(acc + "intervaltracker" + ids, req -> Reply.json(Store.array(account(me(store, req), longQuery(req, "flexaccountkey")), "IntervalTracker")));

        // Marks a card transaction of an account ineligible.
        r.post(acc + "adjudicatecard" + ids, req -> {
            JsonObject p = me(store, req);
            required(req, "accountGroupId");
            // The transaction is looked up by transactionKey first; a missing or non-numeric
            // adjudicationKey then stops with 400 before anything is marked.
            JsonObject item = TransactionsArea.activity(p, required(req, "transactionKey"), null);
            TransactionsArea.markIneligible(item, longQuery(req, "adjudicationKey"));
            return Reply.empty();
        });

        // List<ApiReassocAccountInfo>: the earlier accounts merged into this one.
        r.get(acc + "reassociated" + ids, req -> Reply.json(Store.array(accountById(me(store, req), required(req, "flexAcctId")), "Reassociated")));

        // SMA investments: the investors of the signed-in participant (List<SmaInvestmentsInvestor>).
        r.get("api/investments/investors", req -> {
            // These routes carry no tpaId/employerId/employeeId, so the participant comes from the
            // session; at most one investor is listed, and none when Investments or its InvestorId
            // is absent.
            JsonObject inv = TransactionsArea.member(store.session(req).participant(), "Investments");
            JsonArray out = new JsonArray();
            if (inv != null && inv.has("InvestorId")) {
                JsonObject o = new JsonObject();
                o.add("FlexAcctId", inv.get("FlexAcctId"));
                o.add("InvestorId", inv.get("InvestorId"));
                out.add(o);
            }
            return Reply.json(out);
        });

        // SmaInvestmentsInvestorAccounts.
        r.get("api/investments/investors/{investorId}/accounts", req -> {
            JsonObject out = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.array(investor(store, req), "Accounts")) {
                // Positions are dropped from the listing; the summary route below returns them
                // with their equity shares.
                list.add(without(e.getAsJsonObject(), "Positions"));
            }
            out.add("Accounts", list);
            return Reply.json(out);
        });

        // SmaInvestmentsInvestorAccountDetails: the positions, each with its share of the account's equity.
        r.get("api/investments/investors/{investorId}/accounts/{accountId}/summary", req -> {
            // accountId is matched as the path gives it; an unknown one gives 404.
            JsonObject ia = Store.find(Store.array(investor(store, req), "Accounts"), "AccountId", req.path("accountId"));
            if (ia == null) {
                throw new ApiError(404, "Investment account not found.");
            }
            // Two passes: the total must be known before any share can be worked out.
            double total = 0;
            for (JsonElement e : Store.array(ia, "Positions")) {
                total += dbl(e.getAsJsonObject(), "MarketValue");
            }
            JsonArray positions = new JsonArray();
            for (JsonElement e : Store.array(ia, "Positions")) {
                // Copied so the stored positions never gain the EquityPercentage member.
                JsonObject o = e.getAsJsonObject().deepCopy();
                // For values 300 and 100 the total is 400, giving 75.0 and 25.0; a zero total
                // gives 0 instead of dividing by zero.
                o.addProperty("EquityPercentage", total == 0 ? 0 : round(dbl(o, "MarketValue") * 100 / total));
                positions.add(o);
            }
            JsonObject equity = new JsonObject();
            equity.addProperty("EquityValue", round(total));
            equity.add("EquityPositions", positions);
            JsonObject out = new JsonObject();
            out.add("AccountId", ia.get("AccountId"));
            out.add("Equity", equity);
            return Reply.json(out);
        });
    }

    private static JsonObject investor(Store store, Req req) {
        JsonObject inv = TransactionsArea.member(store.session(req).participant(), "Investments");
        // Compared ignoring case, so "a1" matches a stored "A1"; a participant without Investments
        // gives the same 404.
        if (inv == null || !req.path("investorId").equalsIgnoreCase(Store.str(inv, "InvestorId"))) {
            throw new ApiError(404, "Investor not found.");
        }
        return inv;
    }

    private static JsonObject hsaSummary(JsonObject p, JsonObject a) {
        // The tax year is taken in UTC, so near the turn of the year it can differ from the
        // device's local year.
        int year = Instant.now().atZone(ZoneOffset.UTC).getYear();
        long key = Store.num(a, "FlexAcctKey");
        // Index 0 holds the current year Y and index 1 the prior year, via year - y: TaxYear Y
        // lands in 0, Y-1 in 1, and every other year is skipped.
        double[] mine = new double[2];
        double[] employer = new double[2];
        for (JsonElement e : Store.array(p, "Contributions")) {
            JsonObject c = e.getAsJsonObject();
            int y = (int) Store.num(c, "TaxYear");
            if (Store.num(c, "FlexAcctKey") == key && (y == year || y == year - 1)) {
                mine[year - y] += dbl(c, "EmployeeAmount");
                employer[year - y] += dbl(c, "EmployerAmount");
            }
        }
        double[] paidOut = new double[2];
        for (JsonElement e : Store.array(p, "Activity")) {
            JsonObject x = e.getAsJsonObject();
            long code = Store.num(x, "TypeCode");
            Long when = Wire.millis(Store.str(x, "Date"));
            // An activity whose Date cannot be parsed gets year 0 and so is never counted.
            int y = when == null ? 0 : Instant.ofEpochMilli(when).atZone(ZoneOffset.UTC).getYear();
            // Only this account's entries count, and each Amount is added as stored, with its
            // sign.
            if (Store.num(x, "FlexAcctKey") == key && code != 8 && (y == year || y == year - 1)) {
                paidOut[year - y] += dbl(x, "Amount");
            }
        }
        JsonObject limits = Store.object(p, "ContributionLimits");
        // Limits are keyed by the year as text; dbl reads 0 when the year's object or its member
        // is missing.
        JsonObject now = Store.object(limits, String.valueOf(year));
        JsonObject prior = Store.object(limits, String.valueOf(year - 1));
        double threshold = dbl(a, "InvestmentThreshold");
        JsonObject o = new JsonObject();
        o.add("HSACoverageTier", a.get("HSACoverageTier"));
        o.addProperty("CurrentYear", String.valueOf(year));
        o.addProperty("YourContributionsYTD", round(mine[0]));
        o.addProperty("EmployerContributionsYTD", round(employer[0]));
        o.addProperty("CurrentYearContributions", round(mine[0] + employer[0]));
        o.addProperty("CurrentYearTotContributions", round(mine[0] + employer[0]));
        // Rollover contributions are always reported as 0.0, for both years.
        o.addProperty("CurrentYearRolloverContributions", 0.0);
        o.addProperty("CurrentYearDistributions", round(paidOut[0]));
        o.addProperty("CurrentYearInterestPaid", dbl(a, "InterestPaidPlanToDate"));
        o.addProperty("CurrYrFamilyLimit", dbl(now, "Family"));
        o.addProperty("CurrYrSingleLimit", dbl(now, "Individual"));
        o.addProperty("TotalContributionsYTD", round(mine[0] + employer[0]));
        o.addProperty("YourPriorYearContributions", round(mine[1]));
        o.addProperty("EmployerPriorYearContributions", round(employer[1]));
        o.addProperty("PriorYearContributions", round(mine[1] + employer[1]));
        o.addProperty("PriorYearRolloverContributions", 0.0);
        o.addProperty("PriorYearDistributions", round(paidOut[1]));
        o.addProperty("PriorYrFamilyLimit", dbl(prior, "Family"));
        o.addProperty("PriorYrSingleLimit", dbl(prior, "Individual"));
        o.addProperty("TotalPriorContributions", round(mine[1] + employer[1]));
        o.add("EmployerPerPayPeriodAmt", a.get("EmployerPerPayPeriodAmt"));
        o.add("EmployeePerPayPeriodAmt", a.get("EmployeePerPayPeriodAmt"));
        o.add("PendingAuthorizations", a.get("PreauthBalance"));
        o.add("TotalAvailabletoSpend", a.get("AvailBalance"));
        // Whatever is available above the threshold can be invested: available 2500.5 with
        // threshold 2000 gives 500.5, and available 1500 gives 0, never a negative amount.
        o.addProperty("TotalAvailabletoInvest", round(Math.max(0, dbl(a, "AvailBalance") - threshold)));
        o.addProperty("TransferAmountsAbove", threshold);
        // A fixed minimum, the same for every account.
        o.addProperty("MinAutoTransferAmount", 50.0);
        o.add("TrustAcctNum", a.get("TrustAcctNum"));
        o.add("ExternalAcctId", a.get("FlexAcctId"));
        return o;
    }

    /**
     * A participant without Investments has a portfolio value of 0.
     */
    private static double portfolioValue(JsonObject p) {
        double total = 0;
        JsonObject inv = TransactionsArea.member(p, "Investments");
        for (JsonElement ia : inv == null ? new JsonArray() : Store.array(inv, "Accounts")) {
            for (JsonElement pe : Store.array(ia.getAsJsonObject(), "Positions")) {
                total += dbl(pe.getAsJsonObject(), "MarketValue");
            }
        }
        return round(total);
    }

    // ---- helpers shared by this helper's areas ----

    /** The signed-in participant named by the path's tpaId/employerId/employeeId (or participantId). */
    static JsonObject me(Store store, Req req) {
        // Routes that name the participant as participantId instead of employeeId are served by
        // the same lookup.
        String employee = req.path("employeeId") != null ? req.path("employeeId") : req.path("participantId");
        return store.participant(req, req.path("tpaId"), req.path("employerId"), employee);
    }

    /** The participant's account with this FlexAcctKey; 404 otherwise. */
    static JsonObject account(JsonObject p, long flexKey) {
        // The key is passed as its decimal text, the form Store.find takes; 42 looks for "42".
        JsonObject a = Store.find(Store.array(p, "Accounts"), "FlexAcctKey", String.valueOf(flexKey));
        if (a == null) {
            throw new ApiError(404, "Account " + flexKey + " was not found.");
        }
        return a;
    }

    /** The participant's account with this FlexAcctId; 404 otherwise. */
    static JsonObject accountById(JsonObject p, String flexAcctId) {
        JsonObject a = Store.find(Store.array(p, "Accounts"), "FlexAcctId", flexAcctId);
        if (a == null) {
            throw new ApiError(404, "Account " + flexAcctId + " was not found.");
        }
        return a;
    }

    /** A query value that must be present and not blank; 400 otherwise. */
    static String required(Req req, String name) {
        // A value of only spaces counts as missing; " 12 " is returned as "12".
        String v = req.query(name);
        if (v == null || v.isBlank()) {
            throw new ApiError(400, name + " is required.");
        }
        return v.trim();
    }

    /**
     * "12.5" or "abc" gives 400 "must be a number"; a missing value gives the "is required" 400
     * from required.
     */
    static long longQuery(Req req, String name) {
        try {
            return Long.parseLong(required(req, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number.");
        }
    }

    /**
     * Accepts any text Double.parseDouble does, so "1e3" reads as 1000.
     */
    static double doubleQuery(Req req, String name) {
        try {
            return Double.parseDouble(required(req, name));
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number.");
        }
    }

    /** A raw JSON object body (sent as a string by the app's Scalars converter); 400 when it is not one. */
    static JsonObject rawObject(Req req) {
        try {
            // The body is either a JSON object or a JSON string holding one (sent double-encoded);
            // the string is unwrapped once, and dates are normalized at each parse.
            JsonElement e = Wire.normalizeDates(JsonParser.parseString(req.body()));
            if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                e = Wire.normalizeDates(JsonParser.parseString(e.getAsString()));
            }
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException notJson) {
            // answered below
        }
        throw new ApiError(400, "The request body must be a JSON object.");
    }

    /** A copy of o without the named members. */
    static JsonObject without(JsonObject o, String... names) {
        // Deep-copied so removing members never changes the object passed in.
        JsonObject c = o.deepCopy();
        for (String n : names) {
            c.remove(n);
        }
        return c;
    }

    /**
     * A missing member, a null object, a JSON null, an object, an array or a non-numeric string
     * all read as 0; a numeric string such as "12.5" reads as 12.5, and a boolean as 0.
     */
    static double dbl(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        try {
            return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
        } catch (NumberFormatException notANumber) {
            return 0;
        }
    }

    static double round(double v) {
        // Rounds half up to cents: 19.999 becomes 1999.9, rounds to 2000, and gives 20.0.
        return Math.round(v * 100) / 100.0;
    }

    /** The bytes of a file the data names, relative to the data folder. */
    static byte[] file(Store store, String name) {
        // A null name answers 404 before any path is built.
        if (name == null) {
            throw new ApiError(404, "The document has no file.");
        }
        try {
            // The name is resolved against the store's folder and normalized; any read failure,
            // not only a missing file, gives 404.
            return Files.readAllBytes(store.dir.resolve(name).normalize());
        } catch (IOException e) {
            throw new ApiError(404, "The document file is missing.");
        }
    }

    /** A file as the JSON array of (signed) byte values that the app reads as a ByteArray. */
    static JsonArray byteArray(byte[] bytes) {
        JsonArray a = new JsonArray(bytes.length);
        for (byte b : bytes) {
            // Each byte is added with its Java sign, so 0xFF is written as -1.
            a.add(b);
        }
        return a;
    }
}
