// Stands in for the backends' registration and account-recovery endpoints: employers, employee search, sign-up codes, user creation, security questions, unlock and password reset, account deletion.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class RegistrationArea implements Area {
    private static final String REG = "ServiceProvider/registration/";
    private static final long CODE_TTL_MS = 10 * 60 * 1000;

    /** A person the registration service knows: a registered participant or an employee without a login (Enrollees). */
    private record Person(JsonObject record, boolean registered, String tpaId, String employerId, String employeeId,
                          String firstName, String lastName, String email, String mobile, String phone, String zip, String cardLast4) {
    }

    /** A sign-up code sent by e-mail or text. */
    private static final class Code {
        final Person person;
        final String channel;
        final String rsaId;
        final String value;
        final long sentAt = System.currentTimeMillis();
        int wrongTries;
        /** Set when the right code was entered, with the device it came from; the login created from it must come from there. */
        boolean validated;
        String validatedOn;

        Code(Person person, String channel, String rsaId, String value) {
            this.person = person;
            this.channel = channel;
            this.rsaId = rsaId;
            this.value = value;
        }
    }

    private final Map<String, Code> codes = new HashMap<>();
    /** Users who passed the unlock code, by lower-case name, with the time they did. */
    private final Map<String, Long> unlocked = new HashMap<>();

    @Override
    public void routes(Router r, Store store) {
        // Form wrap_name, wrap_password -> "true" when they are a registered user's credentials.
        r.post(REG + "validateuser", req -> {
            JsonObject p = store.byUserName(req.form("wrap_name"));
            JsonObject login = p == null ? null : p.getAsJsonObject("Login");
            boolean ok = login != null && !Store.bool(login, "Locked") && Store.str(login, "Password").equals(req.form("wrap_password"));
            return Reply.plain(String.valueOf(ok));
        });

        r.get(REG + "adminoptions/{tpaId}", req -> Reply.json(ProfileArea.pick(options(store, req.path("tpaId")), "TpaOption", "TpaOptionExt", "UserIdValidation")));

        r.get(REG + "employers/{tpaId}", req -> {
            options(store, req.path("tpaId"));
            String text = req.query("searchText", "").trim().toLowerCase();
            int max = (int) Math.max(0, parseLong(req.query("maxRows", "15000"), "maxRows"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(store.data, "Employers")) {
                JsonObject o = e.getAsJsonObject();
                if (out.size() < max && req.path("tpaId").equalsIgnoreCase(Store.str(o, "TpaId"))
                        && (Store.str(o, "EmployerName").toLowerCase().contains(text) || Store.str(o, "EmployerID").equalsIgnoreCase(text))) {
                    out.add(ProfileArea.pick(o, "EmployerID", "EmployerName"));
                }
            }
            return Reply.json(out);
        });

        r.get(REG + "employeeidnotes/{tpaId}/{employerId}", req -> Reply.json(
                ProfileArea.pick(employer(store, req.path("tpaId"), req.path("employerId")), "EmployeeIDHelpText", "EmployeeIDLabel")));

        // What registration knows about a registered user, by user name or e-mail address (ApiRegUserInfo).
        r.get(REG + "userinfo/{user}", req -> {
            String user = req.path("user");
            for (Person x : people(store)) {
                JsonObject login = x.registered ? x.record.getAsJsonObject("Login") : null;
                if (login != null && (user.equalsIgnoreCase(Store.str(login, "UserName")) || user.equalsIgnoreCase(x.email))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("TpaId", x.tpaId);
                    o.addProperty("EmployerId", x.employerId);
                    o.addProperty("EmployeeId", x.employeeId);
                    o.addProperty("Email", x.email);
                    o.addProperty("FirstName", x.firstName);
                    o.addProperty("LastName", x.lastName);
                    o.addProperty("MobileNum", x.mobile);
                    o.addProperty("Phone", x.phone);
                    return Reply.json(o);
                }
            }
            throw new ApiError(404, "User not found.");
        });

        // Body ApiSearchEmployeeParams: TpaId and LastName, plus the card number, the zip code or the employer (its id or name) and employee ids.
        r.post(REG + "searchEmployee", req -> {
            JsonObject b = req.jsonObject();
            String tpaId = Store.str(b, "TpaId");
            String lastName = Store.str(b, "LastName");
            if (ProfileArea.blank(tpaId) || ProfileArea.blank(lastName)) {
                throw new ApiError(400, "TpaId and LastName are required.");
            }
            options(store, tpaId);
            String card = digits(Store.str(b, "CardNumber"));
            String zip = Store.str(b, "ZipCode");
            String employerId = Store.str(b, "EmployerID");
            String employeeId = Store.str(b, "EmployeeID");
            if (card.isEmpty() && ProfileArea.blank(zip) && (ProfileArea.blank(employerId) || ProfileArea.blank(employeeId))) {
                throw new ApiError(400, "Enter the card number, the zip code, or the employer and employee ids.");
            }
            String firstName = Store.str(b, "FirstName");
            for (Person x : people(store)) {
                boolean match = tpaId.equalsIgnoreCase(x.tpaId) && lastName.trim().equalsIgnoreCase(x.lastName)
                        && (ProfileArea.blank(firstName) || firstName.trim().equalsIgnoreCase(x.firstName))
                        && (card.isEmpty() || x.cardLast4 != null && card.endsWith(x.cardLast4))
                        && (ProfileArea.blank(zip) || zip.trim().equals(x.zip))
                        && (ProfileArea.blank(employerId) || employerId.equalsIgnoreCase(x.employerId)
                            || employerId.trim().equalsIgnoreCase(Store.str(employer(store, x.tpaId, x.employerId), "EmployerName")))
                        && (ProfileArea.blank(employeeId) || employeeId.equalsIgnoreCase(x.employeeId));
                if (match) {
                    if (x.registered) {
                        throw new ApiError(409, "This employee is already registered.", 409, 12046);
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("Email", x.email);
                    o.addProperty("EmployeeId", x.employeeId);
                    o.addProperty("EmployeeStatus", Store.num(x.record, "EmployeeStatus"));
                    o.addProperty("EmployerId", x.employerId);
                    o.addProperty("MobileNumber", x.mobile);
                    o.addProperty("Phone", x.phone);
                    o.addProperty("TpaId", x.tpaId);
                    o.addProperty("EmpeOtpViaSMSOnly", Store.bool(x.record, "EmpeOtpViaSMSOnly"));
                    return Reply.json(o);
                }
            }
            // No match answers null: the app then offers the search by employer.
            return Reply.json(com.google.gson.JsonNull.INSTANCE);
        });

        r.post("/" + REG + "sendCodeEmail", req -> sendCode(store, req, "Email"));
        r.post("/" + REG + "sendCodeSMS", req -> sendCode(store, req, "SMS"));
        r.post("/" + REG + "validateCodeEmail", req -> validateCode(store, req, "Email"));
        r.post("/" + REG + "validateCodeSMS", req -> validateCode(store, req, "SMS"));

        // Body ApiCreateUserParams, after a handshake for the new UserId from the device that confirmed the employee's sign-up code.
        r.post(REG + "createuser", req -> {
            JsonObject b = req.jsonObject();
            String userId = Store.str(b, "UserId");
            if (ProfileArea.blank(userId)) {
                throw new ApiError(400, "UserId is required.");
            }
            Store.Handshake h = store.requireHandshake(req, userId);
            for (String required : new String[] {"Password", "ConfirmPassword"}) {
                if (ProfileArea.blank(Store.str(b, required))) {
                    throw new ApiError(400, required + " is required.");
                }
            }
            if (store.byUserName(userId) != null) {
                throw new ApiError(409, "A user with this user ID already exists.", 409, 12046);
            }
            Code found = null;
            for (Code c : codes.values()) {
                if (!c.person.registered && c.validated && java.util.Objects.equals(c.validatedOn, h.deviceId()) && System.currentTimeMillis() - c.sentAt <= CODE_TTL_MS
                        && (ProfileArea.blank(Store.str(b, "FirstName")) || c.person.firstName.equalsIgnoreCase(Store.str(b, "FirstName").trim()))
                        && (ProfileArea.blank(Store.str(b, "LastName")) || c.person.lastName.equalsIgnoreCase(Store.str(b, "LastName").trim()))) {
                    found = c;
                }
            }
            final Code code = found;
            if (code == null || !Store.array(store.data, "Enrollees").contains(code.person.record)) {
                throw new ApiError(400, "No sign-up code was confirmed on this device.");
            }
            JsonObject opts = options(store, code.person.tpaId);
            JsonObject limits = Store.object(opts, "UserIdValidation");
            if (userId.length() < Store.num(limits, "MinUserIdLength") || userId.length() > Store.num(limits, "MaxUserIdLength")) {
                throw new ApiError(400, "The user ID must have " + Store.num(limits, "MinUserIdLength") + " to " + Store.num(limits, "MaxUserIdLength") + " characters.");
            }
            if (!Store.str(b, "Password").equals(Store.str(b, "ConfirmPassword"))) {
                throw new ApiError(400, "The passwords do not match.");
            }
            checkPassword(opts, Store.str(b, "Password"));
            JsonObject p = register(store, code.person, userId, Store.str(b, "Password"), b, h.deviceId());
            // The code confirmed at sign-up stays the new login's second-factor code until another is sent.
            Store.object(Store.object(p, "TwoFactor"), "Code").addProperty("Value", code.value);
            Store.array(store.data, "Enrollees").remove(code.person.record);
            store.participants().add(p);
            codes.values().removeIf(c -> c.person.record == code.person.record);
            JsonObject action = new JsonObject();
            action.addProperty("ActionCode", "ALLOW");
            action.addProperty("ActionName", 0);
            action.add("FakeUserPhrase", null);
            action.add("FakeUserSelectImage", null);
            action.addProperty("IsRSAEnabled", false);
            action.addProperty("UserExist", true);
            JsonObject o = new JsonObject();
            o.addProperty("Status", "Success");
            o.add("Action", action);
            return Reply.json(o);
        });

        // ---- security questions ----
        r.get(SERVICES + "user/challenge/{userName}", req -> {
            JsonObject p = user(store, req.path("userName"));
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.array(p, "SecurityQuestions")) {
                out.add(ProfileArea.pick(e.getAsJsonObject(), "QuestionId", "Content"));
            }
            return Reply.json(out);
        });

        // Asked at sign-up after a handshake for the new user; later the signed-in session is enough.
        r.get(SERVICES + "user/masterquestions/{userName}", req -> {
            if (store.handshake(req) != null) {
                store.requireHandshake(req, req.path("userName"));
            } else {
                store.session(req);
            }
            return Reply.json(Store.array(store.data, "MasterQuestions"));
        });

        // Body: list of ApiQuestionAnswerPair {Question, Answer: {QuestionId, Content = the answer}}; every asked
        // question must be the user's and its answer match (case ignored) -> the user's site image and phrase.
        r.post(SERVICES + "user/challenge/{userName}", req -> {
            JsonObject p = user(store, req.path("userName"));
            JsonArray pairs = req.json().getAsJsonArray();
            if (pairs.size() < 2) {
                throw new ApiError(400, "Answer both security questions.");
            }
            for (JsonElement e : pairs) {
                JsonObject answer = Store.object(e.getAsJsonObject(), "Answer");
                JsonObject q = Store.find(Store.array(p, "SecurityQuestions"), "QuestionId", Store.str(answer, "QuestionId"));
                String given = Store.str(answer, "Content");
                if (q == null || given == null || !given.trim().equalsIgnoreCase(Store.str(q, "Answer"))) {
                    throw new ApiError(401, "The answers do not match our records.");
                }
            }
            return Reply.json(Store.object(p, "SiteImage"));
        });

        // Body ApiChallengePasswordRequest {Answers: ApiQuestionAnswerPair list, Password}: recovery by the security
        // questions; the answers are checked again before the new password is set.
        r.post(SERVICES + "user/challenge/password/{userName}", req -> {
            JsonObject p = user(store, req.path("userName"));
            JsonObject b = req.jsonObject();
            JsonArray pairs = Store.array(b, "Answers");
            if (pairs.size() < 2) {
                throw new ApiError(400, "Answer both security questions.");
            }
            for (JsonElement e : pairs) {
                JsonObject answer = Store.object(e.getAsJsonObject(), "Answer");
                JsonObject q = Store.find(Store.array(p, "SecurityQuestions"), "QuestionId", Store.str(answer, "QuestionId"));
                String given = Store.str(answer, "Content");
                if (q == null || given == null || !given.trim().equalsIgnoreCase(Store.str(q, "Answer"))) {
                    throw new ApiError(401, "The answers do not match our records.");
                }
            }
            setPassword(store, p, Store.str(b, "Password"));
            return Reply.empty();
        });

        // Body ApiForgotUsernameRequest (Email): mails the user name of the account with that address.
        r.post(SERVICES + "user/forgotusername", req -> {
            String email = Store.str(req.jsonObject(), "Email");
            for (JsonElement e : store.participants()) {
                JsonObject p = e.getAsJsonObject();
                JsonObject login = p.getAsJsonObject("Login");
                if (login != null && email != null && email.trim().equalsIgnoreCase(Store.str(Store.object(p, "Employee"), "Email"))) {
                    JsonObject sent = new JsonObject();
                    sent.addProperty("Channel", "EMAIL");
                    sent.addProperty("To", email.trim());
                    sent.addProperty("Text", "Your user name is " + Store.str(login, "UserName") + ".");
                    sent.addProperty("SentDate", Wire.date(System.currentTimeMillis()));
                    Store.array(store.data, "Outbox").add(sent);
                    return Reply.empty();
                }
            }
            throw new ApiError(404, "The e-mail address does not match our records.");
        });

        // Body ApiEnrollParams: the signed-in user's e-mail and security answers (three different master questions).
        r.post(SERVICES + "user/enroll", req -> {
            JsonObject b = req.jsonObject();
            String userId = Store.str(b, "UserId");
            // Sign-up enrolls right after a handshake for the new user; later the signed-in session is enough.
            Store.Handshake h = store.handshake(req);
            JsonObject p = h != null && userId != null && h.userName().equalsIgnoreCase(userId) && store.byUserName(userId) != null
                    ? store.byUserName(userId) : store.session(req).participant();
            if (userId != null && !userId.equalsIgnoreCase(Store.str(p.getAsJsonObject("Login"), "UserName"))) {
                throw new ApiError(403, "Forbidden: the user does not match the signed-in user.");
            }
            JsonArray answers = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonElement e : Store.array(b, "ChallengeQs")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = Store.find(Store.array(store.data, "MasterQuestions"), "QuestionId", Store.str(a, "QuestionId"));
                if (q == null) {
                    throw new ApiError(404, "Unknown question " + Store.str(a, "QuestionId") + ".");
                }
                if (!seen.add(Store.str(q, "QuestionId"))) {
                    throw new ApiError(400, "Each security question can be used once.");
                }
                String answer = Store.str(a, "UserAnswer");
                if (ProfileArea.blank(answer)) {
                    throw new ApiError(400, "Every security question needs an answer.");
                }
                JsonObject saved = q.deepCopy();
                saved.addProperty("Answer", answer.trim().toLowerCase());
                answers.add(saved);
            }
            if (answers.size() < 3) {
                throw new ApiError(400, "Choose and answer three security questions.");
            }
            p.add("SecurityQuestions", answers);
            String email = Store.str(b, "Email");
            if (!ProfileArea.blank(email)) {
                Store.object(p, "Employee").addProperty("Email", email.trim());
                JsonObject option = Store.find(Store.array(Store.object(p, "TwoFactor"), "Options"), "Type", "OTP_EMAIL");
                if (option != null) {
                    option.addProperty("Value", email.trim());
                }
            }
            return Reply.empty();
        });

        // Deleting the account removes the login; the participant's benefits data stays.
        r.delete(SERVICES + "user/userinfo/{tpaId}/{employerId}/{employeeId}", req -> {
            JsonObject p = ProfileArea.owner(store, req);
            JsonObject login = p.getAsJsonObject("Login");
            if (login == null) {
                throw new ApiError(404, "The user has no login.");
            }
            p.remove("Login");
            p.addProperty("LoginDeletedDate", Wire.date(System.currentTimeMillis()));
            return Reply.empty();
        });

        // ---- account unlock and password reset (two-factor client: the handshake names the user) ----
        // Body ApiAnalyzeParamsAccountUnlock: Pan must be the number of one of the user's cards.
        r.post(SERVICES + "user/analyze/accountunlock/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            String pan = digits(Store.str(req.jsonObject(), "Pan"));
            boolean owns = false;
            for (JsonElement e : Store.array(p, "Cards")) {
                String last4 = Store.str(e.getAsJsonObject(), "CardNumberLast4");
                owns |= pan.length() >= 12 && last4 != null && pan.endsWith(last4);
            }
            if (!owns) {
                throw new ApiError(403, "The card number does not match our records.");
            }
            JsonObject login = p.getAsJsonObject("Login");
            JsonArray actions = new JsonArray();
            for (JsonElement o : Store.array(Store.object(p, "TwoFactor"), "Options")) {
                actions.add(Store.str(o.getAsJsonObject(), "Type"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("ActionCode", actions.size() > 0 ? "CHALLENGE" : "BLOCK");
            o.add("ActionNames", actions);
            o.addProperty("IsRSAEnabled", true);
            o.addProperty("IsRSAUser", actions.size() > 0);
            o.addProperty("UserExist", true);
            o.addProperty("UserTypeCde", Store.num(login, "UserTypeCde"));
            o.addProperty("IsForcePasswordChange", Store.bool(login, "MustChangePassword"));
            return Reply.json(o);
        });

        // Body ApiUnlockUser2FARequest {UserName, Code, Unlock}: the code sent by e-mail or text unlocks the account.
        r.post(SERVICES + "mfa/unlockuser/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            JsonObject b = req.jsonObject();
            String name = Store.str(p.getAsJsonObject("Login"), "UserName");
            if (!name.equalsIgnoreCase(Store.str(b, "UserName"))) {
                throw new ApiError(400, "UserName does not match the user.");
            }
            checkCode(p, Store.str(b, "Code"));
            if (Store.bool(b, "Unlock")) {
                JsonObject login = p.getAsJsonObject("Login");
                login.addProperty("Locked", false);
                login.addProperty("FailedAttempts", 0);
            }
            unlocked.put(name.toLowerCase(), System.currentTimeMillis());
            return Reply.json(status("0", null, "Success"));
        });

        // Body ApiUnlockUserChangePasswordRequest {UserName, Password}: only after unlockuser passed.
        r.post(SERVICES + "mfa/unlockuser/password/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            JsonObject b = req.jsonObject();
            String name = Store.str(p.getAsJsonObject("Login"), "UserName");
            Long at = unlocked.get(name.toLowerCase());
            if (at == null || System.currentTimeMillis() - at > CODE_TTL_MS || !name.equalsIgnoreCase(Store.str(b, "UserName"))) {
                throw new ApiError(403, "Verify the code before choosing a new password.");
            }
            setPassword(store, p, Store.str(b, "Password"));
            unlocked.remove(name.toLowerCase());
            return Reply.json(status("0", null, "Success"));
        });

        // Body ApiChangePassword2FARequest {SecondFactorCode, Password, QuestionId, UsePhone}.
        r.post(SERVICES + "mfa/password/{userName}", req -> {
            JsonObject p = twoFaUser(store, req);
            JsonObject b = req.jsonObject();
            checkCode(p, Store.str(b, "SecondFactorCode"));
            String questionId = Store.str(b, "QuestionId");
            if (!ProfileArea.blank(questionId) && Store.array(p, "SecurityQuestions").size() > 0
                    && Store.find(Store.array(p, "SecurityQuestions"), "QuestionId", questionId) == null) {
                throw new ApiError(400, "Unknown security question " + questionId + ".");
            }
            setPassword(store, p, Store.str(b, "Password"));
            return Reply.json(status("0", null, "Success"));
        });
    }

    // ---- sign-up codes ----

    /** Body ApiRegistrationSendCodeRequest: the person is found by the e-mail address or either number on file (and names when given). */
    private Reply sendCode(Store store, Req req, String channel) {
        JsonObject b = req.jsonObject();
        boolean byEmail = channel.equals("Email");
        String to = byEmail ? Store.str(b, "Email") : digits(Store.str(b, "PhoneNumber"));
        if (ProfileArea.blank(to)) {
            throw new ApiError(400, (byEmail ? "Email" : "PhoneNumber") + " is required.");
        }
        boolean forgot = "true".equalsIgnoreCase(Store.str(b, "ForgotPassword"));
        Person found = null;
        String sentTo = null;
        for (Person x : people(store)) {
            String mine = byEmail ? x.email : heldNumber(x, to);
            if (mine != null && (!byEmail || mine.equalsIgnoreCase(to.trim()))
                    && (ProfileArea.blank(Store.str(b, "LastName")) || Store.str(b, "LastName").trim().equalsIgnoreCase(x.lastName))
                    && (ProfileArea.blank(Store.str(b, "FirstName")) || Store.str(b, "FirstName").trim().equalsIgnoreCase(x.firstName))
                    && x.registered == forgot) {
                found = x;
                sentTo = mine;
            }
        }
        if (found == null) {
            throw new ApiError(404, byEmail ? "The e-mail address does not match our records." : "The mobile number does not match our records.");
        }
        String value = String.format("%06d", Long.parseLong(store.randomHex(3), 16) % 1000000);
        String transactionId = UUID.randomUUID().toString();
        String rsaId = store.randomHex(8);
        codes.put(transactionId, new Code(found, channel, rsaId, value));
        JsonObject sent = new JsonObject();
        sent.addProperty("Channel", channel);
        sent.addProperty("To", sentTo);
        sent.addProperty("Text", "Your verification code is " + value + ". It expires in 10 minutes.");
        sent.addProperty("SentDate", Wire.date(System.currentTimeMillis()));
        Store.array(store.data, "Outbox").add(sent);
        JsonObject o = new JsonObject();
        o.addProperty("RSAId", rsaId);
        o.addProperty("TransactionId", transactionId);
        return Reply.json(o);
    }

    /** Body ApiRegistrationValidationRequest; Status "0" accepts the code, "1" with ErrorCode "FAIL" refuses a wrong (three tries) or old one. */
    private Reply validateCode(Store store, Req req, String channel) {
        JsonObject b = req.jsonObject();
        Code c = codes.get(nz(Store.str(b, "TransactionId")));
        if (c == null || !c.channel.equals(channel) || !c.rsaId.equalsIgnoreCase(nz(Store.str(b, "RSAId")))) {
            throw new ApiError(404, "Unknown transaction.");
        }
        // The app sends the administrator id; the employer and employee ids are checked when it sends them.
        if (!c.person.tpaId.equalsIgnoreCase(nz(Store.str(b, "TpaId")))
                || !ProfileArea.blank(Store.str(b, "EmployerId")) && !c.person.employerId.equalsIgnoreCase(Store.str(b, "EmployerId"))
                || !ProfileArea.blank(Store.str(b, "EmployeeId")) && !c.person.employeeId.equalsIgnoreCase(Store.str(b, "EmployeeId"))) {
            throw new ApiError(403, "The code was not sent to this employee.");
        }
        if (System.currentTimeMillis() - c.sentAt > CODE_TTL_MS) {
            codes.remove(Store.str(b, "TransactionId"));
            return Reply.json(validation("FAIL", "The code has expired.", "1"));
        }
        if (!c.value.equals(nz(Store.str(b, "ValidationCode")).trim())) {
            if (++c.wrongTries >= 3) {
                codes.remove(Store.str(b, "TransactionId"));
                return Reply.json(validation("FAIL", "Exceed number of attempts. Ask for a new code.", "1"));
            }
            return Reply.json(validation("FAIL", "OTP doesn't match.", "1"));
        }
        Store.Handshake h = store.handshake(req);
        c.validated = true;
        c.validatedOn = h == null ? null : h.deviceId();
        return Reply.json(validation("0", null, "0"));
    }

    // ---- helpers ----

    private static List<Person> people(Store store) {
        List<Person> all = new ArrayList<>();
        for (JsonElement e : store.participants()) {
            JsonObject p = e.getAsJsonObject();
            if (p.getAsJsonObject("Login") == null) {
                continue;
            }
            JsonObject info = Store.object(p, "UserInfo");
            JsonObject emp = Store.object(p, "Employee");
            String card = null;
            for (JsonElement c : Store.array(p, "Cards")) {
                if (Store.str(c.getAsJsonObject(), "DependentId") == null) {
                    card = Store.str(c.getAsJsonObject(), "CardNumberLast4");
                }
            }
            all.add(new Person(p, true, Store.str(info, "TpaId"), Store.str(info, "EmployerId"), Store.str(info, "EmployeeId"), Store.str(emp, "FirstName"),
                    Store.str(emp, "LastName"), Store.str(emp, "Email"), Store.str(emp, "MobileNumber"), Store.str(emp, "Phone"), Store.str(emp, "Zip"), card));
        }
        for (JsonElement e : Store.array(store.data, "Enrollees")) {
            JsonObject x = e.getAsJsonObject();
            all.add(new Person(x, false, Store.str(x, "TpaId"), Store.str(x, "EmployerId"), Store.str(x, "EmployeeId"), Store.str(x, "FirstName"),
                    Store.str(x, "LastName"), Store.str(x, "Email"), Store.str(x, "MobileNumber"), Store.str(x, "Phone"), Store.str(x, "Zip"),
                    Store.str(x, "CardNumberLast4")));
        }
        return all;
    }

    /** A participant record for a new login, made from the enrollee's employee data. */
    private static JsonObject register(Store store, Person x, String userId, String password, JsonObject b, String deviceId) {
        JsonObject p = new JsonObject();
        JsonObject login = new JsonObject();
        login.addProperty("UserName", userId);
        login.addProperty("Password", password);
        login.addProperty("Locked", false);
        login.addProperty("FailedAttempts", 0);
        login.addProperty("MaxFailedAttempts", 5);
        login.addProperty("MustChangePassword", false);
        login.addProperty("UserTypeCde", 1);
        p.add("Login", login);
        String email = ProfileArea.blank(Store.str(b, "Email")) ? x.email : Store.str(b, "Email").trim();
        String mobile = ProfileArea.blank(Store.str(b, "PhoneNumber")) ? x.mobile : digits(Store.str(b, "PhoneNumber"));
        JsonObject twoFa = new JsonObject();
        twoFa.addProperty("Required", false);
        JsonArray options = new JsonArray();
        for (String[] o : new String[][] {{"OTP_EMAIL", email}, {"OOB_SMS", mobile}}) {
            if (!ProfileArea.blank(o[1])) {
                JsonObject option = new JsonObject();
                option.addProperty("Type", o[0]);
                option.addProperty("Value", o[1]);
                options.add(option);
            }
        }
        twoFa.add("Options", options);
        JsonObject code = new JsonObject();
        code.addProperty("Value", String.format("%06d", Long.parseLong(store.randomHex(3), 16) % 1000000));
        code.addProperty("TtlSeconds", 300);
        code.addProperty("MaxAttempts", 3);
        twoFa.add("Code", code);
        JsonArray trusted = new JsonArray();
        if (deviceId != null) {
            trusted.add(deviceId);
        }
        twoFa.add("TrustedDevices", trusted);
        p.add("TwoFactor", twoFa);
        p.add("SecurityQuestions", new JsonArray());
        String smartId = UUID.randomUUID().toString();
        JsonObject info = x.record.has("UserInfo") ? x.record.getAsJsonObject("UserInfo").deepCopy() : new JsonObject();
        info.addProperty("TpaId", x.tpaId);
        info.addProperty("EmployerId", x.employerId);
        info.addProperty("EmployeeId", x.employeeId);
        info.addProperty("UserId", userId);
        info.addProperty("UserTypeCde", 1);
        info.addProperty("SmartAccountId", smartId);
        p.add("UserInfo", info);
        JsonObject employee = x.record.has("Employee") ? x.record.getAsJsonObject("Employee").deepCopy() : new JsonObject();
        employee.addProperty("FirstName", x.firstName);
        employee.addProperty("LastName", x.lastName);
        employee.addProperty("Email", email);
        employee.addProperty("MobileNumber", mobile);
        employee.addProperty("Phone", x.phone);
        employee.addProperty("Zip", x.zip);
        employee.addProperty("EmployeeStatus", Store.num(x.record, "EmployeeStatus"));
        employee.addProperty("LastUpdated", Wire.date(System.currentTimeMillis()));
        p.add("Employee", employee);
        JsonObject participant = new JsonObject();
        participant.addProperty("Id", UUID.randomUUID().toString());
        participant.addProperty("SmartAccountId", smartId);
        participant.addProperty("ZipCode", x.zip);
        participant.add("Prescriptions", new JsonArray());
        participant.add("Conditions", new JsonArray());
        p.add("Participant", participant);
        for (String list : new String[] {"Accounts", "Cards", "Dependents", "Messages", "MobilePhones", "Opportunities"}) {
            p.add(list, x.record.has(list) ? x.record.get(list).deepCopy() : new JsonArray());
        }
        if (x.cardLast4 != null && Store.find(Store.array(p, "Cards"), "CardNumberLast4", x.cardLast4) == null) {
            JsonObject card = new JsonObject();
            card.addProperty("ProxyNumber", "C-" + x.cardLast4);
            card.addProperty("CardNumberLast4", x.cardLast4);
            card.addProperty("HolderName", (x.firstName + " " + x.lastName).toUpperCase(java.util.Locale.ROOT));
            card.add("DependentId", null);
            card.addProperty("Status", "Active");
            card.addProperty("StatusCode", 1);
            card.addProperty("Pin", String.format("%04d", Long.parseLong(store.randomHex(2), 16) % 10000));
            Store.array(p, "Cards").add(card);
        }
        return p;
    }

    private static JsonObject options(Store store, String tpaId) {
        JsonObject o = Store.find(Store.array(store.data, "AdminOptions"), "TpaId", tpaId);
        if (o == null) {
            throw new ApiError(404, "Unknown administrator " + tpaId + ".");
        }
        return o;
    }

    private static JsonObject employer(Store store, String tpaId, String employerId) {
        for (JsonElement e : Store.array(store.data, "Employers")) {
            JsonObject o = e.getAsJsonObject();
            if (tpaId.equalsIgnoreCase(Store.str(o, "TpaId")) && employerId.equalsIgnoreCase(Store.str(o, "EmployerID"))) {
                return o;
            }
        }
        throw new ApiError(404, "Unknown employer " + employerId + ".");
    }

    private static JsonObject user(Store store, String userName) {
        JsonObject p = store.byUserName(userName);
        if (p == null) {
            throw new ApiError(404, "User not found.");
        }
        return p;
    }

    /**
     * The user of a two-factor call: the one the path names with a handshake made for that name; else
     * (the app may put its two-factor token in the path) the handshake's user, else the signed-in user.
     */
    private static JsonObject twoFaUser(Store store, Req req) {
        Store.Handshake h = store.handshake(req);
        if (h != null && h.userName().equalsIgnoreCase(req.path("userName"))) {
            return user(store, req.path("userName"));
        }
        JsonObject p = h == null ? null : store.byUserName(h.userName());
        p = p != null ? p : store.session(req).participant();
        if (p.getAsJsonObject("Login") == null) {
            throw new ApiError(404, "User not found.");
        }
        return p;
    }

    /** The user's current second-factor code; wrong ones count toward the lock-out. */
    private static void checkCode(JsonObject p, String sent) {
        JsonObject rule = Store.object(Store.object(p, "TwoFactor"), "Code");
        if (sent == null || !sent.trim().equals(Store.str(rule, "Value"))) {
            JsonObject login = p.getAsJsonObject("Login");
            long tries = Store.num(login, "FailedAttempts") + 1;
            login.addProperty("FailedAttempts", tries);
            if (tries >= Store.num(login, "MaxFailedAttempts")) {
                login.addProperty("Locked", true);
                throw new ApiError(500, "Exceed number of attempts. User account is locked out.");
            }
            throw new ApiError(500, "OTP doesn't match.");
        }
    }

    private static void setPassword(Store store, JsonObject p, String password) {
        JsonObject login = p.getAsJsonObject("Login");
        checkPassword(options(store, Store.str(p.getAsJsonObject("UserInfo"), "TpaId")), password);
        if (password.equals(Store.str(login, "Password"))) {
            throw new ApiError(400, "The new password must differ from the current one.");
        }
        login.addProperty("Password", password);
        login.addProperty("MustChangePassword", false);
        login.addProperty("Locked", false);
        login.addProperty("FailedAttempts", 0);
    }

    private static void checkPassword(JsonObject options, String password) {
        long min = Math.max(1, Store.num(options, "PasswordMinLength"));
        if (password == null || password.length() < min || !password.matches(".*[A-Za-z].*") || !password.matches(".*\\d.*")) {
            throw new ApiError(400, "The password must have at least " + min + " characters, with letters and digits.");
        }
    }

    private static JsonObject status(String errCode, String errDesc, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrCode", errCode);
        o.addProperty("ErrDesc", errDesc);
        o.addProperty("Status", status);
        return o;
    }

    private static JsonObject validation(String code, String description, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("ErrorCode", code);
        o.addProperty("ErrorDescription", description);
        o.addProperty("Status", status);
        return o;
    }

    /** The person's mobile number or phone whose digits end with the digits given (their last ten), or null. */
    private static String heldNumber(Person x, String to) {
        for (String number : new String[] {x.mobile, x.phone}) {
            if (!digits(number).isEmpty() && digits(number).endsWith(to.length() > 10 ? to.substring(to.length() - 10) : to)) {
                return number;
            }
        }
        return null;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static long parseLong(String s, String name) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, name + " must be a number.");
        }
    }
}
