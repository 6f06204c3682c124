/*
 * Carries one form or document entry from the API: its identifiers, audience and category labels,
 * display order, dates and nested file details.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * All fields are non-nullable, so every value, dates included, must be supplied when an instance
 * is built.
 */
data class ApiFormsDocuments(
    val AssignedOption: Int,
    val AudienceId: String,
    val AudienceName: String,
    val CategoryId: String,
    val CategoryName: String,
    val Description: String,
    val DisplayOrder: Int,
    val DocumentFileKey: Int,
    val DocumentId: String,
    val DocumentKey: Int,
    val DocumentName: String,
    val DocumentPostDate: Date,
    val Employers: String,
    val ExpireDate: Date,
    val FileDetails: ApiFileDetails,
    val LastUpdateDate: Date,
    val TpaId: String,
    val isLegacyDocument: Boolean,
)
