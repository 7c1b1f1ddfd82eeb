/*
 * Shows the account screen: a column of rows whose set depends on whether the user is logged in,
 * each opening an editor, a dialog, another screen or a permission toggle. onCreate draws the rows
 * and attaches one click handler per row. Editors and dialogs are started with request codes, and
 * onActivityResult routes their answers to the save, logout and delete steps. Each step shows a
 * spinner, calls userHandler asynchronously, and on success redraws rows from the user held by
 * userRepository. Logout also clears booking state in appModel.
 */
package fi.melravik.taksimobipro.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.android.AndroidEntryPoint;
import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;
import fi.melravik.taksimobipro.core.PaymentHandler;
import fi.melravik.taksimobipro.core.UserHandler;
import fi.melravik.taksimobipro.core.UserHandlerInterface;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.local.UserState;
import fi.melravik.taksimobipro.model.network.response.InfoStatus;
import fi.melravik.taksimobipro.model.network.response.UserPermission;
import fi.melravik.taksimobipro.presentation.editnumber.EditNumberActivity;
import fi.melravik.taksimobipro.presentation.login.LoginActivity;
import fi.melravik.taksimobipro.presentation.prelogin.PreLoginActivity;
import fi.melravik.taksimobipro.presentation.register.RegistrationActivity;
import fi.melravik.taksimobipro.repository.UserRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.DialogHelper;
import fi.melravik.taksimobipro.utils.EditFieldParameters;
import fi.melravik.taksimobipro.utils.EditorHelper;
import fi.melravik.taksimobipro.utils.TMUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

@AndroidEntryPoint
public class MyAccountActivity extends Hilt_MyAccountActivity {
    /**
     * Log tag shared by every Log.d call in this activity.
     */
    private static final String TAG = "MyAccountActivity";

    /**
     * Assigned in onCreate; used only to log the event after a successful account removal.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Injected by Hilt before onCreate's body runs; supplies the login state that picks the row
     * set and performs every remote update.
     */
    @Inject UserHandler userHandler;
    /**
     * Source of the user and loyalty values drawn into the rows; onCreate also writes a newly
     * verified phone number into its user.
     */
    @Inject UserRepository userRepository;
    /**
     * Holds booking selections that continueLogout resets after a successful logout.
     */
    @Inject AppModel appModel;
    @Inject PaymentHandler paymentHandler;

    /**
     * Request codes tag each editor or dialog started here so onActivityResult can tell which one
     * returned; each value must differ from the others.
     */
    private static final int EMAIL_EDIT_REQUEST_CODE = 1981;
    private static final int PASSWORD_EDIT_REQUEST_CODE = 1982;
    private static final int NAME_EDIT_REQUEST_CODE = 1980;
    private static final int LOGOUT_ARE_YOU_SURE = 1983;
    private static final int THANK_YOU_DIALOG = 1984;
    private static final int DELETE_ACCOUNT_DIALOG = 1986;
    private static final int ACCOUNT_DELETED_DIALOG = 1987;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflate the layout before anything below looks up views by id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);

        final View content = findViewById(android.R.id.content);
        View sv = findViewById(R.id.myAccountScrollView);
        // Touching the scroll area hides the keyboard; returning false leaves the event unconsumed
        // so the view still scrolls.
        sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(MyAccountActivity.this);
                return false;
            }
        });

        // Must be set before any delete result arrives, since continueDeleteAccountOperation logs
        // through it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Rows are drawn before handlers are attached, but handlers find views by id whether or
        // not they are visible, so the two calls do not depend on each other.
        setupTopBar();
        setupButtonRowItems();
        setupButtonHandlers();

        // Handle phone number verification complete
        Intent intent = getIntent(); // gets the previously created intent
        // This key is set by whichever screen started this one; the register handler below uses
        // the same key when it starts RegistrationActivity.
        String userPhoneNumber = intent.getStringExtra("UserPhoneNumber");
        // A null or empty extra leaves the phone row as setupButtonRowItems drew it from the
        // stored user.
        if (userPhoneNumber != null && !userPhoneNumber.isEmpty()) {
            Log.d(TAG, "Phone number verification completed");
            Log.d(TAG, "Number: " + userPhoneNumber);

            // New phone number is available, update view
            userRepository.getUser().setPhoneNumber(userPhoneNumber);
            // Only the phone row is redrawn; the rest already reflects the stored user.
            setPhoneNumberRow();
        }
    }

    @Override
    public void onBackPressed() {
        // Back uses the same exit as the top bar, so both play the slide-out-to-the-right
        // animation.
        completeActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data intent returns early, so a dialog or editor closed without extras
        // triggers nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        switch (requestCode) {
            // The editors are built with the current password as the first field and the new value
            // as the second, so "field1" is the password and "field2" the new e-mail, password or
            // name; if either is missing, a generic error alert is shown instead.
            case EMAIL_EDIT_REQUEST_CODE: {
                    String password = data.getStringExtra("field1");
                    String email = data.getStringExtra("field2");
                    if (password != null && email != null) {
                        saveEmail(password, email);
                    } else {
                        AlertHelper.showAlert(this, getResources().getString(R.string.error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
                    }
                }
                break;
            case PASSWORD_EDIT_REQUEST_CODE: {
                String password = data.getStringExtra("field1");
                String newPassword = data.getStringExtra("field2");
                if (password != null && newPassword != null) {
                    savePassword(password, newPassword);
                } else {
                    AlertHelper.showAlert(this, getResources().getString(R.string.error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
            break;
            case NAME_EDIT_REQUEST_CODE: {
                String password = data.getStringExtra("field1");
                String name = data.getStringExtra("field2");
                if (password != null && name != null) {
                    saveName(password, name);
                } else {
                    AlertHelper.showAlert(this, getResources().getString(R.string.error_default), CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
            break;
            case LOGOUT_ARE_YOU_SURE:
                String buttonPressed = data.getStringExtra("button");
                // Logout continues only when the confirm dialog reports its primary (OK) button;
                // any other button does nothing.
                if (buttonPressed.equals("primary")) continueLogout();
                break;
            // Any result from the thank-you dialog shown after logout goes on to the login screen.
            case THANK_YOU_DIALOG:
                navigateToLoginView();
                break;
            case ACCOUNT_DELETED_DIALOG:
                finishAccountDeleted();
                break;
            // ok becomes true only for a non-null "primary" answer; a "no" or a missing button
            // still reaches continueDeleteAccountOperation, which then only logs.
            case DELETE_ACCOUNT_DIALOG:
                boolean ok = false;
                String button = data.getStringExtra("button");
                if (button != null && button.equals("primary")) {
                    ok = true;
                }
                continueDeleteAccountOperation(ok);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the name change with the current password and shows the result as an alert; on success
     * the rows are redrawn so the name row shows the stored user's name.
     */
    private void saveName(String password, String name) {
        AlertHelper.showSpinner(this, getString(R.string.changing_name));
        userHandler.updateUserName(password, name, new UserHandlerInterface () {
            @Override
            public void requestFinished(boolean succeeded, String errorMessage) {
                // hideLoading is called first on both outcomes, so the spinner from showSpinner is
                // gone before either alert appears.
                hideLoading();
                if (succeeded) {
                    AlertHelper.showAlert(MyAccountActivity.this, getString(R.string.my_account_name_changed), CustomAlertActivity.AnimationType.SUCCESS.getValue());
                    // Redraws every row, not just the name row, by running the full hide-then-show
                    // pass again.
                    setupButtonRowItems();
                } else {
                    AlertHelper.showAlert(MyAccountActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        });
    }

    /**
     * Same flow as saveName, using updateUserEmail; on success the redraw also refreshes the
     * e-mail row's confirmation status text.
     */
    private void saveEmail(String password, String email) {
        AlertHelper.showSpinner(this, getString(R.string.changing_email));
        userHandler.updateUserEmail(password, email, new UserHandlerInterface () {
            @Override
            public void requestFinished(boolean succeeded, String errorMessage) {
                hideLoading();
                if (succeeded) {
                    AlertHelper.showAlert(MyAccountActivity.this, getString(R.string.my_account_email_changed), CustomAlertActivity.AnimationType.SUCCESS.getValue());

                    setupButtonRowItems();
                } else {
                    AlertHelper.showAlert(MyAccountActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        });
    }

    /**
     * Same flow as saveName, using updateUserPassword with the current and new passwords from the
     * two password fields.
     */
    private void savePassword(String password, String newPassword) {
        AlertHelper.showSpinner(this, getString(R.string.changing_email));
        userHandler.updateUserPassword(password, newPassword, new UserHandlerInterface () {
            @Override
            public void requestFinished(boolean succeeded, String errorMessage) {
                hideLoading();
                if (succeeded) {
                    AlertHelper.showAlert(MyAccountActivity.this, getString(R.string.my_account_password_changed), CustomAlertActivity.AnimationType.SUCCESS.getValue());
                    setupButtonRowItems();
                } else {
                    AlertHelper.showAlert(MyAccountActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        });
    }

    /**
     * finish comes first and overridePendingTransition right after, so the exit slides this screen
     * off to the right.
     */
    private void completeActivity() {
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupTopBar() {
        // The whole top bar acts as the back control; the null check lets a layout without that
        // view still open.
        View topBar = findViewById(R.id.topBar);
        if (topBar != null) {
            topBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }

        TextView titleText = findViewById(R.id.titleTextView);
        titleText.setText(R.string.myaccount_title);
    }

    /**
     * Redraws the whole list. It is called on create and after each successful name, e-mail or
     * password change, so all row content is rebuilt from the repository each time.
     */
    private void setupButtonRowItems() {
        // First hide all rows
        hideAllRows();

        // Show and set visible the correct buttons by user state
        if (userHandler.getUserState() == UserState.USER_LOGGED_IN) {
            // Up to 6 button rows visible
            setMyInformationRow();
            setEmailRow();
            setInfoPermission();
            setChangePassword();
            setLogout();
            setDeleteAccount();
        } else {
            // 3 buttons visible
            setLogin();
            setRegister();
            setDeleteMyInformation();
        }

        // The VIP and phone rows are not touched by hideAllRows and are drawn in both login
        // states.
        setVipRow();
        setPhoneNumberRow();
    }

    /**
     * Sets the nine state-dependent rows to GONE; phoneRowItem and vipRowItem are left as they
     * are.
     */
    private void hideAllRows() {
        LinearLayout rowLayout;
        rowLayout = findViewById(R.id.myInformationRowItem);
        rowLayout.setVisibility(View.GONE);
        rowLayout = findViewById(R.id.emailRowItem);
        rowLayout.setVisibility(View.GONE);

        rowLayout = findViewById(R.id.infoPermissionRowItem);
        rowLayout.setVisibility(View.GONE);

        rowLayout = findViewById(R.id.changePasswordRowItem);
        rowLayout.setVisibility(View.GONE);
        rowLayout = findViewById(R.id.logoutRowItem);
        rowLayout.setVisibility(View.GONE);
        rowLayout = findViewById(R.id.deleteAccountRowItem);
        rowLayout.setVisibility(View.GONE);

        rowLayout = findViewById(R.id.loginRowItem);
        rowLayout.setVisibility(View.GONE);
        rowLayout = findViewById(R.id.registerRowItem);
        rowLayout.setVisibility(View.GONE);
        rowLayout = findViewById(R.id.deleteMyInformationRowItem);
        rowLayout.setVisibility(View.GONE);
    }

    /**
     * Zero for a colour means the icon or text keeps its own colour, because setupButtonRow only
     * applies colours whose id is greater than zero.
     */
    private void setMyInformationRow() {
        int startIconId = R.drawable.ic_icon_user_rounded;
        int startIconColor = 0; // no colour needed
        String userName = userRepository.getUser().getName();
        int usernameColor = 0;
        int endIconId = R.drawable.ic_icon_edit_rounded;
        boolean noSeparatorLine = false;
        setupButtonRow(R.id.myInformationRowItem, startIconId, startIconColor, userName, usernameColor, endIconId, noSeparatorLine);
    }

    /**
     * Fills the VIP progress bar, the points text and the row label from the loyalty info. A
     * priority customer always gets a full bar; otherwise the bar shows points as a percentage of
     * the level threshold.
     */
    private void setVipRow() {
        int taxiPoints = userRepository.getUserLoyaltyInfo().getTaxiPoints();
        int pointsToNextLevel = userRepository.getUserLoyaltyInfo().getPriorityPointsLevel();

        boolean isVip = userRepository.getUserLoyaltyInfo().isPriorityCustomer();
        double progress = 0;
        // Progress is 100 for a VIP, and for a non-VIP with zero or negative points it stays 0 and
        // skips the division.
        if (isVip) {
            progress = 100f;
        } else if (!isVip && taxiPoints > 0) {
            // Example: 30 points with a level threshold of 120 gives 30/120 = 0.25, then 25.0
            // after scaling, so the bar is set to 25.
            progress = (double)taxiPoints / (double)pointsToNextLevel;
            progress = 100d * progress;
        }

        ProgressBar progressBar = findViewById(R.id.taxiPointsBar);
        // Rounding before the int cast means, for example, 33.3 shows as 33 and 66.7 as 67.
        progressBar.setProgress((int)Math.round(progress));

        TextView textField = findViewById(R.id.myAccountTaxiPointsToVipLevel);

        if (isVip) {
            // With no expiry date the VIP text is left as it was; only a non-null date is written.
            Date expiryDate = userRepository.getUserLoyaltyInfo().getExpiryDate();
            if (expiryDate != null) {
                // The pattern writes day and month without zero padding, joined by a dot, then a
                // space and a four-digit year.
                SimpleDateFormat df = new SimpleDateFormat("d.M yyyy");
                String dateString = df.format(expiryDate);
                String text = getResources().getString(R.string.menu_taxi_points_vip);
                textField.setText(String.format(text, dateString));
            }
        } else {
            String text = getResources().getString(R.string.menu_taxi_points_normal);
            // Example: 30 points against a threshold of 120 gives 90 points still needed, which is
            // put into the normal-level string.
            int pointsNeeded = (pointsToNextLevel - taxiPoints);
            textField.setText(String.format(text, pointsNeeded));
        }

        int startIconId = R.drawable.ic_icon_vip;
        int startIconColor = 0; // no colour needed
        String userName = String.format(getResources().getString(R.string.my_account_taxi_points), taxiPoints);
        int usernameColor = 0;
        int endIconId = R.drawable.ic_icon_info_rounded;
        // Only the VIP row hides its separator line.
        boolean noSeparatorLine = true;

        setupButtonRow(R.id.vipRowItem, startIconId, startIconColor, userName, usernameColor, endIconId, noSeparatorLine);
    }

    /**
     * Draws the e-mail row and turns on its confirmation status label, which shows the stored
     * user's e-mail status as a localised string.
     */
    private void setEmailRow() {
        int startIconId = R.drawable.ic_icon_mail_rounded;
        int startIconColor = 0; // no colour needed
        String email = userRepository.getUser().getEmail();
        int emailColor = 0;
        int endIconId = R.drawable.ic_icon_edit_rounded;
        boolean noSeparatorLine = false;

        setupButtonRow(R.id.emailRowItem, startIconId, startIconColor, email, emailColor, endIconId, noSeparatorLine);

        LinearLayout emailRow = findViewById(R.id.emailRowItem);
        // The status view is looked up inside this row, because the rows reuse the same child ids
        // and a lookup on the activity could return another row's view.
        TextView confirmationStatus = emailRow.findViewById(R.id.confirmationStatus);
        confirmationStatus.setText(getStatusString(userRepository.getUser().getEmailStatus()));

        confirmationStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the phone row with the stored number and its confirmation status. It runs on every
     * redraw and again in onCreate after a verified number arrives.
     */
    private void setPhoneNumberRow() {
        int startIconId = R.drawable.ic_icon_call_rounded;
        int startIconColor = 0; // no colour needed
        String phone = userRepository.getUser().getPhoneNumber();
        int phoneColor = 0;
        int endIconId = R.drawable.ic_icon_edit_rounded;
        boolean noSeparatorLine = false;


        setupButtonRow(R.id.phoneRowItem, startIconId, startIconColor, phone, phoneColor, endIconId, noSeparatorLine);

        LinearLayout phoneRow = findViewById(R.id.phoneRowItem);
        TextView confirmationStatus = phoneRow.findViewById(R.id.confirmationStatus);
        confirmationStatus.setText(getStatusString(userRepository.getUser().getPhoneStatus()));

        confirmationStatus.setVisibility(View.VISIBLE);
    }

    /**
     * Draws the marketing permission row as a checkbox. Only ACCEPTED shows the filled check in
     * its own colours; any other value, including null, shows the empty circle tinted with the
     * selection box colour.
     */
    private void setInfoPermission() {
        // Initial state for permission checkbox
        int startIconId, startIconColor;
        if (userRepository.getUser().getMarketing() != UserPermission.ACCEPTED) {
            startIconId = R.drawable.ic_icon_check_circle_empty;
            startIconColor = R.color.selectionBoxBackground;
        } else {
            // Permission granted, do not modify colour
            startIconId = R.drawable.ic_icon_check_circle_rounded;
            startIconColor = 0;
        }
        // The info end icon here opens an explanatory dialog set up in setupButtonHandlers.
        int endIconId = R.drawable.ic_icon_info_rounded;
        boolean noSeparatorLine = false;
        int usernameColor = 0;
        String infoPermissionText = getResources().getString(R.string.info_permission_my_account);

        setupButtonRow(R.id.infoPermissionRowItem, startIconId, startIconColor, infoPermissionText, usernameColor, endIconId, noSeparatorLine);
    }

    private void setChangePassword() {
        int startIconId = R.drawable.ic_icon_lock_rounded;
        int startIconColor = 0; // no colour needed
        String changePasswdText = getResources().getString(R.string.my_account_password);
        int usernameColor = 0;

        // An end icon id of 0 makes setupButtonRow leave the row's end icon view unchanged.
        setupButtonRow(R.id.changePasswordRowItem, startIconId, startIconColor, changePasswdText, usernameColor, 0, false);
    }

    private void setLogout() {
        int startIconId = R.drawable.ic_icon_logout_rounded;
        int startIconColor = 0; // no colour needed
        String logoutText = getResources().getString(R.string.menu_logout);
        int usernameColor = 0;

        setupButtonRow(R.id.logoutRowItem, startIconId, startIconColor, logoutText, usernameColor, 0, false);
    }

    /**
     * Delete account draws both icon and text in the danger colour.
     */
    private void setDeleteAccount() {
        int startIconId = R.drawable.ic_icon_close_cross_rounded;
        int startIconColor = R.color.danger;
        String deleteText = getResources().getString(R.string.my_account_delete);
        int usernameColor = R.color.danger;

        setupButtonRow(R.id.deleteAccountRowItem, startIconId, startIconColor, deleteText, usernameColor, 0, false);
    }

    private void setLogin() {
        int startIconId = R.drawable.ic_icon_login_rounded;
        int startIconColor = 0; // no colour needed
        String loginText = getResources().getString(R.string.menu_login);
        int usernameColor = 0;

        setupButtonRow(R.id.loginRowItem, startIconId, startIconColor, loginText, usernameColor, 0, false);
    }

    private void setRegister() {
        int startIconId = R.drawable.ic_icon_user_rounded;
        int startIconColor = 0; // no colour needed
        String registerText = getResources().getString(R.string.menu_register_new_account);
        int usernameColor = 0;

        setupButtonRow(R.id.registerRowItem, startIconId, startIconColor, registerText, usernameColor, 0, false);
    }

    /**
     * Shown only when logged out; its handler starts the same delete confirmation as the logged-in
     * delete row.
     */
    private void setDeleteMyInformation() {
        int startIconId = R.drawable.ic_icon_close_cross_rounded;
        int startIconColor = R.color.danger;
        String deleteText = getResources().getString(R.string.menu_delete_information);
        int usernameColor = R.color.danger;

        setupButtonRow(R.id.deleteMyInformationRowItem, startIconId, startIconColor, deleteText, usernameColor, 0, false);
    }

    /**
     * Maps a confirmation status to a phone-status string. A null status and any value not listed
     * both fall back to the unknown string, so the caller always gets text to show.
     */
    private String getStatusString(InfoStatus status) {
        String retval = "";
        if(status == null) {
            return this.getResources().getString(R.string.phone_status_unknown);
        }

        switch (status) {
            case UNCONFIRMED: retval = getResources().getString(R.string.phone_status_unconfirmed); break;
            case ONGOING: retval = getResources().getString(R.string.phone_status_ongoing); break;
            case CONFIRMED: retval = getResources().getString(R.string.phone_status_confirmed); break;
            case CONFIRMATION_ERROR: retval = getResources().getString(R.string.phone_status_error); break;
            case UNKNOWN: retval = getResources().getString(R.string.phone_status_unknown); break;

            default: retval = getResources().getString(R.string.phone_status_unknown);
        }
        return retval;
    }

    /**
     * Makes one row visible and fills its start icon, button text, end icon and separator. Colour
     * and icon ids of 0 mean leave that part as it is, which works because real resource ids are
     * positive.
     */
    private void setupButtonRow(int layoutId, int startIconId, int startIconColorId, String buttonText, int buttonTextColor, int endIconId, boolean noSeparatorLine) {
        LinearLayout rowItem;
        rowItem = findViewById(layoutId);
        rowItem.setVisibility(View.VISIBLE);

        Drawable startIcon = ContextCompat.getDrawable(getApplicationContext(), startIconId);
        if (startIconColorId > 0) {
            // The tint is applied to the drawable returned by ContextCompat.getDrawable before it
            // is put in the row's icon view.
            DrawableCompat.setTint(startIcon, ContextCompat.getColor(getApplicationContext(), startIconColorId));
        }
        ImageView icon = rowItem.findViewById(R.id.myaccountItemIcon);
        icon.setImageDrawable(startIcon);

        Button button = rowItem.findViewById(R.id.myAccountItemButton);

        if (buttonTextColor > 0) button.setTextColor(ContextCompat.getColor(getApplicationContext(), buttonTextColor));
        button.setText(buttonText);

        // When an end icon is given, it is always tinted with the selection box colour, whatever
        // the start icon colour is.
        if (endIconId > 0) {
            Drawable endIcon = ContextCompat.getDrawable(getApplicationContext(), endIconId);
            DrawableCompat.setTint(endIcon, ContextCompat.getColor(getApplicationContext(), R.color.selectionBoxBackground));

            ImageView endIconButton = rowItem.findViewById(R.id.myAccountRowEndIcon);
            endIconButton.setImageDrawable(endIcon);
        }
        // This only hides the separator; a row passed false keeps whatever visibility its
        // separator already has.
        if (noSeparatorLine) {
            LinearLayout separatorLine = rowItem.findViewById(R.id.separatorLine);
            separatorLine.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches click handlers once, on create. Each handler finds its view inside its own row
     * container, because all rows share child ids such as wholeRow and myAccountRowEndIcon.
     */
    private void setupButtonHandlers() {
        LinearLayout rowLayout;
        LinearLayout row;

        // My Information (name)
        rowLayout = findViewById(R.id.myInformationRowItem);
        row = rowLayout.findViewById(R.id.wholeRow);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Change name button clicked");
                // The name row is hidden when logged out, but the handler also returns early if
                // the state is not logged in.
                if (userHandler.getUserState() != UserState.USER_LOGGED_IN) {
                    return;
                }

                // Get strings from app resources
                Resources res = getResources();
                String title = res.getString(R.string.edit_name_title);
                String instruction = res.getString(R.string.edit_name_instruction);

                // Fields are added in order: current password first, then the new value.
                // onActivityResult relies on that order when it reads field1 and field2.
                EditorHelper editor = new EditorHelper(title, instruction, null);
                editor.addEditorField(R.drawable.ic_icon_lock_rounded, getResources().getString(R.string.login_password), EditFieldParameters.EditFieldIdentifier.PASSWORD.getTypeAsInt());
                editor.addEditorField(R.drawable.ic_icon_user_rounded, getResources().getString(R.string.my_account_editor_your_name), EditFieldParameters.EditFieldIdentifier.NAME.getTypeAsInt());
                editor.show(MyAccountActivity.this, NAME_EDIT_REQUEST_CODE);
            }
        });

        // VIP info
        rowLayout = findViewById(R.id.vipRowItem);
        // Only the info icon at the end of the VIP row is clickable; it opens VipInfoActivity with
        // a slide-in from the right.
        AppCompatImageButton vipInfoButton = rowLayout.findViewById(R.id.myAccountRowEndIcon);
        vipInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "VIP info button clicked");
                Intent myIntent = new Intent(MyAccountActivity.this, VipInfoActivity.class);
                MyAccountActivity.this.startActivity(myIntent);
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
        });

        // E-mail
        rowLayout = findViewById(R.id.emailRowItem);
        LinearLayout emailRow = rowLayout.findViewById(R.id.wholeRow);
        emailRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Change e-mail button clicked");

                // Get strings from app resources
                Resources res = getResources();
                String title = res.getString(R.string.edit_email_title);
                String instruction = res.getString(R.string.edit_email_instruction);

                // Unlike the name and password editors, this one passes "showVerifyButton" as the
                // third argument.
                EditorHelper editor = new EditorHelper(title, instruction, "showVerifyButton");
                editor.addEditorField(R.drawable.ic_icon_lock_rounded, getResources().getString(R.string.login_password), EditFieldParameters.EditFieldIdentifier.PASSWORD.getTypeAsInt());
                editor.addEditorField(R.drawable.ic_icon_mail_rounded, getResources().getString(R.string.login_email), EditFieldParameters.EditFieldIdentifier.EMAIL.getTypeAsInt());
                editor.show(MyAccountActivity.this, EMAIL_EDIT_REQUEST_CODE);
            }
        });

        // Phone
        rowLayout = findViewById(R.id.phoneRowItem);
        LinearLayout phoneRow = rowLayout.findViewById(R.id.wholeRow);
        phoneRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Change phone number button clicked");
                // The new number comes back by a later start of this activity with the
                // "UserPhoneNumber" extra, not through onActivityResult.
                navigateToPhoneNumberVerification();
            }
        });

        // Receive information
        rowLayout = findViewById(R.id.infoPermissionRowItem);
        // Both the row text and the checkbox icon toggle the permission through the same method.
        Button infoPermText = rowLayout.findViewById(R.id.myAccountItemButton);
        infoPermText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Marketing text button clicked");
                updateMarketingInfoPermission();
            }
        });
        AppCompatImageView infoPermIcon = rowLayout.findViewById(R.id.myaccountItemIcon);
        infoPermIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Marketing checkbox clicked");
                updateMarketingInfoPermission();
            }
        });
        AppCompatImageButton infoPermInfoBtn = rowLayout.findViewById(R.id.myAccountRowEndIcon);
        infoPermInfoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Marketing info button clicked");
                String title = getString(R.string.info_permission_my_account);
                // The app name from resources is put into the permission explanation text, and the
                // dialog is dismissed with a single OK that returns no result.
                String message = String.format(getString(R.string.info_permission_text_myaccount), getResources().getString(R.string.app_name));
                DialogHelper.show1ButtonDialogNoAction(MyAccountActivity.this, title, message, getString(R.string.ok));
            }
        });

        // Change password
        rowLayout = findViewById(R.id.changePasswordRowItem);
        LinearLayout changePassRow = rowLayout.findViewById(R.id.wholeRow);
        changePassRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Change password button clicked");

                // Get strings from app resources
                Resources res = getResources();
                String title = res.getString(R.string.my_account_password);
                String instruction = res.getString(R.string.edit_password_instruction);

                EditorHelper editor = new EditorHelper(title, instruction, null);
                editor.addEditorField(R.drawable.ic_icon_lock_rounded, getResources().getString(R.string.login_password), EditFieldParameters.EditFieldIdentifier.PASSWORD.getTypeAsInt());
                // Both fields use the password type; the first is the current password and the
                // second the new one.
                editor.addEditorField(R.drawable.ic_icon_lock_rounded, getResources().getString(R.string.new_password), EditFieldParameters.EditFieldIdentifier.PASSWORD.getTypeAsInt());
                editor.show(MyAccountActivity.this, PASSWORD_EDIT_REQUEST_CODE);
            }
        });

        // Logout
        rowLayout = findViewById(R.id.logoutRowItem);
        LinearLayout logoutRow = rowLayout.findViewById(R.id.wholeRow);
        logoutRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Logout button clicked");
                // logout only opens the confirm dialog; the request is sent from continueLogout
                // once onActivityResult sees the primary button.
                logout();
            }
        });

        // Delete account
        rowLayout = findViewById(R.id.deleteAccountRowItem);
        LinearLayout deleteAccountRow = rowLayout.findViewById(R.id.wholeRow);
        deleteAccountRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Delete account button clicked");
                deleteAccount();
            }
        });

        // Login
        rowLayout = findViewById(R.id.loginRowItem);
        LinearLayout loginRow = rowLayout.findViewById(R.id.wholeRow);
        loginRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Delete account button clicked");
                navigateToLoginView();
            }
        });

        // Register
        rowLayout = findViewById(R.id.registerRowItem);
        LinearLayout registerRow = rowLayout.findViewById(R.id.wholeRow);
        registerRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Register button clicked");
                // Sends a Firebase event through TMUtils before starting registration, passing
                // along the stored phone number.
                TMUtils.sendFirebaseEvent(MyAccountActivity.this, "my_account_start_register");
                Intent myIntent = new Intent(MyAccountActivity.this, RegistrationActivity.class);
                myIntent.putExtra("UserPhoneNumber", userRepository.getUser().getPhoneNumber());
                MyAccountActivity.this.startActivity(myIntent);
                overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
            }
        });

        // Delete user information from system
        rowLayout = findViewById(R.id.deleteMyInformationRowItem);
        LinearLayout deleteInformationRow = rowLayout.findViewById(R.id.wholeRow);
        deleteInformationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Delete account button clicked");
                deleteAccount();
            }
        });
    }

    /**
     * Flips the marketing permission: any value other than ACCEPTED is sent as ACCEPTED, and
     * ACCEPTED is sent as DECLINED. UNDEFINED is passed as the first permission argument.
     */
    private void updateMarketingInfoPermission() {
        UserPermission updateValue = UserPermission.UNDEFINED;
        UserPermission marketingPermission = (userRepository.getUser().getMarketing() != UserPermission.ACCEPTED) ? UserPermission.ACCEPTED : UserPermission.DECLINED;

        AlertHelper.showSpinner(this, getString(R.string.loading));
        userHandler.updateUserPermissions(updateValue, marketingPermission, new UserHandlerInterface() {
            @Override
            public void requestFinished(boolean succeeded, String errorMessage) {
                hideLoading();
                if (succeeded) {
                    Log.d(TAG, "Marketing permission set successfully");
                    // On success only the permission row is redrawn, by reading the repository's
                    // user again; on failure a fixed error string is shown rather than the
                    // handler's message.
                    setInfoPermission();
                } else {
                    Log.d(TAG, "Failed to set marketing permission");
                    AlertHelper.showAlert(MyAccountActivity.this, getString(R.string.info_permission_error), CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        });
    }

    private void logout() {
        // Confirmation dialog with OK as the primary and Cancel as the secondary button; its
        // answer comes back under LOGOUT_ARE_YOU_SURE.
        DialogHelper.show2ButtonDialogWithAction(MyAccountActivity.this, getString(R.string.log_out), null, getString(R.string.ok), getString(R.string.cancel), LOGOUT_ARE_YOU_SURE);
    }

    /**
     * Runs the logout request; on success clears pickup, destination, driver message and payment,
     * resets the car type to any car, then shows a thank-you dialog whose result opens the login
     * screen.
     */
    private void continueLogout() {
        AlertHelper.showSpinner(this, getString(R.string.logging_out));

        userHandler.logout(new UserHandlerInterface() {
            @Override
            public void requestFinished(boolean succeeded, String errorMessage) {
                hideLoading();
                if (succeeded) {

                    // Reset few app model items
                    appModel.setPickupAddress(null);
                    appModel.setDestinationAddress(null);
                    appModel.setDriverInfoMessage("");
                    appModel.setPaymentItem(null);
                    appModel.setCarType(CarType.ANY_CAR);
                    DialogHelper.show1ButtonDialogWithAction(MyAccountActivity.this, getString(R.string.thank_you_using_app_title), getString(R.string.thank_you_using_app_text), getString(R.string.ok), THANK_YOU_DIALOG);
                } else {
                    AlertHelper.showAlert(MyAccountActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
                }
            }
        });
    }

    /**
     * Yes/No confirmation; the answer returns under DELETE_ACCOUNT_DIALOG and decides whether
     * continueDeleteAccountOperation sends the removal.
     */
    private void deleteAccount() {
        DialogHelper.show2ButtonDialogWithAction(this, getString(R.string.remove_account),
                null, getString(R.string.yes), getString(R.string.no), DELETE_ACCOUNT_DIALOG);
    }

    /**
     * With ok false this only logs. With ok true it sends the removal request, logs the
     * "delete_th_user" analytics event with an empty bundle on success, and shows a one-button
     * dialog that leads to the welcome screen.
     */
    private void continueDeleteAccountOperation(boolean ok) {
        Log.d(TAG, "remove user clicked: " + ok);
        if (ok) {
            AlertHelper.showSpinner(this, getString(R.string.removing_user));
            userHandler.removeUser(new UserHandlerInterface() {
                @Override
                public void requestFinished(boolean succeeded, String errorMessage) {
                    hideLoading();
                    if (succeeded) {
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("delete_th_user", bundle);
                        DialogHelper.show1ButtonDialogWithAction(MyAccountActivity.this, getString(R.string.account_removed), null, getString(R.string.ok), ACCOUNT_DELETED_DIALOG);
                    } else {
                        AlertHelper.showAlert(MyAccountActivity.this, errorMessage, CustomAlertActivity.AnimationType.FAIL.getValue());
                    }
                }
            });
        }
    }

    private void finishAccountDeleted() {
        Log.d(TAG, "Account deleted Ok clicked");
        navigateToWelcomeView();
    }

    /**
     * Opens PreLoginActivity with source "app start" and the same forward slide animation as the
     * other screen changes.
     */
    private void navigateToWelcomeView() {
        Intent myIntent = new Intent(MyAccountActivity.this, PreLoginActivity.class);
        myIntent.putExtra("source", "app start");
        MyAccountActivity.this.startActivity(myIntent);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    private void navigateToLoginView() {
        Intent myIntent = new Intent(MyAccountActivity.this, LoginActivity.class);
        MyAccountActivity.this.startActivity(myIntent);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    private void navigateToPhoneNumberVerification() {
        Intent myIntent = new Intent(MyAccountActivity.this, EditNumberActivity.class);
        // The "changePhoneNumber" trigger tells EditNumberActivity this is a change of number.
        myIntent.putExtra("verificationTrigger", "changePhoneNumber");
        MyAccountActivity.this.startActivity(myIntent);
        overridePendingTransition(R.animator.slide_in_from_right, R.animator.slide_out_to_left);
    }

    /**
     * Static so any activity can use it. It returns quietly when there is no activity or no
     * focused view, because the keyboard is hidden through the focused view's window token.
     */
    public static void hideSoftKeyboard(Activity activity) {
        if(activity == null) return;
        if(activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }
}
