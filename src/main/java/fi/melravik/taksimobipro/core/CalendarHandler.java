/*
 * Adds and removes one-off reminder events for preorders in the device calendar through the
 * CalendarContract provider. addPreOrderEventToCalendar finds a suitable calendar with
 * findWritableCalendarId, then inserts an event row and a reminder row linked by the new event ID.
 * That ID is what removePreorderEventFromCalendar later deletes. Separately, the class holds an
 * order's pickup address, time and ID through setters, which resetCalendarData clears.
 */
package fi.melravik.taksimobipro.core;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.content.ContextCompat;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.local.AddressModel;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHandler {
    private static final String TAG = "CalendarHandler";

    /**
     * These fields are set and cleared only through the accessors and resetCalendarData. The
     * calendar methods below take their inputs as arguments and never read them.
     */
    private AddressModel pickupAddess;
    private Calendar preOrderTime;
    private int orderId;

    private final Context context;

    public CalendarHandler(Context context) {
        this.context = context;
    }

    // ===================================================================
    // Getters and setters
    // ===================================================================

    public AddressModel getPickupAddress() {
        return pickupAddess;
    }

    public void setPickupAddress(AddressModel pickupAddess) {
        this.pickupAddess = pickupAddess;
    }

    public Calendar getPreOrderTime() {
        return preOrderTime;
    }

    public void setPreOrderTime(Calendar preOrderTime) {
        this.preOrderTime = preOrderTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    // =============================================================
    // Handle preorder reminders in default calendar app
    // =============================================================

    public long addPreOrderEventToCalendar(Calendar preOrderDate,
                                           String address,
                                           int reminderInMinutes) {
        Log.d(TAG, "in addPreorderEventToCalendar");

        int writeCalendarPermissionResult =
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);

        // The result stays 0 when permission is missing, no calendar qualifies or the event insert
        // throws. Once the event row exists, its ID is returned even if the reminder insert fails.
        long eventId = 0;

        if (writeCalendarPermissionResult == PackageManager.PERMISSION_GRANTED) {
            try {
                ContentResolver cr = context.getContentResolver();
                ContentValues values = new ContentValues();
                // Writes to a visible calendar the app may add events to, preferring the primary
                // one.
                long calendarId = findWritableCalendarId(cr);
                if (calendarId < 0) {
                    return eventId;
                }
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.TITLE,
                        context.getString(R.string.preorder_calendar_title) + ": " + address);
                values.put(CalendarContract.Events.DESCRIPTION,
                        context.getString(R.string.preorder_calendar_message));
                values.put(CalendarContract.Events.DTSTART, preOrderDate.getTimeInMillis());
                // The event lasts one second, because DTEND is DTSTART plus 1000 ms.
                values.put(CalendarContract.Events.DTEND, preOrderDate.getTimeInMillis() + 1000);
                // DTSTART is an absolute instant, so the zone ID only tells the provider how to
                // display the event.
                values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                values.put(CalendarContract.Events.ACCESS_LEVEL, 2); // Private
                values.put(CalendarContract.Events.HAS_ALARM, 1);
                values.put(CalendarContract.Events.ALL_DAY, 0);

                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

                // The inserted URI ends in the new row ID, so a path ending in /57 gives 57. This
                // ID links the reminder and is what the removal method expects.
                eventId = Long.parseLong(uri.getLastPathSegment());

                values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID,
                        Long.parseLong(uri.getLastPathSegment()));
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // The alert fires this many minutes before DTSTART, so 30 gives an alert half an
                // hour ahead.
                values.put(CalendarContract.Reminders.MINUTES, reminderInMinutes);

                cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return eventId;
    }

    /**
     * Returns the first visible calendar with at least contributor access, with primary calendars
     * sorted first. It returns -1 when the query gives no cursor or no rows, and it closes the
     * cursor in every case.
     */
    private long findWritableCalendarId(ContentResolver cr) {
        String[] projection = {CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND "
                + CalendarContract.Calendars.VISIBLE + " = 1";
        String[] args = {String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection,
                args, CalendarContract.Calendars.IS_PRIMARY + " DESC");
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    public void removePreorderEventFromCalendar(long eventId) {
        // Builds the event's URI from the ID that addPreOrderEventToCalendar returned.
        Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId);
        ContentResolver cr = context.getContentResolver();
        cr.delete(eventUri, null, null);
    }

    // ===================================================================
    // Order making
    // ===================================================================

    public void resetCalendarData() {
        // Returns the stored order data to its starting state: no address, no time and order ID 0.
        pickupAddess = null;
        preOrderTime = null;
        orderId = 0;
    }
}
