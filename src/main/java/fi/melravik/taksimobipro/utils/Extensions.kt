package fi.melravik.taksimobipro.utils

/**
 * Uses the default locale, so the decimal separator may be a comma, e.g. 3.14159 gives "3.14" or
 * "3,14".
 */
fun Double.formatDecimals(numberDigit: Int = 2): String {
    return String.format("%.${numberDigit}f", this)
}
