/*
 * Supplies pharmacy name suggestions: with a valid zip code and at least three typed characters,
 * it runs one provider search at the selected radius, defaulting to 10.
 */
package app.pharmacy

class FindPharmacyForAutocompleteContinuation(private val viewModel: PharmacyViewModel): suspend () -> List<String> {

    /** The focus listener passes no continuation; [completion] is unused. */
    constructor(viewModel: PharmacyViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend operator fun invoke() : List<String>
    {
        val isValid = viewModel.zipCode.isValid()
        if(!isValid)
            return listOf<String>()

        var nameFilter = viewModel.nameFilter.get() ?: ""

        if(nameFilter.length < 3)
            return listOf()


        var distances = viewModel.radius.get()?.toInt() ?: 10

        val filterName = "%"  + nameFilter

        var zipCode : String = viewModel.zipCode.getValue() ?: ""

        val pharmacyList = viewModel.pharmacyProvider.searchPharmacyDefault(zipCode, distances, filterName)

        // A null search result gives an empty list, and pharmacies without a name are left out.
        val names = pharmacyList.orEmpty().mapNotNull { it.name }

        return names
    }
}
