/*
 * Binds each condition to a row with a check box and keeps the view model's set of checked
 * conditions up to date as boxes change. The constructor seeds that set from the preselected list.
 * Each bind reads the set to check or clear its box, and each toggle writes a new set.
 */
package conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VendorConditionBinding
import app.galridex.DependentConditionsViewModel
import com.tds.fismobile.R
import com.zenrador.fismobile.repository.model.condition.VendorCondition

/**
 * Lists [conditions] as check boxes, the [selected] ones checked first; the checked set is kept in
 * the view model's conditionsLiveData.
 */
class ConditionsAdapter(
    private val conditions: List<VendorCondition>,
    selected: List<VendorCondition>?,
    val viewModel: DependentConditionsViewModel
) : RecyclerView.Adapter<ConditionsAdapter.ViewHolder>() {

    /**
     * Holds the row binding, so each bind can reach the check box.
     */
    class ViewHolder(val binding: VendorConditionBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * A null selected list gives an empty set, and duplicate entries collapse into one.
         */
        viewModel.conditionsLiveData.set(selected.orEmpty().toSet())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_condition_item, parent, false))

    override fun getItemCount(): Int = conditions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val condition = conditions[position]
        // Each row gets the view model as its vendor variable, along with its condition.
        holder.binding.setVendor(viewModel)
        holder.binding.setCondition(condition)
        // The listener is removed before isChecked is set, so a recycled row's old listener cannot
        // fire and change the set for another condition.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        // A null set reads as unchecked.
        holder.binding.checkBox.isChecked = viewModel.conditionsLiveData.get()?.contains(condition) == true
        holder.binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            val current = viewModel.conditionsLiveData.get().orEmpty()
            // Builds a new set each time: with {A} checked, checking B gives {A, B}, and then
            // unchecking A gives {B}.
            viewModel.conditionsLiveData.set(if (isChecked) current + condition else current - condition)
        }
        // Applies the bound values now, before the row is shown.
        holder.binding.executePendingBindings()
    }
}
