/*
 * Tells favourite taps and row updates which list a row belongs to.
 */
package fi.melravik.taksimobipro.presentation.search

/**
 * The three lists of the search screen.
 */
enum class AddressListType {
    RECENT,
    FAVORITE,
    SEARCH
}
