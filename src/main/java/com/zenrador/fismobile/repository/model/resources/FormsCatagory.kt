/*
 * Groups form documents under a category name; the list itself is non-null.
 */
package com.zenrador.fismobile.repository.model.resources

data class FormsCatagory(
    val CatagoryName: String?,
    val Documents: List<FormsDocuments>
)
