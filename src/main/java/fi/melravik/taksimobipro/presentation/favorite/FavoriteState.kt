package fi.melravik.taksimobipro.presentation.favorite

import fi.melravik.taksimobipro.model.database.SavedAddressEntry

sealed class FavoriteState {
    data class FavoritesAvailable(val favorites: List<SavedAddressEntry>) : FavoriteState()
    object NoFavorites : FavoriteState()
    object Loading : FavoriteState()
    object PickupSet : FavoriteState()
    data class InvalidAddress(val street: String) : FavoriteState()
    data class Error(val error: String) : FavoriteState()
}
