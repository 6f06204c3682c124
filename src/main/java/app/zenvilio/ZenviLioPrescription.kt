/*
 * Holds a prescription form's fields as observables for data binding, with a submit flag derived
 * from price and days, and converts the form into a Prescription.
 */
package app.zenvilio

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.Prescription

data class ZenviLioPrescription(
    var actionMode: ActionMode = ActionMode.ADD,
    var prescriptionId: String? = null,
    @JvmField
    val prescriptionDrug: ObservableField<Drug?> = ObservableField(),
    @JvmField
    val prescriptionPrice: ObservableDouble = ObservableDouble(),
    @JvmField
    val prescriptionDays: ObservableField<String?> = ObservableField(),
    @JvmField
    val isGenericDrug: ObservableBoolean = ObservableBoolean(),
    @JvmField
    val isSubmitEnabled: ObservableBoolean = SubmitEnabledObservable(
        prescriptionPrice,
        prescriptionDays,
        observables = arrayOf<Observable>(prescriptionPrice, prescriptionDays),
    ),
) {
    /** The price, the drug and the days supply as the add screen names them. */
    val fillForAmount: ObservableDouble get() = prescriptionPrice
    val drugData: ObservableField<Drug?> get() = prescriptionDrug
    val medicineData: ObservableField<String?> get() = prescriptionDays

    /**
     * Returns null when no drug is chosen. Otherwise the drug is copied with type Generic or
     * Brand, and the stored drug stays as it is.
     */
    fun toPrescription() = prescriptionDrug.get()?.let {
        // Days text that isn't a whole number becomes 0: "30" gives 30, while "30 days" or null
        // gives 0.
        Prescription(
            drug = it.copy(
                type = if (isGenericDrug.get()) {
                    "Generic"
                } else {
                    "Brand"
                }
            ),
            id = prescriptionId,
            price = prescriptionPrice.get(),
            days = prescriptionDays.get()?.toIntOrNull() ?: 0,
        )
    }
}
