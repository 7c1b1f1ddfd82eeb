/*
 * Enumerates two kinds of card: NORMAL and TAKSI_HELSINKI.
 */
package fi.melravik.taksimobipro.model.local

enum class CardType {
    NORMAL,
    TAKSI_HELSINKI
}
