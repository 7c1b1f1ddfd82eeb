/*
 * A compound view for picking a day from a bounded list and a time in five-minute steps, which it
 * reports to a DateTimePickerListener. setDateRange must run first: it builds the day lists that
 * the date wheel indexes into and places both wheels. Each wheel change runs validateDateTime,
 * which snaps out-of-bounds times on the first or last day back to the bound and suppresses the
 * callback. Otherwise getDateTime merges the chosen day with the wheel time. The minute wheel
 * holds step indexes, so reads multiply by the interval and writes divide by it.
 */
package fi.melravik.taksimobipro.uielements;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import fi.melravik.taksimobipro.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateTimePicker extends LinearLayout {
    private static final String TAG = "DateTimePicker";
    /**
     * The minute wheel gets 60 / 5 = 12 entries, labelled 00 to 55.
     */
    private static final int TIME_PICKER_INTERVAL = 5;
    /**
     * These are the inclusive bounds set by setDateRange. Their time of day limits only the first
     * and last day.
     */
    Calendar dateMinCalendar;
    Calendar dateMaxCalendar;
    private DateTimePickerListener listener;
    private NumberPicker datePickerView;
    private TimePicker timePickerView;
    /**
     * Index i labels the Date at index i of dateDisplayList.
     */
    String[] dateDisplayStrings;
    //keep datedisplay strings and dateDisplayList in sync
    ArrayList<Date> dateDisplayList;

    /**
     * The looked-up date is only logged. The reported value comes from getDateTime.
     */
    private NumberPicker.OnValueChangeListener dateChangedListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
            Date date = dateDisplayList.get(newVal);
            Log.d(TAG, "onDateChanged: "+date);
            if (validateDateTime() && listener != null) {
                listener.dateTimeChanged(getDateTime());
            }
        }
    };

    /**
     * The minute argument here is the wheel index, not minutes.
     */
    private TimePicker.OnTimeChangedListener timeChangedListener = new TimePicker.OnTimeChangedListener() {
        @Override
        public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
            Log.d(TAG, "onTimeChanged: " + hourOfDay + ":" + minute);
            if (validateDateTime() && listener != null) {
                listener.dateTimeChanged(getDateTime());
            }
        }
    };

    public DateTimePicker(Context context) {
        super(context);
        init();
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateTimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Called from every constructor, so the child views exist before setDateRange runs.
     */
    public void init() {
        inflate(getContext(), R.layout.date_time_picker_view, this);

        datePickerView = findViewById(R.id.tmDatePicker);
        // Without wrapping, scrolling stops at the first and last allowed day.
        datePickerView.setWrapSelectorWheel(false);
        datePickerView.setOnValueChangedListener(dateChangedListener);
        //avoid focus on text edit
        datePickerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // With saving off, the wheel values are not restored with instance state. After recreation
        // they come only from setDateRange and setDate.
        datePickerView.setSaveFromParentEnabled(false);
        datePickerView.setSaveEnabled(false);

        timePickerView =  findViewById(R.id.tmTimePicker);
        timePickerView.setOnTimeChangedListener(timeChangedListener);
        timePickerView.setIs24HourView(true);
        timePickerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        timePickerView.setSaveFromParentEnabled(false);
        timePickerView.setSaveEnabled(false);
        // From here on the minute wheel holds step indexes, which all later minute reads and
        // writes assume.
        setTimePickerInterval(timePickerView);
    }

    public void setListener(DateTimePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the day list, selects the first day at the earliest step not before dateMin, then
     * moves to currentDate if setDate accepts it. The listener is told once at the end, without
     * validateDateTime.
     */
    public void setDateRange(Date dateMin, Date dateMax, Calendar currentDate) {
        Log.d(TAG, "setDateRange");
        dateMinCalendar = Calendar.getInstance();
        dateMinCalendar.setTime(dateMin);
        dateMaxCalendar = Calendar.getInstance();
        dateMaxCalendar.setTime(dateMax);

        populateDateDisplayStrings();

        datePickerView.setMinValue(0);
        datePickerView.setMaxValue(dateDisplayStrings.length-1);
        datePickerView.setDisplayedValues(dateDisplayStrings);
        datePickerView.setValue(0);
        // Rounds a clone so the stored lower bound keeps its exact minute.
        Calendar startCalendar = (Calendar) dateMinCalendar.clone();
        int minuteRemainder = startCalendar.get(Calendar.MINUTE) % TIME_PICKER_INTERVAL;
        // A step past the hour carries, e.g. 10:58 becomes 11:00, so the hour read next is already
        // correct.
        if (minuteRemainder != 0) {
            startCalendar.add(Calendar.MINUTE, TIME_PICKER_INTERVAL - minuteRemainder);
        }
        timePickerView.setCurrentHour(startCalendar.get(Calendar.HOUR_OF_DAY));
        // Minutes round up to the step, e.g. 17 becomes index 4, shown as 20.
        timePickerView.setCurrentMinute(startCalendar.get(Calendar.MINUTE)/TIME_PICKER_INTERVAL);
        if (currentDate!=null) {
            setDate(currentDate);
        }
        if (listener != null) {
					listener.dateTimeChanged(getDateTime());
				}
    }

    /**
     * Starts from the selected list entry, so its year, month, day and milliseconds are kept, then
     * overwrites the second, minute and hour. Example: the entry for the 11th at 14:20 with hour 9
     * and minute index 6 gives the 11th at 09:30:00. It needs setDateRange first, since the list
     * is null before that.
     */
    public Date getDateTime() {
        Date dateFromCalendar = dateDisplayList.get(datePickerView.getValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateFromCalendar);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, timePickerView.getCurrentMinute() * TIME_PICKER_INTERVAL);
        calendar.set(Calendar.HOUR_OF_DAY, timePickerView.getCurrentHour());
        return new Date(calendar.getTimeInMillis());
    }

    /**
     * Rejects moments outside the bounds, then finds the entry on the same calendar day by
     * comparing day, month and year. Minutes round down to a step, e.g. 17 becomes index 3, shown
     * as 15. Returns whether the wheels moved.
     */
    private boolean setDate (Calendar date) {
        Log.d(TAG, "setDate: " + date.toString());

        if (date.before(dateMinCalendar) || date.after(dateMaxCalendar)){
            Log.d(TAG, "Trying to set a date out of min and max bounds. Min: "+ dateMinCalendar.toString() + " Max: "+ dateMaxCalendar.toString());
            return false;
        }
        //first find date from the list
        int idx = -1;
        for (int i = 0; i < dateDisplayList.size(); i++) {
            Date d = dateDisplayList.get(i);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            int dom = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            if (date.get(Calendar.DAY_OF_MONTH) == dom
                    && date.get(Calendar.MONTH) == month
                    && date.get(Calendar.YEAR) == year) {
                idx = i;
                break;
            }
        }
        if (idx==-1) {
            Log.d(TAG, "date not found on list");
            return false;


        }
        datePickerView.setValue(idx);
        timePickerView.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
        timePickerView.setCurrentMinute(date.get(Calendar.MINUTE)/TIME_PICKER_INTERVAL);

        return true;
    }

    /**
     * Steps 24 elapsed hours from dateMin until the day of year matches dateMax's, then appends
     * dateMax itself. Example: a min of the 10th at 14:20 and a max of the 12th at 09:00 give the
     * 10th 14:20, the 11th 14:20 and the 12th 09:00. Bounds on the same day give one entry.
     */
    private void populateDateDisplayStrings() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        List<String> displayValues = new ArrayList<String>();
        dateDisplayList = new ArrayList<>();
        Date dateMinusRange = new Date(dateMinCalendar.getTimeInMillis());
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(dateMinusRange);

        while (tmpCal.get(Calendar.DAY_OF_YEAR) != dateMaxCalendar.get(Calendar.DAY_OF_YEAR)) {
            Date nextDate = new Date(tmpCal.getTimeInMillis());
            displayValues.add(sdf.format(nextDate));
            dateDisplayList.add(nextDate);
            tmpCal.add(Calendar.HOUR, 24);
        }
        Date nextDate = new Date(dateMaxCalendar.getTimeInMillis());
        displayValues.add(sdf.format(nextDate));
        dateDisplayList.add(nextDate);

        dateDisplayStrings = displayValues.toArray(new String[displayValues.size()]);

    }

    /**
     * On dateMin's day, an earlier time snaps the wheels to the minimum and returns false. On
     * dateMax's day, a later time snaps them to the maximum. Other days accept any time. Example:
     * with a minimum of 14:20, picking 14:10 on that day resets the wheels to 14:20. Before
     * setDateRange it returns false, so no callback fires.
     */
    private boolean validateDateTime() {
        if (dateDisplayList == null || datePickerView == null)
            return false;
        Date date = dateDisplayList.get(datePickerView.getValue());
        Log.d(TAG, "validateDateTime Selected date: " + date );
        Calendar tmpCal = Calendar.getInstance();
        tmpCal.setTime(date);
        int dom = tmpCal.get(Calendar.DAY_OF_MONTH);
        int month = tmpCal.get(Calendar.MONTH);
        int year = tmpCal.get(Calendar.YEAR);

        int hour = timePickerView.getCurrentHour();
        int minute = timePickerView.getCurrentMinute() * TIME_PICKER_INTERVAL;

        int minHour = dateMinCalendar.get(Calendar.HOUR_OF_DAY);
        int minMinute = dateMinCalendar.get(Calendar.MINUTE);

        int maxHour = dateMaxCalendar.get(Calendar.HOUR_OF_DAY);
        int maxMinute = dateMaxCalendar.get(Calendar.MINUTE);
        if (dom == dateMinCalendar.get(Calendar.DAY_OF_MONTH)
                && month == dateMinCalendar.get(Calendar.MONTH)
                && year == dateMinCalendar.get(Calendar.YEAR)){
            if (hour < minHour) {
                timePickerView.setCurrentMinute(minMinute / TIME_PICKER_INTERVAL);
                timePickerView.setCurrentHour(minHour);
                return false;
            } else if (hour == minHour && minute < minMinute) {
                timePickerView.setCurrentMinute(minMinute / TIME_PICKER_INTERVAL);
                timePickerView.setCurrentHour(minHour);
                return false;
            }
        } else if (dom == dateMaxCalendar.get(Calendar.DAY_OF_MONTH)
                && month == dateMaxCalendar.get(Calendar.MONTH)
                && year == dateMaxCalendar.get(Calendar.YEAR)){
            if (hour > maxHour) {
                timePickerView.setCurrentMinute(maxMinute / TIME_PICKER_INTERVAL);
                timePickerView.setCurrentHour(maxHour);
                return false;
            } else if (hour == maxHour && minute > maxMinute) {
                timePickerView.setCurrentMinute(maxMinute / TIME_PICKER_INTERVAL);
                timePickerView.setCurrentHour(maxHour);

                return false;
            }
        }
        return true;
    }

    /**
     * Finds the platform's internal minute NumberPicker by its system id and narrows it to 0..11,
     * labelled 00, 05, ..., 55. Any exception is logged and the wheel is left as it was.
     */
    private void setTimePickerInterval(TimePicker timePicker) {
        try {
            NumberPicker minutePicker = timePicker.findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue((60 / TIME_PICKER_INTERVAL) - 1);
            List<String> displayedValues = new ArrayList<String>();
            for (int i = 0; i < 60; i += TIME_PICKER_INTERVAL) {
                displayedValues.add(String.format("%02d", i));
            }
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e);
        }
    }
}
