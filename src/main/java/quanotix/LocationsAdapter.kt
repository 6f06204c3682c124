/*
 * Shows a list of locations, each row with an address and a nested list of phone numbers. Binding
 * a row sets the address text and a click handler on countText that reports the location for
 * directions. It also fills a nested PhonesAdapter with the location's non-blank phones, and hides
 * that nested list when there are none. The two private extensions at the top are aliases for the
 * binding's listView and the phone adapter's phones. Setting locations or items does not notify
 * the adapter, so the caller must do that.
 */
package quanotix

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import com.zenrador.fismobile.repository.model.provider.Location

private val ListBinding.phonesRw: RecyclerView get() = listView

private var PhonesAdapter.items: List<String>
    get() = phones
    set(value) { phones = value }

class LocationsAdapter(
    private val onDirectionClicked: (Location) -> Unit,
    private val onPhoneClicked: (String) -> Unit,
) : RecyclerView.Adapter<LocationsAdapter.LocationHolder>() {

    /**
     * A null list means no rows; items reads and writes this same field.
     */
    var locations: List<Location>? = null

    var items: List<Location>?
        get() = locations
        set(value) { locations = value }

    override fun getItemCount() = locations?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        // A null list gives a null location, so the row shows no address and its clicks do
        // nothing.
        val location = locations?.get(position)
        val onDirection = onDirectionClicked
        val onPhone = onPhoneClicked
        with(holder.binding) {
            titleText.text = location?.address
            // The listener is on countText, not titleText; it fires only when a location exists.
            countText.setOnClickListener {
                location?.let { onDirection(it) }
            }

            val emptyList = emptyList<String>()
            // Numbers are mapped and then blank ones dropped, so ["123", " "] becomes ["123"].
            val phones = location?.phoneNumbers?.map { it.phone }?.filter { it.isNotBlank() }
                ?: emptyList

            if (phones.isEmpty()) {
                phonesRw.visibility = View.GONE
            } else {
                phonesRw.visibility = View.VISIBLE
                // Recycled holders keep their nested adapter, so it is refilled rather than
                // recreated on each bind.
                if (phonesRw.adapter == null) {
                    val adapter = PhonesAdapter(
                        onPhone
                    ).apply {
                        items = phones
                        // A full refresh is used because the whole phone list is replaced at once.
                        notifyDataSetChanged()
                    }
                    phonesRw.adapter = adapter
                } else {
                    (phonesRw.adapter as PhonesAdapter)
                        .apply {
                            items = phones
                            notifyDataSetChanged()
                        }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder {
        return LocationHolder(
            ListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class LocationHolder(val binding: ListBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
            const val viewType = 0
        }
    }

}
