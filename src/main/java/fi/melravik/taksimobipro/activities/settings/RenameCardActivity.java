/*
 * Shows a panel holding one text field, filled in with a card's current name. The panel grows open
 * at start and collapses before the screen closes. onCreate reads the card id and name from intent
 * extras and calls setupEditText, which limits the text length, treats a typed newline as Enter
 * and listens for the keyboard. When the keyboard closes, the edit counts as finished. An
 * unchanged name just collapses the panel. A changed name is sent to the backend with the session
 * id, and then either payment methods are reloaded or an error alert is shown; in both cases
 * animateOut shrinks the panel and finishes the activity.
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
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.repository.PaymentRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class RenameCardActivity extends Hilt_RenameCardActivity {

    private final static String TAG = RenameCardActivity.class.getSimpleName();

    /**
     * Upper bound on the name length: the text watcher reverts any edit that leaves more than 30
     * characters, so 30 is kept and 31 is rolled back.
     */
    private static final int MAXIMUM_NUMBER_OF_CHARS = 30;

    /**
     * Card to rename, read from the "CardId" extra; it is 0 when the extra is absent.
     */
    private int cardId;
    /**
     * Name shown on entry, compared with the edited text to decide whether a backend call is
     * needed at all.
     */
    private String oldCardName;

    /**
     * Hilt fills these through RenameCardActivity_MembersInjector. The handler sends the rename,
     * the settings supply the session id, and the repository reloads payment methods after
     * success.
     */
    @Inject BackendServerHandler backendServerHandler;
    @Inject AppSettings appSettings;
    @Inject PaymentRepository paymentRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rename_card);
        Intent intent = getIntent();
        cardId = intent.getIntExtra("CardId", 0);
        oldCardName = intent.getStringExtra("CardName");

        // The field is wired and filled in before the panel animates, so the opening animation
        // reveals it already holding the old name.
        setupEditText();
        // The panel opens from 0 to 140 dp, converted to pixels because layout heights are in
        // pixels.
        animateIn(TMUtils.dpToPixels(140));
    }

    /**
     * Attaches the length and newline watcher, then the keyboard listener that commits the edit.
     * After that it fills in the old name, forces the keyboard open and puts the cursor at the
     * end.
     */
    private void setupEditText() {
        EditText renameEditText = findViewById(R.id.cardRenameEditText);
        renameEditText.addTextChangedListener(new TextWatcher() {
            // Copy of the whole field taken before each change, used to roll the field back when
            // the change is rejected.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = renameEditText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + renameEditText.getText());
                // Checks the field after the change. Example: pasting 5 characters into a
                // 28-character name gives 33, so the field is reset to the 28-character copy.
                if (renameEditText.getText().length() > MAXIMUM_NUMBER_OF_CHARS) {
                    // setText calls this watcher again. The restored text is within the limit and
                    // replaces existing text, so the nested call takes neither branch.
                    renameEditText.setText(beforeText);
                    try {
                        renameEditText.setSelection(renameEditText.getText().length());
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
                    }
                } else if (before == 0 && count == 1 && s.charAt(start) == '\n') {
                    renameEditText.setText(beforeText);
                    try {
                        renameEditText.setSelection(renameEditText.getText().length());
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
                    }

                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(renameEditText.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The edit is committed when the keyboard closes: whatever the field holds at that moment
        // is taken as the new name.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                Log.d(TAG, "keyboard visibility: " + isOpen);
                if (!isOpen) {
                    Log.d(TAG, "Card id for name changing: " + cardId);
                    String newCardName = renameEditText.getText().toString();
                    Log.d(TAG, "Old card name: " + oldCardName);
                    Log.d(TAG, "New card name: " + newCardName);

                    // Equal names skip the network call and only collapse the panel. The text is
                    // not trimmed, so added spaces count as a change.
                    if (oldCardName.equals(newCardName)) {
                        animateOut();
                    } else {
                        AlertHelper.showSpinner(RenameCardActivity.this, getString(R.string.cardname_changing));
                        // Sends the session id, card id and new name; the callback then picks the
                        // reload path or the error path.
                        backendServerHandler.setCardName(appSettings.getSessionId(), cardId, newCardName, new BackendServerHandlerInterface() {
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
                                    // JSONException, which is printed and leaves the default in
                                    // place.
                                    String error_message = getString(R.string.etasku_error_default);
                                    if (responseBodyObject instanceof JSONObject) {
                                        JSONObject jsonObject = (JSONObject) responseBodyObject;
                                        try {
                                            error_message = jsonObject.getString("error_desc");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    AlertHelper.showAlert(RenameCardActivity.this, error_message, CustomAlertActivity.AnimationType.FAIL.getValue());
                                    // The panel closes on failure too, right after the alert is
                                    // requested.
                                    animateOut();
                                }
                            }
                        });
                    }
                }
            }
        });

        // The field is filled in after the watcher is attached, so the old name also goes through
        // the watcher's checks.
        renameEditText.setText(oldCardName);
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Forces the keyboard open so editing can start at once; its later closing drives the save
        // logic above.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        try {
            renameEditText.setSelection(renameEditText.getText().length());
        } catch (IndexOutOfBoundsException ex) {
            Log.e(TAG, "Trying to put cursor at the end: " + ex.getLocalizedMessage());
        }
    }

    /**
     * Sets the panel height to 0, then animates the layout height up to targetHeight pixels over
     * the animation_duration resource, applying new LayoutParams on each frame.
     */
    private void animateIn(int targetHeight) {
        final View mainContent = findViewById(R.id.rename_card_main_content);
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
     * animator ends. Reading the live height means it collapses from wherever the panel currently
     * is.
     */
    private void animateOut() {
        final View mainContent = this.findViewById(R.id.rename_card_main_content);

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
                RenameCardActivity.this.finish();
                // Zero resource ids turn off the window transition, so the height collapse is the
                // only visible exit.
                RenameCardActivity.this.overridePendingTransition(0, 0);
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
