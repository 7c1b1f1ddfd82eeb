/*
 * Stores favourite places in the favourite table and reads them back as FavouriteEntry objects.
 * All instances share one static DatabaseHelper, which each constructor call replaces. Each
 * instance may also be given its own SQLiteDatabase through setWritableDatabase, which the insert,
 * lookup, delete and listing paths then use in place of the helper's database. createTable defines
 * the column order that createEntryFromCursor reads by position. addFavourite relies on
 * getAllFavouriteEntries to find a matching street and city before it chooses to insert or update.
 */
package fi.melravik.taksimobipro.model.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class FavouriteDataSource {

    private static final String TAG = FavouriteDataSource.class.getSimpleName();

    /**
     * The field is static, so every instance uses the helper passed to the most recent
     * constructor.
     */
    private static DatabaseHelper databaseHelper;

    public static final String TABLE_NAME = "favourite";
    public static final String COLUMN_NAME_ID = "entryid";
    public static final String COLUMN_NAME_STREET = "street";
    public static final String COLUMN_NAME_CITY = "city";
    public static final String COLUMN_NAME_ADDITIONAL_INFO = "additionalInfo";
    public static final String COLUMN_NAME_CREATION_DATE = "creationDate";
    public static final String COLUMN_NAME_IMAGE = "image";
    public static final String COLUMN_NAME_LATITUDE = "latitude";
    public static final String COLUMN_NAME_LONGITUDE = "longitude";

    /**
     * Stays null until setWritableDatabase is called; while null, each method falls back to the
     * helper's database.
     */
    private SQLiteDatabase writableDB;

    public FavouriteDataSource(DatabaseHelper databaseHelper) {
        FavouriteDataSource.databaseHelper = databaseHelper;
        writableDB = null;
    }

    public void setWritableDatabase(SQLiteDatabase writableDB) {
        this.writableDB = writableDB;
    }

    public static void createTable(SQLiteDatabase database) {
        // Column order here fixes the positions createEntryFromCursor reads: id 0, street 1, city
        // 2, additionalInfo 3, creationDate 4, image 5, latitude 6, longitude 7. creationDate
        // defaults to CURRENT_TIMESTAMP, which is why addFavourite never sets it.
        String CREATE_QUERY =
                "CREATE TABLE " + FavouriteDataSource.TABLE_NAME

                        + " (" + FavouriteDataSource.COLUMN_NAME_ID + " INTEGER PRIMARY KEY, "
                        + FavouriteDataSource.COLUMN_NAME_STREET + " VARCHAR, "
                        + FavouriteDataSource.COLUMN_NAME_CITY + " VARCHAR, "
                        + FavouriteDataSource.COLUMN_NAME_ADDITIONAL_INFO + " VARCHAR, "
                        + FavouriteDataSource.COLUMN_NAME_CREATION_DATE + " DATETIME DEFAULT CURRENT_TIMESTAMP, "
                        + FavouriteDataSource.COLUMN_NAME_IMAGE + " VARCHAR, "
                        + FavouriteDataSource.COLUMN_NAME_LATITUDE + " REAL, "
                        + FavouriteDataSource.COLUMN_NAME_LONGITUDE + " REAL"
                        + ")";

        database.execSQL(CREATE_QUERY);
    }

    public boolean addFavourite(FavouriteEntry favouritePlaceEntry) {

        // Empty entry validity check
        if (favouritePlaceEntry.getStreet() == null ||
                favouritePlaceEntry.getCity() == null ||
                favouritePlaceEntry.getStreet().isEmpty() ||
                favouritePlaceEntry.getCity().isEmpty()) {
            // Returns false without touching the database when street or city is null or empty.
            Log.d(TAG, "Trying to save empty favourite");
            return false;
        }


        // Duplicate check
        boolean doesItAlreadyExist = false;
        long entryId = 0;
        // Compares against every saved row case-insensitively on both street and city; for
        // example, "Main St" in "Oulu" matches "main st" in "OULU". The loop does not stop at a
        // match, so if several rows match, the id of the last one listed is updated.
        for (FavouriteEntry savedFavourite : getAllFavouriteEntries()) {
            if (savedFavourite.getStreet().equalsIgnoreCase(favouritePlaceEntry.getStreet()) &&
                    savedFavourite.getCity().equalsIgnoreCase(favouritePlaceEntry.getCity())) {
                doesItAlreadyExist = true;
                Log.d(TAG, "Trying to save duplicate favourite, only updating the additional info");
                entryId = savedFavourite.getId();
            }
        }

        if (!doesItAlreadyExist) {
            SQLiteDatabase database = writableDB != null ? writableDB : databaseHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(FavouriteDataSource.COLUMN_NAME_STREET, favouritePlaceEntry.getStreet());
            values.put(FavouriteDataSource.COLUMN_NAME_CITY, favouritePlaceEntry.getCity());

            values.put(FavouriteDataSource.COLUMN_NAME_ADDITIONAL_INFO, favouritePlaceEntry.getAdditionalInfo());
            values.put(FavouriteDataSource.COLUMN_NAME_IMAGE, favouritePlaceEntry.getImage());
            values.put(FavouriteDataSource.COLUMN_NAME_LATITUDE, favouritePlaceEntry.getLatitude());
            values.put(FavouriteDataSource.COLUMN_NAME_LONGITUDE, favouritePlaceEntry.getLongitude());

            // insert returns the new row id, or -1 if the row could not be written. Either value
            // is stored on the entry, and the method still returns true.
            long rowId = database.insert(FavouriteDataSource.TABLE_NAME, null, values);
            favouritePlaceEntry.setId(rowId);
        } else {
            // Only updating the additional info
            SQLiteDatabase database = databaseHelper.getWritableDatabase();

            ContentValues values = new ContentValues();
            // For a duplicate only additionalInfo changes; the stored row keeps its street, city,
            // image and coordinates.
            values.put(FavouriteDataSource.COLUMN_NAME_ADDITIONAL_INFO, favouritePlaceEntry.getAdditionalInfo());

            database.update(FavouriteDataSource.TABLE_NAME, values, FavouriteDataSource.COLUMN_NAME_ID + " = " + entryId, null);
        }

        return true;
    }

    public void getImageFromId(long id) {
        Log.d(TAG, "getImageFromId: " + id);
        FavouriteEntry entry = getEntryById(id);
        if (entry != null) {
            Location loc = new Location("");
            loc.setLatitude(entry.getLatitude());
            loc.setLongitude(entry.getLongitude());
        } else {
            Log.e(TAG, "getImageFromId failed to find entry with id: " + id);
        }
    }

    public FavouriteEntry getEntryById(long id) {
        Log.d(TAG, "getEntryById: " + id);
        SQLiteDatabase database = writableDB != null ? writableDB : databaseHelper.getReadableDatabase();

        Cursor cursor = database.query(
                FavouriteDataSource.TABLE_NAME,
                null,
                FavouriteDataSource.COLUMN_NAME_ID + " = " + id, null, null, null, null, null);

        // Access the items
        cursor.moveToFirst();

        FavouriteEntry entry = null;
        // entryid is the primary key, so the count is 0 or 1; a count of 0 returns null and logs
        // an error.
        if (cursor.getCount() == 1) {
            entry = createEntryFromCursor(cursor);
        } else {
            Log.e(TAG, "getEntryById failed to find entry with id: " + id);
        }

        cursor.close();
        return entry;
    }

    public boolean deleteFavourite(FavouriteEntry entry) {
        SQLiteDatabase database = writableDB != null ? writableDB : databaseHelper.getWritableDatabase();
        // Returns true when at least one row had the entry's id; an id that no row has gives
        // false.
        return database.delete(FavouriteDataSource.TABLE_NAME, FavouriteDataSource.COLUMN_NAME_ID + " = " + entry.getId(), null) > 0;
    }

    public List<FavouriteEntry> getAllFavouriteEntries() {

        SQLiteDatabase database = writableDB != null ? writableDB : databaseHelper.getReadableDatabase();

        List<FavouriteEntry> tableRows = new LinkedList<>();

        // With no order clause, rows come back in whatever order SQLite returns them.
        Cursor cursor = database.query(
                FavouriteDataSource.TABLE_NAME,
                null, null, null, null, null,
                null, null);

        // Access the items
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FavouriteEntry favourite = createEntryFromCursor(cursor);
            Log.d(TAG, "entry: " + favourite);
            tableRows.add(favourite);
            cursor.moveToNext();
        }

        cursor.close();
        return tableRows;
    }


    /**
     * Reads by the positions set in createTable. If creationDate does not parse, the entry's
     * creation date is left unset and only the stack trace is printed.
     */
    private FavouriteEntry createEntryFromCursor(Cursor cursor) {
        FavouriteEntry favourite = new FavouriteEntry();
        favourite.setId(cursor.getLong(0));
        favourite.setStreet(cursor.getString(1));
        favourite.setCity(cursor.getString(2));
        favourite.setAdditionalInfo(cursor.getString(3));

        String dateStr = cursor.getString(4);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.US);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateStr);
            favourite.setCreationDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        favourite.setImage(cursor.getBlob(5));
        favourite.setLatitude(cursor.getFloat(6));
        favourite.setLongitude(cursor.getFloat(7));

        return favourite;
    }
}
