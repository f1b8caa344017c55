/*
 * Writes sessions into the device calendar. addCalendarEvent takes the first calendar the provider
 * lists and inserts an event with its times in milliseconds and the device's time zone. It then
 * links an alert reminder to the new event's row id. deleteCalendarEvent removes by exact title. A
 * missing calendar or a failed event insert throws IllegalStateException instead of returning a
 * result.
 */
package com.huawei.hc2016.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts sessions into the device's calendar through the calendar provider, with a reminder
 * before each, and takes them out again by title. Needs READ/WRITE_CALENDAR.
 */
public class CalendarReminderUtils {

    /**
     * Minutes before the start at which the alert fires.
     */
    private static final int REMINDER_MINUTES = 15;

    /**
     * Adds an event to the first calendar of the device. start and end are Unix times in seconds.
     */
    public static void addCalendarEvent(Context context, String title, String location, String description,
                                        long start, long end) {
        ContentResolver resolver = context.getContentResolver();
        // Returns the first row of the calendar query, or -1 when there is none.
        long calendarId = calendarId(resolver);
        if (calendarId < 0) {
            throw new IllegalStateException("no calendar on this device");
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.EVENT_LOCATION, location);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        // The provider takes milliseconds: a start of 1700000000 s is stored as 1700000000000.
        event.put(CalendarContract.Events.DTSTART, start * 1000);
        event.put(CalendarContract.Events.DTEND, end * 1000);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The calendar provider requires a time zone for an event that is not all-day; without it
        // the insert fails.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        if (uri == null) {
            throw new IllegalStateException("calendar event not added");
        }
        ContentValues reminder = new ContentValues();
        // The new event's uri ends in its row id, so a uri ending /events/42 yields 42, which ties
        // the reminder to that event.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(uri.getLastPathSegment()));
        reminder.put(CalendarContract.Reminders.MINUTES, REMINDER_MINUTES);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // This insert's result is not checked, so the event stays even if its reminder row is not
        // added.
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * Deletes every event with this title.
     */
    public static void deleteCalendarEvent(Context context, String title) {
        // The title is passed as a bound argument and matched exactly. Every event with that title
        // is deleted, in any calendar.
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                CalendarContract.Events.TITLE + " = ?", new String[]{title});
    }

    private static long calendarId(ContentResolver resolver) {
        // try-with-resources closes the cursor and skips closing when the query returns null.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        // This value is reached when the query returns null or no rows.
        return -1;
    }
}
