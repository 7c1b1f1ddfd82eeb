/*
 * Shows a panel holding one text field, filled in with a card's receipt email. The panel grows
 * open at start and collapses before the screen closes. onCreate reads the card id and email from
 * intent extras and calls setupEditText, which limits the text length, treats a typed newline as
 * Enter and listens for the keyboard. When the keyboard closes, the trimmed text is checked for
 * email format. An invalid value stops there, an unchanged one collapses the panel, and a changed
 * one goes to the backend. Success reloads payment methods and failure shows an error
 * notification; both end in animateOut, which shrinks the panel and finishes the activity.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SetCardEmailActivity extends Hilt_SetCardEmailActivity {

    private final static String TAG = SetCardEmailActivity.class.getSimpleName();

    /**
     * Card whose email is set, read from the "CardId" extra; it is 0 when the extra is absent.
     */
    private int cardId;
    /**
     * Email shown on entry, compared with the trimmed new text to decide whether a backend call is
     * needed.
     */
    private String oldCardEmail;
    /**
     * Upper bound on field length: the watcher reverts any edit leaving more than 40 characters,
     * so 40 is kept and 41 is rolled back.
     */
    private static final int EMAIL_CHAR_COUNT_LIMIT = 40;

    /**
     * Hilt fills these through SetCardEmailActivity_MembersInjector. The handler sends the email,
     * the settings supply the session id, and the repository reloads payment methods after
     * success.
     */
    @Inject BackendServerHandler backendServerHandler;
    @Inject AppSettings appSettings;
    @Inject PaymentRepository paymentRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_card_email);
        Intent intent = getIntent();
        cardId = intent.getIntExtra("CardId", 0);
        oldCardEmail = intent.getStringExtra("CardEmail");

        // The field is wired and filled in before the panel animates, so the opening animation
        // shows the old email already in place.
        setupEditText();
        // The panel opens from 0 to 140 dp, converted to pixels for the layout height.
        animateIn(TMUtils.dpToPixels(140));
    }

    /**
     * Attaches the length and newline watcher, then the keyboard listener that validates and
     * commits the email. After that it fills in the old email, forces the keyboard open and puts
     * the cursor at the end.
     */
    private void setupEditText() {
        EditText setCardEmailEditText = findViewById(R.id.setCardEmailEditText);
        setCardEmailEditText.addTextChangedListener(new TextWatcher() {
            // Copy of the whole field taken before each change, used to roll the field back when
            // the change is rejected.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = setCardEmailEditText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + setCardEmailEditText.getText());
                // Checks the field after the change. Example: typing one character into a
                // 40-character field gives 41, so the field returns to the 40-character copy.
                if (setCardEmailEditText.getText().length() > EMAIL_CHAR_COUNT_LIMIT) {
                    // setText calls this watcher again. The restored text is within the limit and
                    // replaces existing text, so the nested call takes neither branch.
                    setCardEmailEditText.setText(beforeText);
                    try {
                        setCardEmailEditText.setSelection(setCardEmailEditText.getText().length());
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
                    }
                } else if (before == 0 && count == 1 && s.charAt(start) == '\n') {
                    setCardEmailEditText.setText(beforeText);
                    try {
                        setCardEmailEditText.setSelection(setCardEmailEditText.getText().length());
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
                    }

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(setCardEmailEditText.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The edit is committed when the keyboard closes, using whatever the field holds at that
        // moment.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                Log.d(TAG, "keyboard visibility: " + isOpen);
                if (!isOpen) {
                    Log.d(TAG, "Card id for receipt email: " + cardId);
                    // Surrounding spaces are dropped before validation, comparison and sending, so
                    // adding only spaces does not count as a change.
                    String newCardEmail = setCardEmailEditText.getText().toString().trim();
                    Log.d(TAG, "Old card email: " + oldCardEmail);
                    Log.d(TAG, "New card email: " + newCardEmail);
                    // The third argument is passed as true. On an invalid format the listener
                    // returns without saving or collapsing, so the panel stays open with its text.
                    boolean emailFormatIsValid = TMUtils.checkEmailFormatValidity(SetCardEmailActivity.this, newCardEmail, true);
                    if (!emailFormatIsValid) {
                        return;
                    }

                    // Equal emails skip the network call and only collapse the panel.
                    if (oldCardEmail.equals(newCardEmail)) {
                        animateOut();
                    } else {
                        AlertHelper.showSpinner(SetCardEmailActivity.this, getString(R.string.setting_card_email));
                        // Sends the session id, card id and trimmed email; the callback then picks
                        // the reload path or the error path.
                        backendServerHandler.setCardEmail(appSettings.getSessionId(), cardId, newCardEmail, new BackendServerHandlerInterface() {
                            @Override
                            public void requestFinished(boolean success, int responseCode, Object responseBodyObject) {
                                hideLoading();
                                if (success) {
                                    // On success, animateOut is passed to reloadPaymentMethods as
                                    // its completion callback rather than being called here.
                                    paymentRepository.reloadPaymentMethods(() -> animateOut());
                                } else {
                                    // The default message is replaced by the server's "error_desc"
                                    // when the body is a JSON object. A missing key throws
                                    // JSONException, which is printed and leaves the default.
                                    String error_message = getString(R.string.etasku_error_default);
                                    if (responseBodyObject instanceof JSONObject) {
                                        JSONObject jsonObject = (JSONObject) responseBodyObject;
                                        try {
                                            error_message = jsonObject.getString("error_desc");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // Shows the error through DialogHelper, then the panel closes
                                    // as well.
                                    DialogHelper.showErrorNotification(SetCardEmailActivity.this, error_message);
                                    animateOut();
                                }
                            }
                        });
                    }

                }
            }
        });

        // The field is filled in after the watcher is attached, so the old email also goes through
        // the watcher's checks.
        setCardEmailEditText.setText(oldCardEmail);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so editing starts at once; its later closing runs the
        // validation and save logic.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        try {
            setCardEmailEditText.setSelection(setCardEmailEditText.getText().length());
        } catch (IndexOutOfBoundsException ex) {
            Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
        }
    }

    /**
     * Sets the panel height to 0, then animates the layout height up to targetHeight pixels over
     * the animation_duration resource, applying new LayoutParams on each frame.
     */
    private void animateIn(int targetHeight) {
        final View mainContent = findViewById(R.id.set_card_email_main_content);
        ViewGroup.LayoutParams lp = mainContent.getLayoutParams();
        lp.height = 0;
        mainContent.setLayoutParams(lp);

        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (int) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                        layoutParams.height = value;
                        mainContent.setLayoutParams(layoutParams);
                    }
                }
        );
        animator.setDuration(getResources().getInteger(R.integer.animation_duration));
        animator.start();
    }

    /**
     * Shrinks the panel from its current layout height to 0 and finishes the activity when the
     * animator ends. Using the live height lets it collapse from a partly open panel.
     */
    private void animateOut() {
        final View mainContent = this.findViewById(R.id.set_card_email_main_content);

        ValueAnimator animator = ValueAnimator.ofInt(mainContent.getLayoutParams().height, 0);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        int value = (int) valueAnimator.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                        layoutParams.height = value;
                        mainContent.setLayoutParams(layoutParams);
                    }
                }
        );

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                SetCardEmailActivity.this.finish();
                // Zero resource ids turn off the window transition, so the height collapse is the
                // only visible exit.
                SetCardEmailActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.setDuration(getResources().getInteger(R.integer.animation_duration));
        animator.start();
    }
}
