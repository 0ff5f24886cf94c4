// Stand-in for the phone's system content providers (contacts, SMS, call log, calendar, media), which
// are part of the device and which Robolectric does not hold. Written from this app's calls: it stores
// the rows it is given in SQLite, one table per collection, and adds a column whenever a row or a
// query names one it lacks, so a column no row set reads as NULL. No rows are made up.
package devicehost;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceProvider extends ContentProvider {
    /** The authorities it serves, as ProviderInfo.authority takes them. */
    public static final String AUTHORITIES = "com.android.contacts;sms;call_log;com.android.calendar;media";

    /** The action of the system's delete confirmation that a media delete request opens. */
    public static final String CONFIRM_DELETE = "devicehost.action.CONFIRM_DELETE";

    private static final String PHONE = "vnd.android.cursor.item/phone_v2";
    /**
     * A raw contact's display name, as the phone derives it: its StructuredName (the display name,
     * else given and family name), else its company, else its first phone number, else its e-mail.
     */
    private static final String NAME_OF = "(SELECT v FROM (SELECT n._id, n.mimetype, CASE n.mimetype"
            + " WHEN 'vnd.android.cursor.item/name' THEN COALESCE(n.data1, NULLIF(TRIM(IFNULL(n.data2, '') || ' '"
            + " || IFNULL(n.data3, '')), '')) ELSE n.data1 END AS v FROM data n WHERE n.raw_contact_id = %s)"
            + " WHERE v IS NOT NULL AND mimetype IN ('vnd.android.cursor.item/name', 'vnd.android.cursor.item/organization',"
            + " '" + PHONE + "', 'vnd.android.cursor.item/email_v2') ORDER BY CASE mimetype"
            + " WHEN 'vnd.android.cursor.item/name' THEN 0 WHEN 'vnd.android.cursor.item/organization' THEN 1"
            + " WHEN '" + PHONE + "' THEN 2 ELSE 3 END, _id LIMIT 1)";
    /** Columns a table starts with, beyond _id (the system providers default these). */
    private static final Map<String, String> SCHEMA = Map.of(
            "data", ", raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 TEXT, data3 TEXT",
            "raw_contacts", ", deleted INTEGER DEFAULT 0",
            "events", ", deleted INTEGER DEFAULT 0");
    /** SMS folders by their `type` value, media collections by their `media_type` value. */
    private static final List<String> SMS_FOLDERS = Arrays.asList("", "inbox", "sent", "draft", "outbox");
    private static final List<String> MEDIA_TYPES = Arrays.asList("", "images", "audio", "video");
    private static final Pattern MISSING = Pattern.compile("(?:no such column: |has no column named )(?:\\w+\\.)?(\\w+)");

    private SQLiteDatabase db;
    /** Delete requests so far; each one's PendingIntent is its own. */
    private int deleteRequests;

    @Override
    public boolean onCreate() {
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override public void onCreate(SQLiteDatabase db) { }
            @Override public void onUpgrade(SQLiteDatabase db, int from, int to) { }
        }.getWritableDatabase();
        return true;
    }

    /** Where a URI's rows live: a table, the rows of it the URI names, and what reads of it see. */
    private final class Route {
        String table, source, filter = "1";
        final List<String> columns = new ArrayList<>(), args = new ArrayList<>();

        Route(Uri uri) {
            List<String> path = new ArrayList<>(uri.getPathSegments());
            String id = !path.isEmpty() && TextUtils.isDigitsOnly(path.get(path.size() - 1)) ? path.remove(path.size() - 1) : null;
            String authority = uri.getAuthority();
            if ("sms".equals(authority)) {
                table = "sms";
                if (!path.isEmpty() && SMS_FOLDERS.indexOf(path.get(0)) > 0) where("type", "" + SMS_FOLDERS.indexOf(path.get(0)));
            } else if ("media".equals(authority)) {
                table = "files";
                if (path.size() > 1 && MEDIA_TYPES.indexOf(path.get(1)) > 0) where("media_type", "" + MEDIA_TYPES.indexOf(path.get(1)));
            } else {
                table = path.get(0).equals("contacts") ? "raw_contacts" : path.get(0);
                if (table.equals("data") && path.size() > 1 && path.get(1).equals("phones")) where("mimetype", PHONE);
            }
            if (id != null) where("_id", id);
            ensure(table);
            source = '"' + table + '"';
            if ("com.android.contacts".equals(authority)) {
                ensure("data");
                ensure("raw_contacts");
                if (table.equals("data")) source = "(SELECT d.*, d.raw_contact_id AS contact_id, "
                        + String.format(NAME_OF, "d.raw_contact_id") + " AS display_name FROM data d)";
                if (table.equals("raw_contacts")) source = "(SELECT r.*, r._id AS contact_id, "
                        + String.format(NAME_OF, "r._id") + " AS display_name FROM raw_contacts r)";
            }
        }

        void where(String column, String value) {
            filter += " AND " + column + " = ?";
            columns.add(column);
            args.add(value);
        }

        String selection(String selection) {
            return TextUtils.isEmpty(selection) ? filter : filter + " AND (" + selection + ")";
        }

        String[] args(String[] selectionArgs) {
            List<String> all = new ArrayList<>(args);
            if (selectionArgs != null) Collections.addAll(all, selectionArgs);
            return all.toArray(new String[0]);
        }

        /**
         * Runs op; while SQLite names a column the table lacks, adds it (typed as its value in values
         * is, so that a number matches the same number given as a selection argument) and runs op again.
         */
        <T> T run(ContentValues values, Supplier<T> op) {
            while (true) {
                try {
                    return op.get();
                } catch (SQLiteException e) {
                    Matcher m = MISSING.matcher(String.valueOf(e.getMessage()));
                    if (!m.find()) throw e;
                    Object v = values == null ? null : values.get(m.group(1));
                    String type = v instanceof String ? " TEXT" : v instanceof Double || v instanceof Float ? " REAL"
                            : v instanceof Number || v instanceof Boolean ? " INTEGER" : "";
                    try {
                        db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + m.group(1) + "\"" + type);
                    } catch (SQLiteException added) {
                        // The app's other threads query at the same time; one of them added it.
                        if (!String.valueOf(added.getMessage()).contains("duplicate column")) throw added;
                    }
                }
            }
        }

        /** Writes reach the table's rows that a read of the same URI and selection would give. */
        String rows(String selection) {
            return "_id IN (SELECT _id FROM " + source + " WHERE " + selection(selection) + ")";
        }
    }

    private void ensure(String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (_id INTEGER PRIMARY KEY"
                + SCHEMA.getOrDefault(table, "") + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // As on the phone, messages are read only with READ_SMS (the default SMS app holds it).
        if ("sms".equals(uri.getAuthority())) getContext().enforceCallingOrSelfPermission("android.permission.READ_SMS", "READ_SMS");
        Route r = new Route(uri);
        Cursor cursor = r.run(null, () -> db.query(r.source, projection, r.selection(selection), r.args(selectionArgs),
                null, null, sortOrder));
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Route r = new Route(uri);
        ContentValues row = values == null ? new ContentValues() : new ContentValues(values);
        for (int i = 0; i < r.columns.size(); i++) row.put(r.columns.get(i), r.args.get(i));
        long id = r.run(row, () -> db.insertOrThrow(r.table, null, row));
        Uri rowUri = ContentUris.withAppendedId(uri, id);
        getContext().getContentResolver().notifyChange(rowUri, null);
        return rowUri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Route r = new Route(uri);
        int count = r.run(values, () -> db.update(r.table, values, r.rows(selection), r.args(selectionArgs)));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Route r = new Route(uri);
        // A media row's file goes with it.
        if (r.table.equals("files")) try (Cursor c = query(uri, new String[] {"_data"}, selection, selectionArgs, null)) {
            while (c.moveToNext()) if (c.getString(0) != null) new File(c.getString(0)).delete();
        }
        int count = r.run(null, () -> db.delete(r.table, r.rows(selection), r.args(selectionArgs)));
        // A contact's data rows go with it.
        if (r.table.equals("raw_contacts")) db.execSQL("DELETE FROM data WHERE raw_contact_id NOT IN (SELECT _id FROM raw_contacts)");
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * MediaStore.createDeleteRequest ("create_delete_request", its URIs in the "clip_data" extra) is
     * answered with a PendingIntent ("result") to the system's confirmation; see allowDelete.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) return null;
        Intent confirm = new Intent(CONFIRM_DELETE);
        confirm.setClipData(extras.getParcelable("clip_data"));
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), ++deleteRequests, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    /** The user allows the confirmation that a delete request opened: its items go. */
    public static void allowDelete(Context context, Intent confirm) {
        ClipData uris = confirm.getClipData();
        for (int i = 0; i < uris.getItemCount(); i++) context.getContentResolver().delete(uris.getItemAt(i).getUri(), null, null);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
