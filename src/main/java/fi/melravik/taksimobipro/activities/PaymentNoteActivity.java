/*
 * Edits the payment note in a panel that slides open to 180 dp while the soft keyboard is forced
 * up. A text watcher caps the note at 75 characters by restoring the previous text, and turns a
 * typed Enter into hiding the keyboard. Hiding the keyboard, however it happens, saves the text to
 * the shared model and starts the closing animation, which finishes the activity when it ends.
 * Back only runs the closing animation and does not itself save the note.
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
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.utils.TMUtils;

import javax.inject.Inject;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

@AndroidEntryPoint
public class PaymentNoteActivity extends Hilt_PaymentNoteActivity {

    /**
     * Holds the payment note: read once to fill the field, written when the keyboard hides.
     */
    @Inject
    AppModel appModel;

    private static final String TAG = PaymentNoteActivity.class.getSimpleName();
    /**
     * Limit on note length, also shown after the slash in the counter, e.g. 12/75.
     */
    private static final int MAXIMUM_NUMBER_OF_CHARS = 75;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_note);
        setupEditText();

        // Target height of the opening animation, converted from 180 dp to pixels.
        int height = TMUtils.dpToPixels(180);
        animateIn(height);
    }

    private void setupEditText() {
        final EditText paymentNoteEditText = findViewById(R.id.paymentNoteEditText);
        final TextView charCounter = findViewById(R.id.char_counter);

        // An empty note is not written into the field, so the field starts empty and the counter
        // reads 0/75.
        if (this.appModel.getPaymentNote().length() > 0) {
            paymentNoteEditText.setText(this.appModel.getPaymentNote());
        }
        paymentNoteEditText.addTextChangedListener(new TextWatcher() {
            private String beforeText; // previous state to preserve if updated text contain error

            public void afterTextChanged(Editable s) {
                // placeholder to implement TextWatcher interface methods
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured before every change so either branch below can roll the field back to
                // it.
                beforeText = paymentNoteEditText.getText().toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + paymentNoteEditText.getText());
                // Disallow updated text to be over character limit
                if (paymentNoteEditText.getText().length() > MAXIMUM_NUMBER_OF_CHARS) {
                    // The whole edit is undone, not trimmed: pasting 10 characters into a
                    // 70-character note gives 80, so the field returns to the 70 characters. This
                    // setText runs the watcher again, and that pass only refreshes the counter.
                    paymentNoteEditText.setText(beforeText);
                    try {
                        // Moves the cursor to the end of the restored text; an out-of-range
                        // failure is only logged.
                        paymentNoteEditText.setSelection(paymentNoteEditText.getText().length());
                    } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                        Log.e(TAG, "Trying to put cursor at the end: " + indexOutOfBoundsException.getLocalizedMessage());
                    }
                }
                // Do not insert a typed new line; hide the keyboard instead
                else if (before == 0 && count == 1 && s.charAt(start) == '\n') {
                    // Only a single inserted character that is a newline reaches this branch, so a
                    // pasted block containing line breaks is not caught here.
                    paymentNoteEditText.setText(beforeText);
                    try {
                        paymentNoteEditText.setSelection(paymentNoteEditText.getText().length());
                    } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                        Log.e(TAG, "Trying to put cursor at the end: " + indexOutOfBoundsException.getLocalizedMessage());
                    }
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hiding the keyboard fires the visibility listener below, which saves the
                    // note and closes, so Enter acts as finishing the edit.
                    imm.hideSoftInputFromWindow(paymentNoteEditText.getWindowToken(), 0);

                }
                // Runs after either branch, so the counter shows the length of the text actually
                // left in the field.
                String characterCountString = paymentNoteEditText.getText().length() + "/" + MAXIMUM_NUMBER_OF_CHARS;
                charCounter.setText(characterCountString);
            }

        });

        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // Save the note and close when the keyboard is hidden
                        Log.d(TAG, "keyboard visibility: " + isOpen);
                        if (!isOpen) {
                            // This is the only place the note is stored, just before the panel
                            // collapses.
                            PaymentNoteActivity.this.appModel.setPaymentNote(paymentNoteEditText.getText().toString());
                            animateOut();
                        }
                    }
                });
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up on opening, so that its later hiding can trigger the save and
        // close.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        try {
            // Puts the cursor after any prefilled note; an out-of-range failure is only logged.
            paymentNoteEditText.setSelection(paymentNoteEditText.getText().length());
        } catch (IndexOutOfBoundsException indexOutOfBoundsException) {
            Log.e(TAG, "Trying to put cursor at the end: " + indexOutOfBoundsException.getLocalizedMessage());
        }
        charCounter.setText(paymentNoteEditText.getText().length() + "/" + MAXIMUM_NUMBER_OF_CHARS);
    }

    @Override
    public void onBackPressed() {
        // Collapses and closes; the note is saved only if the keyboard listener sees the keyboard
        // hide.
        animateOut();
    }

    private void animateIn(int height) {
        final View mainContent = findViewById(R.id.payment_note_main_content);
        ViewGroup.LayoutParams params = mainContent.getLayoutParams();
        // The height is zeroed first so the panel starts collapsed rather than at full size.
        params.height = 0;
        mainContent.setLayoutParams(params);
        ValueAnimator va = ValueAnimator.ofInt(0, height);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mainContent.getLayoutParams();
                params.height = h;
                // Each animation frame rewrites the layout height, growing the panel from 0 to the
                // target in pixels.
                mainContent.setLayoutParams(params);
            }
        });
        // Duration comes from the animation_duration resource, the same one animateOut uses.
        va.setDuration(this.getResources().getInteger(R.integer.animation_duration));
        va.start();
    }

    private void animateOut() {
        final View mainContent = findViewById(R.id.payment_note_main_content);
        // Starts from the current layout height, which after animateIn is the full 180 dp in
        // pixels, or a partial value if called while still opening.
        int height = mainContent.getLayoutParams().height;
        ValueAnimator va2 = ValueAnimator.ofInt(height, 0);
        va2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                int h = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mainContent.getLayoutParams();
                params.height = h;
                mainContent.setLayoutParams(params);
            }
        });
        va2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Close activity after animation has complete
                finish();
                // The window transition is turned off since the panel has already collapsed on
                // screen.
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        va2.setDuration(this.getResources().getInteger(R.integer.animation_duration));
        va2.start();
    }
}
