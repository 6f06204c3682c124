// Stands in for the backends' sign-in endpoints: APIM flags, handshake, logon, analyze, two-factor codes, user info, employee, participant summary.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.Map;

final class LoginArea implements Area {
    /** A code the server has "sent": to which channel, when, and how many wrong tries it has had. */
    private static final class Pending {
        final String channel;
        final long sentAt = System.currentTimeMillis();
        int wrongTries;

        Pending(String channel) {
            this.channel = channel;
        }
    }

    private final Map<String, Pending> pending = new HashMap<>();

    @Override
    public void routes(Router r, Store store) {
        // APIM access check, made before the base host is chosen (camelCase model ApiAPIMAccess).
        r.get("apim/access/{tpaId}", req -> {
            JsonObject access = Store.find(Store.array(store.data, "Access"), "tpaId", req.path("tpaId"));
            if (access == null) {
                throw new ApiError(404, "No access settings for this administrator.");
            }
            return Reply.json(access);
        });

        // Form wrap_name, deviceid, tpaid -> the seed, as plain text. Any name gets a seed; logon checks it.
        r.post("issuer/handshake", req -> {
            String name = req.form("wrap_name");
            if (name == null || name.isBlank()) {
                throw new ApiError(400, "wrap_name is required.");
            }
            return Reply.plain(store.newHandshake(name, req.form("deviceid")));
        });

        // Form wrap_name, wrap_password, wrap_scope, tpaid; Authorization carries the handshake.
        r.post("issuer/logon", req -> {
            String name = req.form("wrap_name");
            Store.Handshake h = store.requireHandshake(req, name);
            JsonObject p = store.byUserName(name);
            JsonObject login = p == null ? null : p.getAsJsonObject("Login");
            if (login != null && Store.bool(login, "Locked")) {
                throw new ApiError(401, "User account is locked out.");
            }
            if (login == null || !Store.str(login, "Password").equals(req.form("wrap_password"))) {
                if (login != null) {
                    long tries = Store.num(login, "FailedAttempts") + 1;
                    login.addProperty("FailedAttempts", tries);
                    if (tries >= Store.num(login, "MaxFailedAttempts")) {
                        login.addProperty("Locked", true);
                        throw new ApiError(401, "User account is locked out.");
                    }
                }
                throw new ApiError(401, "Unauthorized: the user name or password is incorrect.");
            }
            login.addProperty("FailedAttempts", 0);
            return Reply.plain("wrap_access_token=" + store.openSession(p, h.deviceId()));
        });

        // Risk analysis (body ApiAnalyzeParams) -> ApiAnalyzeResponse, from the user's login and two-factor data.
        r.post(SERVICES + "user/analyze/{userName}", req -> {
            JsonObject p = store.byUserName(req.path("userName"));
            Store.Handshake h = store.handshake(req);
            JsonObject answer = new JsonObject();
            JsonArray actions = new JsonArray();
            String action = "ALLOW";
            if (p != null) {
                JsonObject login = p.getAsJsonObject("Login");
                JsonObject twoFa = Store.object(p, "TwoFactor");
                String device = h == null ? null : h.deviceId();
                boolean trusted = device != null && Store.array(twoFa, "TrustedDevices").contains(new JsonPrimitive(device));
                if (Store.bool(login, "Locked")) {
                    action = "BLOCK";
                } else if (Store.bool(twoFa, "Required") && (!trusted
                        || Store.bool(twoFa, "ChallengeUpdates") && "Update".equalsIgnoreCase(field(req.jsonObject(), "FileType")))) {
                    // A trusted device is still asked for a code before an update where the user's data says so.
                    action = "CHALLENGE";
                    for (JsonElement o : Store.array(twoFa, "Options")) {
                        actions.add(Store.str(o.getAsJsonObject(), "Type"));
                    }
                    if (actions.size() == 0 && Store.array(p, "SecurityQuestions").size() > 0) {
                        // No phone or e-mail on file for a code: the security questions are asked instead.
                        actions.add("CHALLENGE_QUESTIONS");
                    }
                } else if (Store.array(p, "SecurityQuestions").size() == 0) {
                    // A new login has no security answers yet: the app collects them (sign-up questions).
                    action = "REDIRECT_COLLECT";
                }
                answer.addProperty("IsRSAEnabled", Store.bool(twoFa, "Required"));
                answer.addProperty("IsRSAUser", Store.array(twoFa, "Options").size() > 0);
                answer.addProperty("UserTypeCde", Store.num(login, "UserTypeCde"));
                answer.addProperty("IsForcePasswordChange", Store.bool(login, "MustChangePassword"));
            } else {
                answer.addProperty("IsRSAEnabled", false);
                answer.addProperty("IsRSAUser", false);
                answer.add("UserTypeCde", null);
                answer.addProperty("IsForcePasswordChange", false);
            }
            answer.addProperty("ActionCode", action);
            answer.add("ActionNames", actions);
            answer.addProperty("UserExist", p != null);
            return Reply.json(answer);
        });

        // Two-factor: send a code to the e-mail address on file (body ApiOtpEmailRequest: Email, EmployerId, SiteURL, TpaId).
        r.post(SERVICES + "mfa/email/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            String email = field(req.jsonObject(), "Email");
            String onFile = option(p, "OTP_EMAIL");
            if (onFile == null || email == null || !onFile.equalsIgnoreCase(email.trim())) {
                throw new ApiError(403, "The e-mail address does not match our records.");
            }
            pending.put(key(req), new Pending("OTP_EMAIL"));
            return Reply.json(status("0", null, "Success"));
        });

        // Two-factor: send a code by text (body ApiOOBSmsRequest: CountryCode, AreaCode, PhoneNumber) to the
        // code's number on file or either of the person's numbers.
        r.post(SERVICES + "mfa/sms/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            JsonObject body = req.jsonObject();
            String digits = (nz(field(body, "AreaCode")) + nz(field(body, "PhoneNumber"))).replaceAll("\\D", "");
            JsonObject employee = Store.object(p, "Employee");
            String onFile = null;
            for (String held : new String[] {option(p, "OOB_SMS"), Store.str(employee, "MobileNumber"), Store.str(employee, "Phone")}) {
                if (onFile == null && held != null && !digits.isEmpty() && held.replaceAll("\\D", "").endsWith(digits)) {
                    onFile = held;
                }
            }
            if (onFile == null) {
                throw new ApiError(403, "The phone number does not match our records.");
            }
            pending.put(key(req), new Pending("OOB_SMS"));
            return Reply.json(status("0", null, "Success"));
        });

        // Two-factor: check the code (?code=) sent by e-mail (otpAuth) or by text (smsAuth) -> ApiStatusResponseData.
        r.post(SERVICES + "mfa/otpauth/{userName}", req -> verify(store, req, "OTP_EMAIL"));
        r.post(SERVICES + "mfa/smsauth/{userName}", req -> verify(store, req, "OOB_SMS"));

        // Signed-in user's ids and rights (ApiUserInfoResponse).
        r.get(SERVICES + "user/userinfo", req -> Reply.json(store.session(req).participant().get("UserInfo")));

        // Employee record (ApiEmployeeResponse).
        r.get(SERVICES + "participant/employee/{tpaId}/{employerId}/{employeeId}", req ->
                Reply.json(store.participant(req, req.path("tpaId"), req.path("employerId"), req.path("employeeId")).get("Employee")));

        // Participant summary (SMA): the participant, and the opportunity summary in X- headers.
        r.get(GATEWAY + "mobile/participants/{participantId}/summary", req -> {
            JsonObject p = store.session(req).participant();
            if (!req.path("participantId").equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "SmartAccountId"))) {
                throw new ApiError(403, "Forbidden: the participant does not match the signed-in user.");
            }
            JsonObject participant = Store.object(p, "Participant");
            JsonObject body = participant.deepCopy();
            body.remove("StoreUrls");
            JsonObject urls = Store.object(participant, "StoreUrls");
            if ("true".equalsIgnoreCase(req.query("getHsaUrl"))) {
                body.add("HsaStoreUrl", urls.get("HsaStoreUrl"));
            }
            if ("true".equalsIgnoreCase(req.query("getFsaUrl"))) {
                body.add("FsaStoreUrl", urls.get("FsaStoreUrl"));
            }
            long score = 0;
            int open = 0;
            for (JsonElement e : Store.array(p, "Opportunities")) {
                JsonObject o = e.getAsJsonObject();
                if ("Open".equalsIgnoreCase(Store.str(o, "Status"))) {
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
    }

    /** The user of a two-factor call: must exist and carry a handshake made for that name. */
    private static JsonObject twoFaUser(Store store, Req req) {
        store.requireHandshake(req, req.path("userName"));
        JsonObject p = store.byUserName(req.path("userName"));
        if (p == null) {
            throw new ApiError(404, "User not found.");
        }
        if (Store.bool(p.getAsJsonObject("Login"), "Locked")) {
            throw new ApiError(500, "User account is locked out.");
        }
        return p;
    }

    private Reply verify(Store store, Req req, String channel) {
        JsonObject p = twoFaUser(store, req);
        JsonObject twoFa = Store.object(p, "TwoFactor");
        JsonObject rule = Store.object(twoFa, "Code");
        Pending sent = pending.get(key(req));
        String code = req.query("code");
        if (sent == null || !sent.channel.equals(channel) || code == null || !code.trim().equals(Store.str(rule, "Value"))) {
            if (sent != null && ++sent.wrongTries >= Store.num(rule, "MaxAttempts")) {
                pending.remove(key(req));
                p.getAsJsonObject("Login").addProperty("Locked", true);
                throw new ApiError(500, "Exceed number of attempts. User account is locked out.");
            }
            throw new ApiError(500, "OTP doesn't match.");
        }
        pending.remove(key(req));
        if (System.currentTimeMillis() - sent.sentAt > Store.num(rule, "TtlSeconds") * 1000) {
            return Reply.json(status("1203", "The code has expired.", "Expired"));
        }
        String device = store.requireHandshake(req, req.path("userName")).deviceId();
        JsonArray trusted = Store.array(twoFa, "TrustedDevices");
        if (device != null && !trusted.contains(new JsonPrimitive(device))) {
            trusted.add(device);
        }
        return Reply.json(status("0", null, "Success"));
    }

    private static String key(Req req) {
        return req.path("userName").toLowerCase();
    }

    /** The Value of the user's two-factor option of this Type, or null. */
    private static String option(JsonObject p, String type) {
        JsonObject o = Store.find(Store.array(Store.object(p, "TwoFactor"), "Options"), "Type", type);
        return Store.str(o, "Value");
    }

    private static JsonObject status(String errCode, String errDesc, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrCode", errCode);
        o.addProperty("ErrDesc", errDesc);
        o.addProperty("Status", status);
        return o;
    }

    /** A member of a request body, its name matched case-insensitively. */
    static String field(JsonObject o, String name) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return null;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
