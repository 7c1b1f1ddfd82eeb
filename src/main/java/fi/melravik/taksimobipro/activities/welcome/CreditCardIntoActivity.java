/*
 * A registration step that offers to add a payment card now or skip it. Two radio-style rows set
 * cardType, which starts as NORMAL, and the add-card button reads it at click time. NORMAL opens
 * AddCardActivity with "addCardFlow" set to "registration", and TAKSI_HELSINKI opens
 * ThCardActivity. The later button opens SkipRegistrationActivity. The normal-card row's brand
 * label is set at once from PaymentRepository and set again each time the repository's
 * supported-cards flow emits, for as long as this activity's lifecycle scope lives.
 */
package fi.melravik.taksimobipro.activities.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.presentation.addcard.AddCardActivity;
import fi.melravik.taksimobipro.presentation.thcard.ThCardActivity;
import fi.melravik.taksimobipro.repository.PaymentRepository;

import javax.inject.Inject;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

@AndroidEntryPoint
public class CreditCardIntoActivity extends Hilt_CreditCardIntoActivity {

    private static final String TAG = CreditCardIntoActivity.class.getSimpleName();

    @Inject
    PaymentHandler paymentHandler;

    @Inject
    PaymentRepository paymentRepository;

    /**
     * The current card choice, read only when the add-card button is clicked. It is not saved, so
     * a recreated activity goes back to NORMAL.
     */
    private CardType cardType;

    /**
     * One value per selectable row; setupAddCard has one branch for each.
     */
    enum CardType {
        NORMAL,
        TAKSI_HELSINKI
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_card_intro);

        // Set before the click handlers are attached, so the add-card button never reads an unset
        // choice.
        cardType = CardType.NORMAL;
        
        setupToolbar();
        setupAddCard();
        setupAddCardLater();
        setUpCardTypeSelection();
    }

    @Override
    public void onBackPressed() {
        // Back is handled here because the toolbar's back button is hidden. It closes the screen
        // with the slide-back animation.
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }


    /**
     * Sets up the toolbar. In this case we do not use the toolbar for the back button.
     */
    private void setupToolbar() {
        Log.d(TAG, "Setting up toolbar");
        // Initialize the support toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar from the layout is made the action bar of this activity.
        setSupportActionBar(toolbar);
        // Hide the back button on this page
        View backButton = findViewById(R.id.backButton);
        backButton.setVisibility(View.GONE);
    }

    /**
     * Setup the add card button click handler
     */
    private void setupAddCard() {
        Button addCardButton = findViewById(R.id.addCardButton);
        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished after either start, so back from the card page
                // returns here with the last choice still set.
                if (cardType == CardType.NORMAL) {
                    Intent intent = new Intent(CreditCardIntoActivity.this, AddCardActivity.class);
                    intent.putExtra("addCardFlow", "registration");
                    startActivity(intent);
                    overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
                } else if (cardType == CardType.TAKSI_HELSINKI) {
                    Log.d(TAG, "Going to Taksi Helsinki card registration");
                    Intent intent = new Intent(CreditCardIntoActivity.this, ThCardActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
                }
            }
        });
    }

    /**
     * Setup the add card later button click handler
     */
    private void setupAddCardLater() {
        Button addCardLaterButton = findViewById(R.id.addCardLaterButton);
        addCardLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreditCardIntoActivity.this, SkipRegistrationActivity.class);
                startActivity(intent);
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
        });
    }

    /**
     * Establishes the card type selection
     */
    private void setUpCardTypeSelection() {

        // Set up card brand text
        final TextView normalCardBrands = findViewById(R.id.text_view_normal_card);
        // Fills the label at once with what the repository holds now, before the flow below has
        // emitted anything.
        normalCardBrands.setText(paymentRepository.getSupportedCardTypes());
        // The accepted types are loaded here too, as registration may be the first screen that needs
        // them; the text follows when the backend answers.
        FlowKt.launchIn(FlowKt.onEach(paymentRepository.getSupportedCards(), (resource, continuation) -> {
            // Runs on every emission whatever the resource holds, and re-reads the formatted text
            // from the repository rather than using the emitted value.
            normalCardBrands.setText(paymentRepository.getSupportedCardTypes());
            // The Kotlin suspend lambda needs a Unit result when written in Java.
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));

        final View normalCardsContainer = findViewById(R.id.normal_cards_item);
        final View melraVikCardContainer = findViewById(R.id.taksi_helsinki_card_item);
        final ImageView normalCardsCheckbox = findViewById(R.id.checkbox_normal_card);
        final ImageView melraVikCardCheckbox = findViewById(R.id.taksi_helsinki_card_checkbox);

        // The two handlers keep a radio invariant: exactly one row shows the checked drawable, and
        // it matches cardType.
        normalCardsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Normal payment cards clicked");
                cardType = CardType.NORMAL;
                normalCardsCheckbox.setBackgroundResource(R.drawable.ic_radio_button_checked);
                melraVikCardCheckbox.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            }
        });

        melraVikCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "Taksi Helsinki card clicked");
                cardType = CardType.TAKSI_HELSINKI;
                normalCardsCheckbox.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                melraVikCardCheckbox.setBackgroundResource(R.drawable.ic_radio_button_checked);
            }
        });

    }

}
