/*
 * The search view model sends these updates to the screen. The three list states each carry a
 * whole list to show, ListChanged updates one row's star, ErrorSelectingAddress and InvalidAddress
 * carry a message or the street text, and ValidAddress ends the search.
 */
package fi.melravik.taksimobipro.presentation.search

import fi.melravik.taksimobipro.model.local.AddressModel

/**
 * Every search screen update is one of these values.
 */
sealed class SearchState {
    object NoResult : SearchState()
    object Loading : SearchState()

    /** The picked address was validated and stored; the screen closes. */
    object ValidAddress : SearchState()
    class SearchResultAvailable(val searchList: List<AddressModel>) : SearchState()
    class FavoriteAvailable(val searchList: List<AddressModel>) : SearchState()
    class RecentAvailable(val searchList: List<AddressModel>) : SearchState()
    class ErrorSelectingAddress(val error: String) : SearchState()
    class InvalidAddress(val streetText: String) : SearchState()

    /** The row at index of listType now has the favourite flag isFavorite. */
    class ListChanged(val listType: AddressListType, val isFavorite: Boolean, val index: Int) : SearchState()
}
