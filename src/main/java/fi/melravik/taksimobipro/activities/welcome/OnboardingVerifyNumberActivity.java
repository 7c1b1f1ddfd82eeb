/*
 * Runs the second onboarding step. The user types a four-digit code into four single-character
 * fields, the code goes to the backend, and the screen then routes onward based on the
 * "verificationTrigger" extra. Each field's text watcher keeps one digit and calls setFocus, which
 * moves focus to the first empty field and enables the verify button once all four are filled. A
 * successful reply may store a login token, and phoneConfirmed then either opens the next screen
 * or shows a one-button dialog whose request code returns through onActivityResult to pick the
 * final screen. A delayed task offers a missing-code dialog if no field has lost focus within 20
 * seconds.
 */
package fi.melravik.taksimobipro.activities.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.activities.settings.MyAccountActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.core.UserHandlerLoginInterface;
import fi.melravik.taksimobipro.presentation.home.HomeActivity;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

import org.json.JSONObject;

@AndroidEntryPoint
public class OnboardingVerifyNumberActivity extends Hilt_OnboardingVerifyNumberActivity {

    private final static String TAG = OnboardingVerifyNumberActivity.class.getSimpleName();

    // onActivityResult request codes
    private final static int VERIFICATION_CODE_DIALOG = 1984;
    private final static int PHONE_NUMBER_CHANGED_DIALOG = 1985;
    private final static int PHONE_NUMBER_VERIFIED_DIALOG = 1986;
    private final static int PHONE_NUMBER_VERIFIED_NROU_DIALOG = 1987;

    /**
     * Used only for the phone login after the not-registered-old-user dialog.
     */
    @Inject
    UserHandler userHandler;
    @Inject
    BackendServerHandler backendServerHandler;
    /**
     * Supplies the login state and session id for the request, and receives the login token and
     * the don't-show-again flag after success.
     */
    @Inject
    AppSettings appSettings;

    /**
     * Selects the route after success in phoneConfirmed and, for "newUser", after the missing-code
     * dialog; recognised values are confirmAccepted, newUser, notRegisteredOldUser, oldUser and
     * changePhoneNumber.
     */
    private String verificationTrigger;
    /**
     * Set to true the first time any code field loses focus; while it is false, the 20-second task
     * shows the missing-code button.
     */
    private boolean isAnyNumberEntered;
    /**
     * Forwarded to the next screens and shown in the missing-code dialog title.
     */
    private String userPhoneNumber;

    /**
     * Holds the four digit fields in on-screen order; index 3 is the last field, whose window
     * token is used to hide the keyboard.
     */
    private VerificationCodeItem[] verificationCodeItemArray;

    /**
     * Pairs a digit field with its surrounding frame, whose background switches between the
     * primary style for the active field and the grey style otherwise.
     */
    private class VerificationCodeItem {
        public EditText code;
        public FrameLayout frame;

        VerificationCodeItem(EditText code, FrameLayout frame) {
            this.code = code;
            this.frame = frame;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_verify_number);

        // Close keyboard when clicking anywhere outside edit text
        findViewById(android.R.id.content).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
            OnboardingVerifyNumberActivity.hideSoftKeyboard(OnboardingVerifyNumberActivity.this);
            // Returning false leaves the touch unconsumed, so the view's normal touch handling
            // still runs after the keyboard is hidden.
            return false;
            }
        });

        // Get the string for why the verification is needed
        Intent intent = getIntent();
        // Both extras come from the caller: the trigger decides routing and the number is
        // forwarded unchanged.
        verificationTrigger = intent.getStringExtra("verificationTrigger");
        userPhoneNumber = intent.getStringExtra("UserPhoneNumber");
        isAnyNumberEntered = false;
        // Fixed at four slots; setupVerificationCodeArray must run before setupEditText and
        // setupVerify, which both index into this array.
        verificationCodeItemArray = new VerificationCodeItem[4];

        // UI setup
        setupVerificationCodeArray();
        // setupEditText ends with setFocus, so the first empty field starts with focus and the
        // primary frame.
        setupEditText();
        setupVerify();
        setupBackButton();
        // Runs after setupVerify has already put the click listener on the same primary button;
        // here only its label is set and the secondary button is hidden.
        this.setupFooterButtons();

        // Created in onCreate, so the handler posts to the main thread; after 20000 ms it calls
        // setupCodeMissingButton, which does nothing if a field has lost focus by then.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupCodeMissingButton();
            }
        }, 20000);
    }

    /**
     * Besides the back handling, this labels the header as onboarding step 2.
     */
    private void setupBackButton() {
        View topBar = findViewById(R.id.topBar);
        // When the layout has no topBar view, no back click handler is attached here.
        if (topBar != null) {
            topBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    finish();
                }
            });
        }
        TextView stepPhaseTextview = findViewById(R.id.stepPhaseTextView);
        // Fills the step_phase format string with the step number 2.
        stepPhaseTextview.setText(String.format(getString(R.string.step_phase), 2));
        stepPhaseTextview.setVisibility(View.VISIBLE);
    }

    private void setupVerificationCodeArray() {
        EditText activationCodeEditText1 = findViewById(R.id.activationCodeEditText1);
        EditText activationCodeEditText2 = findViewById(R.id.activationCodeEditText2);
        EditText activationCodeEditText3 = findViewById(R.id.activationCodeEditText3);
        EditText activationCodeEditText4 = findViewById(R.id.activationCodeEditText4);

        FrameLayout activationCodeFrame1 = findViewById(R.id.activationCodeFrame1);
        FrameLayout activationCodeFrame2 = findViewById(R.id.activationCodeFrame2);
        FrameLayout activationCodeFrame3 = findViewById(R.id.activationCodeFrame3);
        FrameLayout activationCodeFrame4 = findViewById(R.id.activationCodeFrame4);

        // Field n and frame n go into index n-1, so array order matches the on-screen order that
        // setFocus and getActivationCode depend on.
        verificationCodeItemArray[0] = new VerificationCodeItem(activationCodeEditText1, activationCodeFrame1);
        verificationCodeItemArray[1] = new VerificationCodeItem(activationCodeEditText2, activationCodeFrame2);
        verificationCodeItemArray[2] = new VerificationCodeItem(activationCodeEditText3, activationCodeFrame3);
        verificationCodeItemArray[3] = new VerificationCodeItem(activationCodeEditText4, activationCodeFrame4);
    }

    /**
     * Receives the results of the dialogs opened with the request codes above; the result Intent
     * names the pressed button in its "button" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with no data Intent are ignored for every request code.
        if (data == null)
            return;

        switch (requestCode) {
            case VERIFICATION_CODE_DIALOG:
                String button = data.getStringExtra("button");

                // The primary button finishes this activity, returning to whichever screen started
                // it.
                if (button.equals("primary")) {
                    Log.d(TAG, "User wants another shot");
                    finish();
                } else {
                    Log.d(TAG, "User gives up on verification");

                    // Only a new user is sent on to UnconfirmedRegisterActivity with the phone
                    // number; any other trigger just logs and stays on this screen.
                    if (verificationTrigger.equals("newUser")) {
                        Intent i = new Intent(this, UnconfirmedRegisterActivity.class);
                        i.putExtra("UserPhoneNumber", userPhoneNumber);
                        startActivity(i);
                        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
                    } else {
                        Log.d(TAG, "No verification code given");
                    }
                }
                break;
            // The three success dialogs have one OK button, so any result with data leads to the
            // matching finish method.
            case PHONE_NUMBER_CHANGED_DIALOG:
                finishPhoneNumberChanged();
                break;
            case PHONE_NUMBER_VERIFIED_DIALOG:
                finishPhoneNumberVerified();
                break;
            case PHONE_NUMBER_VERIFIED_NROU_DIALOG:
                finishPhoneNumberVerifiedNotRegisteredOldUser();
                break;
        }
    }

    /**
     * Runs once from the delayed task; if any code field has lost focus by then, the button stays
     * hidden and no listener is set.
     */
    private void setupCodeMissingButton() {
        if (!isAnyNumberEntered) {
            Button missingCodeButton = findViewById(R.id.secondaryButton);
            missingCodeButton.setText(R.string.missing_code_button);
            missingCodeButton.setVisibility(View.VISIBLE);
            missingCodeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Code missing button clicked");

                    // The title embeds the phone number; the user's choice comes back to
                    // onActivityResult under VERIFICATION_CODE_DIALOG.
                    DialogHelper.show2ButtonDialogWithAction(OnboardingVerifyNumberActivity.this,
                            String.format(getResources().getString(R.string.dialog_verification_title), userPhoneNumber),
                            getString(R.string.dialog_verification_text),
                            getString(R.string.try_again),
                            getString(R.string.go_to_registration),
                            VERIFICATION_CODE_DIALOG);
                }
            });
        }
    }

    /**
     * The secondary button starts hidden; only setupCodeMissingButton shows it, and setFocus hides
     * it again once all four digits are filled.
     */
    private void setupFooterButtons() {
        Button primaryButton = findViewById(R.id.primaryButton);
        primaryButton.setText(R.string.verify_number_button);

        Button missingCodeButton = findViewById(R.id.secondaryButton);
        missingCodeButton.setVisibility(View.GONE);
        missingCodeButton.setText(R.string.missing_code_button);
    }

    private void setupEditText() {
        // The cursor is hidden in every field; the active field is marked only by its frame
        // background, set by setFocus and the focus listener.
        for (int i=0; i< verificationCodeItemArray.length; i++) {
            verificationCodeItemArray[i].code.setCursorVisible(false);
            addListeners(verificationCodeItemArray[i]);
        }

        setFocus();
    }

    /**
     * Attaches two listeners per field: a text watcher that trims input to one digit and re-runs
     * setFocus, and a focus listener that styles the frame and records that a field was left.
     */
    private void addListeners(final VerificationCodeItem verificationCodeItem) {
        verificationCodeItem.code.addTextChangedListener(new TextWatcher() {
            // Start offset of the latest change, recorded in onTextChanged and read in
            // afterTextChanged to tell which of two characters is the old one.
            private int newValueIndex = 0;

            public void afterTextChanged(Editable s) {
                // Keep only the newly typed digit
                if (s.toString().length() > 1) {
                    // With "3" in the field and the cursor after it, typing 7 gives start 1 and
                    // text "37", so pos 0 removes the 3. With the cursor before it, start 0 gives
                    // "73" and pos 1 removes the 3. Either way, 7 remains.
                    int pos = (newValueIndex == 1) ? 0 : 1;
                    // This deletion re-enters the watcher, but the text is then one character
                    // long, so no further trimming happens.
                    s.delete(pos, pos + 1);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.newValueIndex = start;
                // Runs on every change, deletions included, so clearing a digit moves focus back
                // to the first empty field.
                setFocus();
            }
        });

        verificationCodeItem.code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    verificationCodeItem.frame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary);
                } else {
                    // Set on any loss of focus, whether or not a digit was typed; setFocus moving
                    // focus to the next field is what usually triggers it.
                    isAnyNumberEntered = true;
                    verificationCodeItem.frame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey);
                }
            }
        });
    }

    /**
     * Scans in order and focuses only the first empty field; for example, with fields 1 and 2
     * filled, field 3 gets focus and the primary frame while the others keep their backgrounds.
     */
    private void setFocus() {
        boolean hasFocus = false;
        for (int i=0; i< verificationCodeItemArray.length; i++) {
            int len = verificationCodeItemArray[i].code.getText().toString().length();
            if (len == 0) {
                verificationCodeItemArray[i].frame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary);
                verificationCodeItemArray[i].code.requestFocus();
                hasFocus = true;
                break;
            }
        }

        // Reached only when all four fields hold text: every frame turns grey, verify is enabled
        // and the missing-code button is hidden.
        if (!hasFocus) {
            for (int i=0; i< verificationCodeItemArray.length; i++) {
                verificationCodeItemArray[i].frame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey);
            }

            Button verify = findViewById(R.id.primaryButton);
            verify.setEnabled(true);
            Button missingCodeButton = findViewById(R.id.secondaryButton);
            missingCodeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Concatenates the fields in order; each holds at most one character after the watcher, so the
     * result is at most four long, and an empty field shortens it, e.g. "1","2","","4" gives
     * "124".
     */
    private String getActivationCode() {
        String code = "";
        for (int i=0; i< verificationCodeItemArray.length; i++)
            code += verificationCodeItemArray[i].code.getText().toString();

        return code;
    }

    private void setupVerify() {
        Button verifyButton = findViewById(R.id.primaryButton);
        verifyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                // Uses the last field's window token, since all four fields share the activity's
                // window.
                imm.hideSoftInputFromWindow(verificationCodeItemArray[3].code.getWindowToken(), 0);

                String activationCode = getActivationCode();
                // Fewer than four characters means some field is empty, so no request is sent.
                if (activationCode == null || activationCode.length() < 4) {
                    AlertHelper.showAlert(OnboardingVerifyNumberActivity.this, getString(R.string.invalid_code), CustomAlertActivity.AnimationType.FAIL.getValue());
                } else {
                    TMUtils.sendFirebaseEvent(OnboardingVerifyNumberActivity.this, "onboarding_phonenumber_verify");

                    // Send the activation code to the server
                    AlertHelper.showSpinner(OnboardingVerifyNumberActivity.this, getString(R.string.loading));
                    // A session id of 0 is sent when the user is not logged in.
                    int sessionId = 0;
                    if (appSettings.isLoggedIn())
                        sessionId = appSettings.getSessionId();

                    backendServerHandler.setActivationCode(sessionId, activationCode, new BackendServerHandlerInterface() {
                        public void requestFinished(boolean success, int resultCode, Object result) {
                            // The spinner is hidden on every outcome before any alert or
                            // navigation.
                            hideLoading();
                            // Success also requires a JSONObject result; any other result type
                            // takes the failure branch.
                            if (success && (result instanceof JSONObject)) {
                                Log.d(TAG, "Set activation code success");
                                TMUtils.sendFirebaseEvent(OnboardingVerifyNumberActivity.this, "onboarding_phonenumber_verified");

                                try {
                                    JSONObject json = ((JSONObject) result);
                                    String loginToken;
                                    // A missing login_token becomes an empty string, which
                                    // phoneConfirmed treats as no token to store.
                                    if (json.has("login_token"))
                                        loginToken = json.getString("login_token");
                                    else
                                        loginToken = "";

                                    phoneConfirmed(loginToken);
                                } catch (Exception e) {
                                    AlertHelper.showAlert(OnboardingVerifyNumberActivity.this, getString(R.string.code_sending_failed), CustomAlertActivity.AnimationType.FAIL.getValue());
                                }
                            } else {
                                Log.d(TAG, "Set activation code failed");
                                AlertHelper.showAlert(OnboardingVerifyNumberActivity.this, getString(R.string.code_sending_failed), CustomAlertActivity.AnimationType.FAIL.getValue());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Stores the token only when it is non-empty, so an already stored token is kept otherwise;
     * then marks the confirmation done and routes by trigger.
     */
    private void phoneConfirmed(String loginToken) {
        Log.d(TAG, "Phone number successfully verified");
        if (!loginToken.isEmpty())
            appSettings.setLoginToken(loginToken);
        appSettings.setDontShowAgainPhoneConfirmation(true);

        // confirmAccepted and oldUser share the verified dialog; newUser skips the dialog and
        // opens OnboardingVerifiedActivity directly; an unknown trigger only logs and leaves the
        // user here.
        switch (verificationTrigger) {
            case "confirmAccepted":
                showCustomDialog(PHONE_NUMBER_VERIFIED_DIALOG);
                break;
            case "newUser":
                Intent i = new Intent(this, OnboardingVerifiedActivity.class);
                i.putExtra("UserPhoneNumber", userPhoneNumber);
                startActivity(i);
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
                break;
            case "notRegisteredOldUser":
                showCustomDialog(PHONE_NUMBER_VERIFIED_NROU_DIALOG);
                break;
            case "oldUser":
                showCustomDialog(PHONE_NUMBER_VERIFIED_DIALOG);
                break;
            case "changePhoneNumber":
                showCustomDialog(PHONE_NUMBER_CHANGED_DIALOG);
                break;
            default:
                Log.d(TAG, "Problem: unrecognized verification trigger. This should never happen.");
                break;
        }
    }

    /**
     * Shows the shared verification message with one OK button; targetCode is the request code
     * later matched in onActivityResult.
     */
    private void showCustomDialog(int targetCode) {
        DialogHelper.show1ButtonDialogWithAction(OnboardingVerifyNumberActivity.this,
                getString(R.string.verification_message), null, getString(R.string.ok), targetCode);
    }

    /**
     * Static so the touch listener can call it with the activity; it does nothing when no view has
     * focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null)
               imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * The phone number extra and the RESULT_OK result are set only for a non-empty number;
     * FLAG_ACTIVITY_CLEAR_TOP reuses a MyAccountActivity already in the back stack and finishes
     * the activities above it.
     */
    private void finishPhoneNumberChanged() {
        Log.d(TAG, "Verification completed dialog finished");

        Intent data = new Intent(this, MyAccountActivity.class);
        if (userPhoneNumber != null && !userPhoneNumber.isEmpty()) {
            data.putExtra("UserPhoneNumber", userPhoneNumber);
            setResult(RESULT_OK, data);
        }

        data.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(data);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    /**
     * Opens HomeActivity without clearing the back stack or finishing this activity.
     */
    private void finishPhoneNumberVerified() {
        Log.d(TAG, "Verification completed dialog finished");

        Intent data = new Intent(this, HomeActivity.class);
        startActivity(data);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    /**
     * Logs in with the token phoneConfirmed may just have stored; HomeActivity is then opened with
     * NEW_TASK and CLEAR_TASK whether or not the login succeeded, which removes the onboarding
     * screens from the task.
     */
    private void finishPhoneNumberVerifiedNotRegisteredOldUser() {
        Log.d(TAG, "Verification completed dialog finished");

        AlertHelper.showSpinner(this, getString(R.string.logging_in));
        userHandler.phoneLogin(appSettings.getLoginToken(), new UserHandlerLoginInterface() {
            @Override
            public void requestFinished(boolean success, String errorMessage, String msgTitle, String msgBody) {
                hideLoading();
                if (success)
                    Log.d(TAG, "Phone login successful");
                else
                    AlertHelper.showAlert(OnboardingVerifyNumberActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());

                Intent intent = new Intent(OnboardingVerifyNumberActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(R.animator.slide_in_from_top, R.animator.slide_out_to_bottom);
            }
        });
    }
}
