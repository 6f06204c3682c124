/*
 * Adapts QuanoTixService calls to repository models. Each method forwards its arguments by name to
 * the matching service call and converts the reply with extension mappers such as
 * toProcedureResponse or toCostEstimateResponse. Paged searches wrap the reply in a VendorResponse
 * whose parameters go through toPagedParameters and whose items go through toProvider or
 * toLocation. The class holds no state besides the service, so its calls need no particular order.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.QuanoTixService
import com.zenrador.fismobile.api.model.ApiProcedureResponse
import com.zenrador.fismobile.api.model.ApiSpeciality
import com.zenrador.fismobile.repository.model.careService.CareServiceCostEstimate
import com.zenrador.fismobile.repository.model.careService.ProcedureResponse
import com.zenrador.fismobile.repository.model.careService.SpecialityResponse
import com.zenrador.fismobile.repository.model.careService.toCostEstimateResponse
import com.zenrador.fismobile.repository.model.careService.toProcedureResponse
import com.zenrador.fismobile.repository.model.careService.toProvider
import com.zenrador.fismobile.repository.model.careService.toSpecialityResponse
import com.zenrador.fismobile.repository.model.common.VendorResponse
import com.zenrador.fismobile.repository.model.common.toPagedParameters
import com.zenrador.fismobile.repository.model.provider.Location
import com.zenrador.fismobile.repository.model.careService.Provider
import com.zenrador.fismobile.repository.model.provider.toLocation

class QuanoTixProvider(private val service : QuanoTixService) {

  suspend fun loadProcedures(accountId: Int, planId: String?) : ProcedureResponse {
    // toProcedureResponse turns the raw service reply into a ProcedureResponse, and
    // loadSpecialities follows the same pattern with toSpecialityResponse.
    return service.loadProcedures(accountId = accountId, planId = planId).toProcedureResponse()
  }

  suspend fun loadSpecialities(accountId: Int, planId: String?) : SpecialityResponse {
    return service.loadSpecialities(accountId = accountId, planId = planId).toSpecialityResponse()
  }

  /** Procedures whose names match procedureName; startIndex caps how many come back. */
  suspend fun loadProcedure(startIndex: Int, procedureName: String) : ApiProcedureResponse {
    // Unlike the neighbouring methods, this returns the service's ApiProcedureResponse without
    // converting it.
    return service.searchProcedures(count = startIndex, name = procedureName)
  }

  /** Specialities whose names match specialityName; startIndex caps how many come back. */
  suspend fun loadSpeciality(startIndex: Int, specialityName: String) : SpecialitySearch {
    // Only the data list is kept, and it may be null; the rest of the search reply is dropped.
    return SpecialitySearch(service.searchSpecialities(count = startIndex, name = specialityName).data)
  }

  /** The specialities a name search found. */
  class SpecialitySearch(val results: List<ApiSpeciality>?)

  suspend fun searchCostEstimate(accountId : String?, planId : String?) : CareServiceCostEstimate? {
    /**
     * The result is nullable, so callers must handle a missing estimate.
     */
    return service.searchCostEstimate(accountId = accountId, planId = planId).toCostEstimateResponse()
  }

  /** The cost estimate of the procedure procedureId around zip. */
  suspend fun estimateCost(procedureId: String?, zip: String) : CareServiceCostEstimate? {
    return service.estimateCost(procedureId = procedureId, zip = zip).toCostEstimateResponse()
  }

  /**
   * Providers within radius miles of zip for a speciality, a primary care code or a procedure;
   * startIndex caps how many come back. A null reply passes through as null.
   */
  @JvmName("searchProvidersNear")
  suspend fun searchProviders(
    zip: String,
    specialityCode: String?,
    primaryCode: String?,
    radius: Int,
    procedureName: String?,
    startIndex: Int): VendorResponse<Provider>? {
    val response = service.searchProvidersNear(zip = zip, speciality = specialityCode, primaryCare = primaryCode, radius = radius, procedure = procedureName, count = startIndex)
      ?: return null
    // A null data list leaves vendorResults null rather than empty, so callers must tell the two
    // cases apart.
    return VendorResponse(parameters = response.parameters.toPagedParameters(), vendorResults = response.data?.map { it.toProvider() })
  }

  suspend fun searchLocations(
    accountId: String?,
    serviceId: String?,
    pageSize: Int,
    pageNumber: Int): VendorResponse<Location>? {
    val response = service.searchLocations(accountId = accountId, serviceId = serviceId, pageSize = pageSize, pageNumber = pageNumber)
    // The null handling matches searchLocationsNear but is written as a when: a null reply returns
    // null, and otherwise each item is mapped with toLocation.
    return when(response) {
      null -> null
      else -> VendorResponse(parameters = response.parameters.toPagedParameters(), vendorResults = response.data?.map { it.toLocation() })
    }
  }

  /** Locations of locationType within radius miles of zip; count caps how many come back. A null reply passes through as null. */
  suspend fun searchLocationsNear(locationType: String, zip: String, radius: Int, count: Int): VendorResponse<Location>? {
    val response = service.searchLocationsNear(locationType = locationType, zip = zip, radius = radius, count = count)
      ?: return null
    // Paging parameters are converted even when data is null.
    return VendorResponse(parameters = response.parameters.toPagedParameters(), vendorResults = response.data?.map { it.toLocation() })
  }

  /**
   * This overload is told apart from the zip-based one by its parameter types, and the other one
   * is exposed on the JVM as searchProvidersNear.
   */
  suspend fun searchProviders(
    accountId: String?,
    planId: String?,
    serviceId: String?,
    pageNumber: Int,
    sort: String?,
    pageSize: Int): VendorResponse<Provider>? {
    val response = service.searchProviders(accountId = accountId, pageNumber = pageNumber, pageSize = pageSize, planId = planId, serviceId = serviceId, sort = sort)
    // A null reply returns null; otherwise each item in data is mapped with toProvider.
    return when(response) {
      null -> null
      else -> VendorResponse(parameters = response.parameters.toPagedParameters(), vendorResults = response.data?.map { it.toProvider() })
    }
  }
}
