/*
 * Shows a titled pharmacy block (name, phone and a two-line address) in the four text views of a
 * QuadTextViewBinding. The starting strings come from styled attributes. setPharmacy records the
 * pharmacy, rebuilds the strings from it and calls updateViews, which writes them into the bound
 * views. updateViews also runs after inflation. The state is looked up in a table built from
 * R.array.states.
 */
package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.getStringOrThrow
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.tds.fismobile.R
import app.databinding.QuadTextViewBinding
import app.api.support.AttrIds

class PharmacyTableView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    val binding: QuadTextViewBinding

    val pharmacyPhoneEt: TextView
        get() = binding.thirdText

    private val pharmacyTableTitleEt: TextView
        get() = binding.fourthText

    private val pharmacyNameEt: TextView
        get() = binding.secondText

    private val pharmacyAddressEt: TextView
        get() = binding.firstText

    private val title: String
    private var name: String
    private var phone: String
    private var address: String

    // Entries of R.array.states are "key|name" pairs.
    private val stateNames = context.resources.getStringArray(R.array.states).associate {
        val parts = it.split("|")
        parts[0] to parts[1]
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = QuadTextViewBinding.inflate(inflater, this, true)
        val ta = context.obtainStyledAttributes(attrs, AttrIds.pharmacyTableView)
        // The title is required: a missing attribute at index 3 makes construction fail.
        title = ta.getStringOrThrow(3)
        name = ta.getString(1).orEmpty()
        phone = ta.getString(2).orEmpty()
        address = ta.getString(0).orEmpty()
        ta.recycle()
    }

    /** The pharmacy shown, as last set. */
    var shownPharmacy: PrescriptionPharmacy? = null
        private set

    fun setPharmacy(pharmacy: PrescriptionPharmacy?) {
        shownPharmacy = pharmacy
        if (pharmacy != null) {
            name = pharmacy.name.orEmpty()
            phone = pharmacy.phone.orEmpty()
            val state = pharmacy.state
            val stateAbbr: String
            // A null or blank state gives an empty state part, and so does a state that is not a
            // key in stateNames.
            if (state.isNullOrBlank()) {
                stateAbbr = ""
            } else {
                stateAbbr = stateNames[state].orEmpty()
            }
            val addr = ((pharmacy.address1 ?: "") + " " + (pharmacy.address2 ?: "")).replace("\\s+".toRegex(), " ").trim()
            // Both lines collapse runs of whitespace and are trimmed, so missing parts leave no
            // gaps. For example, city "Springfield", state text "X" and zip "12345" become
            // "Springfield, X 12345", and the comma is added only when the city is non-blank.
            val cityLine = ((pharmacy.city ?: "") + (if (pharmacy.city.isNullOrBlank()) "" else ",") + "  " + stateAbbr + " " + (pharmacy.zip ?: "")).replace("\\s+".toRegex(), " ").trim()
            // Trimming drops the newline when either line is empty, so a pharmacy with no address
            // fields yields an empty string.
            address = (addr + "\n" + cityLine).trim()
        } else {
            name = ""
            phone = ""
            address = ""
        }
        updateViews()
    }

    fun updateViews() {
        pharmacyTableTitleEt.text = title
        pharmacyNameEt.text = name
        pharmacyPhoneEt.text = phone
        pharmacyAddressEt.text = address
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateViews()
    }
}
