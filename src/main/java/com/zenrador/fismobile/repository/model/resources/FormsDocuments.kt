/*
 * Repository model of one form document, produced from the API model by toFormsDocs; every field
 * is nullable, dates are java.util.Date, and file content sits in the nested FileDetails.
 */
package com.zenrador.fismobile.repository.model.resources

import java.util.Date

data class FormsDocuments(
    val AssignedOption: Int?,
    val AudienceId: String?,
    val AudienceName: String?,
    val CategoryId: String?,
    val CategoryName: String?,
    val Description: String?,
    val DisplayOrder: Int?,
    val DocumentFileKey: Int?,
    val DocumentId: String?,
    val DocumentKey: Int?,
    val DocumentName: String?,
    val DocumentPostDate: Date?,
    val Employers: String?,
    val ExpireDate: Date?,
    val FileDetails: FileDetails?,
    val LastUpdateDate: Date?,
    val TpaId: String?,
    val isLegacyDocument: Boolean?
)
