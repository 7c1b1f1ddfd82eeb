/*
 * Static helpers for view and screen measurement, dp conversion, formatting and rounding preorder
 * pickup times, email validation with an optional failure alert, analytics event logging and
 * hex-encoding a SHA-256 digest. No fields change at run time, so each method depends only on its
 * arguments and the system services it queries, and calls can come in any order.
 */
package fi.melravik.taksimobipro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.activities.CustomAlertActivity;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utility methods
 */

public class TMUtils {

    // Spinner must be shown by an activity refresh/recreate
    public static final String SHOW_RECOVERING_DATA_SPINNER = "fi.melravik.show_recovering_data_spinner";

    // Spinner must be hidden by an activity refresh/recreate
    public static final String HIDE_RECOVERING_DATA_SPINNER = "fi.melravik.hide_recovering_data_spinner";

    /**
     * 4320 hours equals 180 days.
     */
    public static final int PREORDER_MAX_HOURS = 4320;

    // Preorders must be at least PREORDER_MIN_MINUTES in the future
    public static final int PREORDER_MIN_MINUTES = 15;

    /*
     * Performs measurement and returns the height of a layouted view
     * instance in pixels.
     */
    public static int getViewHeight(View view) {
        // On N and newer the width is capped at the screen width and the height is left
        // unconstrained, so wrapping content reports the height it needs at that width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(screenWidth(view.getContext()), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else {
            // Passing 0 for both specs means UNSPECIFIED mode with no size, so the view is
            // measured without any width limit.
            view.measure(0, 0);
            view.getMeasuredWidth();
        }
        // This is the measured height; the view is not laid out here.
        return view.getMeasuredHeight();
    }

    /*
     * Return the width of the screen in pixels
     */
    public static int screenWidth(Context context) {
        int screenWidth = 0;
        // A null context skips the lookup and yields 0.
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenWidth = size.x;
        }

        return screenWidth;
    }

    /*
     * Return the height of the screen in pixels
     */
    public static int screenHeight(Context context) {
        // Same lookup as screenWidth, reading the y size instead; a null context yields 0.
        int screenHeight = 0;
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }

        return screenHeight;
    }

    // Converts device independent pixels to real ones
    public static int dpToPixels(float dip) {
        float scaleDensity = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.0, so 5. The density comes from system resources, not
        // from a passed context.
        return (int) (dip * scaleDensity + 0.5f);
    }

    // Returns the preorder pickup time as a human readable string
    public static String preorderWithDate(Context context, Calendar preorderTime, boolean shortVersion) {

        // Date format for preorders later than tomorrow
        SimpleDateFormat simpleDateFormatLongTerm = new SimpleDateFormat("dd.MM.yyyy");

        // Time format for preorders
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");

        // A copy shifted back 24 hours: if the copy falls today, the original falls tomorrow.
        Calendar preorderTimeVirtual = Calendar.getInstance(preorderTime.getTimeZone());
        preorderTimeVirtual.setTime(preorderTime.getTime());
        preorderTimeVirtual.add(Calendar.HOUR, -24);

        String stringBuilder = "";
        if (!shortVersion) {
            // Only the long form starts with the pickup-time label.
            stringBuilder += (context.getString(R.string.pickup_time_preorder) + " ");
        }

        // isToday compares against the current day, so a 14:30 time tomorrow in long form gives
        // label, "tomorrow", then "14:30".
        if (DateUtils.isToday(preorderTime.getTime().getTime())) {

            // Today
            stringBuilder += (context.getString(R.string.today) + " ");

        } else if (DateUtils.isToday(preorderTimeVirtual.getTime().getTime())) {

            // Tomorrow
            stringBuilder += (context.getString(R.string.tomorrow) + " ");

        } else {

            // Later than tomorrow, so we need to include the date
            stringBuilder += context.getString(R.string.on);
            stringBuilder += simpleDateFormatLongTerm.format(preorderTime.getTime());
            stringBuilder += " ";
        }

        stringBuilder += simpleDateFormat.format(preorderTime.getTime());

        return stringBuilder;
    }

    /**
     * Converts a date (java.util.Date) to Calendar
     *
     * @param date The Date object to be converted.
     * @return The Calendar time.
     */
    public static Calendar toCalendar(Date date) {
        // The calendar uses the default time zone and locale.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Lays the view out at the full display size and draws it onto a new ARGB_8888 bitmap of its
     * measured size; the caller owns the returned bitmap.
     */
    public static Bitmap createBitmapFromView(Activity context, View v) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        v.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        v.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        v.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Rounds up to the next multiple of 5 minutes and mutates the passed Calendar. For example,
     * 10:07:42 has remainder 2, so 3 minutes are added and seconds are zeroed, giving 10:10:00.
     * 10:58 rolls over to 11:00. Milliseconds are kept.
     */
    public static Date roundDateForPreorder(Calendar time) {
        int offset = 5;
        int minutes = time.get(Calendar.MINUTE);
        int remainder = minutes % offset;

        if (remainder != 0) {
            time.add(Calendar.MINUTE, offset - remainder);
        }
        time.set(Calendar.SECOND, 0);
        return new Date(time.getTimeInMillis());
    }

    /**
     * Shows a failure alert when the address is rejected, then returns the same result as
     * isEmailAddressValid.
     */
    public static boolean checkEmailFormatValidity(Activity activity, String toBeValidated, boolean acceptEmptyAddress) {
        boolean validated = isEmailAddressValid(toBeValidated, acceptEmptyAddress);

        if (!validated) {
            AlertHelper.showAlert(activity, activity.getString(R.string.invalid_email_message),
                    CustomAlertActivity.AnimationType.FAIL.getValue());
        }

        return validated;
    }

    /**
     * When acceptEmptyAddress is true, null or "" pass and anything else must match
     * Patterns.EMAIL_ADDRESS. When it is false, null or "" fail. So ("", true) is true, ("",
     * false) is false, and "abc" fails either way.
     */
    public static boolean isEmailAddressValid(String email, boolean acceptEmptyAddress) {
        boolean returnValue = true;

        if (acceptEmptyAddress) {
            if (email != null && !TextUtils.isEmpty(email)) {
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    returnValue = false;
                }
            }
        } else {
            if (email == null || TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                returnValue = false;
            }
        }
        return returnValue;
    }

    public static void sendFirebaseEvent(Context context, String eventName) {
        // A null event name logs nothing; otherwise an empty bundle is sent, so the event carries
        // no parameters.
        if (eventName != null) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    public static void sendFirebaseEvent(Context context, String eventName, Bundle bundle) {
        // Nothing is logged unless both the name and the bundle are non-null.
        if (eventName != null && bundle != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.logEvent(eventName, bundle);
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters, two per byte.
     */
    public static String computeHash(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            byte[] byteData = digest.digest(input.getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                // Masking with 0xff maps the signed byte to 0..255, so byte -1 becomes "ff" and
                // not "ffffffff".
                String hex = Integer.toHexString(0xff & byteData[i]);
                // Single-digit values are left-padded, so 0x0a becomes "0a" and every byte keeps
                // two characters.
                if (hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (Exception ex) {
            // Any exception, including a null input, returns the fixed string "xxx" instead of a
            // hash.
            return "xxx";
        }
    }
}
