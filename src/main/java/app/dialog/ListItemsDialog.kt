/*
 * A single-choice dialog over key and label pairs. Each row shows the label, and tapping a row
 * only moves the highlight. The primary button, wired to ClickListener with this dialog, 9 and the
 * adapter, completes the choice. ListItemsDialogLauncher.newInstance stores the pairs and the
 * initial selection and puts the title in the arguments. The pending choice lives in the adapter's
 * selectedIndex until the button is pressed, and getSelectedValue exposes the LiveData that
 * callers observe.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ClickListener
import app.databinding.ListScreenBinding
import app.databinding.SingleTextBinding
import com.tds.fismobile.R

class ListItemsDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_SELECTION = 0
    }

    /**
     * Both are assigned only in newInstance, so a dialog built any other way closes in
     * onViewCreated.
     */
    private lateinit var values: List<Pair<String, String>>
    private lateinit var selectedValue: MutableLiveData<Pair<String, String>>

    var binding: ListScreenBinding? = null

    /**
     * Returns the LiveData created in newInstance. It throws UninitializedPropertyAccessException
     * if the dialog was not built there.
     */
    fun getSelectedValue(): MutableLiveData<Pair<String, String>> {
        return selectedValue
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ListScreenBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recreated by the system, the dialog has lost its rows and its caller: it closes.
        if (!this::values.isInitialized) return dismiss()
        val arguments = arguments
        arguments?.let {
            binding?.let {
                it.titleView?.text = arguments.getString("title")
                it.listView?.layoutManager = LinearLayoutManager(context)
                // The starting row is matched on the key alone, ignoring the label. With values
                // a/A and b/B and a selection of b/x, the index is 1. A null or unknown selection
                // gives -1, so no row starts black.
                val adapter = ListItemsAdapter(values.indexOfFirst {
                    it.first == getSelectedValue().value?.first
                }, values)
                it.listView?.adapter = adapter
                it.primaryButton?.setOnClickListener(ClickListener(this@ListItemsDialog, 9, adapter))
            }
        }
    }

    class ListItemViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * selectedIndex is the highlighted row, or -1 when none matched. It changes on every row tap.
     */
    class ListItemsAdapter(
        @JvmField var selectedIndex: Int,
        @JvmField val values: List<Pair<String, String>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return values.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ListItemViewHolder
            holder.binding.let {
                val valueView = it.textView
                valueView.text = values[position].second
                val context = it.root.context
                // Only the row at selectedIndex is black, and every other row is dark gray.
                valueView.setTextColor(
                    if (selectedIndex == position) ContextCompat.getColor(context, R.color.black)
                    else ContextCompat.getColor(context, R.color.dark_gray)
                )
                // Only the previously selected row is redrawn; the tapped row is recoloured
                // directly. The button passes the selected row back through selectedValue.
                valueView.setOnClickListener {
                    val temp = selectedIndex
                    selectedIndex = position
                    valueView.setTextColor(ContextCompat.getColor(context, R.color.black))
                    notifyItemChanged(temp)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holderView = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListItemViewHolder(holderView)
        }
    }

    object ListItemsDialogLauncher {
        fun newInstance(
            title: String?,
            values: List<Pair<String, String>>,
            selected: Pair<String, String>?
        ): ListItemsDialog {
            return ListItemsDialog().apply {
                this@apply.values = values
                // Each dialog gets a fresh LiveData, which holds null when no selection is given.
                this@apply.selectedValue = MutableLiveData(selected)
                // The title may be null. onViewCreated then sets a null text on titleView.
                arguments = bundleOf(
                    "title" to title
                )
            }
        }
    }
}
