/*
 * Shows a one-field screen for editing the feedback email address kept in AppSettings. onCreate
 * reads the stored address, fills the field, forces the soft keyboard open and grows the content
 * panel from zero to 140 dp. The text watcher caps input at 40 characters and undoes an Enter
 * keystroke, which also hides the keyboard. Hiding the keyboard commits the edit: the text is
 * validated, written to AppSettings only if it changed, and the panel shrinks back to zero before
 * the activity finishes with no window transition.
 */
package fi.melravik.taksimobipro.activities;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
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
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

@AndroidEntryPoint
public class SetFeedbackEmailActivity extends Hilt_SetFeedbackEmailActivity {

    private static final String TAG = SetFeedbackEmailActivity.class.getSimpleName();

    /**
     * Longest text the watcher keeps; an edit that brings the text to 41 characters is rolled back
     * to the snapshot taken just before it.
     */
    private static final int EMAIL_CHAR_COUNT_LIMIT = 40;

    @Inject
    AppSettings appSettings;

    /**
     * Starts as the stored address and becomes the field's first text; it is compared with the
     * edited text so that an unchanged address is not written back.
     */
    private String currentFeedbackEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_feedback_email);
        // Must be read before setupEditText, because that method puts this value into the field.
        currentFeedbackEmail = appSettings.getFeedbackEmail();
        setupEditText();
        animateIn(TMUtils.dpToPixels(140.0F));
    }

    private void setupEditText() {

        EditText editText = findViewById(R.id.setFeedbackEmailEditText);

        editText.addTextChangedListener(new TextWatcher() {

            // Snapshot of the whole field before each edit, used to roll back edits that pass the
            // limit or insert a newline.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = editText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Log.d(TAG, "onTextChanged: "+editText.getText());

                // Calling setText here fires this watcher again with the restored text, and
                // setText puts the cursor at the start, hence the move to the end; an out-of-range
                // index is only logged.
                if (editText.getText().length() > EMAIL_CHAR_COUNT_LIMIT) {
                    editText.setText(beforeText);
                    try {
                        editText.setSelection(editText.getText().length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
                    }

                } else if (before == 0 && count == 1 && s.charAt(start) == '\n') { // Check if enter (\n) is pressed
                    // Enter is undone the same way so the field stays one line, and the keyboard
                    // is then hidden, which runs the visibility listener below and so saves and
                    // closes.
                    editText.setText(beforeText);
                    try {
                        editText.setSelection(editText.getText().length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
                    }
                    InputMethodManager imm;
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Only the keyboard closing is acted on; opening events are just logged.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {


                Log.d(TAG, "keyboard visibility: "+isOpen);

                if (!isOpen) {

                    String newFeedbackEmail = editText.getText().toString();
                    Log.d(TAG, "New feedback email: " + newFeedbackEmail);

                    // On an invalid address this returns and the panel stays open; the third
                    // argument is passed as true.
                    boolean newEmailIsValid = TMUtils.checkEmailFormatValidity(SetFeedbackEmailActivity.this, newFeedbackEmail, true);

                    if (!newEmailIsValid) {
                        return;
                    }

                    // Both branches close the panel; only the second writes the new address to
                    // AppSettings.
                    if (currentFeedbackEmail.equals(newFeedbackEmail)) {
                        animateOut();
                    } else {
                        appSettings.setFeedbackEmail(newFeedbackEmail);
                        animateOut();
                    }
                }

            }
        });

        // Filled after both listeners are attached, so the stored address goes through the watcher
        // like any typed edit.
        editText.setText(currentFeedbackEmail);

        // Show soft keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard with SHOW_FORCED so typing can start at once; its later hiding is
        // what starts the save path.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        try {
            // Puts the cursor after the prefilled address.
            editText.setSelection(editText.getText().length());
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
        }
    }

    /**
     * Sets the content view's height to 0, then animates it up to heightLimit pixels over
     * animation_duration, rewriting the layout params on each frame; with the 140 dp from onCreate
     * on a density of 2.0 the panel grows from 0 to 280 px.
     */
    private void animateIn(int heightLimit) {

        final View mainContent = findViewById(R.id.set_feedback_email_main_content);
        ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
        layoutParams.height = 0;
        mainContent.setLayoutParams(layoutParams);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, heightLimit);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int heightValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                layoutParams.height = heightValue;
                mainContent.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.setDuration(getResources().getInteger(R.integer.animation_duration));
        valueAnimator.start();
    }

    /**
     * Animates down from whatever height the panel has now, so a call during animateIn starts from
     * a partial height; only once it reaches 0 does the activity finish, with (0, 0) suppressing
     * the window animation so the collapse is the only visible exit.
     */
    private void animateOut() {

        final View mainContent = findViewById(R.id.set_feedback_email_main_content);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(mainContent.getLayoutParams().height, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int heightValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                layoutParams.height = heightValue;
                mainContent.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {}
            @Override
            public void onAnimationEnd(Animator animator) {
                finish();
                overridePendingTransition(0, 0);
            }
            @Override
            public void onAnimationCancel(Animator animator) {}
            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
        valueAnimator.setDuration(getResources().getInteger(R.integer.animation_duration));
        valueAnimator.start();
    }

}
