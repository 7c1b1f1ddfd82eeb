/*
 * Defines the SQLite schema for the orders table: public table and column name constants, plus a
 * static createTable that builds and runs the CREATE TABLE statement from them. Most column names
 * follow OrderEntry field names, while the coordinates are split into separate latitude and
 * longitude columns. Each instance stores its database helper in a static field shared by all
 * instances, and starts with an empty list for OrderListener callbacks.
 */
package fi.melravik.taksimobipro.model.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class OrdersDataSource {

	private static final String TAG = "OrdersDataSource";
	/**
	 * This field is package-private and not final. The constructor creates it as an empty list, so
	 * it is non-null on any constructed instance.
	 */
	List<OrderListener> listeners;
	/**
	 * Because the field is static, every construction overwrites it. All instances then see the
	 * helper passed most recently.
	 */
	private static DatabaseHelper databaseHelper;
	/**
	 * The date pattern is a four-digit year, month and day, followed by 24-hour hours, minutes and
	 * seconds.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * These constants are public so that queries can use the same names as the schema built in
	 * createTable.
	 */
	public static final String TABLE_NAME = "orders";
	public static final String COLUMN_ORDER_ID = "orderId";
	public static final String COLUMN_SUBMITTED_DATE = "submittedDate";
	public static final String COLUMN_PICKUP_STREET = "pickupStreet";
	public static final String COLUMN_PICKUP_CITY = "pickupCity";
	public static final String COLUMN_DESTINATION_STREET = "destinationStreet";
	public static final String COLUMN_DESTINATION_CITY = "destinationCity";
	public static final String COLUMN_ORDER_STATUS = "orderStatus";
	public static final String COLUMN_CAR_TYPE = "carType";
	public static final String COLUMN_SAVED_ADDRESS_ID = "savedAddressId";
	public static final String COLUMN_RATING_SHOWED = "ratingShowed";
	public static final String COLUMN_ORDER_ACCEPT_TIME = "orderAcceptTime";
	public static final String COLUMN_MAX_SEARCH_TIME = "maxSearchTime";
	public static final String COLUMN_CAR_NUMBER = "carNumber";
	public static final String COLUMN_CAR_MODEL = "carModel";
	public static final String COLUMN_CAR_COLOR = "carColor";
	public static final String COLUMN_CAR_PHONE_NUMBER = "carPhoneNumber";
	public static final String COLUMN_PAYMENT_METHOD_NAME = "paymentMethodName";
	public static final String COLUMN_PAYMENT_NOTE = "paymentNote";
	public static final String COLUMN_IMAGE = "image";
	public static final String COLUMN_RATING = "rating";
	public static final String COLUMN_RATING_MESSAGE = "ratingMessage";
	public static final String COLUMN_EXTRA_MESSAGE = "extraMessage";
	public static final String COLUMN_PAYMENT_ID = "paymentId";
	public static final String COLUMN_PRE_ORDER_DATE = "preOrderDate";
	public static final String COLUMN_CALENDAR_EVENT_ID = "calendarEventId";
	/**
	 * Coordinates are stored as separate REAL columns for latitude and longitude, not as one
	 * combined value.
	 */
	public static final String COLUMN_PICKUP_LAT = "pickupLat";
	public static final String COLUMN_PICKUP_LNG = "pickupLng";
	public static final String COLUMN_DESTINATION_LAT = "destinationLat";
	public static final String COLUMN_DESTINATION_LNG = "destinationLng";
	public static final String COLUMN_FIXED_PRICE = "fixedPrice";
	public static final String COLUMN_IS_RIDE_PAY = "isRidePay";

	public static final String COLUMN_DRIVER_NAME = "driverName";

	public static final String COLUMN_PRICE_FROM_METER = "priceFromMeter";

	public OrdersDataSource(DatabaseHelper database) {
		databaseHelper = database;
		// listeners has no initializer, so this check creates its empty list each time an instance
		// is constructed.
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
	}

	/**
	 * Builds one CREATE TABLE statement and executes it. The statement has no IF NOT EXISTS
	 * clause, so running it on a database that already has the orders table makes execSQL throw an
	 * SQLException. Call it only when the table is absent.
	 */
	public static void createTable(SQLiteDatabase database) {
		// create orders table
		String CREATE_ITEMS_TABLE = "CREATE TABLE " +
				OrdersDataSource.TABLE_NAME + " (" +
				OrdersDataSource.COLUMN_ORDER_ID + " INTEGER PRIMARY KEY, " +
				OrdersDataSource.COLUMN_SUBMITTED_DATE + " DATETIME, " +
				OrdersDataSource.COLUMN_PICKUP_STREET + " VARCHAR, " +
				OrdersDataSource.COLUMN_PICKUP_CITY + " VARCHAR, " +
				OrdersDataSource.COLUMN_ORDER_STATUS + " INTEGER, " +
				OrdersDataSource.COLUMN_DESTINATION_STREET + " VARCHAR, " +
				OrdersDataSource.COLUMN_DESTINATION_CITY + " VARCHAR, " +
				OrdersDataSource.COLUMN_CAR_TYPE + " VARCHAR, " +
				OrdersDataSource.COLUMN_SAVED_ADDRESS_ID + " INTEGER, " +
				OrdersDataSource.COLUMN_RATING_SHOWED + " INTEGER, " +
				OrdersDataSource.COLUMN_ORDER_ACCEPT_TIME + " INTEGER, " +
				OrdersDataSource.COLUMN_MAX_SEARCH_TIME + " INTEGER, " +
				OrdersDataSource.COLUMN_CAR_NUMBER + " INTEGER, " +
				OrdersDataSource.COLUMN_CAR_MODEL + " VARCHAR, " +
				OrdersDataSource.COLUMN_CAR_COLOR + " VARCHAR, " +
				OrdersDataSource.COLUMN_CAR_PHONE_NUMBER + " VARCHAR, " +
				OrdersDataSource.COLUMN_PAYMENT_METHOD_NAME + " VARCHAR, " +
				OrdersDataSource.COLUMN_PAYMENT_NOTE + " VARCHAR, " +
				OrdersDataSource.COLUMN_IMAGE + " VARCHAR, " +
				OrdersDataSource.COLUMN_RATING + " INTEGER, " +
				OrdersDataSource.COLUMN_RATING_MESSAGE + " VARCHAR, " +
				OrdersDataSource.COLUMN_EXTRA_MESSAGE + " VARCHAR, " +
				OrdersDataSource.COLUMN_PAYMENT_ID + " INTEGER, " +
				OrdersDataSource.COLUMN_PRE_ORDER_DATE + " DATETIME, " +
				OrdersDataSource.COLUMN_CALENDAR_EVENT_ID + " INTEGER, " +
				OrdersDataSource.COLUMN_PICKUP_LAT + " REAL, " +
				OrdersDataSource.COLUMN_PICKUP_LNG + " REAL, " +
				OrdersDataSource.COLUMN_DESTINATION_LAT + " REAL, " +
				OrdersDataSource.COLUMN_DESTINATION_LNG + " REAL, " +
				OrdersDataSource.COLUMN_FIXED_PRICE + " REAL, " +
				OrdersDataSource.COLUMN_IS_RIDE_PAY + " INTEGER, " +
				OrdersDataSource.COLUMN_DRIVER_NAME + " VARCHAR, " +
				OrdersDataSource.COLUMN_PRICE_FROM_METER + " REAL " +
				")";

		// The column order differs from the constant order, with orderStatus placed before the
		// destination columns, which matters only to code that reads columns by position. orderId
		// is declared INTEGER PRIMARY KEY, so SQLite treats it as the rowid and assigns one to
		// rows inserted without it.
		database.execSQL(CREATE_ITEMS_TABLE);
	}
}
