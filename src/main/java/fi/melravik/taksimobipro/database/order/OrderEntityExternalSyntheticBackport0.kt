/*
 * Declares an empty class with no members or behaviour.
 */
package fi.melravik.taksimobipro.database.order

class OrderEntityExternalSyntheticBackport0
