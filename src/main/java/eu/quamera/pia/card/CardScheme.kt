package eu.quamera.pia.card

import app.payment.errors.internal.card.CardType

/**
 * Card scheme
 */
enum class CardScheme {
    amex,
    visa,
    masterCard,
    dinersClubInternational,
    jcb,
    dankort,
    maestro,
    sBusiness;

    companion object {
        /**
         * Starts empty, so no card is excluded until a set is supplied. The whole set is replaced
         * on each call, never merged.
         */
        private var excludedCardSchemeSet: Set<CardScheme> = HashSet()

        /**
         * Returns true when the scheme of the given card type is one of the excluded card schemes
         */
        fun excludesCard(cardType: CardType) =
            excludedCardSchemeSet.any { cardType.cardScheme == it }

        /**
         * Set card schemes that should be excluded
         */
        fun setExcludeCardSchemeSet(newSet: Set<CardScheme>) {
            // Copies the argument, so later changes to the caller's set do not alter the
            // exclusions.
            excludedCardSchemeSet = HashSet(newSet)
        }
    }
}
