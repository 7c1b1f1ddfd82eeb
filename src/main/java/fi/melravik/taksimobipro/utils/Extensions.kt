package fi.melravik.taksimobipro.utils

/**
 * Uses the default locale, so the decimal separator may be a comma, e.g. 3.14159 gives "3.14" or
 * "3,14".
 */
fun Double.formatDecimals(numberDigit: Int = 2): String {
    return String.format("%.${numberDigit}f", this)
}

/** The newest last known location of the enabled providers, or null; the caller holds the location permission. */
@android.annotation.SuppressLint("MissingPermission")
fun android.content.Context.lastKnownLocation(): android.location.Location? {
    val manager = getSystemService(android.location.LocationManager::class.java) ?: return null
    return manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
}
