// Stand-in for the payment SDK's app.payment.errors.internal.card.CardType.
package app.payment.errors.internal.card

enum class CardType { VISA_19, VISA, MASTERCARD, AMEX, DINERS_CLUB_INTERNATIONAL, DANKORT, JCB, MAESTRO, NOT_SUPPORTED_CREDIT_CARD, SGROUP }
