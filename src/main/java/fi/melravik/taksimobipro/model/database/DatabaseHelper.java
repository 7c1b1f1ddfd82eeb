/*
 * Opens and migrates the app's SQLite database, and in its last upgrade step hands every stored
 * saved address and order to the SavedAddressDAO and OrderDAO passed to the constructor. onUpgrade
 * enters a switch at the stored version and falls through the numbered steps: each step adds
 * orders columns only when they are missing, and one step rebuilds the savedaddress table. The
 * last step reads both tables by fixed column position through getAllSavedAddresses and
 * getAllOrders and maps the rows with the mapper functions. Calling initialize opens the database,
 * which is what makes SQLiteOpenHelper run onCreate or onUpgrade.
 */
package fi.melravik.taksimobipro.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.here.sdk.core.GeoCoordinates;

import fi.melravik.taksimobipro.database.address.SavedAddressDAO;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.mapper.AddressMapperKt;
import fi.melravik.taksimobipro.model.mapper.OrderMapperKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = DatabaseHelper.class.getSimpleName();

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
     * oldVersion; the switch there has steps for old versions 3 through 11.
     */
    private static final int DATABASE_VERSION = 12;
    private static final String DATABASE_NAME = "taksimobipro.db";
    /**
     * This 24-hour pattern matches the text SQLite writes for CURRENT_TIMESTAMP; both entry
     * readers parse dates with it in Locale.US.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * These DAOs are used only in the final upgrade step, where they receive the migrated rows.
     */
    private final SavedAddressDAO savedAddressDAO;
    private final OrderDAO orderDAO;

    public DatabaseHelper(
            Context context,
            SavedAddressDAO savedAddressDAO,
            OrderDAO orderDAO
    ) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.savedAddressDAO = savedAddressDAO;
        this.orderDAO = orderDAO;
    }

    /**
     * Any failure, including one thrown from a migration step, is only printed, so the caller
     * cannot tell whether the open succeeded.
     */
    public void initialize() {
        try {
            this.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "onCreate");
        // A new database gets only the orders table here, and SQLiteOpenHelper does not call
        // onUpgrade for it, so none of the upgrade steps run.
        OrdersDataSource.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG, "onUpgrade oldVersion: " + oldVersion + " newVersion: " + newVersion);
        // No case ends with break until 11, so the switch runs every step from the stored version
        // onward. For example, oldVersion 7 adds the coordinate columns, then fixedPrice,
        // isRidePay, driverName and priceFromMeter, and then copies the data out. Versions below 3
        // fall to default and change nothing.
        switch (oldVersion) {
            case 3:
                // Every ALTER is guarded by doesColumnExist, so a step can run again on a table
                // that already has the column without failing on a duplicate column name.
                if (!doesColumnExist(db, "orders", "ratingShowed")) {
                    db.execSQL("ALTER TABLE orders ADD ratingShowed INTEGER;");
                }
                // Mark all existing orders as having shown the rating
                ContentValues updateValues = new ContentValues();
                updateValues.put("ratingShowed", 1);
                db.update("orders", updateValues, null, null);


            case 4:
                if (!doesColumnExist(db, "orders", "orderAcceptTime")) {
                    db.execSQL("ALTER TABLE orders ADD orderAcceptTime INTEGER;");
                }
                if (!doesColumnExist(db, "orders", "maxSearchTime")) {
                    db.execSQL("ALTER TABLE orders ADD maxSearchTime INTEGER;");
                }

            case 5:
                if (!doesColumnExist(db, "orders", "carNumber")) {
                    db.execSQL("ALTER TABLE orders ADD carNumber INTEGER;");
                }
                if (!doesColumnExist(db, "orders", "carModel")) {
                    db.execSQL("ALTER TABLE orders ADD carModel VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "carColor")) {
                    db.execSQL("ALTER TABLE orders ADD carColor VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "carPhoneNumber")) {
                    db.execSQL("ALTER TABLE orders ADD carPhoneNumber VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "paymentMethodName")) {
                    db.execSQL("ALTER TABLE orders ADD paymentMethodName VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "paymentNote")) {
                    db.execSQL("ALTER TABLE orders ADD paymentNote VARCHAR;");
                }


                // The copy runs only when the column is newly added, so running the step again
                // leaves existing order images alone. Orders whose savedAddressId matches no saved
                // address get null.
                if (!doesColumnExist(db, "orders", "image")) {
                    db.execSQL("ALTER TABLE orders ADD image VARCHAR;");
                    // Update map image from saved address
                    db.execSQL("UPDATE orders SET image = "
                            + "(SELECT image FROM savedaddress"
                            + " WHERE orders.savedAddressId"
                            + " = savedaddress.savedAddressId);");
                }


                if (!doesColumnExist(db, "orders", "rating")) {
                    db.execSQL("ALTER TABLE orders ADD rating INTEGER;");
                }
                if (!doesColumnExist(db, "orders", "ratingMessage")) {
                    db.execSQL("ALTER TABLE orders ADD ratingMessage VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "extraMessage")) {
                    db.execSQL("ALTER TABLE orders ADD extraMessage VARCHAR;");
                }
                if (!doesColumnExist(db, "orders", "paymentId")) {
                    db.execSQL("ALTER TABLE orders ADD paymentId INTEGER;");
                }
                // Copy the rating from the saved address into the order
                db.execSQL("UPDATE orders SET rating = "
                        + "(SELECT rating FROM savedaddress"
                        + " WHERE orders.savedAddressId"
                        + " = savedaddress.savedAddressId);");

                // Type 1 rows must be deleted here, before the rebuild below, because the new
                // savedaddress table has no type column to filter on afterwards.
                if (doesColumnExist(db, "savedaddress", "type")) {
                    db.execSQL("DELETE FROM savedaddress WHERE type=1;");
                }

                // Copy the saved addresses through a backup table
                db.execSQL("ALTER TABLE savedaddress RENAME TO savedaddress_back;");
                db.execSQL("CREATE TABLE savedaddress ("
                        + "savedAddressId INTEGER PRIMARY KEY, "
                        + "street VARCHAR, "
                        + "city VARCHAR, "
                        + "message VARCHAR, "
                        + "image BLOB, "
                        + "creationDate DATETIME);");
                // Columns are picked by name, so the copy works whatever extra columns the old
                // table had. Their order fixes the positions createSavedAddressEntryFromCursor
                // reads: 0 for the id through 5 for creationDate.
                String createSavedAddressTableSql = "INSERT INTO savedaddress"
                        + " SELECT "
                        + "savedAddressId, "
                        + "street, "
                        + "city, "
                        + "message, "
                        + "image, "
                        + "creationDate"
                        + " FROM savedaddress_back;";
                db.execSQL(createSavedAddressTableSql);
                db.execSQL("DROP TABLE savedaddress_back;");


            case 6:
                if (!doesColumnExist(db, "orders", "preOrderDate")) {
                    db.execSQL("ALTER TABLE orders ADD preOrderDate DATETIME;");
                }
                if (!doesColumnExist(db, "orders", "calendarEventId")) {
                    db.execSQL("ALTER TABLE orders ADD calendarEventId INTEGER;");
                }

            case 7:
                // ALTER TABLE ADD appends each column at the end, so for a table migrated through
                // these steps, their order sets the positions createOrderEntryFromCursor reads:
                // pickupLat 25, pickupLng 26, destinationLat 27, destinationLng 28.
                if (!doesColumnExist(db, "orders", "pickupLat")) {
                    db.execSQL("ALTER TABLE orders ADD pickupLat REAL;");
                }
                if (!doesColumnExist(db, "orders", "pickupLng")) {
                    db.execSQL("ALTER TABLE orders ADD pickupLng REAL;");
                }

                if (!doesColumnExist(db, "orders", "destinationLat")) {
                    db.execSQL("ALTER TABLE orders ADD destinationLat REAL;");
                }
                if (!doesColumnExist(db, "orders", "destinationLng")) {
                    db.execSQL("ALTER TABLE orders ADD destinationLng REAL;");
                }

            case 8:
                if (!doesColumnExist(db, "orders", "fixedPrice")) {
                    db.execSQL("ALTER TABLE orders ADD fixedPrice REAL;");
                }

            case 9:

                if (!doesColumnExist(db, "orders", "isRidePay")) {
                    db.execSQL("ALTER TABLE orders ADD isRidePay INTEGER;");
                }


            case 10:
                if (!doesColumnExist(db, "orders", "driverName")) {
                    db.execSQL("ALTER TABLE orders ADD driverName VARCHAR;");
                }

                if (!doesColumnExist(db, "orders", "priceFromMeter")) {
                    db.execSQL("ALTER TABLE orders ADD priceFromMeter REAL;");
                }

            case 11:
                // This step reads every row of both old tables and saves the mapped lists through
                // the DAOs; the old tables stay in place. An exception from a read or a mapper
                // propagates out of onUpgrade.
                savedAddressDAO.saveAllFavoriteAddress(AddressMapperKt.mapListSavedAddressEntity(getAllSavedAddresses(db)));
                orderDAO.saveAllOrders(OrderMapperKt.mapListOrderEntity(getAllOrders(db)));
                break;

            default:
                break;
        }
    }


    /**
     * Takes the database as a parameter so onUpgrade can pass the one it is migrating. It reads
     * all columns, so the positional reader lines up, newest creationDate first.
     */
    public List<SavedAddressEntry> getAllSavedAddresses(SQLiteDatabase database) {
        Cursor cursor = database.query(
                "savedaddress", null, null, null, null, null,
                "creationDate DESC", null);

        List<SavedAddressEntry> tableRows = new ArrayList<>();
        // On an empty table, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SavedAddressEntry entry = createSavedAddressEntryFromCursor(cursor);
            Log.d(TAG, "entry: " + entry);
            tableRows.add(entry);
            cursor.moveToNext();
        }

        cursor.close();
        return tableRows;
    }

    /**
     * Like getAllSavedAddresses, it reads every column so the positional indexes in
     * createOrderEntryFromCursor apply, with the latest submittedDate first.
     */
    public List<OrderEntry> getAllOrders(SQLiteDatabase database) {
        List<OrderEntry> ordersList = new ArrayList<>();

        Cursor cursor = database.query(
                "orders",
                null, null, null, null, null,
                "submittedDate DESC", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            OrderEntry entry = createOrderEntryFromCursor(cursor);
            ordersList.add(entry);
            cursor.moveToNext();
        }

        cursor.close();
        return ordersList;
    }

    /**
     * Reads by position, matching the column order of the rebuilt savedaddress table. A
     * creationDate that fails to parse leaves the entry's date unset; the error is only printed.
     */
    private SavedAddressEntry createSavedAddressEntryFromCursor(Cursor cursor) {
        SavedAddressEntry entry = new SavedAddressEntry();
        entry.setSavedAddressId(cursor.getInt(0));
        entry.setStreet(cursor.getString(1));
        entry.setCity(cursor.getString(2));
        entry.setMessage(cursor.getString(3));
        entry.setImage(cursor.getBlob(4));
        String dateStr = cursor.getString(5);

        // A new formatter is made on each call because SimpleDateFormat keeps mutable parsing
        // state.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);

        Date date;
        try {
            date = dateFormat.parse(dateStr);
            entry.setCreationDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return entry;
    }

    /**
     * Maps the orders columns at indexes 0 to 32 by position, so any change to the table's column
     * order shifts every later field. A submittedDate that fails to parse leaves that date unset.
     */
    private OrderEntry createOrderEntryFromCursor(Cursor cursor) {
        OrderEntry order = new OrderEntry();

        order.setOrderId(cursor.getInt(0));
        String dateStr = cursor.getString(1);
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        Date date;
        try {
            date = dateFormat.parse(dateStr);
            order.setSubmittedDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        order.setPickupStreet(cursor.getString(2));
        order.setPickupCity(cursor.getString(3));
        order.setOrderStatus(OrderEntry.OrderStatus.fromInt(cursor.getInt(4)));

        // Destination
        order.setDestinationStreet(cursor.getString(5));
        order.setDestinationCity(cursor.getString(6));
        // Enum valueOf needs the stored text to be exactly a CarType constant name; any other
        // text, or null, throws and aborts the whole read.
        order.setCarType(CarType.valueOf(cursor.getString(7)));

        order.setSavedAddressId(cursor.getInt(8));
        // The flag is stored as INTEGER, and any non-zero value counts as true.
        order.setRatingShowed(cursor.getInt(9) != 0);

        order.setOrderAcceptTime(cursor.getLong(10));
        order.setMaxSearchTime(cursor.getLong(11));

        order.setCarNumber(cursor.getLong(12));
        order.setCarModel(cursor.getString(13));
        order.setCarColor(cursor.getString(14));
        order.setCarPhoneNumber(cursor.getString(15));
        order.setPaymentMethodName(cursor.getString(16));
        order.setPaymentNote(cursor.getString(17));

        order.setImage(cursor.getBlob(18));
        order.setRating(cursor.getInt(19));
        order.setRatingMessage(cursor.getString(20));
        order.setExtraMessage(cursor.getString(21));
        order.setPaymentId(cursor.getInt(22));

        String preorderStr = cursor.getString(23);
        try {
            // Null or empty text means there is no pre-order and gives a null date; text that
            // fails to parse leaves the date untouched.
            if (preorderStr != null && preorderStr.length() > 0) {
                Date preorderDate;
                preorderDate = dateFormat.parse(preorderStr);
                order.setPreorderDate(preorderDate);
            } else {
                order.setPreorderDate(null);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        order.setCalendarEventId(cursor.getLong(24));

        double pickupLat = cursor.getDouble(25);
        double pickupLng = cursor.getDouble(26);
        // Only both coordinates exactly 0 count as no location, so a stored 0,0 never becomes a
        // point. One zero alone, such as 0 and 24.9, still builds a GeoCoordinates.
        if (pickupLat == 0 && pickupLng == 0) {
            order.setPickupLocation(null);
        } else {
            order.setPickupLocation(new GeoCoordinates(pickupLat, pickupLng));
        }

        double destinationLat = cursor.getDouble(27);
        double destinationLng = cursor.getDouble(28);
        if (destinationLat == 0
                && destinationLng == 0)
            order.setDestinationLocation(null);
        else {
            order.setDestinationLocation(new GeoCoordinates(destinationLat, destinationLng));
        }
        order.setFixedPrice(cursor.getDouble(29));
        order.setRidePay(cursor.getInt(30) != 0);

        order.setDriverName(cursor.getString(31));
        order.setPriceFromMeter(cursor.getDouble(32));

        return order;
    }


    private boolean doesColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + tableName + ")", null);
        boolean isColumnExist = false;
        if (cursor.moveToFirst()) {
            do {
                int i = cursor.getColumnIndex("name");
                if (i != -1 && cursor.getString(i).equals(columnName)) {
                    isColumnExist = true;
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        Log.d(TAG, "doesColumnExist" + " table: " + tableName + " column: " + columnName + " exists: " + isColumnExist);
        return isColumnExist;
    }

}
