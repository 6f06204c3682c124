/*
 * Carries one tax form record for an account, with its keys, delivery method, form options, tax
 * year and the date it was mailed.
 */
package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * Only AccountDetailsXml, ExternalAcctId and FormName may be null. MailedDte is a mutable
 * java.util.Date, so copy() shares one instance between copies.
 */
data class ApiSyreVoResponse(val AccountDetailsXml: String?,
                               val AccountHolderFormKey: Int,
                               val DeliveryMethod: Int,
                               val ExternalAcctId: String?,
                               val FlexAcctKey: Long,
                               val FormName: String?,
                               val MailedDte: Date,
                               val PcsFileKey: Int,
                               val TaxFormKey: Int,
                               val TaxFormOptions: Int,
                               val TaxYear: Int,
                               val TpaId: String)
