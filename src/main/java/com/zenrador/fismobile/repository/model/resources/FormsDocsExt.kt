/*
 * Converts API form documents into repository models by copying each field by name. toFormsDocs
 * builds the document and converts its nested file details through toApiFileDetails, so the result
 * holds no API types.
 */
package com.zenrador.fismobile.repository.model.resources

import com.zenrador.fismobile.api.model.ApiFileDetails
import com.zenrador.fismobile.api.model.ApiFormsDocuments

fun ApiFileDetails.toApiFileDetails(): FileDetails =
    FileDetails(
        Base64 = Base64,
        ContentLength = ContentLength,
        ContentType = ContentType,
        DocumentFileKey = DocumentFileKey,
        FileFormat = FileFormat,
        FileName = FileName,
        InputStream = InputStream
    )

fun ApiFormsDocuments.toFormsDocs(): FormsDocuments =
    FormsDocuments(
        AssignedOption = AssignedOption,
        AudienceId = AudienceId,
        AudienceName = AudienceName,
        CategoryId = CategoryId,
        CategoryName = CategoryName,
        Description = Description,
        DisplayOrder = DisplayOrder,
        DocumentFileKey = DocumentFileKey,
        DocumentId = DocumentId,
        DocumentKey = DocumentKey,
        DocumentName = DocumentName,
        DocumentPostDate = DocumentPostDate,
        Employers = Employers,
        ExpireDate = ExpireDate,
        FileDetails = FileDetails.toApiFileDetails(),
        LastUpdateDate = LastUpdateDate,
        TpaId = TpaId,
        isLegacyDocument = isLegacyDocument
    )
