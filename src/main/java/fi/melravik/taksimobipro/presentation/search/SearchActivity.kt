/*
 * Address search screen that turns user actions into SearchIntent messages on the
 * SearchViewModel's searchIntent channel and draws the SearchState values that come back on its
 * state channel. onCreate reads the originator extra first, builds three adapters that share the
 * same click callbacks, wires the search field, launches the state collector and only then sends
 * SearchInit. Each state handler switches visibility among the recent, favorite, result and
 * no-result sections and swaps the matching adapter's list. A ValidAddress state closes the
 * activity.
 */
package fi.melravik.taksimobipro.presentation.search

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivitySearchBinding
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.utils.DebounceTextWatcher
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    private lateinit var binding: ActivitySearchBinding

    val viewModel: SearchViewModel by viewModels()

    private lateinit var recentAdapter: SearchAdapter
    private lateinit var favoriteAdapter: SearchAdapter
    private lateinit var resultAdapter: SearchAdapter

    /**
     * Replaced in onCreate before any adapter is built, because each adapter takes the originator
     * when it is constructed.
     */
    private var originator: SearchOriginator = SearchOriginator.PICKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        // Must run before setupAdapters, which passes originator to every adapter and picks the
        // recent-list title from it.
        originator = SearchOriginator.fromValue(intent.getStringExtra("originator"))
        setContentView(binding.root)
        setupAdapters()
        setupListeners()
        observeViewModel()
        // Sent last, after the collector coroutine has been launched, so the states it triggers
        // have a receiver.
        sendIntent(SearchIntent.SearchInit(originator))
    }

    private fun setupAdapters() {

        // Reads the originator field when clicked, not when the lambda is created.
        val itemClickedListener: (AddressModel) -> Unit = {
            sendIntent(SearchIntent.ItemClicked(it, originator))
        }
        // The index is a position in the list named by listType; it comes back in ListChanged and
        // notifyListChanged uses it on the same adapter.
        val favoriteClickedListener: (AddressModel, Int, AddressListType) -> Unit =
            { addressModel, index, listType ->
                sendIntent(SearchIntent.FavoriteClicked(addressModel, index, listType))
            }

        recentAdapter =
            SearchAdapter(
                this, originator, AddressListType.RECENT, listOf(), itemClickedListener,
                favoriteClickedListener
            )
        favoriteAdapter =
            SearchAdapter(
                this, originator, AddressListType.FAVORITE, listOf(), itemClickedListener,
                favoriteClickedListener
            )
        resultAdapter =
            SearchAdapter(
                this, originator, AddressListType.SEARCH, listOf(), itemClickedListener,
                favoriteClickedListener
            )

        binding.listViewRecent.adapter = recentAdapter
        binding.listViewFavorite.adapter = favoriteAdapter
        binding.listViewSearchResult.adapter = resultAdapter
        // This when covers the three originators with no else branch, so a new originator value
        // must get a title here.
        binding.textViewRecentTitle.text = when (originator) {
            SearchOriginator.PICKUP -> getString(R.string.recent_pickups)
            SearchOriginator.DESTINATION -> getString(R.string.recent_destinations)
            SearchOriginator.FAVORITE -> getString(R.string.previous_locations)
        }
    }

    private fun setupListeners() {
        binding.viewTopBar.editTextSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.viewTopBar.layoutSearchFrame.setBackgroundResource(
                if (hasFocus) R.drawable.rectangle_editable_text_field_primary
                else R.drawable.rectangle_editable_text_field_grey
            )
        }

        // Text edits pass through DebounceTextWatcher, and its callback forwards the text as
        // SearchForText.
        binding.viewTopBar.editTextSearch.addTextChangedListener(
            DebounceTextWatcher(
                150,
                fun(text: String) {
                    sendIntent(SearchIntent.SearchForText(text))
                })
        )

        binding.viewTopBar.imageViewBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            // receiveAsFlow takes each state from the channel once, so a state is consumed here
            // and not replayed to later collectors.
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                // hideLoading runs before every dispatch, so the Loading branch is the only one
                // that leaves the loading dialog up.
                when (state) {
                    SearchState.NoResult -> displayNoResult()
                    is SearchState.SearchResultAvailable -> displayResultList(state.searchList)
                    is SearchState.FavoriteAvailable -> displayFavorite(state.searchList)
                    is SearchState.RecentAvailable -> displayRecent(state.searchList)
                    is SearchState.ErrorSelectingAddress -> showError(state.error)
                    is SearchState.InvalidAddress -> showInvalidAddress(state.streetText)
                    SearchState.ValidAddress -> finish()
                    SearchState.Loading -> showLoading()
                    is SearchState.ListChanged ->
                        notifyListChanged(state.listType, state.isFavorite, state.index)
                    else -> {
                    }
                }
            }
        }
    }

    fun displayNoResult() {
        binding.apply {
            layoutFavoriteContainer.visibility = View.GONE
            layoutRecentContainer.visibility = View.GONE
            layoutSearchResultContainer.visibility = View.GONE
            textViewNoResult.visibility = View.VISIBLE
        }
    }

    /**
     * An empty list hides every section, including the no-result text, leaving the screen blank.
     */
    fun displayResultList(addressList: List<AddressModel>) {
        binding.apply {
            layoutFavoriteContainer.visibility = View.GONE
            layoutRecentContainer.visibility = View.GONE
            textViewNoResult.visibility = View.GONE
            layoutSearchResultContainer.visibility =
                if (addressList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        resultAdapter.addressList = addressList
        resultAdapter.notifyDataSetChanged()
    }

    /**
     * The result container is left as it is, and the favorite section is shown even when the list
     * is empty.
     */
    fun displayFavorite(addressList: List<AddressModel>) {
        binding.apply {
            layoutFavoriteContainer.visibility = View.VISIBLE
            textViewNoResult.visibility = View.GONE
        }
        favoriteAdapter.addressList = addressList
        favoriteAdapter.notifyDataSetChanged()
    }

    /**
     * Like displayFavorite, this shows the recent section whatever the list size and does not
     * touch the result container.
     */
    fun displayRecent(addressList: List<AddressModel>) {
        binding.apply {
            layoutRecentContainer.visibility = View.VISIBLE
            textViewNoResult.visibility = View.GONE
        }
        recentAdapter.addressList = addressList
        recentAdapter.notifyDataSetChanged()
    }

    fun showInvalidAddress(streetText: String) {
        binding.textViewStreetError.visibility = View.VISIBLE
        binding.viewTopBar.editTextSearch.apply {
            // A trailing space is added and the cursor placed after it, e.g. "Main St" (7
            // characters) gives selection 8, the end of the text. setText also fires the text
            // watcher, so this can send a new SearchForText.
            setText(streetText + " ")
            setSelection(streetText.length + 1)
        }
        // Hide the street error again after a few seconds
        lifecycleScope.launch {
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed; each call
            // starts its own separate timer.
            delay(4000)
            binding.textViewStreetError.visibility = View.GONE
        }
    }

    fun notifyListChanged(
        listType: AddressListType,
        isFavorite: Boolean,
        index: Int
    ) {

        // Changes the AddressModel in place at index and then redraws the whole list; index must
        // lie inside that adapter's current list or the access throws IndexOutOfBoundsException.
        when (listType) {
            AddressListType.FAVORITE -> {
                favoriteAdapter.addressList[index].isFavorite = isFavorite
                favoriteAdapter.notifyDataSetChanged()
            }
            AddressListType.RECENT -> {
                recentAdapter.addressList[index].isFavorite = isFavorite
                recentAdapter.notifyDataSetChanged()
            }
            AddressListType.SEARCH -> {
                resultAdapter.addressList[index].isFavorite = isFavorite
                resultAdapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }

    fun showLoading() {
        DialogUtil.showLoading(this, getString(R.string.loading))
    }

    fun showError(error: String) {
        DialogUtil.showError(this, error)
    }

    /**
     * Each send runs in its own coroutine, so UI callbacks never suspend while the channel is
     * busy.
     */
    private fun sendIntent(intent: SearchIntent) {
        lifecycleScope.launchWhenCreated {
            viewModel.searchIntent.send(intent)
        }
    }
}
