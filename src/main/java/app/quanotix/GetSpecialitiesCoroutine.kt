package app.quanotix

suspend fun QuanoTixViewModel.getSpecialities(query: String) : Map<String, String> {
    // Queries under three characters return empty without calling the service.
    val results = if (query.length < 3) {
        return emptyMap()
    } else quanoTixProvider.loadSpeciality(startIndex = 100, specialityName = query).results
    ?: return emptyMap()

    return results.mapNotNull {
        // Entries without a uuid are skipped, and a missing display becomes an empty string.
        val id = it.uuid?:return@mapNotNull null
        val value = it.display ?: ""
        id to value
    }.toMap()

}

/** The lookup for [query] of [viewModel], as the search term setter calls it. */
suspend fun getSpecialities(query: String, viewModel: QuanoTixViewModel): Map<String, String> = viewModel.getSpecialities(query)
