// Stand-in for the payment SDK's eu.quamera.pia.PiaInterfaceConfiguration: look of the SDK's screens.
package eu.quamera.pia

import android.graphics.Typeface
import eu.quamera.pia.data.model.PiaLanguage

class PiaInterfaceConfiguration private constructor() {
    var disableCardIO = false
    var language = PiaLanguage.ENGLISH
        private set
    var labelFont: Typeface? = null
    var buttonFont: Typeface? = null
    var fieldFont: Typeface? = null
    var cardIOButtonTextFont: Typeface? = null
    var cardIOTextFont: Typeface? = null

    fun setPiaLanguage(language: PiaLanguage) { this.language = language }

    companion object {
        private val instance = PiaInterfaceConfiguration()
        @JvmStatic fun getInstance() = instance
    }
}
