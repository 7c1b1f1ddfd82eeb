/*
 * Feeds one search list's AddressModel rows to an AdapterView. addressList is a var, so the owner
 * can swap in new rows. Taps go back through the two callbacks, and the star callback also gets
 * the row position and list type so the caller can update that one row.
 */
package fi.melravik.taksimobipro.presentation.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import fi.melravik.taksimobipro.databinding.ViewSearchItemBinding
import fi.melravik.taksimobipro.model.local.AddressModel

/**
 * Rows of one search screen list (view_search_item): street, city and a star that toggles the
 * favourite; a tap on the row picks the address.
 */
class SearchAdapter(
    private val context: Context,
    val originator: SearchOriginator,
    private val listType: AddressListType,
    var addressList: List<AddressModel>,
    private val onItemClick: (AddressModel) -> Unit,
    private val onFavoriteClick: (AddressModel, Int, AddressListType) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int = addressList.size

    override fun getItem(position: Int): AddressModel = addressList[position]

    /**
     * Ids are positions, so they are not stable when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound instead of inflated; its listeners are replaced below, so it
        // never reports the address it showed before.
        val binding = convertView?.let { ViewSearchItemBinding.bind(it) }
            ?: ViewSearchItemBinding.inflate(LayoutInflater.from(context), parent, false)
        val address = addressList[position]
        binding.textViewStreet.text = address.street
        binding.textViewCity.text = address.city
        binding.imageViewStar.isActivated = address.isFavorite
        // A non-favourite star is dimmed to 30% opacity.
        binding.imageViewStar.alpha = if (address.isFavorite) 1f else 0.3f
        binding.imageViewStar.setOnClickListener { onFavoriteClick(address, position, listType) }
        binding.root.setOnClickListener { onItemClick(address) }
        return binding.root
    }
}
