/*
 * Shows the user's saved payment methods as a tappable list and lets them pick one for the current
 * order, make it the default, and attach a receipt note. When the screen closes it reports whether
 * anything changed. Selection state lives in the shared AppModel (current item and note), while
 * the item list and the default come from PaymentRepository. Each user action writes to AppModel
 * and then rebuilds the views through setupList, setupDefaultButton and setupReceiptNoteButton.
 * Picking a card may first go through a warning dialog, and the note is edited on a separate
 * screen whose result returns through onActivityResult. Back, the top bar and Done all exit
 * through completeActivity, which turns optionChanged into RESULT_OK or RESULT_CANCELED.
 */
package fi.melravik.taksimobipro.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.core.PaymentHandlerInterface;
import fi.melravik.taksimobipro.databinding.DialogCardWarningBinding;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.PaymentItem;
import fi.melravik.taksimobipro.model.PaymentMethods;
import fi.melravik.taksimobipro.repository.AppRepository;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.EditFieldParameters;
import fi.melravik.taksimobipro.utils.EditorHelper;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderOptionsPaymentActivity extends Hilt_OrderOptionsPaymentActivity {

    private static final String TAG = OrderOptionsPaymentActivity.class.getSimpleName();

    /**
     * Request code for the note editor; onActivityResult only acts on results that carry this
     * code.
     */
    private static final int PAYMENT_NOTE_CODE = 1;

    /**
     * Set by any list tap or by the note button and never reset; completeActivity turns it into
     * the result code.
     */
    private boolean optionChanged = false;

    /**
     * Shared order state: the selected PaymentItem, the receipt note and the fixed-price entry are
     * read and written here.
     */
    @Inject AppModel appModel;
    @Inject AppRepository appRepository;
    @Inject PaymentHandler paymentHandler;
    @Inject PaymentRepository paymentRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt fills the @Inject fields during super.onCreate, so every setup call below, which
        // reads them, must come after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_options_payment);

        setupToolbar();
        setupDefaultButton();
        setupDoneButton();
        setupReceiptNoteButton();
        setupReceiptNote();
        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and default button on every resume, so they reflect any change to the
        // repository or AppModel made while paused.
        setupList();
        setupDefaultButton();
    }

    @Override
    public void onBackPressed() {
        // Routed through completeActivity so the result code and slide-out animation match the
        // other exit paths.
        completeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result Intent there is nothing to read, so the note stays as it was.
        if (data == null) {
            return;
        }
        if (requestCode == PAYMENT_NOTE_CODE) {
            // The editor returns its single field's text under the key field1.
            String newNote = data.getStringExtra("field1");
            if (newNote != null) {
                appModel.setPaymentNote(newNote);
                // Redraws the note text so the new value shows at once.
                setupReceiptNote();
            } else {
                DialogHelper.showErrorNotification(this, "Something went wrong");
            }

        }
    }

    private void completeActivity() {
        int result;
        // Example: after one list tap optionChanged is true and the caller gets RESULT_OK; with no
        // taps it gets RESULT_CANCELED. Either way an empty Intent is sent.
        if (optionChanged) {
            result = RESULT_OK;
        } else {
            result = RESULT_CANCELED;
        }
        setResult(result, new Intent());
        finish();
        // Called after finish() to replace the default exit transition with a slide to the right.
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupToolbar() {
        View topBar = findViewById(R.id.topBar);
        // The layout may lack the top bar; when it is present, tapping anywhere on it acts as
        // back.
        if (topBar != null) {
            topBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }
        TextView title = findViewById(R.id.titleTextView);
        title.setText(R.string.payment_title);
    }

    /**
     * The button is disabled and shows the is-default text when the stored default matches the
     * selected item. It is rebuilt after every selection change.
     */
    private void setupDefaultButton() {
        final Button defaultButton = findViewById(R.id.optionsDefaultButton);
        final PaymentItem defaultPaymentItem = paymentRepository.getDefaultPaymentItem();
        if (defaultPaymentItem == appModel.getPaymentItem()) {
            defaultButton.setText(R.string.payment_is_default);
            defaultButton.setEnabled(false);
        } else {
            defaultButton.setText(R.string.payment_set_default);
            defaultButton.setEnabled(true);
        }
        defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Default payment button clicked");
                AlertHelper.showSpinner(OrderOptionsPaymentActivity.this, getString(R.string.updating_default_card));
                // The change goes through PaymentHandler first. The local default in
                // PaymentRepository is updated only when the callback reports success, and the
                // spinner is hidden in both cases.
                paymentHandler.setDefaultPaymentItem(appModel.getPaymentItem(), new PaymentHandlerInterface() {
                    @Override
                    public void requestFinished(boolean result, String errMsg) {
                        hideLoading();
                        if (result) {
                            paymentRepository.setDefaultPaymentItem(appModel.getPaymentItem());
                            // Redraws the rows and the button, which now shows the is-default text
                            // and is disabled.
                            setupList();
                            setupDefaultButton();
                        } else {
                            DialogHelper.showErrorNotification(OrderOptionsPaymentActivity.this, errMsg);
                        }
                    }
                });
            }
        });
    }

    private void setupDoneButton() {
        Button saveBtn = findViewById(R.id.primaryButton);
        saveBtn.setEnabled(true);
        saveBtn.setText(R.string.my_account_done_button_title);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Done button clicked");
                completeActivity();
            }
        });
    }

    private void setupReceiptNote() {
        TextView receiptNoteTextView = findViewById(R.id.receiptNoteTextView);
        // A null or empty note hides the text view instead of leaving a blank line.
        if (appModel.getPaymentNote() != null && appModel.getPaymentNote().length() > 0) {
            receiptNoteTextView.setVisibility(View.VISIBLE);
            receiptNoteTextView.setText(appModel.getPaymentNote());
        } else {
            receiptNoteTextView.setVisibility(View.GONE);
        }
    }

    private void setupReceiptNoteButton() {
        LinearLayout linearLayout = findViewById(R.id.receiptNoteButton);
        Button buttonNote = linearLayout.findViewById(R.id.iconButton);
        buttonNote.setText(getResources().getString(R.string.payment_note_button));
        buttonNote.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_note_rounded, 0);
        // The note button is hidden for pay-in-taxi; with no selected item it stays visible.
        if (appModel.getPaymentItem() != null && appModel.getPaymentItem().getMethod() == PaymentMethods.PAY_IN_TAXI) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
        buttonNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Receipt note button clicked");
                // Marked as changed before the editor opens, so the caller gets RESULT_OK even
                // when the note comes back unchanged.
                optionChanged = true;
                EditorHelper editorHelper =
                        new EditorHelper(getResources().getString(R.string.receipt_note_title),
                                          getResources().getString(R.string.payment_note_description), null);
                // One field, prefilled with the current note; its value comes back as field1 in
                // onActivityResult under PAYMENT_NOTE_CODE.
                editorHelper.addEditorField(R.drawable.ic_icon_mail_rounded, getResources().getString(R.string.receipt_note_message), EditFieldParameters.EditFieldIdentifier.NONE.getTypeAsInt())
                             .setFieldValue(appModel.getPaymentNote());
                editorHelper.show(OrderOptionsPaymentActivity.this, PAYMENT_NOTE_CODE);
            }
        });
    }

    private void setupList() {
        Log.d(TAG, "Setting up payment item list");
        ViewGroup paymentCardList = findViewById(R.id.paymentCardList);
        // Clearing first lets this run repeatedly (onCreate, onResume, after each selection)
        // without duplicating rows.
        paymentCardList.removeAllViews();
        for (PaymentItem paymentItem : paymentRepository.getPaymentItems()) {

            View listItemView = getLayoutInflater().inflate(R.layout.payment_options_list_item, null);
            TextView cardTextView = listItemView.findViewById(R.id.cardNameTextView);
            cardTextView.setText(paymentItem.getDisplayName());
            TextView subtitle = listItemView.findViewById(R.id.cardSubtitle);
            ImageView checkMark = listItemView.findViewById(R.id.paymentItemCheckBox);

            // The row equal to the AppModel item gets a filled check and a bold name; all others
            // get an empty check and normal weight.
            if (paymentItem.equals(appModel.getPaymentItem())) {
                checkMark.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
                cardTextView.setTypeface(cardTextView.getTypeface(), Typeface.BOLD);
            } else {
                checkMark.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                cardTextView.setTypeface(cardTextView.getTypeface(), Typeface.NORMAL);
            }

            ImageView cardTypeLogo = listItemView.findViewById(R.id.logoImageView);
            ImageView payInTaxi = listItemView.findViewById(R.id.payInTaxiImageView);
            // Pay-in-taxi rows replace the card logo with their own icon, use a fixed label and
            // hide the subtitle.
            if (paymentItem.getMethod() == PaymentMethods.PAY_IN_TAXI) {
                cardTypeLogo.setVisibility(View.GONE);
                payInTaxi.setVisibility(View.VISIBLE);
                cardTextView.setText(getString(R.string.pay_in_taxi));
                subtitle.setVisibility(View.GONE);
            } else {
                // Any card type string not matched by a case falls back to the generic card icon.
                switch (paymentItem.getCardType()) {
                    case "Visa":
                        Log.d(TAG, "Card type Visa");
                        cardTypeLogo.setBackgroundResource(R.drawable.ic_icon_card_visa_large);
                        break;
                    case "MasterCard":
                        Log.d(TAG, "Card type MasterCard");
                        cardTypeLogo.setBackgroundResource(R.drawable.ic_icon_card_mastercard_large);
                        break;
                    case "AmericanExpress":
                        Log.d(TAG, "Card type American Express");
                        cardTypeLogo.setBackgroundResource(R.drawable.ic_icon_card_amex_large);
                        break;
                    case "Taksi Helsinki":
                        Log.d(TAG, "Card type Taksi Helsinki");
                        cardTypeLogo.setBackgroundResource(R.drawable.ic_icon_card_melravik_large);
                        break;
                    default:
                        Log.d(TAG, "Card type unknown: " + paymentItem.getCardType());
                        cardTypeLogo.setBackgroundResource(R.drawable.ic_payment_credit_card);
                        break;
                }
                // Sets the card title and the expiry or expired subtitle; the lines below append
                // to that subtitle.
                setCardTexts(cardTextView, subtitle, paymentItem);
            }
            // Extra subtitle lines are joined with newlines. For example, expiry text plus the
            // etasku line gives two lines, and with no expiry the etasku text starts the subtitle.
            if (paymentItem.getEtaskuStatus()) {
                if (subtitle.length() > 0) {
                    subtitle.append("\n");
                }
                subtitle.append(getString(R.string.etasku_yes));
            }
            // The email line is skipped when the value is empty or the literal text "null".
            if (!"null".equals(paymentItem.getCardEmail()) && !paymentItem.getCardEmail().isEmpty()) {
                if (subtitle.length() > 0) {
                    subtitle.append("\n");
                }
                subtitle.append(String.format(getResources().getString(R.string.receipt_to_email), paymentItem.getCardEmail()));
            }
            // A row with no subtitle text hides the view so it takes no space.
            if (subtitle.length() == 0) {
                subtitle.setVisibility(View.GONE);
            }
            Log.d(TAG, "Payment item " + paymentItem.getCardId() + ", type: " + paymentItem.getCardType() + ", display name: " + paymentItem.getDisplayName());
            // The listener reads the item back from the view tag, which is set just below, before
            // the row is added. Each tap therefore resolves to its own row's item.
            listItemView.setOnClickListener(v -> {
                optionChanged = true;
                PaymentItem selectedItem = (PaymentItem) v.getTag();
                handleSelectedItem(selectedItem);
            });
            listItemView.setTag(paymentItem);
            paymentCardList.addView(listItemView);
        }
    }

    private void handleSelectedItem(PaymentItem paymentItem) {
        // Pay-in-taxi clears the receipt note, which matches the note button being hidden for that
        // method.
        if (paymentItem.getMethod() == PaymentMethods.PAY_IN_TAXI) {
            appModel.setPaymentNote("");
            setupReceiptNote();
        } else if (!appRepository.getCreditCardWarningShown() &&
                !paymentItem.getCardType().equals("Taksi Helsinki")) {
            // Cards other than the exempt card type go through the warning until its do-not-show
            // box has been ticked. Whether a fixed price entry exists selects the dialog text. The
            // early return leaves the actual selection to the dialog's buttons.
            showCreditCardWarning(appModel.getFixedPriceEntry() != null, paymentItem);
            return;
        }
        // Reached for pay-in-taxi, for the exempt card type, or once the warning is suppressed.
        appModel.setPaymentItem(paymentItem);
        reloadList();
    }

    /**
     * Rebuilds every view that depends on the selected item; the note button's visibility changes
     * with the payment method.
     */
    private void reloadList() {
        setupList();
        setupDefaultButton();
        setupReceiptNoteButton();
    }

    private void showCreditCardWarning(Boolean fixedPrice, PaymentItem selectedPaymentItem) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        DialogCardWarningBinding dialogCardWarningBinding = DialogCardWarningBinding.inflate(getLayoutInflater());
        dialog.setView(dialogCardWarningBinding.getRoot());
        // A transparent window background lets the dialog layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogCardWarningBinding.buttonUseCard.setOnClickListener(view -> {
            // Both buttons store the checkbox state, so the warning appears again on the next card
            // choice unless the box was ticked.
            appRepository.setCreditCardWarningShown(dialogCardWarningBinding.checkboxDoNotShow.isChecked());
            appModel.setPaymentItem(selectedPaymentItem);
            reloadList();
            dialog.hide();
        });
        dialogCardWarningBinding.buttonPayInTaxi.setOnClickListener(view -> {
            appRepository.setCreditCardWarningShown(dialogCardWarningBinding.checkboxDoNotShow.isChecked());
            // Selects the repository's pay-in-taxi item instead of the tapped card.
            appModel.setPaymentItem(paymentRepository.getPayInTaxiItem());
            reloadList();
            dialog.hide();
        });
        // The body text depends on whether the order has a fixed price or runs on the meter.
        dialogCardWarningBinding.textViewBody.setText(getString(fixedPrice ? R.string.dialog_card_warning_body_fixed_price : R.string.dialog_card_warning_body_meter_price));
        dialog.show();
    }

    private void setCardTexts(TextView cardNameEditText, TextView cardSubtitleEditText, PaymentItem paymentItem) {
        StringBuilder expirationString = new StringBuilder();
        // Expiry text is built only when both month and year are positive; a zero or negative part
        // skips it.
        if (paymentItem.getExpiryMonth() > 0 && paymentItem.getExpiryYear() > 0) {
            // Expired cards show only the expired message in the cancelled-trip colour and return
            // early, so the title keeps the display name set in setupList.
            if (paymentHandler.cardIsExpired(paymentItem.getExpiryYear(), paymentItem.getExpiryMonth())) {
                cardSubtitleEditText.setText(getString(R.string.card_has_expired));
                cardSubtitleEditText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.cancelledTrip));
                return;
            }
            // Month 3 is padded to 03, followed by a slash and the year exactly as stored.
            expirationString.append(String.format("%02d", paymentItem.getExpiryMonth())
                    + "/"
                    + String.valueOf(paymentItem.getExpiryYear()));
        }
        // Without a card name, the display name becomes the title and the subtitle is the exp
        // label plus the date, or empty with no expiry. With a name, the subtitle leads with the
        // display name and the exp label even when no date was added.
        if (paymentItem.getName() == null || paymentItem.getName().isEmpty()) {
            cardNameEditText.setText(paymentItem.getDisplayName());
            if (paymentItem.getExpiryMonth() > 0 && paymentItem.getExpiryYear() > 0) {
                expirationString.insert(0, getString(R.string.card_exp) + " ");
            }
        } else {
            cardNameEditText.setText(paymentItem.getName());
            expirationString.insert(0, paymentItem.getDisplayName() + " - " + getString(R.string.card_exp)  + " ");
        }
        cardSubtitleEditText.setText(expirationString.toString());
    }
}
