/*
 * Converts API communication models into repository models: missing numeric keys and versions
 * become -1, a missing rule name becomes an empty string, and the raw rule type goes through
 * CommunicationRuleType.forKey.
 */
package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.ApiCommunicationItem
import com.zenrador.fismobile.api.model.ApiCommunicationItemDetails

fun ApiCommunicationItem.toCommunicationItem(): CommunicationItem =
    CommunicationItem(
        communicationRequestKey ?: -1,
        communicationRuleChannels,
        communicationRuleKey ?: -1,
        communicationRuleName ?: "",
        CommunicationRuleType.forKey(communicationRuleType),
        communicationVersion ?: -1,
        insertDte,
        readDte,
        subject,
        updateDte)

/**
 * Uses the same defaults as above; the barcode alignment, body, channels, sender address and
 * subject pass through unchanged and may still be null.
 */
fun ApiCommunicationItemDetails.toCommunicationItemDetails(): CommunicationItemDetails =
    CommunicationItemDetails(
        barcodeAlign,
        body,
        communicationChannels,
        communicationRuleKey ?: -1,
        CommunicationRuleType.forKey(communicationRuleType),
        communicationVersion ?: -1,
        documentTrackingNum ?: -1,
        participantId ?: -1,
        senderAddress,
        subject
    )
