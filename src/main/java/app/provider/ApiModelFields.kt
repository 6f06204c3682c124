/*
 * Each property is a getter that reads the underlying field on every access, so it always reflects
 * the current object and stores nothing itself.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiDrug
import com.zenrador.fismobile.api.model.ApiDrugClaim
import com.zenrador.fismobile.api.model.ApiDrugPricingResponse
import com.zenrador.fismobile.api.model.ApiFaqResponse

// Response fields under the names the providers read them by.

internal val ApiDrugPricingResponse.claims get() = Claims
internal val ApiDrugClaim.pharmacy get() = Pharmacy
internal val ApiDrugClaim.cost get() = Cost
internal val ApiDrug.productName get() = ProductName
internal val ApiFaqResponse.infoDesc get() = InfoDesc
internal val ApiFaqResponse.infoName get() = InfoName
