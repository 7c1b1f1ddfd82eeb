/*
 * Maps each card type to its card scheme, and each card scheme to a scheme type, through two
 * extension properties. CardScheme.excludesCard uses the first mapping to check a card type's
 * scheme against the excluded set.
 */
@file:JvmName("CardSchemeKt")

package eu.quamera.pia.card

import app.payment.errors.internal.card.CardType

import eu.quamera.pia.data.model.SchemeType

/**
 * VISA and VISA_19 both map to visa. NOT_SUPPORTED_CREDIT_CARD yields null, which never equals any
 * excluded scheme, so excludesCard returns false for that type.
 */
val CardType.cardScheme: CardScheme?
    get() = when (this) {
        CardType.VISA_19 -> CardScheme.visa
        CardType.VISA -> CardScheme.visa
        CardType.MASTERCARD -> CardScheme.masterCard
        CardType.AMEX -> CardScheme.amex
        CardType.DINERS_CLUB_INTERNATIONAL -> CardScheme.dinersClubInternational
        CardType.DANKORT -> CardScheme.dankort
        CardType.JCB -> CardScheme.jcb
        CardType.MAESTRO -> CardScheme.maestro
        CardType.NOT_SUPPORTED_CREDIT_CARD -> null
        CardType.SGROUP -> CardScheme.sBusiness
    }

/**
 * This when has no else branch, so each new CardScheme constant needs a branch here before the
 * code compiles. Here sBusiness maps to SGROUP.
 */
val CardScheme.schemeType: SchemeType
    get() = when(this) {
        eu.quamera.pia.card.CardScheme.visa -> SchemeType.VISA
        eu.quamera.pia.card.CardScheme.amex -> SchemeType.AMEX
        eu.quamera.pia.card.CardScheme.masterCard -> SchemeType.MASTER_CARD
        eu.quamera.pia.card.CardScheme.dinersClubInternational -> SchemeType.DINERS_CLUB_INTERNATIONAL
        eu.quamera.pia.card.CardScheme.dankort -> SchemeType.DANKORT
        eu.quamera.pia.card.CardScheme.jcb -> SchemeType.JCB
        eu.quamera.pia.card.CardScheme.maestro -> SchemeType.MAESTRO
        eu.quamera.pia.card.CardScheme.sBusiness -> SchemeType.SGROUP
    }
