/*
 * Collects name, phone, email and password to register a new user, then opens the card entry
 * screen. onCreate reads an optional phone number from the intent, wires the toolbar, the next
 * button and the field hints, and sends one analytics event. The next button checks the fields in
 * a fixed order and shows only the first problem it finds. When every field passes, it shows a
 * spinner, calls UserHandler.addUser and handles the asynchronous result. Success moves forward to
 * CreditCardIntoActivity, and failure shows the server's message in an alert.
 */
package fi.melravik.taksimobipro.activities.welcome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.core.UserHandlerInterface;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

@AndroidEntryPoint
public class UnconfirmedRegisterActivity extends Hilt_UnconfirmedRegisterActivity {
    private static final String TAG = "UnconfirmedRegisterActivity";

    /**
     * Hilt fills this during super.onCreate, so it is ready before any click can reach it. It is
     * package-private because the generated injector assigns it directly.
     */
    @Inject UserHandler userHandler;

    /**
     * Optional phone number passed in the starting intent under "UserPhoneNumber"; null or empty
     * leaves the phone field showing only its hint.
     */
    private String phoneNumber;

    // ===============================================================================
    // Activity lifecycle
    // ===============================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_unconfirmed);

        // Scroll view, watch for touches so that keyboard can be hidden.
        findViewById(R.id.mainScrollView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideSoftKeyboard(UnconfirmedRegisterActivity.this);
                // Returning false leaves the touch unconsumed, so the scroll view still scrolls
                // after the keyboard has been hidden.
                return false;
            }
        });

        Intent startingIntent = getIntent();
        // This must be read before setupPlaceholders runs, because that method uses it to decide
        // whether to prefill the phone field.
        phoneNumber = startingIntent.getStringExtra("UserPhoneNumber");

        setupToolbar();
        setupNext();
        setupPlaceholders();

        Log.d(TAG, "Send legacy registraion firebase event");
        // This runs on every onCreate, so an activity that the system recreates sends the event
        // again.
        TMUtils.sendFirebaseEvent(this, "legacy_registration");
    }

    @Override public void onBackPressed() {
        // This finishes without calling super and plays the slide-out-to-the-right animation,
        // which reverses the forward transition used after a successful registration.
        finish();
        overridePendingTransition(R.animator.slide_in_from_left,
                R.animator.slide_out_to_right);
    }

    // ===============================================================================
    // Button and input handlers
    // ===============================================================================

    private void setupToolbar() {
        Log.d(TAG, "Setting up toolbar");

        setSupportActionBar(findViewById(R.id.toolbar));

        findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The toolbar back button goes through onBackPressed, so both ways back share the
                // same finish and animation.
                onBackPressed();
            }
        });
    }

    private void setupNext() {
        Button nextButton = findViewById(R.id.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The views are looked up on each click, so validation always sees the text as it
                // is now.
                EditText nameEditText = findViewById(R.id.nameEditText);
                EditText phoneEditText = findViewById(R.id.phoneEditText);
                EditText emailEditText = findViewById(R.id.emailEditText);
                EditText passwordEditText = findViewById(R.id.passwordEditText);

                String name = nameEditText.getText().toString();
                String phone = phoneEditText.getText().toString();
                String email = emailEditText.getText().toString();
                String password = passwordEditText.getText().toString();

                Log.d(TAG, "nextButton clicked: " + name + ", " + phone + ", " + email);

                // Simple input validation
                if (name == null || name.length() == 0) {
                    // The rules are tried in order and only the first failure is shown, so an
                    // empty name is reported even when every other field is also wrong.
                    DialogHelper.showErrorNotification(UnconfirmedRegisterActivity.this,
                            getString(R.string.name_empty));
                } else if (phone == null || phone.length() == 0) {
                    DialogHelper.showErrorNotification(UnconfirmedRegisterActivity.this,
                            getString(R.string.phone_empty));
                } else if (TMUtils.isEmailAddressValid(email, false) == false) {
                    DialogHelper.showErrorNotification(UnconfirmedRegisterActivity.this,
                            getString(R.string.email_invalid));
                } else if (password == null || password.length() < 6) {
                    // Length is counted in chars, so "abc12" (5) lands here and "abc123" (6)
                    // passes.
                    DialogHelper.showErrorNotification(UnconfirmedRegisterActivity.this,
                            getString(R.string.password_too_short));
                } else {
                    Log.d(TAG, "Valid input");

                    // The spinner stays up until the addUser callback calls hideLoading, which
                    // happens on success and on failure alike.
                    AlertHelper.showSpinner(UnconfirmedRegisterActivity.this,
                            getString(R.string.registering_user));

                    // The arguments go in the order email, password, name, phone, which differs
                    // from the order in which the fields are read above.
                    userHandler.addUser(email, password, name, phone,
                            new UserHandlerInterface() {
                                @Override
                                public void requestFinished(boolean success, String errorMessage) {
                                    hideLoading();

                                    Log.d(TAG, "addUser requestFinished");

                                    if (success) {
                                        Intent intent = new Intent(
                                                UnconfirmedRegisterActivity.this,
                                                CreditCardIntoActivity.class);
                                        // This activity is not finished here, so backing out of
                                        // the card screen returns to the filled form.
                                        startActivity(intent);
                                        overridePendingTransition(R.animator.slide_in_from_right,
                                                R.animator.slide_out_to_left);
                                    } else {
                                        // errorMessage is shown exactly as UserHandler delivered
                                        // it, with the failure animation.
                                        AlertHelper.showAlert(UnconfirmedRegisterActivity.this,
                                                errorMessage,
                                                CustomAlertActivity.AnimationType.FAIL.getValue());
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Sets grey hints on all four fields. Only the phone field can be prefilled, and only when the
     * intent carried a non-empty number.
     */
    private void setupPlaceholders() {
        EditText nameEditText = findViewById(R.id.nameEditText);
        EditText phoneEditText = findViewById(R.id.phoneEditText);
        EditText emailEditText = findViewById(R.id.emailEditText);
        EditText passwordEditText = findViewById(R.id.passwordEditText);

        nameEditText.setHint(R.string.name_placeholder);
        nameEditText.setHintTextColor(ContextCompat.getColor(this, R.color.secondaryText));

        if (phoneNumber != null && phoneNumber.length() > 0) {
            phoneEditText.setText(phoneNumber);
        } else {
            phoneEditText.setHint(R.string.phone_placeholder);
            phoneEditText.setHintTextColor(ContextCompat.getColor(this, R.color.secondaryText));
        }

        emailEditText.setHint(R.string.email_placeholder);
        emailEditText.setHintTextColor(ContextCompat.getColor(this, R.color.secondaryText));

        passwordEditText.setHint(R.string.password_placeholder);
        passwordEditText.setHintTextColor(ContextCompat.getColor(this, R.color.secondaryText));
    }

    // ===============================================================================
    // Helpers
    // ===============================================================================

    public static void hideSoftKeyboard(Activity activity) {
        // Hides the keyboard using the window token of the currently focused view. When nothing
        // has focus, it does nothing.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusView = activity.getCurrentFocus();

        if (currentFocusView != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
        }
    }
}
