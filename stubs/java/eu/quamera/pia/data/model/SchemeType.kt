// Stand-in for the payment SDK's eu.quamera.pia.data.model.SchemeType (card schemes).
package eu.quamera.pia.data.model

enum class SchemeType { VISA, AMEX, MASTER_CARD, DINERS_CLUB_INTERNATIONAL, DANKORT, JCB, MAESTRO, SGROUP }
