package fi.melravik.taksimobipro.presentation.favorite

import fi.melravik.taksimobipro.model.database.SavedAddressEntry

sealed class FavoriteIntent {
    object LoadFavorites : FavoriteIntent()
    data class SetHome(val entry: SavedAddressEntry) : FavoriteIntent()
    data class SaveDriverNote(val entry: SavedAddressEntry, val note: String) : FavoriteIntent()
    data class Delete(val entry: SavedAddressEntry) : FavoriteIntent()
    data class UseAsPickup(val entry: SavedAddressEntry) : FavoriteIntent()
}
