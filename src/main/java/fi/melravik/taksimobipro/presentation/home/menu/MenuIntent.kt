/*
 * Defines the fixed set of menu actions as singleton objects that carry no data, so a `when` over
 * them can cover every case.
 */
package fi.melravik.taksimobipro.presentation.home.menu

sealed class MenuIntent {
    object Idle: MenuIntent()
    object HandleMyAccount: MenuIntent()
    object HandleCallCenterClick: MenuIntent()
    object HandleCallPermissionGranted: MenuIntent()
    object CallDispatchCenter: MenuIntent()
    object CheckProgress: MenuIntent()
    object CheckVIPLevel: MenuIntent()
}
