/*
 * Backs the favourites ListView. Assigning favorites replaces the whole list and tells the view to
 * redraw, and each row is filled from its entry.
 */
package fi.melravik.taksimobipro.presentation.favorite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.melravik.taksimobipro.databinding.FavouriteListItemBinding
import fi.melravik.taksimobipro.model.database.SavedAddressEntry

/** Rows of the favourites list; the home address carries the home mark. */
class FavoriteAdapter(
    private val context: Context,
    private val onOptionsClick: (SavedAddressEntry) -> Unit
) : BaseAdapter() {

    var favorites: List<SavedAddressEntry> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = favorites.size
    override fun getItem(position: Int) = favorites[position]
    /**
     * Row ids are the saved address ids, so an id follows its address when positions shift.
     */
    override fun getItemId(position: Int) = favorites[position].savedAddressId.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound to its existing views instead of inflating the layout again.
        val binding = convertView?.let { FavouriteListItemBinding.bind(it) }
            ?: FavouriteListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val entry = favorites[position]
        // Blank parts are dropped before joining: street A with city B shows "A, B", and with a
        // blank city just "A", with no trailing comma.
        binding.textViewAddress.text = listOf(entry.street, entry.city).filter { it.isNotBlank() }.joinToString(", ")
        binding.extraInfoTextView.text = entry.message ?: ""
        binding.extraInfoTextView.visibility = if (entry.message.isNullOrBlank()) View.GONE else View.VISIBLE
        val home = if (entry.isHome) View.VISIBLE else View.GONE
        binding.homeAddressImage.visibility = home
        binding.homeAddressTextView.visibility = home
        binding.streetImageView.visibility = if (entry.isHome) View.GONE else View.VISIBLE
        // The listener is replaced on every bind, so a recycled row reports its current entry, not
        // the one it showed before.
        binding.optionsButton.setOnClickListener { onOptionsClick(entry) }
        return binding.root
    }
}
