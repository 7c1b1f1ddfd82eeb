/*
 * Lets the user pick the app language (Finnish or English) and, when a non-expired credit card is
 * on file, the receipt language (Finnish, English or Swedish). onCreate sets up the top bar and
 * both radio groups. Choosing an app language applies and stores it at once, then shows a dialog
 * tied to LANGUAGE_CHANGE, and the dialog's result closes the screen. Choosing a receipt language
 * sends it to the backend with the session id, and it is stored in AppSettings only when the
 * request succeeds. Every exit goes through completeActivity, so the same slide animation plays.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.LocaleHelper;

import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class LanguageActivity extends Hilt_LanguageActivity {

    private static final String TAG = "LanguageActivity";

    /**
     * Request code given to the confirmation dialog in changeAppLanguage and matched in
     * onActivityResult to recognise that dialog's result.
     */
    private static final int LANGUAGE_CHANGE = 2901;

    /**
     * These fields are set through the members injector in this package, which is why they are not
     * private. onCreate and every listener rely on them being set.
     */
    @Inject
    BackendServerHandler backendServerHandler;

    @Inject
    PaymentRepository paymentRepository;

    @Inject
    AppSettings appSettings;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        setupToolbar();
        setupLanguageSelections();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "In language activity / onActivityResult");
        Log.d(TAG, "Request code: " + requestCode);

        // A result without an Intent is ignored, so the screen stays open even when the request
        // code is LANGUAGE_CHANGE.
        if (data == null) {
            return;
        }
        // Only the language-change dialog's result finishes the screen. Results with other request
        // codes are logged and dropped.
        if (requestCode == LANGUAGE_CHANGE) {
            this.completeActivity();
        }
    }


    @Override
    public void onBackPressed() {
        this.completeActivity();
    }


    /**
     * Shared exit for the back press, the top bar click and the language dialog result.
     * overridePendingTransition must follow finish to replace the default closing animation.
     */
    private void completeActivity() {
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }


    private void setupToolbar() {
        // The whole top bar serves as the back control; if the view is missing, no handler is set.
        View goBackView = findViewById(R.id.topBar);
        if (goBackView != null) {
            goBackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(R.string.menu_language);
    }


    private void setupLanguageSelections() {
        ImageView appLangFinnish = findViewById(R.id.app_language_finnish_checkbox);
        ImageView appLangEnglish = findViewById(R.id.app_language_english_checkbox);

        // The device language is passed along to getApplicationLanguage. Only a result of "fi"
        // checks the Finnish radio; any other result, such as "en" or "sv", shows English as
        // checked.
        String language = appSettings.getApplicationLanguage(Locale.getDefault().getLanguage());
        if (language.equals("fi")) {
            appLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_checked);
            appLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
        } else {
            appLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            appLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_checked);
        }

        // Each listener flips both radio images before changeAppLanguage runs, so the new choice
        // shows while the dialog is open.
        View.OnClickListener finnishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "App finnish checkbox clicked");
                appLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_checked);
                appLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                changeAppLanguage("fi");
            }
        };

        View.OnClickListener englishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "App english checkbox clicked");
                appLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                appLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_checked);
                changeAppLanguage("en");
            }
        };

        // Clicks are taken on the whole row layout, not only on the radio image.
        View appLanguageFinnishLayout = findViewById(R.id.app_language_finnish);
        appLanguageFinnishLayout.setOnClickListener(finnishClick);

        View appLanguageEnglishLayout = findViewById(R.id.app_language_english);
        appLanguageEnglishLayout.setOnClickListener(englishClick);

        ImageView recLangFinnish = findViewById(R.id.receipt_language_finnish_checkbox);
        ImageView recLangEnglish = findViewById(R.id.receipt_language_english_checkbox);
        ImageView recLangSwedish = findViewById(R.id.receipt_language_swedish_checkbox);
        TextView receiptLanguageTitle = findViewById(R.id.receipt_language_title);
        LinearLayout receiptLanguageFinnish = findViewById(R.id.receipt_language_sett_finnish);
        LinearLayout receiptLanguageEnglish = findViewById(R.id.receipt_language_sett_english);
        LinearLayout receiptLanguageSwedish = findViewById(R.id.receipt_language_sett_swedish);
        // Without a non-expired credit card, the receipt rows are hidden and the method returns
        // here, so no receipt click listeners are ever attached.
        if (paymentRepository.hasNonExpiredCreditCard()) {
            receiptLanguageTitle.setVisibility(View.VISIBLE);
            receiptLanguageFinnish.setVisibility(View.VISIBLE);
            receiptLanguageEnglish.setVisibility(View.VISIBLE);
            receiptLanguageSwedish.setVisibility(View.VISIBLE);
        } else {
            receiptLanguageTitle.setVisibility(View.GONE);
            receiptLanguageFinnish.setVisibility(View.GONE);
            receiptLanguageEnglish.setVisibility(View.GONE);
            receiptLanguageSwedish.setVisibility(View.GONE);
            return;
        }

        // An empty stored receipt language is filled from the device locale. "fi" and "sv" are
        // kept, and anything else, for example "de", becomes "en". The value is saved before the
        // radios are drawn.
        if (appSettings.getReceiptLanguage().equals("")) {
            String phoneLanguage = Locale.getDefault().getLanguage();
            if (phoneLanguage.equals("fi") || phoneLanguage.equals("sv")) {
                appSettings.setReceiptLanguage(phoneLanguage);
            } else {
                appSettings.setReceiptLanguage("en");
            }
        }

        // Any stored value other than "fi" or "sv" shows English as checked.
        if (appSettings.getReceiptLanguage().equals("fi")) {
            recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_checked);
            recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
        } else if (appSettings.getReceiptLanguage().equals("sv")) {
            recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_checked);
        } else {
            recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
            recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_checked);
            recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
        }

        // The radios switch as soon as a row is clicked. The stored receipt language changes only
        // when the backend call in changeReceiptLanguage reports success.
        View.OnClickListener recFinnishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Receipt finnish checkbox clicked");
                recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_checked);
                recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                changeReceiptLanguage("fi");
            }
        };

        View.OnClickListener recEnglishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Receipt english checkbox clicked");
                recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_checked);
                recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                changeReceiptLanguage("en");
            }
        };

        View.OnClickListener recSwedishClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Receipt swedish checkbox clicked");
                recLangFinnish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                recLangEnglish.setBackgroundResource(R.drawable.ic_radio_button_unchecked);
                recLangSwedish.setBackgroundResource(R.drawable.ic_radio_button_checked);
                changeReceiptLanguage("sv");
            }
        };

        // These are the same three row layouts made visible above, looked up again to receive the
        // listeners.
        View recLanguageFinnishLayout = findViewById(R.id.receipt_language_sett_finnish);
        recLanguageFinnishLayout.setOnClickListener(recFinnishClick);

        View recLanguageEnglishLayout = findViewById(R.id.receipt_language_sett_english);
        recLanguageEnglishLayout.setOnClickListener(recEnglishClick);

        View recLanguageSwedishLayout = findViewById(R.id.receipt_language_sett_swedish);
        recLanguageSwedishLayout.setOnClickListener(recSwedishClick);
    }


    /**
     * Applies and stores the app language, then shows a one-button dialog carrying
     * LANGUAGE_CHANGE. That request code is what lets onActivityResult close this screen once the
     * dialog returns a result with data.
     */
    private void changeAppLanguage(String language) {
        // The locale is applied before it is stored; the dialog text below is read through the
        // context it returns, so it is already in the new language.
        Context localized = LocaleHelper.setLocale(this, language);

        appSettings.setApplicationLanguage(language);

        Log.d(TAG, "App language changed to " + language);
        DialogHelper.show1ButtonDialogWithAction(
                this, null, localized.getString(R.string.app_language_changed), localized.getString(R.string.ok), LANGUAGE_CHANGE
        );
    }


    /**
     * Shows a spinner, sends the session id and the chosen language to the backend, and handles
     * the outcome in the callback. On success the language is saved and a success alert follows;
     * on failure a failure alert appears and the stored value is left as it was.
     */
    private void changeReceiptLanguage(String language) {
        final String langugae = language;

        AlertHelper.showSpinner(this, getString(R.string.receipt_laguage_updating));
        BackendServerHandlerInterface responseHandler = new BackendServerHandlerInterface() {
            @Override
            public void requestFinished(boolean success, int responseCode, Object response) {
                // Called before either branch, so the spinner is closed before the success or
                // failure alert appears.
                hideLoading();
                if (success) {
                    Log.d(TAG, "Receipt language successfully updated");
                    // Saved only here, after the backend has accepted the change.
                    appSettings.setReceiptLanguage(langugae);
                    AlertHelper.showAlert(LanguageActivity.this, getString(R.string.receipt_laguage_success), CustomAlertActivity.AnimationType.SUCCESS.getValue());
                } else {
                    Log.d(TAG, "Failed to update receipt language");
                    AlertHelper.showAlert(LanguageActivity.this, getString(R.string.receipt_laguage_fail), CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        };
        // The current session id from AppSettings is sent with the language; all follow-up happens
        // in responseHandler.
        backendServerHandler.setReceiptLangugae(appSettings.getSessionId(), langugae, responseHandler);
    }
}
