/*
 * Each intent carries what its handling needs: the originator that says which address is being
 * picked, the search text, or, for a favourite toggle, the row's index and list.
 */
package fi.melravik.taksimobipro.presentation.search

import fi.melravik.taksimobipro.model.local.AddressModel

/**
 * User actions passed from the search screen to the view model.
 */
sealed class SearchIntent {
    class SearchInit(val originator: SearchOriginator) : SearchIntent()
    class ItemClicked(val addressModel: AddressModel, val originator: SearchOriginator) : SearchIntent()
    class SearchForText(val searchText: String) : SearchIntent()
    class FavoriteClicked(val addressModel: AddressModel, val index: Int, val listType: AddressListType) : SearchIntent()
}
