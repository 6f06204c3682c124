// Stands in for the savings (SMA) backend's health endpoints: participant profile, prescriptions, pharmacy and insurance choice, conditions, drug prices, pharmacy search, care search, cost calculator, opportunities, health records token.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Registers the health routes on the Router; each handler resolves the caller's session through
 * store.session (directly or via me) before it reads or edits the signed-in participant's JSON
 * record in place, and it reads seed tables such as Drugs, Pharmacies, InsuranceCarriers and Care
 * from store.data. Bad input is reported by throwing ApiError with a status code rather than by
 * returning a reply. location accepts a zip code found in ZipCodes or a "lat,lon" pair, and miles
 * then gives the great-circle distance used for radius filters and sorting. Care-search lists are
 * filtered, then sorted, then cut into pages by page.
 */
final class HealthArea implements Area {
    private static final String MOBILE = GATEWAY + "mobile/";
    private static final String CURRENT = MOBILE + "participants/current";
    private static final String[] PARTICIPANT_FLAGS = {"ZipCode", "Radius", "IsProvidersSearched", "IsLocationTrackingEnabled", "IsGalriDexUsed",
        "IsTutorialCompleted", "IsOnboardingCompleted", "IsUrgentCareSearched"};

    @Override
    public void routes(Router r, Store store) {
        // ---- participant profile (ApiParticipant) ----
        r.get(CURRENT, req -> Reply.json(participantView(me(store, req))));

        r.put(CURRENT, req -> {
            JsonObject p = me(store, req);
            JsonObject body = req.jsonObject();
            String zip = Store.str(body, "ZipCode");
            if (zip != null && !zip.matches("\\d{5}")) {
                throw new ApiError(400, "ZipCode must have 5 digits.");
            }
            for (String flag : PARTICIPANT_FLAGS) {
                if (body.has(flag) && !body.get(flag).isJsonNull()) {
                    Store.object(p, "Participant").add(flag, body.get(flag));
                }
            }
            return Reply.json(participantView(p));
        });

        // The summary again for a session already open; includeUrl adds both store links.
        r.get(MOBILE + "participants/{participantId}/summary/session", req -> {
            JsonObject p = byParticipantId(store, req, req.path("participantId"));
            JsonObject participant = Store.object(p, "Participant");
            JsonObject body = participantView(p);
            if ("true".equalsIgnoreCase(req.query("includeUrl"))) {
                ProfileArea.copy(Store.object(participant, "StoreUrls"), body, "HsaStoreUrl", "FsaStoreUrl");
            }
            long score = 0;
            int open = 0;
            for (JsonElement e : Store.array(p, "Opportunities")) {
                JsonObject o = e.getAsJsonObject();
                if (active(o)) {
                    open++;
                    score += Store.num(o.getAsJsonObject("Type"), "Points");
                }
            }
            return Reply.json(body)
                    .header("X-ParticipantId", nz(Store.str(participant, "Id")))
                    .header("X-Score", String.valueOf(score))
                    .header("X-OpportunityCount", String.valueOf(open))
                    .header("X-TpaAaid", nz(Store.str(participant, "TpaAaid")))
                    .header("X-TpaUtmSource", nz(Store.str(participant, "TpaUtmSource")));
        });

        // The store links with the utm source named by the asking page. The app names its TPA in the path (or the participant),
        // adds the scheme itself and puts the place the link was opened from in the medium "accounts".
        r.get(MOBILE + "participants/{participantId}/innovativepartner", req -> {
            JsonObject me = me(store, req);
            String id = req.path("participantId");
            JsonObject participant = Store.object(id.equalsIgnoreCase(Store.str(me.getAsJsonObject("UserInfo"), "TpaId")) ? me
                    : byParticipantId(store, req, id), "Participant");
            String source = req.query("source");
            if (ProfileArea.blank(source)) {
                throw new ApiError(400, "source is required.");
            }
            JsonObject urls = Store.object(participant, "StoreUrls");
            String utm = nz(Store.str(participant, "TpaUtmSource")) + "-" + source.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
            JsonObject o = new JsonObject();
            o.addProperty("FsaStoreUrl", withUtm(Store.str(urls, "FsaStoreUrl"), utm).replaceFirst("^https?://", "") + "&utm_medium=accounts");
            o.addProperty("HsaStoreUrl", withUtm(Store.str(urls, "HsaStoreUrl"), utm).replaceFirst("^https?://", "") + "&utm_medium=accounts");
            o.addProperty("Utm_source", utm);
            return Reply.json(o);
        });

        // ---- prescriptions ----
        r.post(CURRENT + "/prescriptions", req -> {
            JsonObject rx = prescription(store, req.jsonObject());
            JsonArray list = Store.array(Store.object(me(store, req), "Participant"), "Prescriptions");
            long n = 1;
            while (Store.find(list, "Id", "rx-" + n) != null) {
                n++;
            }
            rx.addProperty("Id", "rx-" + n);
            list.add(rx);
            return Reply.json(rx);
        });

        r.put(CURRENT + "/prescriptions/{id}", req -> {
            JsonArray list = Store.array(Store.object(me(store, req), "Participant"), "Prescriptions");
            JsonObject old = rxById(list, req.path("id"));
            JsonObject rx = prescription(store, req.jsonObject());
            rx.addProperty("Id", Store.str(old, "Id"));
            list.set(indexOf(list, old), rx);
            return Reply.json(rx);
        });

        r.delete(CURRENT + "/prescriptions/{id}", req -> {
            JsonArray list = Store.array(Store.object(me(store, req), "Participant"), "Prescriptions");
            list.remove(rxById(list, req.path("id")));
            return Reply.empty();
        });

        // Body ApiParticipantInsurance: Uuid names a known carrier plan (null clears the choice).
        r.put(CURRENT + "/insurance", req -> {
            JsonObject p = me(store, req);
            JsonObject body = req.jsonObject();
            String uuid = Store.str(body, "Uuid");
            if (uuid == null) {
                Store.object(p, "Participant").add("Insurance", null);
                return Reply.json(participantView(p));
            }
            JsonObject carrier = Store.find(Store.array(store.data, "InsuranceCarriers"), "Uuid", uuid);
            if (carrier == null) {
                throw new ApiError(404, "Unknown insurance plan " + uuid + ".");
            }
            JsonObject insurance = new JsonObject();
            insurance.addProperty("Uuid", uuid);
            insurance.addProperty("Carrier", Store.str(carrier, "CarrierName"));
            insurance.addProperty("Group", Store.str(body, "Group"));
            insurance.add("Details", ProfileArea.pick(carrier, "Uuid", "CarrierName", "DisplayName", "PlanName"));
            Store.object(p, "Participant").add("Insurance", insurance);
            return Reply.json(participantView(p));
        });

        // Body ApiPharmacy: Nabp names a known pharmacy.
        r.put(CURRENT + "/pharmacy", req -> {
            JsonObject p = me(store, req);
            String nabp = Store.str(req.jsonObject(), "Nabp");
            JsonObject pharmacy = nabp == null ? null : Store.find(Store.array(store.data, "Pharmacies"), "Nabp", nabp);
            if (pharmacy == null) {
                throw new ApiError(404, "Unknown pharmacy " + nabp + ".");
            }
            Store.object(p, "Participant").add("Pharmacy", pharmacyView(pharmacy, null));
            return Reply.json(participantView(p));
        });

        // ---- conditions ----
        r.get(MOBILE + "conditions", req -> {
            store.session(req);
            return Reply.json(Store.array(store.data, "VendorConditions"));
        });

        // Replaces the choice; each Id is a vendor condition, for the participant or one of the dependents.
        r.put(CURRENT + "/conditions", req -> {
            JsonObject p = me(store, req);
            JsonElement body = req.json();
            if (!body.isJsonArray()) {
                throw new ApiError(400, "The request body must be a list of conditions.");
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (Store.find(Store.array(store.data, "VendorConditions"), "Uuid", Store.str(c, "Id")) == null) {
                    throw new ApiError(404, "Unknown condition " + Store.str(c, "Id") + ".");
                }
                String dependentId = Store.str(c, "DependentId");
                if (dependentId != null && Store.find(Store.array(p, "Dependents"), "DependentId", dependentId) == null) {
                    throw new ApiError(404, "Unknown dependent " + dependentId + ".");
                }
                String participantId = Store.str(c, "ParticipantId");
                if (participantId != null && !participantId.equalsIgnoreCase(Store.str(Store.object(p, "Participant"), "Id"))
                        && !participantId.equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "SmartAccountId"))) {
                    throw new ApiError(403, "Forbidden: the participant does not match the signed-in user.");
                }
                chosen.add(ProfileArea.pick(c, "Id", "ParticipantId", "DependentId"));
            }
            Store.object(p, "Participant").add("Conditions", chosen);
            return Reply.empty();
        });

        // ---- drugs ----
        r.get(MOBILE + "drugs", req -> {
            store.session(req);
            String q = req.query("query", "").trim().toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(store.data, "Drugs")) {
                JsonObject d = e.getAsJsonObject();
                if (Store.str(d, "DrugName").toLowerCase(Locale.ROOT).contains(q) || q.equals(Store.str(d, "Ndc"))) {
                    out.add(d);
                }
            }
            return Reply.json(out);
        });

        // Prices at pharmacies within radius of the location: first the drug itself, then its equivalent (generic) when it has one.
        r.get(MOBILE + "drugs/{drugId}/prices", req -> {
            store.session(req);
            JsonObject drug = drug(store, req.path("drugId"));
            double[] at = location(store, req.query("location"));
            long quantity = positive(req, "quantity");
            positive(req, "daysSupply");
            long radius = positive(req, "radius");
            JsonArray out = new JsonArray();
            out.add(prices(store, drug, at, quantity, radius));
            String equivalent = Store.str(drug, "EquivalentNdc");
            if (!ProfileArea.blank(equivalent) && !equivalent.equals(Store.str(drug, "Ndc"))) {
                out.add(prices(store, drug(store, equivalent), at, quantity, radius));
            }
            return Reply.json(out);
        });

        // ---- pharmacy search: query is a zip code or "lat,lon"; filterType a name filter ("%" at the start matches any beginning) ----
        r.get(MOBILE + "pharmacies", req -> {
            store.session(req);
            double[] at = location(store, req.query("query"));
            long radius = positive(req, "radius");
            long count = positive(req, "count");
            String filter = req.query("filterType", "").trim().toLowerCase(Locale.ROOT);
            boolean anywhere = filter.startsWith("%");
            String name = filter.replace("%", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.array(store.data, "Pharmacies")) {
                JsonObject ph = e.getAsJsonObject();
                String n = Store.str(ph, "Name").toLowerCase(Locale.ROOT);
                double miles = miles(at, ph);
                if (miles <= radius && (anywhere ? n.contains(name) : n.startsWith(name))) {
                    found.add(pharmacyView(ph, miles));
                }
            }
            found.sort(Comparator.comparingDouble(o -> o.get("Distance").getAsDouble()));
            JsonArray out = new JsonArray();
            found.stream().limit(count).forEach(out::add);
            return Reply.json(out);
        });

        // ---- insurance carriers of a type (1 medical, 2 dental, 3 vision) ----
        r.get(MOBILE + "insurances", req -> {
            JsonObject p = me(store, req);
            String customer = req.query("customerId");
            if (ProfileArea.blank(customer)) {
                throw new ApiError(400, "customerId is required.");
            }
            String type = req.query("type", "");
            JsonArray carriers = new JsonArray();
            for (JsonElement e : Store.array(store.data, "InsuranceCarriers")) {
                JsonObject c = e.getAsJsonObject();
                if (type.equals(Store.str(c, "Type"))) {
                    carriers.add(ProfileArea.pick(c, "Uuid", "CarrierAssociation", "CarrierBrand", "CarrierName", "DisplayName", "PlanName"));
                }
            }
            JsonObject o = new JsonObject();
            o.add("Carriers", carriers);
            return Reply.json(o);
        });

        // ---- funding calculator: yearly costs growing at GrowthRate, summed over 1, 5, 10 years and up to LifeExpectancy; the conditions on file; each HSA's balance growing by its AnnualElection over the same years ----
        r.get(GATEWAY + "longtermsavings/calculator/execute", req -> {
            JsonObject p = me(store, req);
            JsonObject basis = Store.object(p, "CostEstimateBasis");
            double annual = basis.has("AnnualCost") ? basis.get("AnnualCost").getAsDouble() : 0;
            double growth = basis.has("GrowthRate") ? basis.get("GrowthRate").getAsDouble() : 0;
            if (annual <= 0) {
                throw new ApiError(404, "No cost history to estimate from.");
            }
            Long born = Wire.millis(Store.str(Store.object(p, "Employee"), "BirthDate"));
            int age = born == null ? 40 : LocalDate.now(ZoneOffset.UTC).getYear() - Instant.ofEpochMilli(born).atZone(ZoneOffset.UTC).getYear();
            int lifetime = (int) Math.max(1, Store.num(basis, "LifeExpectancy") - age);
            JsonObject o = new JsonObject();
            o.addProperty("DependentId", nz(Store.str(basis, "DependentId")));
            o.addProperty("ParticipantId", Store.str(Store.object(p, "Participant"), "Id"));
            o.addProperty("OneYearEstimate", cost(annual, growth, 1));
            o.addProperty("FiveYearEstimate", cost(annual, growth, 5));
            o.addProperty("TenYearEstimate", cost(annual, growth, 10));
            o.addProperty("LifetimeEstimate", cost(annual, growth, lifetime));
            o.add("Conditions", Store.array(Store.object(p, "Participant"), "Conditions").deepCopy());
            JsonArray balances = new JsonArray();
            for (JsonElement e : Store.array(p, "Accounts")) {
                JsonObject a = e.getAsJsonObject();
                if ("HSA".equals(Store.str(a, "AccountType"))) {
                    balances.add(balances(AccountsArea.dbl(a, "Balance"), AccountsArea.dbl(a, "AnnualElection"), lifetime));
                }
            }
            o.add("HsaBalanceEstimates", balances);
            Store.object(p, "Participant").addProperty("IsGalriDexUsed", true);
            return Reply.json(o);
        });

        // ---- opportunities (notification center) ----
        r.get(CURRENT + "/opportunities", req -> {
            JsonObject p = me(store, req);
            String status = req.query("status", "Active");
            boolean hidden = "Hidden".equalsIgnoreCase(status);
            if (!hidden && !"Active".equalsIgnoreCase(status)) {
                throw new ApiError(400, "status must be Active or Hidden.");
            }
            List<JsonObject> items = new ArrayList<>();
            int score = 0;
            for (JsonElement e : Store.array(p, "Opportunities")) {
                JsonObject o = e.getAsJsonObject();
                if (active(o)) {
                    score += Store.num(o.getAsJsonObject("Type"), "Points");
                }
                if (hidden ? "Hidden".equalsIgnoreCase(Store.str(o, "Status")) : active(o)) {
                    items.add(o);
                }
            }
            items.sort(Comparator.comparing((JsonObject o) -> nz(Store.str(o, "CreateDate"))).reversed());
            JsonArray list = new JsonArray();
            items.forEach(list::add);
            JsonObject paging = new JsonObject();
            paging.addProperty("TotalPages", 1);
            paging.addProperty("PageNumber", 1);
            paging.addProperty("PageSize", items.size());
            paging.addProperty("SortOrder", "Descending");
            paging.addProperty("SortField", "CreateDate");
            JsonObject out = new JsonObject();
            out.addProperty("Score", score);
            out.add("Items", list);
            out.add("Paging", paging);
            return Reply.json(out);
        });

        r.put(CURRENT + "/opportunities/{id}/hide", req -> {
            JsonObject o = opportunity(me(store, req), req.path("id"));
            o.addProperty("Status", "Hidden");
            o.addProperty("HideDateTime", now());
            o.addProperty("LastUpdateDate", now());
            return Reply.empty();
        });

        // Body ApiReadUnreadRequest {hasRead, status}: status 1 dismisses, 0 keeps it active.
        r.put(CURRENT + "/opportunities/{id}", req -> {
            JsonObject p = me(store, req);
            JsonObject o = opportunity(p, req.path("id"));
            JsonObject body = req.jsonObject();
            if (!body.has("hasRead") || !body.has("status")) {
                throw new ApiError(400, "hasRead and status are required.");
            }
            long status = Store.num(body, "status");
            if (status != 0 && status != 1) {
                throw new ApiError(400, "status must be 0 or 1.");
            }
            o.addProperty("HasRead", Store.bool(body, "hasRead"));
            if (status == 1) {
                o.addProperty("Status", "Dismissed");
            }
            o.addProperty("LastUpdateDate", now());
            JsonObject out = ProfileArea.pick(o, "ParticipantId", "Status", "ExecutionUrls", "DuplicationKey", "HideDateTime", "HasRead", "Id",
                    "CreateDate", "LastUpdateDate");
            JsonObject type = o.getAsJsonObject("Type").deepCopy();
            if (!type.has("PartnerIds")) {
                type.add("PartnerIds", new JsonArray());
            }
            out.add("Type", type);
            out.addProperty("TpaId", Store.str(p.getAsJsonObject("UserInfo"), "TpaId"));
            out.addProperty("ArePointsNormalized", false);
            out.addProperty("ArePointsRewarded", "Executed".equalsIgnoreCase(Store.str(o, "Status")));
            return Reply.json(out);
        });

        // ---- care search (procedures, specialities, providers, locations, cost estimates; snake_case) ----
        r.get(MOBILE + "careservices/procedures", req -> Reply.json(catalog(store, req, "Procedures")));
        r.get(MOBILE + "careservices/specialities", req -> Reply.json(catalog(store, req, "Specialities")));

        // Prices of the procedure (or of every procedure) at in-plan providers, within 100 miles of zip when given.
        r.get(MOBILE + "careservices/costestimate", req -> {
            JsonObject care = care(store, req);
            String procedure = req.query("procedureId");
            if (!ProfileArea.blank(procedure) && Store.find(Store.array(care, "Procedures"), "uuid", procedure) == null) {
                throw new ApiError(404, "Unknown procedure " + procedure + ".");
            }
            double[] at = ProfileArea.blank(req.query("zip")) ? null : location(store, req.query("zip"));
            List<Double> prices = new ArrayList<>();
            for (JsonElement e : Store.array(care, "Providers")) {
                JsonObject pr = e.getAsJsonObject();
                if (inPlan(pr, req.query("planId")) && (at == null || nearest(store, care, pr, at) <= 100)) {
                    for (JsonElement pp : Store.array(pr, "procedures")) {
                        JsonObject x = pp.getAsJsonObject();
                        if ((ProfileArea.blank(procedure) || procedure.equals(Store.str(x, "uuid"))) && x.has("price")) {
                            prices.add(x.get("price").getAsDouble());
                        }
                    }
                }
            }
            prices.sort(null);
            JsonObject o = new JsonObject();
            int n = prices.size();
            o.add("minimum", n == 0 ? null : new com.google.gson.JsonPrimitive(prices.get(0)));
            o.add("median", n == 0 ? null : new com.google.gson.JsonPrimitive(n % 2 == 1 ? prices.get(n / 2) : (prices.get(n / 2 - 1) + prices.get(n / 2)) / 2));
            o.add("maximum", n == 0 ? null : new com.google.gson.JsonPrimitive(prices.get(n - 1)));
            return Reply.json(o);
        });

        // Either near a zip (speciality / primaryCare / procedure, radius, count) or by plan and service (paged, sorted).
        r.get(MOBILE + "careservices/providers", req -> {
            JsonObject care = care(store, req);
            double[] at = ProfileArea.blank(req.query("zip")) ? null : location(store, req.query("zip"));
            long radius = ProfileArea.blank(req.query("radius")) ? Long.MAX_VALUE : positive(req, "radius");
            String speciality = req.query("speciality");
            boolean primary = !ProfileArea.blank(req.query("primaryCare")) && !"false".equalsIgnoreCase(req.query("primaryCare"));
            String procedure = req.query("procedure");
            String service = req.query("serviceId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.array(care, "Providers")) {
                JsonObject pr = e.getAsJsonObject();
                double miles = at == null ? 0 : nearest(store, care, pr, at);
                if (inPlan(pr, req.query("planId")) && miles <= radius
                        && (ProfileArea.blank(speciality) || offers(care, pr, speciality))
                        && (!primary || hasPrimaryCare(care, pr))
                        && (ProfileArea.blank(procedure) || offers(care, pr, procedure))
                        && (ProfileArea.blank(service) || offers(care, pr, service))) {
                    JsonObject view = providerView(store, care, pr, at);
                    view.addProperty("distance", miles);
                    found.add(view);
                }
            }
            String sort = req.query("sort", "distance").toLowerCase(Locale.ROOT);
            Comparator<JsonObject> order = switch (sort) {
                case "rating" -> Comparator.comparingDouble((JsonObject o) -> -o.get("ratings_avg").getAsDouble());
                case "name" -> Comparator.comparing((JsonObject o) -> Store.str(o, "last_name") + " " + Store.str(o, "first_name"));
                case "distance" -> Comparator.comparingDouble((JsonObject o) -> o.get("distance").getAsDouble());
                default -> throw new ApiError(400, "sort must be distance, rating or name.");
            };
            found.sort(order);
            found.forEach(o -> o.remove("distance"));
            return Reply.json(page(req, found, sort));
        });

        // Either by service (paged, by name) or of a type (locationType, such as urgent care) near a zip (radius, count; nearest first).
        r.get(MOBILE + "careservices/locations", req -> {
            JsonObject care = care(store, req);
            String service = req.query("serviceId");
            String type = req.query("locationType");
            double[] at = ProfileArea.blank(req.query("zip")) ? null : location(store, req.query("zip"));
            long radius = ProfileArea.blank(req.query("radius")) ? Long.MAX_VALUE : positive(req, "radius");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : Store.array(care, "Locations")) {
                JsonObject l = e.getAsJsonObject();
                Double miles = at == null ? null : miles(at, l);
                if ((ProfileArea.blank(service) || Store.array(l, "services").contains(new com.google.gson.JsonPrimitive(service)))
                        && (ProfileArea.blank(type) || Store.array(l, "location_types").contains(new com.google.gson.JsonPrimitive(type.toLowerCase(Locale.ROOT))))
                        && (miles == null || miles <= radius)) {
                    found.add(locationView(l, miles));
                }
            }
            found.sort(at == null ? Comparator.comparing((JsonObject o) -> Store.str(o, "name")) : Comparator.comparingDouble((JsonObject o) -> o.get("distance").getAsDouble()));
            return Reply.json(page(req, found, at == null ? "name" : "distance"));
        });

        // ---- health records (TPA Stream): a connect access token for the signed-in participant, given the connect keys of ClientKeys ----
        r.post(MOBILE + "tpastream/accesstoken", req -> {
            me(store, req);
            JsonObject keys = Store.object(store.data, "ClientKeys");
            JsonObject body = req.jsonObject();
            if (!Store.str(keys, "TpaStreamConnectAccess").equals(Store.str(body, "connect_access_key"))
                    || !Store.str(keys, "TpaStreamConnectSecret").equals(Store.str(body, "connect_secret_key"))) {
                throw new ApiError(401, "Unauthorized: the connect keys are not valid.");
            }
            JsonObject o = new JsonObject();
            o.addProperty("data", store.randomHex(24));
            return Reply.json(o);
        });
    }

    // ---- participant ----

    private static JsonObject me(Store store, Req req) {
        return store.session(req).participant();
    }

    /** The signed-in participant, whom participantId must name (SmartAccountId or participant Id). */
    private static JsonObject byParticipantId(Store store, Req req, String id) {
        JsonObject p = me(store, req);
        if (!id.equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "SmartAccountId")) && !id.equalsIgnoreCase(Store.str(Store.object(p, "Participant"), "Id"))) {
            throw new ApiError(403, "Forbidden: the participant does not match the signed-in user.");
        }
        return p;
    }

    private static JsonObject participantView(JsonObject p) {
        JsonObject view = Store.object(p, "Participant").deepCopy();
        view.remove("StoreUrls");
        return view;
    }

    /** Body ApiPrescription: Drug (a known Ndc, or empty for the app's placeholder) and Days are required; Price is the drug's price when not sent. */
    private static JsonObject prescription(Store store, JsonObject body) {
        JsonObject sent = body.has("Drug") && body.get("Drug").isJsonObject() ? body.getAsJsonObject("Drug") : null;
        if (sent == null) {
            throw new ApiError(400, "Drug with its Ndc is required.");
        }
        long days = Store.num(body, "Days");
        if (days <= 0) {
            throw new ApiError(400, "Days must be a positive number.");
        }
        JsonObject rx = new JsonObject();
        // An empty drug is the placeholder the app adds before it clears the cabinet; it is kept as sent.
        rx.add("Drug", ProfileArea.blank(Store.str(sent, "Ndc")) ? sent.deepCopy() : drug(store, Store.str(sent, "Ndc")).deepCopy());
        rx.add("Price", body.has("Price") ? body.get("Price") : null);
        rx.addProperty("Days", days);
        return rx;
    }

    private static JsonObject rxById(JsonArray list, String id) {
        JsonObject rx = Store.find(list, "Id", id);
        if (rx == null) {
            throw new ApiError(404, "Unknown prescription " + id + ".");
        }
        return rx;
    }

    private static int indexOf(JsonArray a, JsonElement e) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) == e) {
                return i;
            }
        }
        return -1;
    }

    private static JsonObject opportunity(JsonObject p, String id) {
        JsonObject o = Store.find(Store.array(p, "Opportunities"), "Id", id);
        if (o == null) {
            throw new ApiError(404, "Unknown opportunity " + id + ".");
        }
        return o;
    }

    /** Shown in the notification center: open ones (the summary's count), not hidden, dismissed or done. */
    private static boolean active(JsonObject o) {
        return "Open".equalsIgnoreCase(Store.str(o, "Status"));
    }

    // ---- drugs and pharmacies ----

    private static JsonObject drug(Store store, String ndc) {
        JsonObject d = Store.find(Store.array(store.data, "Drugs"), "Ndc", ndc);
        if (d == null) {
            throw new ApiError(404, "Unknown drug " + ndc + ".");
        }
        return d;
    }

    /** One ApiDrugPricingResponse: the drug and a claim (copay) at each pharmacy in reach that prices it, cheapest first. */
    private static JsonObject prices(Store store, JsonObject drug, double[] at, long quantity, long radius) {
        List<JsonObject> claims = new ArrayList<>();
        for (JsonElement e : Store.array(store.data, "DrugPrices")) {
            JsonObject price = e.getAsJsonObject();
            JsonObject ph = Store.find(Store.array(store.data, "Pharmacies"), "Nabp", Store.str(price, "Nabp"));
            if (ph == null || !Store.str(drug, "Ndc").equals(Store.str(price, "Ndc")) || miles(at, ph) > radius) {
                continue;
            }
            double copay = price.get("UnitPrice").getAsDouble() * quantity + (price.has("DispensingFee") ? price.get("DispensingFee").getAsDouble() : 0);
            JsonObject cost = new JsonObject();
            cost.addProperty("Copay", String.format(Locale.US, "%.2f", copay));
            JsonObject response = new JsonObject();
            response.addProperty("Status", "Approved");
            response.add("Message", null);
            JsonObject claim = new JsonObject();
            claim.add("Pharmacy", pharmacyView(ph, miles(at, ph)));
            claim.add("Cost", cost);
            claim.add("Response", response);
            claims.add(claim);
        }
        claims.sort(Comparator.comparingDouble(c -> Double.parseDouble(Store.str(c.getAsJsonObject("Cost"), "Copay"))));
        JsonArray list = new JsonArray();
        claims.forEach(list::add);
        JsonObject o = new JsonObject();
        o.add("Claims", list);
        o.add("Drug", drug);
        return o;
    }

    private static JsonObject pharmacyView(JsonObject ph, Double miles) {
        JsonObject o = ProfileArea.pick(ph, "Nabp", "Name", "Address1", "Address2", "City", "State", "Zip", "Phone", "Latitude", "Longitude", "Type");
        o.addProperty("Distance", miles == null ? null : Math.round(miles * 10) / 10.0);
        return o;
    }

    /** A zip code of the ZipCodes table or "latitude,longitude"; 400/404 otherwise. */
    private static double[] location(Store store, String where) {
        String s = where == null ? "" : where.trim();
        if (s.matches("-?\\d+(\\.\\d+)?\\s*,\\s*-?\\d+(\\.\\d+)?")) {
            String[] parts = s.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        }
        if (!s.matches("\\d{5}(-?\\d{4})?")) {
            throw new ApiError(400, "The location must be a 5- or 9-digit zip code or latitude,longitude.");
        }
        s = s.substring(0, 5); // a ZIP+4 code is located by its first five digits
        JsonElement point = Store.object(store.data, "ZipCodes").get(s);
        if (point == null || !point.isJsonArray()) {
            throw new ApiError(404, "Unknown zip code " + s + ".");
        }
        return new double[] {point.getAsJsonArray().get(0).getAsDouble(), point.getAsJsonArray().get(1).getAsDouble()};
    }

    /** Great-circle miles from a point to an object with Latitude/Longitude (or latitude/longitude). */
    private static double miles(double[] at, JsonObject o) {
        JsonElement lat = o.has("Latitude") ? o.get("Latitude") : o.get("latitude");
        JsonElement lon = o.has("Longitude") ? o.get("Longitude") : o.get("longitude");
        double p1 = Math.toRadians(at[0]);
        double p2 = Math.toRadians(lat.getAsDouble());
        double dp = p2 - p1;
        double dl = Math.toRadians(lon.getAsDouble() - at[1]);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static long positive(Req req, String name) {
        try {
            long v = Long.parseLong(req.query(name, "").trim());
            if (v <= 0) {
                throw new NumberFormatException();
            }
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a positive number.");
        }
    }

    /** An HSA's balance now and after 1, 5, 10 and lifetime years of its yearly election. */
    private static JsonObject balances(double balance, double yearly, int lifetime) {
        JsonObject o = new JsonObject();
        o.addProperty("HsaBalance", balance);
        o.addProperty("OneYearEstimate", Math.round((balance + yearly) * 100) / 100.0);
        o.addProperty("FiveYearEstimate", Math.round((balance + 5 * yearly) * 100) / 100.0);
        o.addProperty("TenYearEstimate", Math.round((balance + 10 * yearly) * 100) / 100.0);
        o.addProperty("LifetimeEstimate", Math.round((balance + lifetime * yearly) * 100) / 100.0);
        return o;
    }

    private static double cost(double annual, double growth, int years) {
        double sum = 0;
        for (int i = 0; i < years; i++) {
            sum += annual * Math.pow(1 + growth, i);
        }
        return Math.round(sum * 100) / 100.0;
    }

    // ---- care search ----

    /** The care vendor's data; accountId, when sent and not 0, must be the vendor account. */
    private static JsonObject care(Store store, Req req) {
        store.session(req);
        JsonObject care = Store.object(store.data, "Care");
        String account = req.query("accountId");
        if (!ProfileArea.blank(account) && !"0".equals(account) && !account.equals(Store.str(care, "AccountId"))) {
            throw new ApiError(404, "Unknown care account " + account + ".");
        }
        String plan = req.query("planId");
        if (!ProfileArea.blank(plan) && !Store.array(care, "Plans").contains(new com.google.gson.JsonPrimitive(plan))) {
            throw new ApiError(404, "Unknown plan " + plan + ".");
        }
        return care;
    }

    /** Procedures or specialities: by name (count at most) or all of them. */
    private static JsonObject catalog(Store store, Req req, String kind) {
        JsonObject care = care(store, req);
        String name = req.query("name", "").trim().toLowerCase(Locale.ROOT);
        long count = ProfileArea.blank(req.query("count")) ? Long.MAX_VALUE : positive(req, "count");
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.array(care, kind)) {
            JsonObject o = e.getAsJsonObject();
            if (data.size() < count && Store.str(o, "display").toLowerCase(Locale.ROOT).contains(name)) {
                data.add(ProfileArea.pick(o, "uuid", "display", "provider_name"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }

    private static boolean inPlan(JsonObject provider, String plan) {
        return ProfileArea.blank(plan) || Store.array(provider, "plans").contains(new com.google.gson.JsonPrimitive(plan));
    }

    /** Whether the provider has the speciality or procedure named by uuid or display name. */
    private static boolean offers(JsonObject care, JsonObject provider, String what) {
        Predicate<String> named = uuid -> uuid.equalsIgnoreCase(what) || Store.str(byUuid(care, uuid), "display").equalsIgnoreCase(what);
        for (JsonElement s : Store.array(provider, "specialties")) {
            if (named.test(s.getAsString())) {
                return true;
            }
        }
        for (JsonElement p : Store.array(provider, "procedures")) {
            if (named.test(Store.str(p.getAsJsonObject(), "uuid"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasPrimaryCare(JsonObject care, JsonObject provider) {
        for (JsonElement s : Store.array(provider, "specialties")) {
            if (Store.bool(byUuid(care, s.getAsString()), "primary_care")) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject byUuid(JsonObject care, String uuid) {
        JsonObject o = Store.find(Store.array(care, "Specialities"), "uuid", uuid);
        return o != null ? o : Store.find(Store.array(care, "Procedures"), "uuid", uuid);
    }

    private static double nearest(Store store, JsonObject care, JsonObject provider, double[] at) {
        double best = Double.MAX_VALUE;
        for (JsonElement l : Store.array(provider, "locations")) {
            JsonObject loc = Store.find(Store.array(care, "Locations"), "uuid", l.getAsString());
            if (loc != null) {
                best = Math.min(best, miles(at, loc));
            }
        }
        return best;
    }

    /** ApiProvider: specialities, locations and insurances written out in full. */
    private static JsonObject providerView(Store store, JsonObject care, JsonObject provider, double[] at) {
        JsonObject o = ProfileArea.pick(provider, "uuid", "first_name", "middle_name", "last_name", "gender", "age", "ratings_avg", "languages");
        JsonArray specialties = new JsonArray();
        for (JsonElement s : Store.array(provider, "specialties")) {
            specialties.add(ProfileArea.pick(byUuid(care, s.getAsString()), "uuid", "display", "provider_name"));
        }
        o.add("specialties", specialties);
        JsonArray locations = new JsonArray();
        for (JsonElement l : Store.array(provider, "locations")) {
            JsonObject loc = Store.find(Store.array(care, "Locations"), "uuid", l.getAsString());
            if (loc != null) {
                locations.add(locationView(loc, at == null ? null : miles(at, loc)));
            }
        }
        o.add("locations", locations);
        JsonArray procedures = new JsonArray();
        for (JsonElement p : Store.array(provider, "procedures")) {
            procedures.add(ProfileArea.pick(p.getAsJsonObject(), "uuid", "cost_index", "experience_index"));
        }
        o.add("procedures", procedures);
        // Accepted insurances are the seed's carrier plans (ApiInsurance), so the user's own plan matches by Uuid.
        JsonArray insurances = new JsonArray();
        for (JsonElement i : Store.array(provider, "insurances")) {
            JsonObject plan = Store.find(Store.array(store.data, "InsuranceCarriers"), "Uuid", i.getAsString());
            if (plan != null) {
                insurances.add(ProfileArea.pick(plan, "Uuid", "CarrierAssociation", "CarrierBrand", "CarrierName", "DisplayName", "PlanName"));
            }
        }
        o.add("insurances", insurances);
        JsonArray educations = new JsonArray();
        for (JsonElement e : Store.array(provider, "educations")) {
            educations.add(ProfileArea.pick(e.getAsJsonObject(), "type", "education", "year"));
        }
        o.add("educations", educations);
        return o;
    }

    private static JsonObject locationView(JsonObject loc, Double miles) {
        JsonObject o = ProfileArea.pick(loc, "uuid", "name", "latitude", "longitude", "address", "google_maps_link", "website", "rating", "fax",
                "phone_numbers", "location_types");
        o.addProperty("distance", miles == null ? null : Math.round(miles * 10) / 10.0);
        return o;
    }

    /** ApiVendorResponse: pageNumber (1-based) and pageSize, or the first count items. */
    private static JsonObject page(Req req, List<JsonObject> all, String sortBy) {
        long size = !ProfileArea.blank(req.query("pageSize")) ? positive(req, "pageSize")
                : !ProfileArea.blank(req.query("count")) ? positive(req, "count") : Math.max(1, all.size());
        long number = ProfileArea.blank(req.query("pageNumber")) ? 1 : positive(req, "pageNumber");
        JsonArray data = new JsonArray();
        all.stream().skip((number - 1) * size).limit(size).forEach(data::add);
        JsonObject parameters = new JsonObject();
        parameters.addProperty("total_count", all.size());
        parameters.addProperty("page", number);
        parameters.addProperty("page_size", size);
        parameters.addProperty("sort_by", sortBy);
        JsonObject out = new JsonObject();
        out.add("parameters", parameters);
        out.add("data", data);
        return out;
    }

    private static String withUtm(String url, String utm) {
        return url == null ? "" : url + (url.contains("?") ? "&" : "?") + "utm_source=" + utm;
    }

    private static String now() {
        return java.time.LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
