/*
 * Lists language names in a dialog, where tapping a row runs app.account.ItemClickListener with
 * the adapter, the row position and 1. The caller must assign values, profileViewModel and
 * baseActivity before the view is created; showCloseButton is optional. onViewCreated passes these
 * fields and the fragment's Dialog into LanguagesAdapter. If the dialog has no arguments, nothing
 * is bound at all.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.databinding.PharmacyListBinding
import app.databinding.SingleTextBinding
import app.profile.coroutines.ProfileViewModel

class LanguagesListDialog : BaseDialogFragment() {
    companion object {
        const val DEFAULT_POSITION = 0
        const val DEFAULT_CODE = 0
    }

    /**
     * These lateinit fields must be assigned by the caller before the view is created; none of
     * them is restored after recreation, so a recreated dialog closes.
     */
    lateinit var values: List<String>
    lateinit var profileViewModel: ProfileViewModel
    lateinit var baseActivity: BaseActivity<*>
    /**
     * Exposed as a plain field for Java callers and passed to the adapter as flag.
     */
    @JvmField
    var showCloseButton = false

    var binding: PharmacyListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PharmacyListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only values is checked here. If profileViewModel or baseActivity is unset, reading it
        // below throws UninitializedPropertyAccessException.
        if (!this::values.isInitialized) return dismiss()
        val arguments = arguments

        // Without arguments, the list gets no adapter and the close listener is never set.
        arguments?.let {
            binding?.let {
                it.subtitleView?.text = arguments.getString("title")
                it.listView?.layoutManager = LinearLayoutManager(context)
                val adapter = LanguagesAdapter(values, baseActivity, profileViewModel, showCloseButton, dialog)
                it.listView?.adapter = adapter
                it.titleView?.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    class LanguageViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The constructor values are public fields so that ItemClickListener can reach the activity,
     * view model, flag and dialog through this adapter.
     */
    class LanguagesAdapter(
        @JvmField val values: List<String>,
        @JvmField val baseActivity: BaseActivity<*>,
        @JvmField val profileViewModel: ProfileViewModel,
        @JvmField val flag: Boolean,
        @JvmField val dialog: Dialog?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return values.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as LanguageViewHolder
            holder.binding.textView.let {
                it.text = values[position]
                // Tapping a language closes the dialog and applies that language.
                it.setOnClickListener(app.account.ItemClickListener(this, position, 1))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val holderView = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LanguageViewHolder(holderView)
        }
    }
}
