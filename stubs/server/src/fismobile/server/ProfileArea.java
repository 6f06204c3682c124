// Stands in for the backends' profile endpoints: employee contact and record changes, dependents, benefit cards, FAQ, eligible expenses, product eligibility lookup.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class ProfileArea implements Area {
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";

    @Override
    public void routes(Router r, Store store) {
        // ---- employee (the GET of the record itself is LoginArea's) ----
        // The participant's own contact record, else the employer's (Employers entry).
        r.get(SERVICES + "participant/employee/contact/" + IDS, req -> {
            JsonObject p = owner(store, req);
            if (p.has("EmployeeContact")) {
                return Reply.json(p.get("EmployeeContact"));
            }
            for (JsonElement e : Store.array(store.data, "Employers")) {
                JsonObject o = e.getAsJsonObject();
                if (req.path("tpaId").equalsIgnoreCase(Store.str(o, "TpaId")) && req.path("employerId").equalsIgnoreCase(Store.str(o, "EmployerID"))) {
                    JsonObject c = pick(o, "TpaId", "ContactPhone", "ContactURL", "ContactNotes");
                    c.addProperty("EmployerId", Store.str(o, "EmployerID"));
                    return Reply.json(c);
                }
            }
            throw new ApiError(404, "No contact details for this employer.");
        });

        // Whole record back (ApiEmployeeResponse); names are required, the rest is merged as sent, and the last
        // digits of each bank number sent are taken from the number.
        r.put(GATEWAY + SERVICES + "participant/employee/" + IDS, req -> {
            JsonObject p = owner(store, req);
            JsonObject body = req.jsonObject();
            for (String required : new String[] {"FirstName", "LastName"}) {
                if (blank(Store.str(body, required))) {
                    throw new ApiError(400, required + " is required.");
                }
            }
            JsonObject employee = Store.object(p, "Employee");
            for (var e : body.entrySet()) {
                if (!e.getValue().isJsonNull() && !"LastUpdated".equals(e.getKey())) {
                    employee.add(e.getKey(), e.getValue());
                }
            }
            for (String number : new String[] {"BankAccountNumber", "BankRoutingNumber"}) {
                String digits = Store.str(body, number);
                if (!blank(digits)) {
                    employee.addProperty(number + "LastDigits", digits.substring(Math.max(0, digits.length() - 4)));
                }
            }
            // The language kept for the employee is the one sign-in reads from the user info.
            if (!blank(Store.str(body, "LanguagePreference"))) {
                Store.object(p, "UserInfo").addProperty("LanguagePreference", Store.str(body, "LanguagePreference"));
            }
            employee.addProperty("LastUpdated", Wire.date(System.currentTimeMillis()));
            return Reply.json(employee);
        });

        // HSA profile check: the amounts must be decimals, none negative, and the contribution within the limit.
        r.post(GATEWAY + SERVICES + "participant/employee/validateprofile/" + IDS, req -> {
            owner(store, req);
            BigDecimal deductible = amount(req, "deductibleAmount");
            BigDecimal contribution = amount(req, "contributionAmount");
            BigDecimal limit = amount(req, "limitAmount");
            if (contribution.compareTo(limit) > 0) {
                throw new ApiError(400, "The contribution amount exceeds the limit of " + limit.toPlainString() + ".");
            }
            if (deductible.signum() == 0) {
                throw new ApiError(400, "A high-deductible health plan needs a deductible amount.");
            }
            return Reply.empty();
        });

        // ---- dependents ----
        r.get(SERVICES + "participant/dependent/" + IDS, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(owner(store, req), "Dependents")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject o = pick(d, "DependentId", "Status", "BirthDate", "Gender", "FirstName", "MiddleInitial", "LastName",
                        "Suffix", "Relationship", "RelationshipDesc");
                o.addProperty("Ssn", mask(Store.str(d, "Ssn")));
                out.add(o);
            }
            return Reply.json(out);
        });

        r.get(SERVICES + "participant/dependent/" + IDS + "/{dependentId}", req -> {
            JsonObject p = owner(store, req);
            return Reply.json(profile(p, dependent(p, req.path("dependentId"))));
        });

        // Changes of one dependent (ApiDependentProfileResponse); a non-empty Memberships names the accounts it is linked to
        // (the app sends an empty one with each change of contact data, which leaves the links as they are).
        r.put(GATEWAY + SERVICES + "participant/dependent/" + IDS + "/{dependentId}", req -> {
            JsonObject p = owner(store, req);
            JsonObject d = dependent(p, req.path("dependentId"));
            JsonObject body = req.jsonObject();
            if (body.has("FirstName") && blank(Store.str(body, "FirstName")) || body.has("LastName") && blank(Store.str(body, "LastName"))) {
                throw new ApiError(400, "The dependent's first and last names are required.");
            }
            JsonArray links = body.has("Memberships") && body.get("Memberships").isJsonArray() && body.getAsJsonArray("Memberships").size() > 0
                    ? accountKeys(p, body.getAsJsonArray("Memberships")) : null;
            copy(body, d, PROFILE_FIELDS);
            if (!blank(Store.str(body, "DependentSSN"))) {
                d.addProperty("Ssn", Store.str(body, "DependentSSN"));
            }
            if (body.has("Relationship")) {
                d.addProperty("RelationshipDesc", relationship(store, Store.str(d, "Relationship")));
            }
            if (links != null) {
                d.add("LinkedFlexAcctKeys", links);
            }
            return Reply.empty();
        });

        // A new dependent (ApiAddDependentRequest) under the id in the path.
        r.post(GATEWAY + SERVICES + "participant/dependent/adddependent/" + IDS + "/{dependentId}", req -> {
            JsonObject p = owner(store, req);
            JsonObject body = req.jsonObject();
            String id = req.path("dependentId");
            if (Store.find(Store.array(p, "Dependents"), "DependentId", id) != null) {
                throw new ApiError(409, "A dependent with the id " + id + " already exists.");
            }
            for (String required : new String[] {"FirstName", "LastName", "BirthDate", "Relationship"}) {
                if (blank(Store.str(body, required))) {
                    throw new ApiError(400, required + " is required.");
                }
            }
            JsonArray ids = body.has("FlexAcctIds") && body.get("FlexAcctIds").isJsonArray() ? body.getAsJsonArray("FlexAcctIds") : new JsonArray();
            JsonObject d = new JsonObject();
            d.addProperty("DependentId", id);
            copy(body, d, PROFILE_FIELDS);
            d.addProperty("RelationshipDesc", relationship(store, Store.str(body, "Relationship")));
            d.addProperty("Status", 1);
            d.addProperty("Ssn", Store.str(body, "DependentSSN"));
            d.addProperty("FullTimeStudent", Store.bool(body, "FullTimeStudent"));
            d.add("LinkedFlexAcctKeys", accountKeys(p, ids));
            Store.array(p, "Dependents").add(d);
            return Reply.empty();
        });

        // ---- cards ----
        r.get(SERVICES + "participant/cards/" + IDS, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(owner(store, req), "Cards")) {
                out.add(pick(e.getAsJsonObject(), "ProxyNumber", "HolderName", "CardNumberLast4", "DependentId", "StatusCode"));
            }
            return Reply.json(out);
        });

        r.get(SERVICES + "participant/cards/details/" + IDS + "/{proxyNumber}", req -> {
            JsonObject p = owner(store, req);
            JsonObject card = card(p, req.path("proxyNumber"));
            JsonObject o = pick(card, "DependentId", "EffectiveDate", "ExpirationDate");
            String dependentId = Store.str(card, "DependentId");
            JsonObject d = dependentId == null ? null : Store.find(Store.array(p, "Dependents"), "DependentId", dependentId);
            o.addProperty("DependentName", d == null ? null : Store.str(d, "FirstName") + " " + Store.str(d, "LastName"));
            long status = Store.num(card, "StatusCode");
            o.addProperty("CanReissue", Store.str(p, "CardReissueText") != null && (status == 1 || status == 3));
            return Reply.json(o);
        });

        r.get(SERVICES + "participant/cards/pin/" + IDS + "/{proxyNumber}", req -> {
            JsonObject card = card(owner(store, req), req.path("proxyNumber"));
            if (Store.num(card, "StatusCode") != 1) {
                throw new ApiError(400, "The PIN can only be shown for an active card.");
            }
            return Reply.text(Store.str(card, "Pin"));
        });

        r.get(SERVICES + "participant/cards/reissuetext/{tpaId}", req -> {
            JsonObject p = store.session(req).participant();
            if (!req.path("tpaId").equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "TpaId"))) {
                throw new ApiError(404, "Unknown administrator " + req.path("tpaId") + ".");
            }
            String text = Store.str(p, "CardReissueText");
            JsonObject o = new JsonObject();
            o.addProperty("ReissueTextEnabled", text != null);
            o.addProperty("ReissueText", text);
            return Reply.json(o);
        });

        // Orders a card for a dependent who has no usable card yet; it starts as NEW (2).
        r.post(GATEWAY + SERVICES + "participant/cards/new/" + IDS, req -> {
            JsonObject p = owner(store, req);
            String dependentId = req.query("dependentId");
            if (blank(dependentId)) {
                throw new ApiError(400, "dependentId is required.");
            }
            JsonObject d = dependent(p, dependentId);
            for (JsonElement e : Store.array(p, "Cards")) {
                JsonObject c = e.getAsJsonObject();
                long status = Store.num(c, "StatusCode");
                if (dependentId.equalsIgnoreCase(Store.str(c, "DependentId")) && (status == 1 || status == 2 || status == 3)) {
                    throw new ApiError(409, "This dependent already has a card (" + Store.str(c, "CardNumberLast4") + ").");
                }
            }
            issueCard(store, p, dependentId, (Store.str(d, "FirstName") + " " + Store.str(d, "LastName")).toUpperCase(Locale.ROOT));
            return Reply.empty();
        });

        // Status codes as CardStatus: 1 active, 2 new, 3 temporarily inactive, 4 permanently inactive, 5 lost/stolen.
        // Lost/stolen and permanently inactive are final; a replacement is ordered apart (cards/new).
        r.put(GATEWAY + SERVICES + "participant/cards/status/" + IDS + "/{proxyNumber}", req -> {
            JsonObject p = owner(store, req);
            JsonObject card = card(p, req.path("proxyNumber"));
            String status = req.query("status");
            if (status == null || !status.matches("[1-5]")) {
                throw new ApiError(400, "status must be one of 1, 2, 3, 4, 5.");
            }
            long now = Store.num(card, "StatusCode");
            if (now == 4 || now == 5) {
                throw new ApiError(400, "The card is closed; its status cannot change.");
            }
            int next = Integer.parseInt(status);
            card.addProperty("StatusCode", next);
            card.addProperty("Status", new String[] {"", "Active", "New", "Temporarily inactive", "Permanently inactive", "Lost/Stolen"}[next]);
            return Reply.empty();
        });

        // ---- FAQ, eligible expenses, product eligibility ----
        r.get(SERVICES + "employer/faq/{tpaId}/{employerId}", req -> {
            JsonObject info = store.session(req).participant().getAsJsonObject("UserInfo");
            if (!req.path("tpaId").equalsIgnoreCase(Store.str(info, "TpaId")) || !req.path("employerId").equalsIgnoreCase(Store.str(info, "EmployerId"))) {
                throw new ApiError(403, "Forbidden: the employer does not match the signed-in user.");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(store.data, "Faq")) {
                JsonObject f = e.getAsJsonObject();
                if (req.path("tpaId").equalsIgnoreCase(Store.str(f, "TpaId")) && req.path("employerId").equalsIgnoreCase(Store.str(f, "EmployerId"))) {
                    out.add(pick(f, "InfoName", "InfoDesc"));
                }
            }
            return Reply.json(out);
        });

        // Expense types in effect during [startDate, endDate] (yyyyMMdd, either end open); ownerId is the employee, a dependent or one of the employee's accounts (FlexAcctId).
        r.get(SERVICES + "participant/expenses/" + IDS, req -> {
            JsonObject p = owner(store, req);
            String ownerId = req.query("ownerId");
            if (!blank(ownerId) && !ownerId.equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "EmployeeId"))
                    && Store.find(Store.array(p, "Accounts"), "FlexAcctId", ownerId) == null) {
                dependent(p, ownerId);
            }
            LocalDate from = day(req.query("startDate"), "startDate");
            LocalDate to = day(req.query("endDate"), "endDate");
            if (from != null && to != null && from.isAfter(to)) {
                throw new ApiError(400, "startDate is after endDate.");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(store.data, "EligibleExpenses")) {
                JsonObject x = e.getAsJsonObject();
                LocalDate effective = day(Store.str(x, "EffectiveDate"), "EffectiveDate");
                LocalDate expires = day(Store.str(x, "ExpireDate"), "ExpireDate");
                if ((to == null || effective == null || !effective.isAfter(to)) && (from == null || expires == null || !expires.isBefore(from))) {
                    out.add(pick(x, "ExpenseId", "ExpenseName", "ExpenseDescription", "Eligible"));
                }
            }
            return Reply.json(out);
        });

        // "<code> - <text>[. <product name>]": the text one the app knows, the first digit is the eligibility code the app reads (6 = not found, not eligible).
        r.get(SERVICES + "product/item/lookup/" + IDS + "/{productCode}", req -> {
            owner(store, req);
            String code = req.path("productCode").replaceAll("\\s", "");
            if (!code.matches("\\d{8,14}")) {
                throw new ApiError(400, "The product code must be a UPC or EAN of 8 to 14 digits.");
            }
            JsonObject product = Store.find(Store.array(store.data, "Products"), "ProductCode", code);
            long eligibility = product == null ? 6 : Store.num(product, "EligibilityCode");
            String text = Store.str(Store.object(store.data, "EligibilityTexts"), String.valueOf(eligibility));
            return Reply.plain(eligibility + " - " + (text == null ? "" : text) + (product == null ? "" : ". " + Store.str(product, "Name")));
        });
    }

    private static final String[] PROFILE_FIELDS = {"FirstName", "MiddleInitial", "LastName", "Relationship", "Gender", "BirthDate", "Phone",
        "AddressLine1", "AddressLine2", "City", "State", "Country", "Zip", "ShippingAddressLine1", "ShippingAddressLine2", "ShippingAddressCity",
        "ShippingAddressState", "ShippingAddressCountry", "ShippingAddressZip"};

    /** The signed-in participant named by the path's tpaId/employerId/employeeId. */
    static JsonObject owner(Store store, Req req) {
        return store.participant(req, req.path("tpaId"), req.path("employerId"), req.path("employeeId"));
    }

    /** A new object holding these members of src (JSON null where src has none). */
    static JsonObject pick(JsonObject src, String... names) {
        JsonObject o = new JsonObject();
        for (String n : names) {
            o.add(n, src.has(n) ? src.get(n).deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    /** Copies the members of from that it has into to. */
    static void copy(JsonObject from, JsonObject to, String... names) {
        for (String n : names) {
            if (from.has(n)) {
                to.add(n, from.get(n).deepCopy());
            }
        }
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject dependent(JsonObject p, String id) {
        JsonObject d = Store.find(Store.array(p, "Dependents"), "DependentId", id);
        if (d == null) {
            throw new ApiError(404, "Unknown dependent " + id + ".");
        }
        return d;
    }

    private static JsonObject card(JsonObject p, String proxy) {
        JsonObject c = Store.find(Store.array(p, "Cards"), "ProxyNumber", proxy);
        if (c == null) {
            throw new ApiError(404, "Unknown card " + proxy + ".");
        }
        return c;
    }

    private static JsonObject profile(JsonObject p, JsonObject d) {
        JsonObject o = pick(d, "DependentId");
        copy(d, o, PROFILE_FIELDS);
        o.addProperty("DependentSSN", mask(Store.str(d, "Ssn")));
        JsonArray memberships = new JsonArray();
        for (JsonElement key : Store.array(d, "LinkedFlexAcctKeys")) {
            JsonObject account = Store.find(Store.array(p, "Accounts"), "FlexAcctKey", key.getAsString());
            if (account != null) {
                memberships.add(Store.str(account, "FlexAcctId"));
            }
        }
        o.add("Memberships", memberships);
        return o;
    }

    /** The FlexAcctKeys of the named accounts (FlexAcctId or key); 404 for one the participant does not have. */
    private static JsonArray accountKeys(JsonObject p, JsonArray ids) {
        JsonArray keys = new JsonArray();
        JsonArray split = new JsonArray();
        for (JsonElement joined : ids) {
            // The app joins the accounts of a new dependent into one comma-separated entry.
            for (String one : joined.getAsString().split(",")) {
                split.add(one.trim());
            }
        }
        for (JsonElement id : split) {
            JsonObject a = Store.find(Store.array(p, "Accounts"), "FlexAcctId", id.getAsString());
            if (a == null) {
                a = Store.find(Store.array(p, "Accounts"), "FlexAcctKey", id.getAsString());
            }
            if (a == null) {
                throw new ApiError(404, "Unknown account " + id.getAsString() + ".");
            }
            keys.add(a.get("FlexAcctKey"));
        }
        return keys;
    }

    private static String relationship(Store store, String code) {
        String desc = Store.str(Store.object(store.data, "DependentRelationships"), code);
        if (desc == null) {
            throw new ApiError(400, "Unknown relationship " + code + ".");
        }
        return desc;
    }

    private static void issueCard(Store store, JsonObject p, String dependentId, String holder) {
        String last4 = String.format("%04d", Long.parseLong(store.randomHex(2), 16) % 10000);
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("ProxyNumber", "C-" + store.randomHex(3));
        c.addProperty("CardNumberLast4", last4);
        c.addProperty("HolderName", holder);
        c.addProperty("DependentId", dependentId);
        c.addProperty("Status", "New");
        c.addProperty("StatusCode", 2);
        c.addProperty("EffectiveDate", Wire.date(now));
        c.addProperty("ExpirationDate", Wire.date(now + 4L * 365 * 24 * 3600 * 1000));
        c.addProperty("Pin", String.format("%04d", Long.parseLong(store.randomHex(2), 16) % 10000));
        Store.array(p, "Cards").add(c);
    }

    private static String mask(String ssn) {
        String digits = ssn == null ? "" : ssn.replaceAll("\\D", "");
        return digits.length() < 4 ? null : "***-**-" + digits.substring(digits.length() - 4);
    }

    private static BigDecimal amount(Req req, String name) {
        String v = req.query(name);
        try {
            BigDecimal d = new BigDecimal(v == null ? "" : v.trim());
            if (d.signum() < 0) {
                throw new ApiError(400, name + " cannot be negative.");
            }
            return d;
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a decimal amount.");
        }
    }

    /** A yyyyMMdd day, or a /Date()/ value; null when blank; 400 when malformed. */
    private static LocalDate day(String s, String name) {
        if (blank(s)) {
            return null;
        }
        Long ms = Wire.millis(s);
        if (ms != null) {
            return java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        }
        try {
            return LocalDate.parse(s.trim(), DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, name + " must be a yyyyMMdd date.");
        }
    }
}
