package fi.melravik.taksimobipro.presentation.order

/**
 * Request or option code used to identify the driver info action in OrderActivity.
 */
private const val OPTION_DRIVER_INFO = 8178
