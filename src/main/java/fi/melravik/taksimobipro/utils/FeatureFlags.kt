/*
 * Compile-time feature switches, all true; being const, their values are inlined wherever they are
 * read.
 */
package fi.melravik.taksimobipro.utils

object FeatureFlags {
    const val additionalServices = true
    const val rideToPay = true
    const val vipPoints = true
    const val favorites = true
    const val register = true
    const val review = true
    const val payments = true
    const val map = true
    const val destination = true
}
