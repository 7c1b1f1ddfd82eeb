// Stand-in for the payment SDK's eu.quamera.pia.data.model.PiaLanguage.
package eu.quamera.pia.data.model

enum class PiaLanguage { ENGLISH, FINNISH }
