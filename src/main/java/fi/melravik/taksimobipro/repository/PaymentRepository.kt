package fi.melravik.taksimobipro.repository

/**
 * Shared merchant identifier for payment requests in this package.
 */
const val MERCHANT_ID = "YOUR_MERCHANT_ID"
