/*
 * Sealed event type with one case, sent when the extra-service list or selection changes.
 */
package fi.melravik.taksimobipro.repository

sealed class ExtraServiceState {
    object ExtraServiceChanged: ExtraServiceState()
}
