/*
 * Shows the terms in a WebView and lets the user continue only after ticking a custom checkbox.
 * onCreate wires the checkbox and button, shows an intro dialog, reads the setToBackend extra and
 * loads the Finnish page when LocaleHelper reports "fi", otherwise the aboutUrlUkk page. Continue
 * either marks the terms shown locally and finishes, or, when setToBackend is "true" and a session
 * exists, first sends an ACCEPTED permission through UserHandler behind a spinner. Back leaves for
 * the home screen.
 */
package fi.melravik.taksimobipro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.core.UserHandlerInterface;
import fi.melravik.taksimobipro.model.network.response.UserPermission;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.LocaleHelper;

import javax.inject.Inject;

@AndroidEntryPoint
public class TermsAndConditionsActivity extends Hilt_TermsAndConditionsActivity {

    private static final String TAG = TermsAndConditionsActivity.class.getSimpleName();

    // ------------
    // Variables
    // ------------

    // Constants

    private static final int TERMS_DIALOG = 9911;

    @Inject
    AppSettings appSettings;

    @Inject
    UserHandler userHandler;

    // Variables

    private boolean isChecked = false;
    /**
     * Raw intent extra; only the exact string "true" takes the backend path, while null or any
     * other value marks the terms shown locally.
     */
    private String setToBackend = null;

    // ------------------
    // Initialization  |
    // ----------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_and_conditions);

        setupCheckboxHandler();

        setupButtonHandler();

        showIntroPopup();

        // Read after the click handler is set but before any click can happen; the handler reads
        // the field when clicked.
        setToBackend = getIntent().getStringExtra("setToBackend");

        // Handling WebView
        String url = "";

        // Any language other than "fi" gets the aboutUrlUkk page.
        if (LocaleHelper.getLanguage(appSettings).equals("fi")) {
            url = getResources().getString(R.string.aboutUrlFi);
        } else {
            url = getResources().getString(R.string.aboutUrlUkk);
        }
        Log.d(TAG, "Opening Terms &Conditions from url " + url);
        WebView mWebView = findViewById(R.id.terms_and_conditions_webview);
        // The cache, disk files included, is cleared before loading, so the terms page is fetched
        // again instead of being served from a stored copy.
        mWebView.clearCache(true);
        mWebView.reload();

        mWebView.loadUrl(url);

    }

    // ----------------------------------------------------------------

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Return to Home screen
    @Override
    public void onBackPressed(){
        // super finishes this activity, and the home intent with NEW_TASK then brings up the
        // launcher, so back never shows the screen that opened the terms.
        super.onBackPressed();
        Intent intent = new Intent( Intent.ACTION_MAIN );
        intent.addCategory( Intent.CATEGORY_HOME );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void completeActivity() {
        finish();
        // Exit uses the slide animations instead of the default transition.
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void showIntroPopup() {
        String title = this.getString(R.string.terms_intro);
        DialogHelper.show1ButtonDialogNoAction(this, title, null, this.getString(R.string.ok));
    }

    private void setupCheckboxHandler() {
        final ImageView checkBoxItem = findViewById(R.id.terms_and_conditions_checkbox);
        checkBoxItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Log.d(TAG, "Terms and conditions checkbox clicked");

                final Button button = findViewById(R.id.terms_and_conditions_continue_btn);

                // The flag and the button's enabled state flip together, so Continue works only
                // while the box is ticked.
                if (!isChecked) {
                    isChecked = true;
                    checkBoxItem.setBackgroundResource(R.drawable.ic_checkbox_checked);
                    button.setEnabled(true);
                } else {
                    isChecked = false;
                    checkBoxItem.setBackgroundResource(R.drawable.ic_checkbox_unchecked);
                    button.setEnabled(false);
                }
            }
        });
    }

    private void setupButtonHandler() {
        final Button button = findViewById(R.id.terms_and_conditions_continue_btn);
        // Starts disabled to match isChecked being false.
        button.setEnabled(false);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Log.d(TAG, "Continue button clicked");

                if (setToBackend != null && setToBackend.equals("true")) {

                    Log.d(TAG, "Setting Terms of Service permission to backend");

                    // A session id of 0 means no login: the activity closes without marking the
                    // terms shown.
                    if (appSettings.getSessionId() == 0) {
                        Log.d(TAG, "Failed to set Terms of Service permission, because user hasn't logged in (no session id)");
                        completeActivity();
                        return;
                    }

                    // Send data to backend and complete activity when request finished
                    AlertHelper.showSpinner(TermsAndConditionsActivity.this, TermsAndConditionsActivity.this.getString(R.string.loading));
                    // Sends terms as ACCEPTED and the other permission as UNDEFINED; the callback
                    // ignores success and errorMessage, so the terms are marked shown and the
                    // activity closes whatever the request returns.
                    userHandler.updateUserPermissions(UserPermission.ACCEPTED, UserPermission.UNDEFINED, new UserHandlerInterface() {
                        @Override
                        public void requestFinished(boolean success, String errorMessage) {
                            hideLoading();
                            appSettings.setTermsAndConditionsShown(true);
                            completeActivity();
                        }
                    });
                } else {
                    appSettings.setTermsAndConditionsShown(true);
                    completeActivity();
                }
            }
        });
    }
}
