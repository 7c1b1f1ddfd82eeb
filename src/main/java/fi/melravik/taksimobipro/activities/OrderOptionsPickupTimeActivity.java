/*
 * Lets the user choose between an immediate pickup and a pre-order time, and reports back whether
 * anything changed. A cloned working copy of the model's pre-order time lives in preOrderTime,
 * where null means right now. The two option rows, the date-time picker listener and the Done
 * button all read or replace it, and setCheckboxes redraws the check marks from it. Choosing
 * pre-order first checks the car type and the selected extra services, and after a confirmation
 * dialog this may reset the model's car type. Only Done copies preOrderTime into the model; back
 * and the top bar just finish with a result code.
 */
package fi.melravik.taksimobipro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.AndroidEntryPoint;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.core.AppSettings;
import fi.melravik.taksimobipro.core.AppSettingsKt;
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.ExtraService;
import fi.melravik.taksimobipro.repository.DispatchInfoRepository;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;
import fi.melravik.taksimobipro.uielements.DateTimePicker;
import fi.melravik.taksimobipro.uielements.DateTimePickerListener;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.ConfirmationDialogCallback;
import fi.melravik.taksimobipro.utils.OrderCompatibilityUtils;
import fi.melravik.taksimobipro.utils.TMUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderOptionsPickupTimeActivity extends Hilt_OrderOptionsPickupTimeActivity {

    /**
     * Shared order model: the starting pre-order time and the car type are read from it, and Done
     * writes the pre-order time back. resetCarSelection changes its car type at once, without
     * waiting for Done.
     */
    @Inject
    AppModel appModel;
    @Inject
    AppSettings appSettings;
    @Inject
    DispatchInfoRepository dispatchInfoRepository;
    /**
     * Supplies the extra services currently selected, which the pre-order compatibility check
     * weighs against the car type.
     */
    @Inject
    ExtraServiceRepository extraServiceHandler;

    private static final String TAG = OrderOptionsPickupTimeActivity.class.getSimpleName();
    /**
     * Set by any row tap or picker change, even one that lands back on the starting value; it
     * alone picks RESULT_OK over RESULT_CANCELED.
     */
    private boolean optionChanged = false;
    /**
     * Working choice: null means pickup right now, otherwise the pre-order time that Done stores
     * in the model.
     */
    private Calendar preOrderTime = null;
    /** The pre-order time the picker last showed, kept when "right now" clears preOrderTime. */
    private Calendar lastShownPreOrderTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_options_pickup_time);
        if (this.appModel.getPreorderTime() != null) {
            // Cloned so that picker edits leave the model's Calendar untouched until Done;
            // lastShownPreOrderTime then refers to this same clone.
            this.preOrderTime = (Calendar) this.appModel.getPreorderTime().clone();
            this.lastShownPreOrderTime = this.preOrderTime;
        }
        this.setupToolbar();
        // Runs after the fields above are set, because setCheckboxes inside it marks a row from
        // preOrderTime.
        this.setInitialValues();
        this.setupDoneButton();
        this.setupTimeButtons();
    }

    @Override
    public void onBackPressed() {
        completeActivity();
    }

    private void completeActivity() {
        // A user who taps pre-order and then right now still gets RESULT_OK, since optionChanged
        // is never set back to false.
        int result = (optionChanged) ? RESULT_OK : RESULT_CANCELED;
        setResult(result, new Intent());
        finish();
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupToolbar() {
        View topBar = this.findViewById(R.id.topBar);
        if (topBar != null) {
            topBar.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    Log.d(TAG, "Back button clicked");
                    completeActivity();
                }
            });
        }
        TextView tv = findViewById(R.id.titleTextView);
        tv.setText(R.string.pickup_time_title);
    }

    private void setInitialValues() {
        setCheckboxes();
        // Stays 0 when no dispatch area is known, which hides the price line but still formats the
        // disclaimer with 0.
        double preorderPrice = 0;
        if (this.dispatchInfoRepository.getDispatchArea() != null) {
            preorderPrice = this.dispatchInfoRepository.getDispatchArea().getPreorderPrice();
        }
        TextView preorderPriceTextView = findViewById(R.id.preorderPriceTextView);
        if (preorderPrice == 0) {
            preorderPriceTextView.setVisibility(View.GONE);
        } else {
            preorderPriceTextView.setVisibility(View.VISIBLE);
            preorderPriceTextView.setText(String.format(getResources().getString(R.string.preorder_value), preorderPrice));
        }
        TextView preorderDisclaimerTextView = findViewById(R.id.preorder_disclaimer_textview);
        preorderDisclaimerTextView.setText(String.format(getResources().getString(R.string.preorder_disclaimer), preorderPrice));
    }

    /**
     * Fills one circle and empties the other: right now is filled when preOrderTime is null,
     * pre-order otherwise.
     */
    private void setCheckboxes() {
        ImageView rightNowCheckBox = findViewById(R.id.rightNowCheckBox);
        ImageView preorderCheckBox = findViewById(R.id.preorderCheckBox);
        if (preOrderTime == null) {
            // right now checked
            rightNowCheckBox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
            preorderCheckBox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
        } else {
            // preorder checked
            rightNowCheckBox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
            preorderCheckBox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
        }

    }

    private void setupDoneButton() {
        Button doneButton = findViewById(R.id.primaryButton);
        doneButton.setEnabled(true);
        doneButton.setText(R.string.my_account_done_button_title);
        doneButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Done button clicked");
                // Stores the working choice, null included, so confirming right now clears a saved
                // pre-order in the model.
                appModel.setPreorderTime(preOrderTime);
                completeActivity();
            }
        });
    }

    private void setupTimeButtons() {
        LinearLayout rightNowButton = findViewById(R.id.rightNowLinearLayout);
        LinearLayout preorderButton = findViewById(R.id.preorderLinearLayout);
        DateTimePicker dateTimePicker = findViewById(R.id.dateTimePicker);
        dateTimePicker.setListener(dateTimePickerListener);
        TextView preorderDisclaimer = findViewById(R.id.preorder_disclaimer_textview);

        // The picker opens visible, with the saved time as its selection, only when the model held
        // a pre-order time at start; only in that case is the range set here.
        if (this.appModel.getPreorderTime() != null) {
            this.setPreOrderRange(dateTimePicker, this.appModel.getPreorderTime());
            dateTimePicker.setVisibility(View.VISIBLE);
            preorderDisclaimer.setVisibility(View.VISIBLE);
        } else {
            dateTimePicker.setVisibility(View.GONE);
            preorderDisclaimer.setVisibility(View.GONE);
        }

        rightNowButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Right now button clicked");
                // Only preOrderTime is cleared; lastShownPreOrderTime keeps the picked time so a
                // later pre-order tap brings it back.
                preOrderTime = null;
                optionChanged = true;
                dateTimePicker.setVisibility(View.GONE);
                preorderDisclaimer.setVisibility(View.GONE);
                TextView tv = findViewById(R.id.preorderTimeTextView);
                // Puts the pre-order row back to its plain label, replacing the picked date that
                // the picker listener wrote there.
                tv.setText(R.string.pickup_time_preorder);
                setCheckboxes();
            }
        });

        preorderButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Log.d(TAG, "Pre-order button clicked");
                // Nothing changes unless the check passes or the user accepts the car type reset
                // in the dialog.
                checkIfPreorderIsCompatibleWithCarSelection(new CheckCarCompatibilityInterface() {
                    @Override
                    public void compatibilityChecked(boolean success) {
                        if (success) {
                            optionChanged = true;
                            if (preOrderTime == null) {
                                // Restores the last picked time; if none has been picked yet this
                                // stays null, and the check marks keep showing right now until the
                                // picker listener supplies a date.
                                preOrderTime = lastShownPreOrderTime;
                            }
                            dateTimePicker.setVisibility(View.VISIBLE);
                            preorderDisclaimer.setVisibility(View.VISIBLE);
                            // When the model had no pre-order time, the range was not set at
                            // start, so it is set here with no selected date. This repeats on
                            // every tap, because the model changes only on Done.
                            if (OrderOptionsPickupTimeActivity.this.appModel.getPreorderTime() == null) {
                                setPreOrderRange(dateTimePicker, null);
                            }
                            setCheckboxes();
                        }
                    }
                });
            }
        });
    }

    private void setPreOrderRange(DateTimePicker dateTimePicker, Calendar selectedDate) {
        // All bounds derive from this one captured instant, so they stay consistent with each
        // other.
        Date now = new Date();
        Calendar initialTime = Calendar.getInstance();
        initialTime.setTime(now);
        initialTime.add(Calendar.HOUR_OF_DAY, 1);
        Date initialDate = new Date(initialTime.getTimeInMillis());

        Calendar calendarForMinDate = Calendar.getInstance();
        calendarForMinDate.setTime(now);
        // Earliest pickup is 20 minutes out before rounding: at 14:03 this calendar holds 14:23,
        // and roundDateForPreorder then adjusts it.
        calendarForMinDate.add(Calendar.MINUTE, 20);
        Date minDate = TMUtils.roundDateForPreorder(calendarForMinDate);

        Calendar calendarForMaxDate = Calendar.getInstance();
        calendarForMaxDate.setTime(now);
        // Latest pickup is PREORDER_MAX_HOURS hours after the same instant, rounded the same way.
        calendarForMaxDate.add(Calendar.HOUR, TMUtils.PREORDER_MAX_HOURS);
        Date maxDate = TMUtils.roundDateForPreorder(calendarForMaxDate);
        Log.d(TAG, "Initial: " + initialDate.toString() + " " + initialDate.getTime());
        Log.d(TAG, "Min: " + minDate.toString() + " " + minDate.getTime());
        Log.d(TAG, "Max: " + maxDate.toString() + " " + maxDate.getTime());
        // selectedDate may be null, as it is from the pre-order tap, and is passed on unchanged.
        dateTimePicker.setDateRange(minDate, maxDate, selectedDate);
    }

    private void checkIfPreorderIsCompatibleWithCarSelection(final CheckCarCompatibilityInterface callback) {
        List<ExtraService> filteredAdditionalServices = this.extraServiceHandler.getSelectedExtraServices();
        OrderCompatibilityUtils orderCompatibilityUtils = new OrderCompatibilityUtils();
        // The car type, the selected services and a true flag are checked together; the outcome is
        // a list of statuses.
        List<OrderCompatibilityUtils.CompatibilityStatus> compatibility = orderCompatibilityUtils.checkCompatibility(
                this.appModel.getCarType(), filteredAdditionalServices, true
        );
        // Pre-order goes ahead directly only if the list contains COMPATIBLE; any other content
        // shows the dialog instead.
        if (compatibility.contains(OrderCompatibilityUtils.CompatibilityStatus.COMPATIBLE)) {
            if (callback != null) {
                callback.compatibilityChecked(true);
            }
        } else {
            // Show dialog asking user to confirm car type change
            AlertHelper.showAllFeaturesNotification(OrderOptionsPickupTimeActivity.this,
                    getString(R.string.additional_services_car_type_title),
                    getString(R.string.ordertime_type_car_type_message),
                    getString(R.string.change_order_time),
                    getString(R.string.additional_services_car_type_negative),
                    new ConfirmationDialogCallback() {
                        @Override
                        public void dialogFinished(boolean confirmation) {
                            if (confirmation) {
                                Log.d(TAG, "User selected to make pre-order");
                                // The car type is reset before the callback reports success, and
                                // this change reaches the model at once, even if the user later
                                // leaves without Done.
                                resetCarSelection();
                                if (callback != null) {
                                    callback.compatibilityChecked(true);
                                }
                            } else {
                                Log.d(TAG, "User selected not to make ore-order");
                                if (callback != null) {
                                    callback.compatibilityChecked(false);
                                }
                            }
                        }
                    });
        }
    }

    /*
     * Resets the selected car type to match the saved car preference.
     */
    private void resetCarSelection() {
        // The stored int is compared with CarType ordinals, so the enum order must match what was
        // saved; a value that matches no branch leaves the car type unchanged.
        int carPreference = this.appSettings.getCarPreference();
        // 'I need minibus', 'any car' and an unset preference all reset the car to 'any car'
        if (carPreference == CarType.I_NEED_MINIBUS.ordinal() || carPreference == CarType.ANY_CAR.ordinal() || carPreference == AppSettingsKt.UNINITIALIZED_CAR_PREFERENCE_VALUE) {
            this.appModel.setCarType(CarType.ANY_CAR);
        } else if (carPreference == CarType.NO_MINIBUS.ordinal()) {
            this.appModel.setCarType(CarType.NO_MINIBUS);
        } else if (carPreference == CarType.I_NEED_SPACE.ordinal()) {
            this.appModel.setCarType(CarType.I_NEED_SPACE);
        }
    }

    /**
     * Result of the pre-order check: true when compatible or when the user accepted the car reset,
     * false when the dialog was declined.
     */
    private interface CheckCarCompatibilityInterface {
        void compatibilityChecked(boolean success);
    }

    /**
     * Runs when the picker reports a date, and sets both the working choice and the remembered
     * time to one new Calendar.
     */
    private DateTimePickerListener dateTimePickerListener = new DateTimePickerListener() {
        @Override
        public void dateTimeChanged(Date date) {
            Log.d(TAG, "User selected date/time: " + date.toString());
            Calendar preOrTime = Calendar.getInstance();
            preOrTime.setTime(date);
            // Seconds and milliseconds are zeroed so the stored time is a whole minute, e.g.
            // 14:45:37.512 becomes 14:45:00.000.
            preOrTime.set(Calendar.SECOND, 0);
            preOrTime.set(Calendar.MILLISECOND, 0);
            preOrderTime = preOrTime;
            lastShownPreOrderTime = preOrTime;
            optionChanged = true;
            TextView tv = findViewById(R.id.preorderTimeTextView);
            // The row label now shows the picked time until right now resets it.
            tv.setText(TMUtils.preorderWithDate(getBaseContext(), preOrTime, false));
        }
    };

}
