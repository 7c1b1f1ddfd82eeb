/*
 * Lets the user edit a driver info message of at most 512 characters in a panel that slides up,
 * and saves it to the shared AppModel when the keyboard closes. onCreate loads the current
 * message, forces the soft keyboard open and grows the panel from height 0 to the screen height. A
 * text watcher undoes any typed newline and any change that pushes the length past the limit, and
 * keeps an "n/512" counter up to date. Closing the keyboard saves the text and slides the panel
 * down. Back only slides it down.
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
public class ExtraInfoActivity extends Hilt_ExtraInfoActivity {
    private static final String TAG = ExtraInfoActivity.class.getSimpleName();

    /**
     * Assigned by Hilt during super.onCreate, so it can be used from that call onward. Holds the
     * message between visits.
     */
    @Inject
    AppModel appModel;

    /**
     * Character limit, also shown as the counter's denominator.
     */
    private static final int MAXIMUM_NUMBER_OF_CHARS = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_info);
        setupEditText();
        animateIn(TMUtils.screenHeight(this));
    }

    private void setupEditText() {
        EditText extraInfoEditText = findViewById(R.id.extraInfoEditText);
        TextView charCounter = findViewById(R.id.char_counter);
        extraInfoEditText.addTextChangedListener(new TextWatcher() {
            // Snapshot of the whole text taken before each edit, so an edit can be reverted.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                beforeText = extraInfoEditText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.d(TAG, "onTextChanged: " + extraInfoEditText.getText());

                // A single inserted newline counts as Enter meaning "done". The insert is undone,
                // the cursor goes to the end and the keyboard is hidden, which fires the
                // visibility listener that saves and closes.
                if (before == 0 && count == 1 && charSequence.charAt(start) == '\n') {
                    // setText runs this watcher again for the restored text and puts the cursor at
                    // the start, hence the setSelection that follows.
                    extraInfoEditText.setText(beforeText);
                    try {
                        extraInfoEditText.setSelection(extraInfoEditText.getText().length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
                    }

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(extraInfoEditText.getWindowToken(), 0);
                } else if (extraInfoEditText.getText().length() > MAXIMUM_NUMBER_OF_CHARS) {
                    // Revert to the text before the change that went over the limit
                    extraInfoEditText.setText(beforeText);
                    try {
                        extraInfoEditText.setSelection(extraInfoEditText.getText().length());
                    } catch (IndexOutOfBoundsException e) {
                        Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
                    }
                }

                // Runs after every change, including reverts. For example, a paste that would
                // reach 520 characters is undone and the counter keeps the old length, such as
                // "500/512".
                String charCounterText = extraInfoEditText.getText().length() + "/" + MAXIMUM_NUMBER_OF_CHARS;
                charCounter.setText(charCounterText);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The keyboard closing is the only place the message is written back to AppModel.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                Log.d(TAG, "keyboard visibility: " + isOpen);
                if (!isOpen) {
                    // Saved before the animation starts, so the value is stored even though finish
                    // comes later.
                    appModel.setDriverInfoMessage(extraInfoEditText.getText().toString());
                    animateOut();
                }
            }
        });
        // The watcher is already attached, so this initial fill also runs the newline and length
        // checks and updates the counter.
        extraInfoEditText.setText(appModel.getDriverInfoMessage());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard right away without waiting for the user to tap the field.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        try {
            extraInfoEditText.setSelection(extraInfoEditText.getText().length());
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "Trying to put cursor at the end: " + e.getLocalizedMessage());
        }

        // Set again here so the counter matches the loaded text once the cursor has been moved.
        String charCounterText = extraInfoEditText.getText().length() + "/" + MAXIMUM_NUMBER_OF_CHARS;
        charCounter.setText(charCounterText);
    }

    @Override
    public void onBackPressed() {
        animateOut();
    }

    /**
     * Sets the panel height to 0 first, then on each animation frame writes the animated value
     * into the layout height, reaching `to` pixels after animation_duration.
     */
    private void animateIn(int to) {
        final View mainContent = findViewById(R.id.extra_info_main_content);
        ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
        layoutParams.height = 0;
        mainContent.setLayoutParams(layoutParams);

        ValueAnimator anim = ValueAnimator.ofInt(0, to);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                layoutParams.height = val;
                mainContent.setLayoutParams(layoutParams);
            }
        });
        anim.setDuration(getResources().getInteger(R.integer.animation_duration));
        anim.start();
    }

    private void animateOut() {
        final View mainContent = findViewById(R.id.extra_info_main_content);

        // Starts from the current height rather than the full height, so a close during the
        // slide-in shrinks from wherever the panel is.
        int from = mainContent.getLayoutParams().height;
        ValueAnimator anim = ValueAnimator.ofInt(from, 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = mainContent.getLayoutParams();
                layoutParams.height = val;
                mainContent.setLayoutParams(layoutParams);
            }
        });
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Passing 0, 0 turns off the window transition, since the panel has already
                // animated away.
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.setDuration(getResources().getInteger(R.integer.animation_duration));
        anim.start();
    }
}
