/*
 * Maps the extra's string back to a value. The comparison ignores case, so "Destination" gives
 * DESTINATION, and a null value matches no entry.
 */
package fi.melravik.taksimobipro.presentation.search

/**
 * Which address the search screen picks; sent to SearchActivity as the "originator" extra (value).
 */
enum class SearchOriginator(val value: String) {
    PICKUP("pickup"),
    DESTINATION("destination"),
    FAVORITE("favorite");

    companion object {
        /** Unknown or missing values fall back to PICKUP. */
        fun fromValue(value: String?): SearchOriginator =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: PICKUP
    }
}
