/*
 * Turns intents from the search screen into states for it. Intents sent on searchIntent are
 * consumed in order by one collector started at construction, and each handler either launches its
 * own coroutine or hands a callback to LocationRepository, so handlers can finish out of order.
 * Results flow back as SearchState values on an unbounded channel. The favourite, recent and
 * search lists, together with a search counter, are the state kept between intents.
 */
package fi.melravik.taksimobipro.presentation.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.here.sdk.search.SearchError
import com.here.sdk.search.SuggestCallback
import com.here.sdk.search.Suggestion
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.local.AddressModel
import fi.melravik.taksimobipro.model.mapper.mapAddressListFromSavedAddress
import fi.melravik.taksimobipro.model.mapper.mapPlaceToAddressModel
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.LocationRepository
import fi.melravik.taksimobipro.repository.OrderListRepository
import fi.melravik.taksimobipro.repository.SavedAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val appModel: AppModel,
    internal val savedAddressRepository: SavedAddressRepository,
    private val orderListRepository: OrderListRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Unlimited buffer means trySend never drops or suspends, so every state emitted before the view
     * starts collecting is delivered in order once it does.
     */
    private val _state = Channel<SearchState>(Channel.UNLIMITED)
    /**
     * Exposes the channel itself, not a read-only view of it; each state sent is received by one
     * collector only.
     */
    val state = _state

    /**
     * The view sends SearchIntent values here; handleIntent is the single consumer, since
     * consumeAsFlow can be collected only once.
     */
    val searchIntent = Channel<SearchIntent>(Channel.UNLIMITED)

    /**
     * Holds the latest search result that was not discarded as stale.
     */
    internal var searchList: MutableList<AddressModel> = mutableListOf()
    /**
     * Replaced on each fetchLists call with the saved addresses, mapped to AddressModel.
     */
    private var favoriteList: List<AddressModel> = mutableListOf()
    private var recentList: MutableList<AddressModel> = mutableListOf()

    /**
     * Counts doSearch calls. Each call captures its own number, and results whose number no longer
     * matches are dropped. For example, typing "ab" gets 1 and "abc" gets 2; if results for "ab"
     * arrive later, 1 != 2 and they are ignored. Volatile makes the latest value visible to
     * whichever thread runs the SDK callback.
     */
    @Volatile
    private var searchGeneration = 0

    init {
        handleIntent()
    }

    private fun handleIntent() {
        viewModelScope.launch {
            // Handlers mostly launch or register work and return at once, so a slow validation
            // does not hold up later intents.
            searchIntent.consumeAsFlow().collect {
                when (it) {
                    is SearchIntent.SearchInit -> {
                        fetchLists(it.originator)
                    }

                    is SearchIntent.ItemClicked -> {
                        handleItemClick(it.addressModel, it.originator)
                    }

                    is SearchIntent.SearchForText -> { doSearch(it.searchText) }

                    is SearchIntent.FavoriteClicked -> {
                        handleFavoriteClick(it.addressModel, it.listType, it.index)
                    }
                }
            }
        }
    }

    /**
     * Builds the recent list from past orders, taking the pickup or destination side according to
     * originator, then sends the lists. For FAVORITE every order maps to null, so no recent list
     * is sent.
     */
    internal fun fetchLists(originator: SearchOriginator) {
        viewModelScope.launch {
            val favList = savedAddressRepository.fetchSavedAddress()
            favoriteList = mapAddressListFromSavedAddress(favList).toMutableList()

            val recentAddress = orderListRepository.itemList.map {
                val pickupAddress = it.pickupAddress

                // Both sides are checked against saved addresses on every order, even though only
                // one side is kept below.
                val isFavourite = savedAddressRepository.isItemFavorite(pickupAddress.street, pickupAddress.city)
                val newPickup = AddressModel(
                    displayName = pickupAddress.street,
                    street = pickupAddress.street,
                    city = pickupAddress.city,
                    latitude = pickupAddress.latitude,
                    longitude = pickupAddress.longitude,
                    isFavorite = isFavourite,
                    extraInfo = pickupAddress.extraInfo
                )

                val destinationAddress = it.destinationAddress
                val isDestinationFavourite = savedAddressRepository.isItemFavorite(destinationAddress.street, destinationAddress.city)

                val newDestination = AddressModel(
                    displayName = destinationAddress.street,
                    street = destinationAddress.street,
                    city = destinationAddress.city,
                    latitude = destinationAddress.latitude,
                    longitude = destinationAddress.longitude,
                    isFavorite = isDestinationFavourite,
                    extraInfo = destinationAddress.extraInfo
                )
                when (originator) {
                    SearchOriginator.PICKUP -> {
                        newPickup
                    }

                    SearchOriginator.DESTINATION -> {
                        newDestination
                    }

                    SearchOriginator.FAVORITE -> {
                        null
                    }
                }
            }

            // distinctBy keeps the first order's entry for each street and city pair in list
            // order. Entries with a blank street or city are then removed. For example, three
            // orders picked up at the same street and city give one recent item.
            recentList = recentAddress.filterNotNull().distinctBy {
                Pair(it.street, it.city)
            }.filter {
                it.street.isNotBlank() && it.city.isNotBlank()
            }.toMutableList()

            setupInitialList()
        }
    }

    /**
     * Sends only non-empty lists; when both are empty nothing is sent.
     */
    private fun setupInitialList() {

        if (favoriteList.isNotEmpty()) {
            sendStateChange(SearchState.FavoriteAvailable(favoriteList))
        }

        if (recentList.isNotEmpty()) {
            sendStateChange(SearchState.RecentAvailable(recentList))
        }
    }

    internal fun doSearch(searchText: String) {
        // Incremented before the blank check so that clearing the text also makes any pending
        // search stale. Without this, late results for the old text would replace the restored
        // initial lists.
        val generation = ++searchGeneration
        if (searchText.isBlank()) {
            setupInitialList()
            return
        }

        locationRepository.getAutocompleteResult(searchText, object : SuggestCallback {
            override fun onSuggestCompleted(searchError: SearchError?, list: List<Suggestion>?) {
                // Drops the callback of a search that a newer doSearch call has replaced.
                if (generation != searchGeneration) return
                // An SDK error and a missing list are both reported as NoResult.
                if (searchError != null || list == null) {
                    sendStateChange(SearchState.NoResult)
                } else {
                    viewModelScope.launch {
                        // Suggestions without a place are skipped. Each remaining address has its
                        // favourite flag set from the saved addresses.
                        val searchResult = list.mapNotNull { it.place?.let { place -> mapPlaceToAddressModel(place) } }
                            .map {
                                val isFavorite = savedAddressRepository.isItemFavorite(it.street, it.city)
                                it.isFavorite = isFavorite
                                it
                            }
                        // Checked again because the favourite lookups suspend, and a newer search
                        // may start in the meantime.
                        if (generation != searchGeneration) return@launch
                        searchList = searchResult.toMutableList()

                        sendStateChange(SearchState.SearchResultAvailable(searchList))
                    }
                }
            }
        })
    }

    /**
     * Each emission of the validation flow becomes a state. On success the validated address is
     * read from the repository's validatingAddress rather than from the result. A missing address,
     * or a latitude or longitude exactly 0.0, counts as invalid. Otherwise the address is stored
     * as pickup or destination in AppModel, or saved as a favourite, depending on originator.
     */
    internal fun handleItemClick(addressModel: AddressModel, originator: SearchOriginator) {
        locationRepository.validateAddress(
            street = addressModel.street,
            city = addressModel.city,
            isFavorite = addressModel.isFavorite,
            extraInfo = addressModel.extraInfo
        ).onEach { result ->
            when (result) {
                is Resource.Error -> sendStateChange(SearchState.ErrorSelectingAddress(result.error))
                Resource.Loading -> sendStateChange(SearchState.Loading)
                Resource.Success -> {
                    val savedAddress = locationRepository.validatingAddress
                    if (savedAddress == null || savedAddress.latitude == 0.0 || savedAddress.longitude == 0.0) {
                        sendStateChange(SearchState.InvalidAddress(addressModel.street))
                    } else {
                        when (originator) {
                            SearchOriginator.PICKUP -> appModel.setPickupAddress(savedAddress)
                            SearchOriginator.DESTINATION -> appModel.setDestinationAddress(savedAddress)
                            SearchOriginator.FAVORITE -> savedAddressRepository.saveFavouriteAddress(savedAddress, "")
                        }
                        sendStateChange(SearchState.ValidAddress)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same validation as handleItemClick, but Loading sends nothing and errors become
     * InvalidAddress. Only a valid address toggles its favourite state.
     */
    internal fun handleFavoriteClick(addressModel: AddressModel, listType: AddressListType, index: Int) {
        locationRepository.validateAddress(
            street = addressModel.street,
            city = addressModel.city,
            isFavorite = addressModel.isFavorite,
            extraInfo = addressModel.extraInfo
        ).onEach { result ->
            when (result) {
                is Resource.Error -> sendStateChange(SearchState.InvalidAddress(addressModel.street))
                Resource.Loading -> {} // Do nothing
                Resource.Success -> {
                    val savedAddress = locationRepository.validatingAddress
                    if (savedAddress == null || savedAddress.latitude == 0.0 || savedAddress.longitude == 0.0) {
                        sendStateChange(SearchState.InvalidAddress(addressModel.street))
                    } else {
                        addFavorite(addressModel, listType, index)
                        sendStateChange(SearchState.ValidAddress)
                    }

                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Removes the address if it is marked favourite and saves it otherwise. The ListChanged state
     * carries the new flag, the negation of isFavorite, plus listType and index so the view can
     * update that one row. For example, a favourite at index 3 gives ListChanged(listType, false,
     * 3). The flag on addressModel itself is not changed here.
     */
    private suspend fun addFavorite(addressModel: AddressModel, listType: AddressListType, index: Int) {
        if (addressModel.isFavorite) {
            savedAddressRepository.removeSavedAddress(addressModel)
        } else {
            savedAddressRepository.saveFavouriteAddress(addressModel, "")
        }
        when (listType) {
            AddressListType.FAVORITE -> {
                sendStateChange(SearchState.ListChanged(AddressListType.FAVORITE, !addressModel.isFavorite, index))
            }

            AddressListType.RECENT -> {
                sendStateChange(SearchState.ListChanged(AddressListType.RECENT, !addressModel.isFavorite, index))
            }

            AddressListType.SEARCH -> {
                sendStateChange(SearchState.ListChanged(listType = AddressListType.SEARCH, !addressModel.isFavorite, index = index))
            }

        }
    }

    internal fun sendStateChange(searchState: SearchState) {
        // trySend on an unlimited channel only fails once the channel is closed, and the result is
        // ignored here.
        _state.trySend(searchState)
    }

}
