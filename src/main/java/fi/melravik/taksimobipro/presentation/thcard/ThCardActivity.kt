/*
 * Builds the company-card form in code and submits it. onCreate inflates the number field, name
 * field and add button into the card information scroll view. addCard checks both inputs and sends
 * them with the session id to the backend. When the answer arrives, it opens AddCardActivity with
 * a success or failure flow, forwards its own start flow, and closes.
 */
package fi.melravik.taksimobipro.presentation.thcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.activities.settings.FaqActivity
import fi.melravik.taksimobipro.core.AppSettings
import fi.melravik.taksimobipro.core.BackendServerHandler
import fi.melravik.taksimobipro.databinding.ActivityThCardBinding
import fi.melravik.taksimobipro.databinding.ButtonPrimaryBinding
import fi.melravik.taksimobipro.databinding.CardNumberTitleAndEditFieldBinding
import fi.melravik.taksimobipro.databinding.NameTitleAndEditFieldBinding
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity
import fi.melravik.taksimobipro.utils.DialogUtil
import javax.inject.Inject

/**
 * The company ("TH") card: what it is, where to read more, and adding one the user holds by its
 * number and the name on it. The outcome is shown by AddCardActivity's result animation.
 */
@AndroidEntryPoint
class ThCardActivity : Hilt_ThCardActivity() {

    /**
     * Both fields are set by ThCardActivity_MembersInjector when the activity is injected.
     */
    @Inject
    lateinit var backendServerHandler: BackendServerHandler

    @Inject
    lateinit var appSettings: AppSettings

    private lateinit var binding: ActivityThCardBinding
    private lateinit var cardNumber: CardNumberTitleAndEditFieldBinding
    private lateinit var cardName: NameTitleAndEditFieldBinding
    private lateinit var addButton: ButtonPrimaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // More about the card and how to get one is on the help and contact page.
        binding.thLinkText.setOnClickListener { startActivity(Intent(this, FaqActivity::class.java)) }

        // The card fields go below the card information, inside its scroll view.
        val content = binding.cardInfoView.getChildAt(0) as LinearLayout
        // Views are attached in call order, so the number field comes first, then the name field
        // and the button.
        cardNumber = CardNumberTitleAndEditFieldBinding.inflate(layoutInflater, content, true)
        cardName = NameTitleAndEditFieldBinding.inflate(layoutInflater, content, true)
        addButton = ButtonPrimaryBinding.inflate(layoutInflater, content, true)
        addButton.primaryButton.text = getString(R.string.settings_add_th_card)
        addButton.primaryButton.setOnClickListener { addCard() }
    }

    private fun addCard() {
        // Whitespace is dropped, so "1234 5678" is checked as the 8 digits "12345678".
        val number = cardNumber.cardNumberEditText.text.toString().filterNot { it.isWhitespace() }
        val name = cardName.nameEditText.text.toString().trim()
        val isNumberValid = isValidCardNumber(number)
        // Both errors are updated before returning, so every problem shows at once and a corrected
        // field loses its error.
        cardNumber.cardNumberErrorTextView.visibility = if (isNumberValid) View.GONE else View.VISIBLE
        cardName.nameErrorTextView.visibility = if (name.isEmpty()) View.VISIBLE else View.GONE
        if (!isNumberValid || name.isEmpty()) return

        hideSoftKeyboard()
        DialogUtil.showLoading(this, getString(R.string.loading))
        backendServerHandler.addInternalCard(appSettings.sessionId, number, name) { success, _, _ ->
            hideLoading()
            // hideLoading has already run, so the dialog closes even when nothing else happens.
            if (isFinishing) return@addInternalCard
            startActivity(
                Intent(this, AddCardActivity::class.java)
                    .putExtra("addCardFlow", if (success) "th_card_success" else "th_card_failure")
                    .putExtra("thCardFlow", intent.getStringExtra("addCardFlow"))
            )
            overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
            finish()
        }
    }

    override fun onBackPressed() {
        finish()
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right)
    }

    companion object {
        /** Company card numbers are 8 to 19 digits. */
        fun isValidCardNumber(number: String) = number.length in 8..19 && number.all { it in '0'..'9' }
    }
}
