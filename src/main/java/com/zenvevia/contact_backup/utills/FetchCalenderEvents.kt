/*
 * Reads every row from the calendar events URI returned by Utils.getCalendarUriBase and turns each
 * row into a CalenderEventModel of calendar id, title, start, end, description and location. Each
 * row's values pass through instance fields that are reset at the top of the row. The model list
 * is replaced on every call, so a list already returned is not changed by later calls. Because the
 * per-row values are shared instance fields, two concurrent calls on one instance would overwrite
 * each other's values.
 */
package com.zenvevia.contact_backup.utills

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.zenvevia.contact_backup.ui.backup_file_screens.selection_fragment.model.CalenderEventModel
import javax.inject.Inject

class FetchCalenderEvents  @Inject constructor() {
    private  var eventUri: Uri?=null


    private var modelList: ArrayList<CalenderEventModel> = ArrayList()
    private var calenderId = -1
    private var title = ""
    private var description = ""
    private  var startDate = -1L
    private  var endDate = -1L
    private var eventLocation = ""

    fun readCalendarEvent(context: Context,contentResolver: ContentResolver): ArrayList<CalenderEventModel>
    {
        eventUri = Utils.getCalendarUriBase(context)
        modelList = ArrayList()
        val projection = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Calendars.OWNER_ACCOUNT
        )
        // Both !! assert non-null. A null URI from getCalendarUriBase, or a null cursor such as
        // when the provider is unavailable, throws NullPointerException rather than giving an
        // empty list.
        val cursor = contentResolver.query(eventUri!!, projection, null, null, null)!!
        // An empty cursor skips the loop, and the method returns an empty list after closing the
        // cursor.
        if (cursor.count != 0) {
            while (cursor.moveToNext()) {
                // A column that is null in this row gives the default, not the previous row's value.
                title = ""; description = ""; eventLocation = ""; startDate = -1L; endDate = -1L
                // Cursor indexes follow the projection order: 0 is the calendar id, 1 the title, 2
                // DTSTART, 3 DTEND, 4 the description and 5 the location.
                calenderId = cursor.getInt(0)
                if (cursor.getString(1) != null ) {
                    title = cursor.getString(1)

                }
                if (cursor.getString(2) != null ) {
                    // Start and end are read as strings and parsed as epoch milliseconds, so
                    // "1700000000000" becomes 1700000000000L. A null DTEND, usual for recurring
                    // events that store a duration instead, stays -1L.
                    startDate = cursor.getString(2).toLong()
                }
                if (cursor.getString(3) != null ) {
                    endDate = cursor.getString(3).toLong()

                }
                if (cursor.getString(4) != null ) {
                    description = cursor.getString(4)

                }
                if (cursor.getString(5) != null ) {
                    eventLocation = cursor.getString(5)

                }
                modelList.add(
                    CalenderEventModel(
                        calenderId,
                        title,
                        startDate,
                        endDate,
                        description,
                        eventLocation
                    )
                )

            }
        }
        cursor.close()
        return modelList
    }

}
