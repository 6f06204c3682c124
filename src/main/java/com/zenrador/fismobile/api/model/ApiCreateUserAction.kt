/*
 * Groups nullable fields: a String code, an Int name, an untyped phrase, an image selection and
 * two Boolean flags.
 */
package com.zenrador.fismobile.api.model

data class ApiCreateUserAction(
    val ActionCode: String?,
    val ActionName: Int?,
    val FakeUserPhrase: Any?,
    val FakeUserSelectImage: ApiSelectImage?,
    val IsRSAEnabled: Boolean?,
    val UserExist: Boolean?
)
