/*
 * Turns the app's own URL and error-message value objects into the nested types of
 * com.zenrador.fismobile.api.ApiModule and builds one ApiModule from them plus the app session.
 * The constructor reads every field of ApiUrls and ApiMessages, repackages them, and keeps the
 * result in apiModule; config is stored as given. ApiUrls, ApiMessages and RepoConfiguration are
 * immutable holders with field-by-field equals, hashCode and toString. session is public and
 * non-final, so code outside this class can replace what getSession returns.
 */
package app.api.config;

import com.zenrador.fismobile.SmartHsaApplication;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

import app.base2.HashUtils;

import app.api.ServiceContainer;

public final class ApiModuleHolder {
    public final com.zenrador.fismobile.api.ApiModule apiModule;
    public final RepoConfiguration config;
    public ServiceContainer session;

    public final ServiceContainer getSession() {
        return this.session;
    }

    public final RepoConfiguration getConfig() {
        return this.config;
    }

    public static final class ApiUrls {
        public final String baseUrl;
        public final String gatewayUrl;
        public final String host;
        public final String sendGridUrl;
        public final String smaUrl;
        public final String smscampaignUrl;

        /**
         * Only host and baseUrl come from the caller. The other four URLs take the system property
         * fismobile.api.base, each with its own fallback, plus a fixed path suffix. When the
         * property is set, all four share that one base and differ only in the suffix. smaUrl and
         * gatewayUrl are built from identical expressions, so they end up equal.
         */
        public ApiUrls(String str, String str2) {
            this.host = str;
            this.baseUrl = str2;
            this.smaUrl = System.getProperty("fismobile.api.base", "https://hsa-gateway.example") + "/gateway/api/";
            this.gatewayUrl = System.getProperty("fismobile.api.base", "https://hsa-gateway.example") + "/gateway/api/";
            this.sendGridUrl = System.getProperty("fismobile.api.base", "https://api.sendgrid.com") + "/v3/mail/";
            this.smscampaignUrl = System.getProperty("fismobile.api.base", "https://campaign.example") + "/sms/";
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiUrls)) {
                return false;
            }
            ApiUrls apiUrls = (ApiUrls) obj;
            // All six fields are compared with Kotlin's null-safe Intrinsics.areEqual, so two null
            // fields count as equal.
            return Intrinsics.areEqual(this.host, apiUrls.host) && Intrinsics.areEqual(this.baseUrl, apiUrls.baseUrl) && Intrinsics.areEqual(this.smaUrl, apiUrls.smaUrl) && Intrinsics.areEqual(this.gatewayUrl, apiUrls.gatewayUrl) && Intrinsics.areEqual(this.sendGridUrl, apiUrls.sendGridUrl) && Intrinsics.areEqual(this.smscampaignUrl, apiUrls.smscampaignUrl);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Starts from host.hashCode() * 31, then folds in baseUrl, smaUrl, gatewayUrl and
            // sendGridUrl through nested HashUtils.mix calls with 31, and adds smscampaignUrl
            // last. Unlike equals, it calls hashCode directly on host and smscampaignUrl, so a
            // null in either throws NullPointerException.
            return this.smscampaignUrl.hashCode() + HashUtils.mix(this.sendGridUrl, HashUtils.mix(this.gatewayUrl, HashUtils.mix(this.smaUrl, HashUtils.mix(this.baseUrl, this.host.hashCode() * 31, 31), 31), 31), 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder m = new StringBuilder("ApiUrls(host=");
            m.append(this.host);
            m.append(", baseUrl=");
            m.append(this.baseUrl);
            m.append(", smaUrl=");
            m.append(this.smaUrl);
            m.append(", gatewayUrl=");
            m.append(this.gatewayUrl);
            m.append(", sendGridUrl=");
            m.append(this.sendGridUrl);
            m.append(", smscampaignUrl=");
            return StringBuilderUtils.appendAndBuild(m, this.smscampaignUrl, ")");
        }
    }

    /**
     * Dereferences apiUrls and apiMessages at once, so neither may be null. The six URLs are
     * passed on in field order. The four messages are passed as socket timeout, SSL handshake,
     * JSON error, then connection.
     */
    public ApiModuleHolder(ApiUrls apiUrls, ApiMessages apiMessages, SmartHsaApplication.AppSession appSession, RepoConfiguration config) {
        this.config = config;
        String str = apiUrls.host;
        String str2 = apiUrls.baseUrl;
        String str3 = apiUrls.smaUrl;
        String str4 = apiUrls.gatewayUrl;
        String str5 = apiUrls.sendGridUrl;
        String str6 = apiUrls.smscampaignUrl;
        com.zenrador.fismobile.api.ApiModule.ApiUrls apiUrls2 = new com.zenrador.fismobile.api.ApiModule.ApiUrls(str, str2, str3, str4, str5, str6);
        String str7 = apiMessages.messageJsonError;
        String str8 = apiMessages.messageConnectionException;
        String str9 = apiMessages.messageSocketTimeoutException;
        String str10 = apiMessages.messageSSLHandshakeException;
        this.apiModule = new com.zenrador.fismobile.api.ApiModule(apiUrls2, new com.zenrador.fismobile.api.ApiModule.ApiMessages(str9, str10, str7, str8), appSession);
    }

    /**
     * Holds one flag fixed at true for every instance, so getCarryoverEnabled always returns true
     * and any two instances are equal.
     */
    public static final class RepoConfiguration {
        public final boolean supportsCarryoverFeature = true;

        public final boolean getCarryoverEnabled() {
            return this.supportsCarryoverFeature;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RepoConfiguration)) {
                return false;
            }
            RepoConfiguration repoConfiguration = (RepoConfiguration) obj;
            return this.supportsCarryoverFeature == repoConfiguration.supportsCarryoverFeature;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            int i = this.supportsCarryoverFeature ? 1 : 0;
            // Maps true to 1 and false to 0. Since the flag is always true here, every instance
            // hashes to 1.
            return i != 0 ? 1 : i;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "RepoConfiguration(supportsCarryoverFeature=" + this.supportsCarryoverFeature + ")";
        }
    }

    public static final class ApiMessages {
        public final String messageConnectionException;
        public final String messageJsonError;
        public final String messageSSLHandshakeException;
        public final String messageSocketTimeoutException;

        /**
         * Parameters come in a different order from the field declarations: socket timeout, SSL
         * handshake, JSON error, connection. Callers must pass them in this order, or the messages
         * end up under the wrong error type.
         */
        public ApiMessages(String str, String str2, String str3, String str4) {
            this.messageSocketTimeoutException = str;
            this.messageSSLHandshakeException = str2;
            this.messageJsonError = str3;
            this.messageConnectionException = str4;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ApiMessages)) {
                return false;
            }
            ApiMessages apiMessages = (ApiMessages) obj;
            return Intrinsics.areEqual(this.messageSocketTimeoutException, apiMessages.messageSocketTimeoutException) && Intrinsics.areEqual(this.messageSSLHandshakeException, apiMessages.messageSSLHandshakeException) && Intrinsics.areEqual(this.messageJsonError, apiMessages.messageJsonError) && Intrinsics.areEqual(this.messageConnectionException, apiMessages.messageConnectionException);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Seeds with messageSocketTimeoutException.hashCode() * 31, mixes in the SSL and JSON
            // messages, and adds the connection message. A null in the first or last field throws
            // NullPointerException.
            return this.messageConnectionException.hashCode() + HashUtils.mix(this.messageJsonError, HashUtils.mix(this.messageSSLHandshakeException, this.messageSocketTimeoutException.hashCode() * 31, 31), 31);
        }

        @Override // java.lang.Object
        public final String toString() {
            StringBuilder m = new StringBuilder("ApiMessages(messageSocketTimeoutException=");
            m.append(this.messageSocketTimeoutException);
            m.append(", messageSSLHandshakeException=");
            m.append(this.messageSSLHandshakeException);
            m.append(", messageJsonError=");
            m.append(this.messageJsonError);
            m.append(", messageConnectionException=");
            return StringBuilderUtils.appendAndBuild(m, this.messageConnectionException, ")");
        }
    }
}
