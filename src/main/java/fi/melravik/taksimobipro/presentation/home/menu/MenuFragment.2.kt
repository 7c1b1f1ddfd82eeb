package fi.melravik.taksimobipro.presentation.home.menu

/**
 * Request code for the call permission; it must differ from CALL_DISPATCH_CENTER_DIALOG so the two
 * results aren't confused.
 */
private const val CALL_CENTER_REQUEST = 1973
private const val CALL_DISPATCH_CENTER_DIALOG = 1972
