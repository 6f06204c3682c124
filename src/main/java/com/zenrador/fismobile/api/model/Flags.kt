/*
 * Mutable holder for three nullable feature flags, each defaulting to null.
 */
package com.zenrador.fismobile.api.model

data class Flags(var IAM: Boolean? = null,
                 var APIM: Boolean? = null,
                 var SMSCampaign: Boolean? = null)
