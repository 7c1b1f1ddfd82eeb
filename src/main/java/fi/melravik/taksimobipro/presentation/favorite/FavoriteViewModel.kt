package fi.melravik.taksimobipro.presentation.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fi.melravik.taksimobipro.model.AppModel
import fi.melravik.taksimobipro.model.database.SavedAddressEntry
import fi.melravik.taksimobipro.networking.Resource
import fi.melravik.taksimobipro.repository.LocationRepository
import fi.melravik.taksimobipro.repository.SavedAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The saved addresses: listed with the home address marked, changed one at a time, and one of
 * them taken as the pickup of the next order once the backend has placed it on the map.
 */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val appModel: AppModel,
    private val savedAddressRepository: SavedAddressRepository,
    private val locationRepository: LocationRepository
) : ViewModel() {

    val state = Channel<FavoriteState>(Channel.UNLIMITED)
    val favoriteIntent = Channel<FavoriteIntent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            favoriteIntent.consumeAsFlow().collect {
                when (it) {
                    FavoriteIntent.LoadFavorites -> Unit
                    is FavoriteIntent.SetHome -> savedAddressRepository.setHomeAddress(it.entry)
                    is FavoriteIntent.SaveDriverNote -> savedAddressRepository.saveDriverMessage(it.entry.savedAddressId, it.note.trim())
                    is FavoriteIntent.Delete -> savedAddressRepository.deleteAddress(it.entry)
                    is FavoriteIntent.UseAsPickup -> {
                        useAsPickup(it.entry)
                        return@collect
                    }
                }
                val favorites = savedAddressRepository.fetchSavedAddress()
                state.send(if (favorites.isEmpty()) FavoriteState.NoFavorites else FavoriteState.FavoritesAvailable(favorites))
            }
        }
    }

    private fun useAsPickup(entry: SavedAddressEntry) {
        locationRepository.validateAddress(entry.street, entry.city, true, entry.message).onEach {
            when (it) {
                Resource.Loading -> state.send(FavoriteState.Loading)
                is Resource.Error -> state.send(FavoriteState.Error(it.error))
                Resource.Success -> {
                    val address = locationRepository.validatingAddress
                    if (address == null || address.latitude == 0.0 || address.longitude == 0.0) {
                        state.send(FavoriteState.InvalidAddress(entry.street))
                    } else {
                        appModel.setPickupAddress(address)
                        state.send(FavoriteState.PickupSet)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }
}
