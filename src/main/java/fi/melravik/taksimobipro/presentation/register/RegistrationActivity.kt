/*
 * Collects name, email and password for a new account plus the card to add next, sending each edit
 * and the submit to RegistrationViewModel as RegistrationIntent messages. The view model answers
 * on its state channel with field validity (which enables Next and marks the fields), the
 * supported card names, loading, errors and Registered. Only Registered moves on, to the screen
 * for the card choice; that choice is kept here and never sent to the view model. The phone number
 * arrives as the UserPhoneNumber extra and goes out with the register request.
 */
package fi.melravik.taksimobipro.presentation.register

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.melravik.taksimobipro.R
import fi.melravik.taksimobipro.databinding.ActivityRegistrationBinding
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity
import fi.melravik.taksimobipro.presentation.home.HomeActivity
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity
import fi.melravik.taksimobipro.utils.DialogUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Registration after a verified phone number: name, email and password, then the card the user
 * wants to add (a bank card, the company card, or none for now).
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity() {

    /**
     * Chooses what follows registration: AddCardActivity, ThCardActivity, or HomeActivity.
     */
    enum class CardChoice { NORMAL, TH_CARD, LATER }

    private lateinit var binding: ActivityRegistrationBinding
    private val viewModel: RegistrationViewModel by viewModels()
    /**
     * Starts at NORMAL; setupCardChoice ticks its box to match.
     */
    private var cardChoice = CardChoice.NORMAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.titleTextView.text = getString(R.string.register)
        binding.toolbar.topBar.setOnClickListener { onBackPressed() }
        // Stays disabled until a TextChanged state reports all three fields valid.
        binding.buttonNext.isEnabled = false
        binding.buttonNext.setOnClickListener {
            hideSoftKeyboard()
            // A missing UserPhoneNumber extra is sent as null.
            sendIntent(RegistrationIntent.Register(name(), email(), password(), intent.getStringExtra("UserPhoneNumber")))
        }
        listOf(binding.layoutName.nameEditText, binding.layoutEmail.emailEditText, binding.layoutPassword.passwordEditText)
            .forEach { it.addTextChangedListener(inputWatcher) }
        setupCardChoice()
        observeViewModel()
        // The reply's card names become the text of the normal-card row.
        sendIntent(RegistrationIntent.LoadSupportedCards)
    }

    private fun name() = binding.layoutName.nameEditText.text.toString()
    private fun email() = binding.layoutEmail.emailEditText.text.toString()
    private fun password() = binding.layoutPassword.passwordEditText.text.toString()

    /**
     * Initialised in the constructor with the other properties, so it exists before onCreate
     * attaches it, even though it is declared below.
     */
    private val inputWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Any edit sends all three texts, so the view model always judges the whole form.
            sendIntent(RegistrationIntent.ChangeText(name(), email(), password()))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun setupCardChoice() {
        binding.normalCardsItem.setOnClickListener { selectCard(CardChoice.NORMAL) }
        binding.checkboxNormalCard.setOnClickListener { selectCard(CardChoice.NORMAL) }
        binding.melraVikCardItem.setOnClickListener { selectCard(CardChoice.TH_CARD) }
        binding.checkboxMelraVikCard.setOnClickListener { selectCard(CardChoice.TH_CARD) }
        binding.laterCardItem.setOnClickListener { selectCard(CardChoice.LATER) }
        binding.checkboxAddLater.setOnClickListener { selectCard(CardChoice.LATER) }
        selectCard(cardChoice)
    }

    /** The three choices work as a radio group. */
    internal fun selectCard(choice: CardChoice) {
        cardChoice = choice
        binding.checkboxNormalCard.isChecked = choice == CardChoice.NORMAL
        binding.checkboxMelraVikCard.isChecked = choice == CardChoice.TH_CARD
        binding.checkboxAddLater.isChecked = choice == CardChoice.LATER
    }

    private fun observeViewModel() {
        lifecycleScope.launchWhenCreated {
            viewModel.state.receiveAsFlow().collect { state ->
                hideLoading()
                // A blank Error text falls back to the default registration message; Registered is
                // the only state that leaves the screen.
                when (state) {
                    is RegistrationState.SupportedCardsAvailable ->
                        binding.textViewNormalCard.text = state.cardTypes
                    is RegistrationState.TextChanged ->
                        showValidity(state.isNameValid, state.isEmailValid, state.isPasswordValid)
                    RegistrationState.Loading -> DialogUtil.showLoading(this@RegistrationActivity, getString(R.string.registering_user))
                    is RegistrationState.Error -> DialogUtil.showError(
                        this@RegistrationActivity,
                        state.error.ifBlank { getString(R.string.default_registering_error_message) }
                    )
                    RegistrationState.Registered -> goOn()
                }
            }
        }
    }

    /** Styled as on the login screen: a field is flagged only once something was typed in it. */
    private fun showValidity(isNameValid: Boolean, isEmailValid: Boolean, isPasswordValid: Boolean) {
        binding.buttonNext.isEnabled = isNameValid && isEmailValid && isPasswordValid
        // Drawables are fetched and tinted again on every edit; mutate keeps each tint off other
        // users of the same resource.
        val ok = ContextCompat.getDrawable(this, R.drawable.ic_icon_check_circle_rounded_2)?.mutate()
        val error = ContextCompat.getDrawable(this, R.drawable.ic_icon_error_rounded)?.mutate()
        ok?.let { DrawableCompat.setTint(it, getColor(R.color.success)) }
        error?.let { DrawableCompat.setTint(it, getColor(R.color.danger)) }
        with(binding.layoutName) { markField(nameEditText, isNameValid, nameErrorTextView, nameStatusImageView, ok, error) }
        with(binding.layoutEmail) { markField(emailEditText, isEmailValid, emailErrorTextView, emailStatusImageView, ok, error) }
        with(binding.layoutPassword) {
            markField(passwordEditText, isPasswordValid, passwordErrorTextView, passwordStatusImageView, ok, error)
        }
    }

    private fun markField(
        field: EditText, isValid: Boolean, errorText: TextView, statusImage: ImageView,
        ok: Drawable?, error: Drawable?
    ) {
        // Example: an empty field shows no icon and no error; invalid text shows the error and the
        // red icon; valid text shows only the green icon.
        errorText.visibility = if (!isValid && field.text.isNotEmpty()) View.VISIBLE else View.GONE
        statusImage.visibility = if (field.text.isEmpty()) View.GONE else View.VISIBLE
        statusImage.setImageDrawable(if (isValid) ok else error)
    }

    private fun goOn() {
        // Card choices pass addCardFlow registration to the card screen; LATER clears the existing
        // task and starts HomeActivity in a new one, so registration is not left behind it.
        val intent = when (cardChoice) {
            CardChoice.NORMAL -> Intent(this, AddCardActivity::class.java).putExtra("addCardFlow", "registration")
            CardChoice.TH_CARD -> Intent(this, ThCardActivity::class.java).putExtra("addCardFlow", "registration")
            CardChoice.LATER -> Intent(this, HomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left)
    }

    private fun sendIntent(intent: RegistrationIntent) {
        // launchWhenCreated delays the send until the activity reaches CREATED and drops it if the
        // lifecycle ends first.
        lifecycleScope.launchWhenCreated { viewModel.registrationIntent.send(intent) }
    }
}
