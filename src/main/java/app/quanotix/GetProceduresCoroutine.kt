package app.quanotix

suspend fun QuanoTixViewModel.getProcedures(query: String) : Map<String, String> {
    // Queries under three characters return empty without calling the service.
    val results = if (query.length < 3) {
        return emptyMap()
    } else quanoTixProvider.loadProcedure(startIndex = 100, procedureName = query).data
    ?: return emptyMap()

    return results.mapNotNull {
        // Entries without a uuid are skipped. For duplicate uuids, toMap keeps the last entry.
        val id = it.uuid?:return@mapNotNull null
        val value = it.display ?: ""
        id to value
    }.toMap()
}

/** The lookup for [query] of [viewModel], as the search term setter calls it. */
suspend fun getProcedures(query: String, viewModel: QuanoTixViewModel): Map<String, String> = viewModel.getProcedures(query)
