package fi.melravik.taksimobipro.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.BackendServerHandler;
import fi.melravik.taksimobipro.core.BackendServerHandlerInterface;
import fi.melravik.taksimobipro.model.network.response.InfoStatus;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.EditFieldParameters;
import fi.melravik.taksimobipro.utils.EditorUtility;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Generic one- or two-field editor. The caller passes a title, a hint, optional extraInfo and a
 * list of EditFieldParameters; only the first two entries are used. On Done it returns RESULT_OK
 * with "field1" and, for two fields, "field2".
 */
@AndroidEntryPoint
public class EditorActivity extends Hilt_EditorActivity {
    private final static String TAG = EditorActivity.class.getSimpleName();

    // arraylist of EditFieldsParameters objects
    private ArrayList<EditFieldParameters> parameters;
    private LinearLayout firstItem;
    private LinearLayout secondItem;
    private boolean isSingle = false;
    private String extraInfo;
    /**
     * Shown as the limit in the character counter; nothing here truncates input to it.
     */
    private static int MAX_CHARACTER_COUNT = 512;

    @Inject
    AppSettings appSettings;

    @Inject
    UserRepository userRepository;

    @Inject
    BackendServerHandler backendServerHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editor);

        View mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tapping the background clears focus; returning false lets the touch carry on to
                // other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    resetFocuses();
                }
                return false;
            }
        });

        // get data from intent
        Intent startingIntent = getIntent();
        String title = startingIntent.getStringExtra("title");
        String hint = startingIntent.getStringExtra("hint");
        extraInfo = startingIntent.getStringExtra("extraInfo");
        // parameters must be present; a missing extra makes the size check below throw.
        parameters = getIntent().getParcelableArrayListExtra("parameters");

        // set variables
        isSingle = parameters.size() == 1;

        setupTopBar(title, hint);
        setupItems();
        // Must come before addFieldFocusListeners, which looks up the EditTexts that are inflated
        // here.
        setupInputFields();
        if (parameters.isEmpty()) {
            return;
        }
        addFieldFocusListeners();
        setupButtons();

        // Runs after addFieldFocusListeners has requested focus on the first field, so the screen
        // opens with no field focused.
        resetFocuses();
    }

    @Override
    public void onBackPressed() {
        completeActivity();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from a launched activity closes this editor too, whatever the code.
        finish();
    }

    // Run commands to complete activity
    private void completeActivity() {
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupTopBar(String title, String hint) {
        View backview = findViewById(R.id.topBar);
        if(backview != null ){
            backview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }

        // Back button image
        Drawable backIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_close_cross_rounded);
        ImageButton backImageButton = findViewById(R.id.topBarLeftImage);
        backImageButton.setImageDrawable(backIcon);

        // Set the title and the hint text
        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(title);
        TextView hintTextView = findViewById(R.id.editorHintText);
        hintTextView.setText(hint);
    }

    private void setupItems(){
        // Set the items
        firstItem = findViewById(R.id.item1);
        secondItem = findViewById(R.id.item2);
    }

    /**
     * Clearing focus fires the focus listeners, which grey the frame, recheck the Done button and
     * hide the keyboard.
     */
    private void resetFocuses(){
        // First item
        EditText editText = firstItem.findViewById(R.id.editableField);
        // Remove focus
        if (editText.isFocused()) {
            editText.clearFocus();
        }
        if (!isSingle){
            // Second item
            editText = secondItem.findViewById(R.id.editableField);
            // Remove focus
            if (editText.isFocused()) {
                editText.clearFocus();
            }
        }
    }

    private int getCorrectFirstLayoutId(){
        int layoutId;
        // A multiline first field uses a layout without icon and title; setupInputFields relies on
        // this.
        if (isMultiline()){
            layoutId = R.layout.general_multiline_edit_field;
        } else {
            layoutId = R.layout.general_title_and_edit_field;
        }
        return(layoutId);
    }

    private void setupInputFields(){
        // finish() does not return, so an empty list must return here before get(0) below.
        if(parameters.isEmpty()){
            completeActivity();
            return;
        }

        // Get the first parameter from the list
        EditFieldParameters firstParam = parameters.get(0);

        // Load the first item
        ViewStub itemViewStub = findViewById(R.id.item1_stub);
        // item1 is found in setupItems before the stub is inflated; this assumes the inflated
        // layout takes the id item1.
        itemViewStub.setLayoutResource((getCorrectFirstLayoutId()));
        itemViewStub.inflate();

        // In case of multiline, icon is not visible
        if (!isMultiline()){
            // Set icon and title text
            Drawable icon = ContextCompat.getDrawable(getApplicationContext(), firstParam.getIcon());
            ImageView iconView = firstItem.findViewById(R.id.icon);
            iconView.setImageDrawable(icon);

            // Set the title text
            TextView titleTextView = firstItem.findViewById(R.id.titleTextView);
            titleTextView.setText(firstParam.getTitle());
        }

        // Initialize the edit field and set up IME options based on whether it's a single item
        EditText editText = firstItem.findViewById(R.id.editableField);
        // With one field the first field's IME action is Done; with two it is Next.
        setInputAndImeForEditText(editText, 0, isSingle);

        // If a field value exists, set it as the text for the EditText
        if (firstParam.getFieldValue() != null) {
            editText.setText(firstParam.getFieldValue());
        }

        // Make the first item visible
        firstItem.setVisibility(View.VISIBLE);

        // If only one item exists, do not continue. Exit the method.
        if(isSingle){
            return;
        }

        // Get the second parameter from the list
        EditFieldParameters secondParam = parameters.get(1);

        // Load the second item
        itemViewStub = findViewById(R.id.item2_stub);
        // The second field is always single-line, with an icon and a title.
        itemViewStub.setLayoutResource(R.layout.general_title_and_edit_field);
        itemViewStub.inflate();

        // Set icon and title text
        Drawable icon2 = ContextCompat.getDrawable(getApplicationContext(), secondParam.getIcon());
        ImageView iconView2 = secondItem.findViewById(R.id.icon);
        iconView2.setImageDrawable(icon2);

        // Set the title text
        TextView titleTextView2 = secondItem.findViewById(R.id.titleTextView);
        titleTextView2.setText(secondParam.getTitle());

        // Initialize the second EditText with IME options for multiple items (pos 1)
        editText = secondItem.findViewById(R.id.editableField);
        // Position 1 selects the second parameter's verifier for the input type.
        setInputAndImeForEditText(editText, 1, true);

        // If a field value exists, set it as the text for the second EditText
        if (secondParam.getFieldValue() != null) {
            editText.setText(secondParam.getFieldValue());
        }

        // Make the second item visible
        secondItem.setVisibility(View.VISIBLE);
    }

    // Method that handles the IME and input type setup for both single and multiple items
    private void setInputAndImeForEditText(EditText editText, int position, boolean isDone) {
        editText.setImeOptions(isDone ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        // The input type is derived from the field's verifier id through EditorUtility.
        editText.setInputType(EditorUtility.getInputTypeForField(parameters.get(position).getVerifier()));
    }

    private void hideKeyboard(View editText) {
        // Hide the keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private boolean isMultiline(){
        // Only the first parameter decides multiline mode.
        return(parameters.get(0).getVerifier() == EditFieldParameters.EditFieldIdentifier.MULTILINE_GENERAL.getTypeAsInt());
    }


    /*
        Focus stuff
     */
    private void addFieldFocusListeners() {
        // Get the first EditText and request focus
        final EditText firstEditText = firstItem.findViewById(R.id.editableField);
        firstEditText.requestFocus();

        // On start, focus field background is colored
        final FrameLayout firstFrame = firstItem.findViewById(R.id.frame);
        firstFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary);

        // Get TextView value for the character count and make it visible
        final TextView charCountView = findViewById(R.id.stepPhaseTextView);
        // The counter is only made visible for multiline; it is still updated for single-line
        // fields, just not shown.
        if(isMultiline()) {
            // For example " 0/512" at start; later updates such as "12/512" have no leading space.
            charCountView.setText(" 0/" + MAX_CHARACTER_COUNT);
            charCountView.setVisibility(View.VISIBLE);
        }

        // Listen for key presses on the EditText
        firstEditText.addTextChangedListener(new TextWatcher() {
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // beforeText is stored but never read.
                beforeText = firstEditText.getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set the currently used character count to the screen
                String countText = firstEditText.getText().length() + "/" + MAX_CHARACTER_COUNT;
                charCountView.setText(countText);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fix the button state
                updateDoneButtonState();
            }
        });

        // On focus change for first item
        firstEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (!hasfocus) {
                    // Update the frame style
                    firstFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey);
                    // Fix the button state
                    updateDoneButtonState();
                    // Hide keyboard when clicking out of the field
                    if (!firstEditText.isFocused()) {
                        hideKeyboard(firstEditText);
                    }
                } else {
                    // Update the frame style when field has focus
                    firstFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary);
                }
            }
        });

        // When pressing IME
        firstEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key on hardware keyboards, where no IME action id is
                // sent.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    // Remove focus
                    firstEditText.clearFocus();
                    // Focus second
                    if (!isSingle) {
                        // Get the second EditText and request focus
                        EditText secondEditText = secondItem.findViewById(R.id.editableField);
                        secondEditText.requestFocus();
                    }
                    // Returning true keeps the IME from running its own action, so the keyboard is
                    // not closed here.
                    return true; // Action handled
                }
                return false; // Action not handled
            }
        });

        // Listeners for the second item (if available)
        if (!isSingle) {
            // Get the second EditText
            final EditText secondEditText = secondItem.findViewById(R.id.editableField);
            // Focus field background is grey by default
            final FrameLayout secondFrame = secondItem.findViewById(R.id.frame);
            secondFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey);

            // Listen for key presses on the EditText
            secondEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fix the button state
                    updateDoneButtonState();
                }
            });

            secondEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasfocus) {
                    if (!hasfocus) {
                        // Update the frame style
                        secondFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_grey);
                        // Fix the button state
                        updateDoneButtonState();
                        // Hide keyboard when clicking out of the field
                        if (!secondEditText.isFocused()) {
                            hideKeyboard(secondEditText);
                        }
                    } else {
                        // Update the frame style when field has focus
                        secondFrame.setBackgroundResource(R.drawable.rectangle_editable_text_field_primary);
                    }
                }
            });

            // When pressing IME
            secondEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // Only Done is handled; other actions fall through to the default IME
                    // behaviour.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Remove focus
                        secondEditText.clearFocus();
                        return true; // Action handled
                    }
                    return false; // Action not handled
                }
            });
        }
    }

    /**
     * Rechecks the Done button from the current text; it is called after each text change and on
     * focus loss.
     */
    private void updateDoneButtonState() {
        // Get the EditText values
        EditText editText = firstItem.findViewById(R.id.editableField);

        // Handle differently, depending whether one or two fields is being edited
        if(isSingle){
            setDoneButtonState(editText.getText().toString(), null);
        } else {
            EditText editText2 = secondItem.findViewById(R.id.editableField);
            setDoneButtonState(editText.getText().toString(), editText2.getText().toString());
        }
    }

    private void setDoneButtonState(String field1, String field2) {
        // Set the initial button state
        boolean enabled = true;

        // If only a single edittext
        if (isSingle) {
            // Verify the single field
            enabled = EditorUtility.isvalidFieldValue(parameters.get(0).getVerifier(), field1);
        } else {
            // Verify both fields
            if (!EditorUtility.isvalidFieldValue(parameters.get(0).getVerifier(), field1) || !EditorUtility.isvalidFieldValue(parameters.get(1).getVerifier(), field2)) {
                enabled = false;
            }
        }

        // Grab button and set state
        Button lastButton = findViewById(R.id.primaryButton);
        lastButton.setEnabled (enabled);
    }

    // Primary and extra buttons
    private void setupButtons(){
        if (extraInfo != null && extraInfo.equals("showVerifyButton")) {
            // The verify-email button appears only when the caller asked for it and the email is
            // not yet confirmed.
            if(userRepository.getUser().getEmailStatus() != InfoStatus.CONFIRMED) {
                TextView secondaryButton = findViewById(R.id.verifyEmailButton);
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "Verify current email button clicked");

                        // Call update credentials
                        String userPassword = appSettings.getUserPassword();
                        // Sends the current email as both the old and the new value with empty
                        // extra fields, so the backend re-sends the verification.
                        backendServerHandler.updateCredentials(appSettings.getSessionId(), appSettings.getUserEmail(), userPassword, appSettings.getUserEmail(), "", "", "", "", new BackendServerHandlerInterface() {
                            @Override
                            public void requestFinished(boolean success, int statusCode, Object response) {
                                Log.d(TAG, "update user e-mail requestFinished: " + success);
                                if (success) {
                                    // Show a 1-button dialog box
                                    DialogHelper.show1ButtonDialogWithAction(EditorActivity.this, null, String.format(getResources().getString(R.string.email_verify_ok), appSettings.getUserEmail()), getString(R.string.ok), 0);
                                } else {
                                    // Show a 1-button dialog box
                                    DialogHelper.show1ButtonDialogWithAction(EditorActivity.this, null, getResources().getString(R.string.email_verify_error), getString(R.string.ok), 0);
                                }
                            }
                        });
                    }
                });
                // Set visibility
                secondaryButton.setVisibility(View.VISIBLE);
            }
        }

        // Grab button and set title
        Button lastButton = findViewById(R.id.primaryButton);
        lastButton.setText(R.string.my_account_done_button_title);
        // Set button default state (disabled)
        boolean enabled = parameters.get(0).getVerifier() == EditFieldParameters.EditFieldIdentifier.NONE.getTypeAsInt() && isSingle;
        lastButton.setEnabled(enabled);

        // Listen for clicks
        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Create the result intent
                // Get the EditText values
                EditText editTextField1 = firstItem.findViewById(R.id.editableField);
                // For a single field secondItem holds no editableField, so this is null and
                // "field2" is left out.
                EditText editTextField2 = secondItem.findViewById(R.id.editableField);
                final Intent intent = new Intent();
                String value1 = editTextField1.getText().toString();
                String value2;

                intent.putExtra("field1", value1);
                if(editTextField2 != null) {
                    value2 = editTextField2.getText().toString();
                    intent.putExtra("field2", value2);
                }

                // Set the result and finish the activity
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
