/*
 * Sealed event type with one case, marking a changed dispatch area.
 */
package fi.melravik.taksimobipro.repository

sealed class DispatchState {
    object DispatchAreaChanged: DispatchState()
}
