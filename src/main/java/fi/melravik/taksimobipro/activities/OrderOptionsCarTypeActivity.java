/*
 * Lets the user choose one of four car type rows for the current order, check the choice against
 * the selected extra services and any preorder time, and optionally save it as the default.
 * onCreate draws the screen from appModel's current car type. Each row's click runs
 * checkIfCarIsCompatibleWithSelectedService, which either accepts at once or hands off to
 * showIncompabilityMessage for a dialog. Only a validated result writes the new type into appModel
 * and redraws the checkboxes, icons and default button. appModel, appSettings and
 * extraServiceRepository are shared injected state that this screen reads and changes directly.
 * Back, the top bar and the done button all leave through completeActivity, whose result code
 * tells the caller whether a car type was applied.
 */
package fi.melravik.taksimobipro.activities;

import android.content.Intent;
import android.graphics.Typeface;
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
import fi.melravik.taksimobipro.model.AppModel;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.ExtraService;
import fi.melravik.taksimobipro.repository.ExtraServiceRepository;
import fi.melravik.taksimobipro.utils.AlertHelper;
import fi.melravik.taksimobipro.utils.ConfirmationDialogCallback;
import fi.melravik.taksimobipro.utils.OrderCompatibilityUtils;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderOptionsCarTypeActivity extends Hilt_OrderOptionsCarTypeActivity {

    private static final String TAG = "OrderOptionsCarTypeActivity";

    // Injected dependencies
    @Inject
    AppModel appModel;

    /**
     * The injected fields are package-private rather than private because the members injector in
     * this package assigns them directly from its static methods.
     */
    @Inject
    AppSettings appSettings;

    /**
     * Supplies the currently selected extra services that each car type is checked against, and
     * commits deselections made after the user confirms a change.
     */
    @Inject
    ExtraServiceRepository extraServiceRepository;

    // Set once the user has changed the car type
    private boolean optionChanged = false;

    /**
     * Carries the outcome of a compatibility check back to the row that was clicked. True means
     * the new car type may be applied, either because nothing conflicted or because the user
     * agreed to drop the conflicting options. False means the user declined, and the current type
     * stays.
     */
    private interface CheckCarCompatibilityInterface {
        void compatibilityChecked(boolean changeValidated);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay first: Hilt fills appModel, appSettings and extraServiceRepository during this
        // call, and setInitialValues reads appModel and appSettings.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_options_car_type);

        // The helpers run after setContentView because each looks up its views with findViewById.
        // Initial values are drawn before any listener is attached, so the first render shows
        // appModel's current type without setting optionChanged.
        setupToolbar();
        setInitialValues();
        setupDoneButton();
        setupCarButtons();
    }

    @Override
    public void onBackPressed() {
        // Super is not called; completeActivity finishes instead, so back sets the same result
        // code and reverse slide animation as the done button.
        completeActivity();
    }

    private void completeActivity() {
        // optionChanged becomes true after any validated selection, even re-picking the type
        // already shown, so the caller then gets RESULT_OK and otherwise RESULT_CANCELED. The
        // intent carries no extras; the chosen type lives only in appModel.
        setResult(optionChanged ? RESULT_OK : RESULT_CANCELED, new Intent());
        // The transition override follows finish so that it applies to this closing animation,
        // which slides the screen out to the right.
        finish();

        // Specify the animations on activity finish
        overridePendingTransition(R.animator.slide_in_from_left, R.animator.slide_out_to_right);
    }

    private void setupToolbar() {
        View topBar = findViewById(R.id.topBar);

        // The whole top bar acts as the back control, but only when the layout contains one.
        if (topBar != null) {
            topBar.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Log.d(TAG, "Back button clicked");
                            completeActivity();
                        }
                    }
            );
        }

        TextView titleTextView = findViewById(R.id.titleTextView);
        titleTextView.setText(R.string.car_type_title);
    }

    /**
     * Draws the three views that depend on the current type; each row's click handler calls the
     * same three after it changes appModel.
     */
    private void setInitialValues() {
        setDefaultCarTypeButtonText();
        setCheckboxes(appModel.getCarType());
        setCarIcons(appModel.getCarType());
    }

    /**
     * For each of the four named types, exactly one row is marked as selected: its checkbox gets
     * the rounded check drawable and its label turns bold, while the other three rows get the
     * empty circle and normal text.
     */
    private void setCheckboxes(CarType carType) {

        ImageView anyCarCheckbox = findViewById(R.id.anyCarCheckBox);
        ImageView noMinibusCheckbox = findViewById(R.id.noMinibusCheckBox);
        ImageView stationWagonCheckbox = findViewById(R.id.stationWagonCheckBox);
        ImageView minibusCheckbox = findViewById(R.id.minibusCheckBox);

        TextView anyCarTextView = findViewById(R.id.anyCarTextView);
        TextView noMinibusTextView = findViewById(R.id.noMinibusTextView);
        TextView stationWagonTextView = findViewById(R.id.stationWagonTextView);
        TextView minibusTextView = findViewById(R.id.minibusTextView);

        // A type without its own case falls to default, which shows the any-car checkbox as
        // checked.
        switch (carType) {

            case I_NEED_MINIBUS:

                anyCarCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                noMinibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                stationWagonCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                minibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));

                anyCarTextView.setTypeface(null, Typeface.NORMAL);
                noMinibusTextView.setTypeface(null, Typeface.NORMAL);
                stationWagonTextView.setTypeface(null, Typeface.NORMAL);
                minibusTextView.setTypeface(null, Typeface.BOLD);

                break;

            case I_NEED_SPACE:

                anyCarCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                noMinibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                stationWagonCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
                minibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));

                anyCarTextView.setTypeface(null, Typeface.NORMAL);
                noMinibusTextView.setTypeface(null, Typeface.NORMAL);
                stationWagonTextView.setTypeface(null, Typeface.BOLD);
                minibusTextView.setTypeface(null, Typeface.NORMAL);

                break;

            case ANY_CAR:

                anyCarCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
                noMinibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                stationWagonCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                minibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));

                anyCarTextView.setTypeface(null, Typeface.BOLD);
                noMinibusTextView.setTypeface(null, Typeface.NORMAL);
                stationWagonTextView.setTypeface(null, Typeface.NORMAL);
                minibusTextView.setTypeface(null, Typeface.NORMAL);

                break;

            case NO_MINIBUS:

                anyCarCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                noMinibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
                stationWagonCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                minibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));

                anyCarTextView.setTypeface(null, Typeface.NORMAL);
                noMinibusTextView.setTypeface(null, Typeface.BOLD);
                stationWagonTextView.setTypeface(null, Typeface.NORMAL);
                minibusTextView.setTypeface(null, Typeface.NORMAL);

                break;

            default:

                anyCarCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_rounded));
                noMinibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                stationWagonCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));
                minibusCheckbox.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_check_circle_empty));

                anyCarTextView.setTypeface(null, Typeface.NORMAL);
                noMinibusTextView.setTypeface(null, Typeface.BOLD);
                stationWagonTextView.setTypeface(null, Typeface.NORMAL);
                minibusTextView.setTypeface(null, Typeface.NORMAL);

                break;
        }
    }

    /**
     * Shows which vehicle shapes the selection allows by swapping in disabled drawables for
     * excluded shapes. For example, NO_MINIBUS keeps sedan and station wagon enabled and greys
     * only the minibus, while I_NEED_SPACE keeps only the station wagon enabled.
     */
    private void setCarIcons(CarType carType) {

        ImageView sedanIcon = findViewById(R.id.sedanImageView);
        ImageView stationWagonIcon = findViewById(R.id.stationWagonImageView);
        ImageView minibusIcon = findViewById(R.id.minibusImageView);

        switch (carType) {

            case I_NEED_MINIBUS:

                sedanIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_car_disabled));
                stationWagonIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_stationwagon_disabled));
                minibusIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_minibus));

                break;

            case I_NEED_SPACE:

                sedanIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_car_disabled));
                stationWagonIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_stationwagon));
                minibusIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_minibus_disabled));

                break;

            case NO_MINIBUS:

                sedanIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_car));
                stationWagonIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_stationwagon));
                minibusIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_minibus_disabled));

                break;

            // ANY_CAR and any type without its own case show all three icons enabled.
            case ANY_CAR:
            default:

                sedanIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_car));
                stationWagonIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_stationwagon));
                minibusIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_icon_carselection_minibus));

                break;
        }
    }

    /**
     * Compares the saved preference, stored as an int, with the ordinal of the current CarType. On
     * a match, the button states that this type is already the default and is disabled. Otherwise
     * it offers to save the current type and is enabled. Example: a saved preference of 2 with a
     * current type whose ordinal is 2 shows minibus_is_default, disabled. Picking a type with a
     * different ordinal shows that type's set-default text, enabled.
     */
    private void setDefaultCarTypeButtonText() {

        Button defaultButton = findViewById(R.id.optionsDefaultButton);

        Log.d(TAG, "Default car type: " + appSettings.getCarPreference());

        // The match depends on CarType ordinals, so reordering that enum changes which stored
        // preference matches which type.
        if (appSettings.getCarPreference() == appModel.getCarType().ordinal()) {

            // Each stored value from 0 to 3 has its own already-default string.
            switch (appSettings.getCarPreference()) {

                case 0:
                    defaultButton.setText(getString(R.string.anycar_is_default));
                    break;

                case 1:
                    defaultButton.setText(getString(R.string.ineedspace_is_default));
                    break;

                case 2:
                    defaultButton.setText(getString(R.string.minibus_is_default));
                    break;

                case 3:
                    defaultButton.setText(getString(R.string.nominibus_is_default));
                    break;

                // A matching value outside 0 to 3 is reset to 0 in settings and shown as the
                // any-car default.
                default:
                    // Safe net
                    appSettings.setCarPreference(0);
                    defaultButton.setText(getString(R.string.anycar_is_default));
                    break;
            }

            // Disabled because saving the type that is already the default would change nothing.
            defaultButton.setEnabled(false);

        } else {
            // Here the label follows the current car type rather than the stored int.
            switch (appModel.getCarType()) {

                case ANY_CAR:
                    defaultButton.setText(getString(R.string.set_anycar_default));
                    break;

                case NO_MINIBUS:
                    defaultButton.setText(getString(R.string.set_nominibus_default));
                    break;

                case I_NEED_SPACE:
                    defaultButton.setText(getString(R.string.set_ineedspace_default));
                    break;

                case I_NEED_MINIBUS:
                    defaultButton.setText(getString(R.string.set_minibus_default));
                    break;

                default:
                    // Safe net
                    appSettings.setCarPreference(0);
                    defaultButton.setText(getString(R.string.set_anycar_default));
                    break;
            }

            defaultButton.setEnabled(true);
        }
    }

    /**
     * The done button is always enabled and only closes the screen, because each car change is
     * already written to appModel when it is validated.
     */
    private void setupDoneButton() {
        Button doneButton = findViewById(R.id.primaryButton);
        doneButton.setEnabled(true);
        doneButton.setText(R.string.my_account_done_button_title);
        doneButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "Done button clicked");
                        completeActivity();
                    }
                }
        );
    }

    /**
     * All four rows follow the same pattern with their own CarType. Each checks compatibility
     * first. Only when the callback receives true does it write the type into appModel, set
     * optionChanged and redraw the three dependent views. A false result changes nothing.
     */
    private void setupCarButtons() {

        LinearLayout anyCarLinearLayout = findViewById(R.id.anyCarLinearLayout);
        LinearLayout noMinibusLinearLayout = findViewById(R.id.noMinibusLinearLayout);
        LinearLayout stationWagonLinearLayout = findViewById(R.id.stationWagonLinearLayout);
        LinearLayout minibusLinearLayout = findViewById(R.id.minibusLinearLayout);

        anyCarLinearLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "Any car button clicked");

                        checkIfCarIsCompatibleWithSelectedService(CarType.ANY_CAR, new CheckCarCompatibilityInterface() {
                            @Override
                            public void compatibilityChecked(boolean changeValidated) {

                                if (changeValidated) {
                                    // This runs after any dialog resets, so the new type is stored
                                    // only once conflicting services or the preorder time have
                                    // been cleared.
                                    appModel.setCarType(CarType.ANY_CAR);
                                    optionChanged = true;
                                    setCheckboxes(appModel.getCarType());
                                    setCarIcons(appModel.getCarType());
                                    setDefaultCarTypeButtonText();
                                }
                            }
                        });
                    }
                }
        );

        noMinibusLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "No minibus button clicked");
                checkIfCarIsCompatibleWithSelectedService(CarType.NO_MINIBUS, new CheckCarCompatibilityInterface() {
                    @Override
                    public void compatibilityChecked(boolean changeValidated) {
                        if (changeValidated) {
                            appModel.setCarType(CarType.NO_MINIBUS);
                            optionChanged = true;
                            setCheckboxes(appModel.getCarType());
                            setCarIcons(appModel.getCarType());
                            setDefaultCarTypeButtonText();
                        }
                    }
                });
            }
        });

        stationWagonLinearLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "Station wagon button clicked");
                        checkIfCarIsCompatibleWithSelectedService(CarType.I_NEED_SPACE, new CheckCarCompatibilityInterface() {
                            @Override
                            public void compatibilityChecked(boolean changeValidated) {
                                if (changeValidated) {
                                    appModel.setCarType(CarType.I_NEED_SPACE);
                                    optionChanged = true;
                                    setCheckboxes(appModel.getCarType());
                                    setCarIcons(appModel.getCarType());
                                    setDefaultCarTypeButtonText();
                                }
                            }
                        });
                    }
                }
        );

        minibusLinearLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.d(TAG, "Minibus button clicked");
                        checkIfCarIsCompatibleWithSelectedService(CarType.I_NEED_MINIBUS, new CheckCarCompatibilityInterface() {
                            @Override
                            public void compatibilityChecked(boolean changeValidated) {
                                if (changeValidated) {
                                    appModel.setCarType(CarType.I_NEED_MINIBUS);
                                    optionChanged = true;
                                    setCheckboxes(appModel.getCarType());
                                    setCarIcons(appModel.getCarType());
                                    setDefaultCarTypeButtonText();
                                }
                            }
                        });
                    }
                }
        );

        // Saves the current type's ordinal as the preference. The redraw that follows finds the
        // saved value equal to the current type and disables the button.
        Button defaultButton = findViewById(R.id.optionsDefaultButton);

        defaultButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.d(TAG, "Default car button clicked");
                        appSettings.setCarPreference(appModel.getCarType().ordinal());
                        setDefaultCarTypeButtonText();
                    }
                }
        );
    }

    /**
     * Builds the check from the repository's selected services and from whether appModel has a
     * preorder time, where non-null means a time was chosen. If the returned status list contains
     * COMPATIBLE, the callback gets true at once and no dialog appears. Otherwise the conflicting
     * services and the preorder conflict are worked out and passed to the dialog, which decides
     * the callback's value.
     */
    private void checkIfCarIsCompatibleWithSelectedService(CarType carType, CheckCarCompatibilityInterface callback) {
        Log.d(TAG, "in checkIfCarIsCompatibleWithSelectedService");

        final List<ExtraService> selectedExtraServices = extraServiceRepository.getSelectedExtraServices();
        boolean isOrderTimeSelection = (appModel.getPreorderTime() != null);

        OrderCompatibilityUtils orderCompatibilityUtils = new OrderCompatibilityUtils();
        List<OrderCompatibilityUtils.CompatibilityStatus> compatibilityStatusList = orderCompatibilityUtils.checkCompatibility(carType, selectedExtraServices, isOrderTimeSelection);

        if (compatibilityStatusList.contains(OrderCompatibilityUtils.CompatibilityStatus.COMPATIBLE)) {
            if (callback != null) {
                callback.compatibilityChecked(true);
            }
        } else {
            List<ExtraService> incompatibleServices = orderCompatibilityUtils.getIncompatibleServices(selectedExtraServices, carType);
            // True when the status list lacks CAR_AND_PREORDER_INCOMPATIBLE, so a conflict with
            // the preorder time is detected only through that status.
            boolean isCarCompatibleOrderTime = !compatibilityStatusList.contains(OrderCompatibilityUtils.CompatibilityStatus.CAR_AND_PREORDER_INCOMPATIBLE);

            showIncompabilityMessage(incompatibleServices, isCarCompatibleOrderTime, callback);
        }
    }

    /**
     * Picks one of three messages from the two conflict inputs and shows a two-button dialog. The
     * same test is repeated on confirm, so the state that gets cleared matches the message shown.
     * Example: a preorder conflict with an empty service list shows the time-selection message,
     * and on confirm clears only the preorder time.
     */
    private void showIncompabilityMessage(final List<ExtraService> incompatibleServices, final Boolean isCarCompatibleOrderTime, final CheckCarCompatibilityInterface callback) {

        String msg;

        if (!isCarCompatibleOrderTime && incompatibleServices.size() == 0) {
            // only incompatible preorder
            msg = getString(R.string.car_type_not_compatible_with_time_selection);
        } else if (incompatibleServices.size() > 0 && isCarCompatibleOrderTime) {
            // only incompatible services
            msg = getString(R.string.car_type_not_compatible);
        } else {
            // both are incompatible
            msg = getString(R.string.car_type_not_compatible_general);
        }

        // The positive button is labelled change_car, and the user's answer arrives through
        // dialogFinished.
        AlertHelper.showAllFeaturesNotification(this,
                getString(R.string.additional_services_car_type_title),
                msg,
                getString(R.string.change_car),
                getString(R.string.additional_services_car_type_negative),
                new ConfirmationDialogCallback() {
                    @Override
                    public void dialogFinished(boolean confirmed) {
                        if (confirmed) {
                            Log.d(TAG, "User selected to change car");
                            if (!isCarCompatibleOrderTime && incompatibleServices.size() == 0) {
                                // reset preorder
                                resetPreorderToNormal();
                            } else if (incompatibleServices.size() > 0 && isCarCompatibleOrderTime) {
                                // reset services
                                resetIncompatibleServices(incompatibleServices);
                            } else {
                                // reset both
                                resetPreorderToNormal();
                                resetIncompatibleServices(incompatibleServices);
                            }

                            // The callback is told true only after the resets, so the click
                            // handler applies the new car type once the order no longer conflicts.
                            if (callback != null) {
                                callback.compatibilityChecked(true);
                            }
                        } else {
                            // user declined the change
                            Log.d(TAG, "User selected not to change car");
                            // Declining leaves the services, the preorder time and the car type as
                            // they were.
                            if (callback != null) {
                                callback.compatibilityChecked(false);
                            }
                        }
                    }
                });
    }

    /**
     * Clears the selected flag on each listed service. With an empty list nothing is cleared, but
     * the selection is still committed.
     */
    private void resetIncompatibleServices(List<ExtraService> incompatibleServices) {
        for (ExtraService extraService : incompatibleServices) {
            extraService.setSelected(false);
        }
        // The repository's selection follows the flags only when committed.
        extraServiceRepository.setSelectedServices();
    }

    /**
     * A null preorder time is what checkIfCarIsCompatibleWithSelectedService reads as no time
     * selection, so later checks pass false for it.
     */
    private void resetPreorderToNormal() {
        appModel.setPreorderTime(null);
    }
}
