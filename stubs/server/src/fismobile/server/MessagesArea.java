// Stands in for the backends' messaging endpoints: message center, notification settings and mobile numbers, SMS campaign enrollments, SendGrid mail.
package fismobile.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MessagesArea implements Area {
    private static final String IDS = "{tpaId}/{employerId}/{employeeId}";

    @Override
    public void routes(Router r, Store store) {
        // ---- message center (ApiCommunicationItem / ApiCommunicationItemDetails) ----
        r.get(SERVICES + "communications/" + IDS, req -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : Store.array(ProfileArea.owner(store, req), "Messages")) {
                JsonObject m = e.getAsJsonObject();
                boolean letter = Store.num(m, "CommunicationRuleChannel") == 2;
                if (!Store.bool(m, "Archived") && (!letter || !"false".equalsIgnoreCase(req.query("showLetter")))
                        && (!Store.bool(m, "Legacy") || !"false".equalsIgnoreCase(req.query("includeLegacy")))) {
                    items.add(ProfileArea.pick(m, "CommunicationRequestKey", "CommunicationRuleChannel", "CommunicationRuleKey", "CommunicationRuleName",
                            "CommunicationRuleType", "CommunicationVersion", "InsertDte", "ReadDte", "Subject", "UpdateDte"));
                }
            }
            items.sort(Comparator.comparingLong((JsonObject m) -> Wire.millis(Store.str(m, "InsertDte"))).reversed());
            JsonArray out = new JsonArray();
            items.forEach(out::add);
            return Reply.json(out);
        });

        r.get(SERVICES + "communications/" + IDS + "/{key}", req -> {
            JsonObject m = message(store, req);
            if (!String.valueOf(Store.num(m, "CommunicationRuleChannel")).equals(req.query("communicationChannel", ""))) {
                throw new ApiError(404, "The communication was not sent on channel " + req.query("communicationChannel") + ".");
            }
            JsonObject o = ProfileArea.pick(m, "BarcodeAlign", "Body", "CommunicationRuleKey", "CommunicationRuleType", "CommunicationVersion",
                    "DocumentTrackingNum", "ParticipantId", "SenderAddress", "Subject");
            o.add("CommunicationChannel", m.get("CommunicationRuleChannel"));
            return Reply.json(o);
        });

        // isRead sets or clears the read date; action=true archives (deletes) the message.
        r.put(SERVICES + "communications/" + IDS + "/{key}", req -> {
            JsonObject m = message(store, req);
            long now = System.currentTimeMillis();
            if ("true".equalsIgnoreCase(req.query("action"))) {
                m.addProperty("Archived", true);
            } else if ("true".equalsIgnoreCase(req.query("isRead"))) {
                if (m.get("ReadDte") == null || m.get("ReadDte").isJsonNull()) {
                    m.addProperty("ReadDte", Wire.date(now));
                }
            } else {
                m.add("ReadDte", null);
            }
            m.addProperty("UpdateDte", Wire.date(now));
            return Reply.empty();
        });

        // ---- notification settings and mobile numbers ----
        // The numbers are listed with their country code 1 in front (the app drops that first digit).
        r.get(SERVICES + "participant/communications/mobile/" + IDS, req -> {
            JsonArray phones = Store.array(ProfileArea.owner(store, req), "MobilePhones").deepCopy();
            for (JsonElement e : phones) {
                e.getAsJsonObject().addProperty("PhoneNumber", "1" + Store.str(e.getAsJsonObject(), "PhoneNumber"));
            }
            return Reply.json(phones);
        });
        r.get(SERVICES + "participant/communications/notifications/" + IDS, req ->
                Reply.json(Store.array(ProfileArea.owner(store, req), "NotificationMethods")));

        // Each sent method must be a known notification with exactly one delivery method selected; NONE is refused where opt-out is prevented.
        r.put(GATEWAY + SERVICES + "participant/communications/notifications/" + IDS, req -> {
            JsonObject p = ProfileArea.owner(store, req);
            JsonElement body = req.json();
            if (!body.isJsonArray()) {
                throw new ApiError(400, "The request body must be a list of notification methods.");
            }
            List<Runnable> changes = new ArrayList<>();
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject known = Store.find(Store.array(p, "NotificationMethods"), "CustTempType", Store.str(sent, "CustTempType"));
                if (known == null) {
                    throw new ApiError(404, "Unknown notification type " + Store.str(sent, "CustTempType") + ".");
                }
                String chosen = null;
                for (JsonElement dm : Store.array(sent, "DeliveryMethods")) {
                    if (Store.bool(dm.getAsJsonObject(), "IsSelected")) {
                        if (chosen != null) {
                            throw new ApiError(400, "Only one delivery method can be selected for " + Store.str(known, "CustTempName") + ".");
                        }
                        chosen = Store.str(dm.getAsJsonObject(), "MethodName");
                    }
                }
                if (chosen == null || Store.find(Store.array(known, "DeliveryMethods"), "MethodName", chosen) == null) {
                    throw new ApiError(400, "Choose a delivery method for " + Store.str(known, "CustTempName") + ".");
                }
                if ("NONE".equalsIgnoreCase(chosen) && Store.num(known, "PreventOptOut") != 0) {
                    throw new ApiError(400, Store.str(known, "CustTempName") + " notifications cannot be turned off.");
                }
                if (chosen.matches("(?i)MOBILE|BOTH") && Store.array(p, "MobilePhones").size() == 0) {
                    throw new ApiError(400, "Add a mobile number before choosing text messages.");
                }
                String pick = chosen;
                changes.add(() -> {
                    for (JsonElement dm : Store.array(known, "DeliveryMethods")) {
                        dm.getAsJsonObject().addProperty("IsSelected", pick.equalsIgnoreCase(Store.str(dm.getAsJsonObject(), "MethodName")));
                    }
                });
            }
            changes.forEach(Runnable::run);
            return Reply.empty();
        });

        // A new mobile number (10 digits, US); it waits for the text-message confirmation (RegisterStatus 0).
        r.post(GATEWAY + SERVICES + "participant/communications/mobile/" + IDS, req -> {
            JsonObject p = ProfileArea.owner(store, req);
            String number = phone(req.query("phoneNumber"));
            if (Store.find(Store.array(p, "MobilePhones"), "PhoneNumber", number) != null) {
                throw new ApiError(409, "The mobile number is already registered.");
            }
            JsonObject phone = new JsonObject();
            phone.addProperty("PhoneNumber", number);
            phone.addProperty("RegisterStatus", 0);
            Store.array(p, "MobilePhones").add(phone);
            return Reply.empty();
        });

        // Removing the last number also turns text delivery back to e-mail.
        r.delete(GATEWAY + SERVICES + "participant/communications/mobile/" + IDS, req -> {
            JsonObject p = ProfileArea.owner(store, req);
            JsonArray phones = Store.array(p, "MobilePhones");
            JsonObject phone = Store.find(phones, "PhoneNumber", phone(req.query("phoneNumber")));
            if (phone == null) {
                throw new ApiError(404, "The mobile number is not registered.");
            }
            phones.remove(phone);
            if (phones.size() == 0) {
                for (JsonElement e : Store.array(p, "NotificationMethods")) {
                    JsonArray methods = Store.array(e.getAsJsonObject(), "DeliveryMethods");
                    JsonObject selected = null;
                    for (JsonElement dm : methods) {
                        if (Store.bool(dm.getAsJsonObject(), "IsSelected")) {
                            selected = dm.getAsJsonObject();
                        }
                    }
                    if (selected != null && Store.str(selected, "MethodName").matches("(?i)MOBILE|BOTH")) {
                        for (JsonElement dm : methods) {
                            dm.getAsJsonObject().addProperty("IsSelected", "EMAIL".equalsIgnoreCase(Store.str(dm.getAsJsonObject(), "MethodName")));
                        }
                    }
                }
            }
            return Reply.empty();
        });

        // ---- SMS campaign (camelCase) ----
        r.get(SMS + "campaigns/administrators/{tpaId}", req -> {
            store.session(req);
            return Reply.json(campaign(store, req.path("tpaId")));
        });

        r.get(SMS + "enrollments/administrators/{tpaId}/participants/{participantId}", req -> {
            JsonObject p = smsParticipant(store, req, req.path("participantId"));
            JsonObject e = enrollment(p, campaign(store, req.path("tpaId")), req.path("participantId"));
            if (e == null) {
                throw new ApiError(404, "The participant is not enrolled in this campaign.");
            }
            return Reply.json(e);
        });

        // Body ApiCreateEntrollmentRequest {participantId, phoneNumber "+1..."}; enrolling again changes the number.
        r.post(SMS + "enrollments/administrators/{tpaId}/participants", req -> {
            JsonObject body = req.jsonObject();
            String participantId = Store.str(body, "participantId");
            if (ProfileArea.blank(participantId)) {
                throw new ApiError(400, "participantId is required.");
            }
            JsonObject p = smsParticipant(store, req, participantId);
            JsonObject campaign = campaign(store, req.path("tpaId"));
            if (!"Active".equalsIgnoreCase(Store.str(campaign, "status"))) {
                throw new ApiError(400, "The campaign is not active.");
            }
            String number = Store.str(body, "phoneNumber");
            String digits = number == null ? "" : number.replaceAll("\\D", "");
            if (!digits.matches("1\\d{10}")) {
                throw new ApiError(400, "phoneNumber must be +1 followed by 10 digits.");
            }
            JsonObject e = enrollment(p, campaign, participantId);
            if (e == null) {
                e = new JsonObject();
                e.addProperty("campaignId", Store.str(campaign, "id"));
                e.addProperty("consentId", "cns-" + store.randomHex(4).toLowerCase());
                e.addProperty("participantId", participantId);
                e.addProperty("dateCreated", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
                Store.array(p, "SmsEnrollments").add(e);
            }
            e.addProperty("phoneNumber", "+" + digits);
            e.addProperty("status", "Active");
            return Reply.json(e).status(201);
        });

        r.delete(SMS + "enrollments/administrators/{tpaId}/participants/{participantId}", req -> {
            JsonObject p = smsParticipant(store, req, req.path("participantId"));
            JsonObject e = enrollment(p, campaign(store, req.path("tpaId")), req.path("participantId"));
            if (e == null) {
                throw new ApiError(404, "The participant is not enrolled in this campaign.");
            }
            Store.array(p, "SmsEnrollments").remove(e);
            return Reply.empty();
        });

        // ---- SendGrid v3 mail send with the API key of ClientKeys: the mail is kept in SentMail; 202 with no body ----
        r.post(SENDGRID + "send", req -> {
            String auth = req.header("Authorization");
            if (auth == null || !auth.equals("Bearer " + Store.str(Store.object(store.data, "ClientKeys"), "SendGrid"))) {
                throw new ApiError(401, "The provided authorization grant is invalid, expired, or revoked");
            }
            JsonObject mail = req.jsonObject();
            JsonArray personalizations = Store.array(mail, "personalizations");
            if (personalizations.size() == 0) {
                throw new ApiError(400, "The personalizations field is required and must have at least one personalization.");
            }
            for (JsonElement e : personalizations) {
                JsonArray to = Store.array(e.getAsJsonObject(), "to");
                if (to.size() == 0) {
                    throw new ApiError(400, "The to array is required for all personalization objects, and must have at least one email object with a valid email address.");
                }
                for (JsonElement t : to) {
                    email(Store.str(t.getAsJsonObject(), "email"));
                }
            }
            // This stub never checks for a subject, so a mail without one is accepted here, unlike
            // SendGrid, which answers 400 unless the mail, every personalization or a template
            // supplies a subject.
            email(Store.str(Store.object(mail, "from"), "email"));
            // Content is always required here, even when the mail names a template_id, whereas
            // SendGrid lets a valid template take the place of the content.
            boolean hasContent = false;
            for (JsonElement c : Store.array(mail, "content")) {
                hasContent |= !ProfileArea.blank(Store.str(c.getAsJsonObject(), "value"));
            }
            if (!hasContent) {
                throw new ApiError(400, "The content value must be a string at least one character in length.");
            }
            JsonObject kept = mail.deepCopy();
            kept.addProperty("ReceivedDate", Wire.date(System.currentTimeMillis()));
            kept.addProperty("MessageId", store.randomHex(11));
            // The mail is only appended to SentMail in the store's data and nothing is delivered,
            // unlike SendGrid, which queues the message for delivery to each recipient.
            Store.array(store.data, "SentMail").add(kept);
            return Reply.empty().status(202).header("X-Message-Id", Store.str(kept, "MessageId"));
        });
    }

    private static JsonObject message(Store store, Req req) {
        JsonObject p = ProfileArea.owner(store, req);
        JsonObject m = Store.find(Store.array(p, "Messages"), "CommunicationRequestKey", req.path("key"));
        if (m == null || Store.bool(m, "Archived")) {
            throw new ApiError(404, "Unknown communication " + req.path("key") + ".");
        }
        String version = req.query("communicationVersion");
        if (version != null && !version.equals(String.valueOf(Store.num(m, "CommunicationVersion")))) {
            throw new ApiError(404, "Communication " + req.path("key") + " has no version " + version + ".");
        }
        return m;
    }

    private static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            throw new ApiError(400, "phoneNumber must have 10 digits.");
        }
        return digits;
    }

    private static void email(String address) {
        if (address == null || !address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Does not contain a valid address: " + address);
        }
    }

    /** The campaign named by id, or the campaign of the administrator with that id (the app passes either). */
    private static JsonObject campaign(Store store, String id) {
        JsonArray all = Store.array(store.data, "SmsCampaigns");
        JsonObject c = Store.find(all, "id", id);
        if (c == null) {
            c = Store.find(all, "administratorId", id);
        }
        if (c == null) {
            throw new ApiError(404, "No campaign for " + id + ".");
        }
        return c;
    }

    /** The signed-in participant, who must be the one participantId names (its SmartAccountId, employee id or participant Id). */
    private static JsonObject smsParticipant(Store store, Req req, String participantId) {
        JsonObject p = store.session(req).participant();
        if (!participantId.equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "SmartAccountId"))
                && !participantId.equalsIgnoreCase(Store.str(p.getAsJsonObject("UserInfo"), "EmployeeId"))
                && !participantId.equalsIgnoreCase(Store.str(Store.object(p, "Participant"), "Id"))) {
            throw new ApiError(403, "Forbidden: the participant does not match the signed-in user.");
        }
        return p;
    }

    private static JsonObject enrollment(JsonObject p, JsonObject campaign, String participantId) {
        for (JsonElement e : Store.array(p, "SmsEnrollments")) {
            JsonObject o = e.getAsJsonObject();
            if (Store.str(campaign, "id").equalsIgnoreCase(Store.str(o, "campaignId")) && participantId.equalsIgnoreCase(Store.str(o, "participantId"))) {
                return o;
            }
        }
        return null;
    }
}
