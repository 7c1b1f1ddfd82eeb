/*
 * Stores taxi orders as rows of order_table and turns those rows back into OrderEntity objects.
 * Each write goes through an adapter or shared statement built once in the constructor. Each write
 * also runs inside a database transaction that commits only when setTransactionSuccessful is
 * reached before endTransaction. Each read takes a pooled RoomSQLiteQuery, looks up all thirty
 * column indices by name, and copies every cursor row field by field into an OrderEntity. Status,
 * car type and date values pass through one shared Converters instance on the way in and on the
 * way out. Methods that take a Continuation are the Kotlin suspend forms and hand their work to
 * CoroutinesRoom.execute; the others block the calling thread.
 */
package fi.melravik.taksimobipro.database.order;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.melravik.taksimobipro.database.Converters;
import fi.melravik.taksimobipro.model.CarType;
import fi.melravik.taksimobipro.model.database.OrderEntry.OrderStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each column name appears in several places: the insert and update SQL strings, the bind methods
 * by placeholder position, and the getColumnIndexOrThrow calls and constructor arguments in the
 * eight readers. A column added to or moved in order_table must change in all of them at the same
 * position. A shift compiles cleanly but writes values into the wrong column, for example a city
 * string landing in a street column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDAO_Impl implements OrderDAO {
  // Database that every adapter and shared statement is tied to. The write methods also call its
  // beginTransaction, setTransactionSuccessful and endTransaction, and the readers pass it to
  // DBUtil.query.
  private final RoomDatabase __db;

  // Used by addOrder, addOrderJAVA and saveAllOrders. Because its SQL says INSERT OR REPLACE, a
  // new row that clashes with a unique constraint on order_table first removes the clashing row
  // and then takes its place, so the insert does not fail.
  private final EntityInsertionAdapter<OrderEntity> __insertionAdapterOfOrderEntity;

  // One converter shared by every bind and every read. The integer written for a status or car
  // type, and the text written for a date, are produced by the same object whose inverse methods
  // decode them in the readers.
  private final Converters __converters = new Converters();

  // Partial update used by updateOrder. It rewrites only order_status, car_number, car_model,
  // car_color and car_phone_number, plus order_id set to its own value. Dates, addresses, prices,
  // payment, rating and calendar columns keep what was stored.
  private final EntityDeletionOrUpdateAdapter<OrderUpdate> __updateAdapterOfOrderUpdateAsOrderEntity;

  // Full update used by updateOrderJava. All thirty columns are overwritten from the given
  // OrderEntity, so a null field in the entity clears the value stored in that column.
  private final EntityDeletionOrUpdateAdapter<OrderEntity> __updateAdapterOfOrderEntity;

  // Compiled statement reused for status-only changes. Each acquire must be paired with a release
  // after execution so the compiled statement goes back for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  // Compiled statement reused by deleteOrderJava; its single placeholder is the order id to
  // remove.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderJava;

  // Compiled statement reused by updateOrderCalendar; it writes calendar_id for one order, keyed
  // by order_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderCalendar;

  // Builds all six helpers up front. Each one only supplies SQL text through createQuery and
  // compiles it when first acquired, so constructing this object runs no SQL.
  public OrderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter maps one OrderEntity to one bound INSERT; Room's base class handles
    // acquiring the statement, executing it and releasing it.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty placeholders in table-column order: position 1 is order_id, 3 submitted_date, 13
        // car_type, 26 is_ride_pay and 30 calendar_id. bind below must fill exactly these
        // positions.
        return "INSERT OR REPLACE INTO `order_table` (`order_id`,`order_status`,`submitted_date`,`pre_order_date`,`pickup_street`,`pickup_city`,`pickup_latitude`,`pickup_longitude`,`destination_street`,`destination_city`,`destination_latitude`,`destination_longitude`,`car_type`,`car_number`,`car_model`,`car_color`,`car_phone_number`,`driver_name`,`accept_time`,`extra_message`,`payment_id`,`payment_method_name`,`payment_note`,`fixed_price`,`price_from_meter`,`is_ride_pay`,`rating_shown`,`rating`,`rating_message`,`calendar_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all thirty placeholders from the entity. Every reference-typed field is tested for
      // null and bound with bindNull instead, because bindString rejects null and unboxing a null
      // Long or Double would throw.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // order_id is read as a primitive, so it is always bound. The status enum is stored as the
        // integer fromOrderStatus returns, which the readers decode with toOrderStatus.
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, __converters.fromOrderStatus(value.getOrderStatus()));
        final String _tmp;
        // Dates are stored as text. toTimestamp turns the Date into a String, and a null result,
        // checked next, is written as SQL NULL rather than as an empty string.
        _tmp = __converters.toTimestamp(value.getSubmittedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // pre_order_date follows the same text encoding as submitted_date and can be NULL
        // independently of it.
        _tmp_1 = __converters.toTimestamp(value.getPreOrderDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // Pickup street and city are optional text stored as NULL when absent. The pickup
        // coordinates just below are bound as plain doubles with no null branch.
        if (value.getPickupStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickupStreet());
        }
        if (value.getPickupCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPickupCity());
        }
        // Latitude goes to placeholder 7 and longitude to 8. Swapping the two calls would store
        // the coordinates reversed without any error.
        stmt.bindDouble(7, value.getPickupLatitude());
        stmt.bindDouble(8, value.getPickupLongitude());
        if (value.getDestinationStreet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestinationStreet());
        }
        if (value.getDestinationCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDestinationCity());
        }
        // Destination coordinates, unlike pickup ones, are nullable and may be stored as NULL. For
        // that reason the readers test isNull before calling getDouble on them.
        if (value.getDestinationLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDestinationLatitude());
        }
        if (value.getDestinationLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getDestinationLongitude());
        }
        // Car type is stored as the integer fromCarType yields, with no null branch; the readers
        // decode it again with toCarType.
        stmt.bindLong(13, __converters.fromCarType(value.getCarType()));
        // car_number is a nullable number bound as a long when present. For example, a value of
        // 123 is stored as 123, and null as NULL.
        if (value.getCarNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCarNumber());
        }
        if (value.getCarModel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCarModel());
        }
        if (value.getCarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCarColor());
        }
        // Contact details and driver name are independent optional text columns, each NULL until
        // the entity carries a value.
        if (value.getCarPhoneNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCarPhoneNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDriverName());
        }
        // accept_time is stored unchanged as a long when present, so the readers get back exactly
        // the number written here.
        if (value.getAcceptTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAcceptTime());
        }
        if (value.getExtraMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraMessage());
        }
        // payment_id has no null branch and is always bound as a number, even when no payment
        // method name or note is set.
        stmt.bindLong(21, value.getPaymentId());
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPaymentMethodName());
        }
        if (value.getPaymentNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPaymentNote());
        }
        // Both price columns are nullable doubles, so an order can hold a fixed price, a meter
        // price, both or neither. Each one is bound or left NULL on its own.
        if (value.getFixedPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getFixedPrice());
        }
        if (value.getPriceFromMeter() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getPriceFromMeter());
        }
        // SQLite has no boolean type, so is_ride_pay is written as 1 for true and 0 for false.
        final int _tmp_2;
        _tmp_2 = value.isRidePay() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        // rating_shown keeps three states: null stays NULL, true becomes 1 and false becomes 0.
        // _tmp_3 carries that mapping to the bind below.
        final Integer _tmp_3;
        if (value.isRatingShowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isRatingShowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_3);
        }
        // rating is an optional integer and rating_message optional text. Each stays NULL until
        // the entity holds a value.
        if (value.getRating() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getRating());
        }
        if (value.getRatingMessage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRatingMessage());
        }
        // calendar_id is a nullable long at the last position, 30. updateOrderCalendar can also
        // set it later without rewriting the rest of the row.
        if (value.getCalendarId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCalendarId());
        }
      }
    };
    // Adapter for OrderUpdate. Its handle method runs one UPDATE per object and returns how many
    // rows changed; updateOrder ignores that count.
    this.__updateAdapterOfOrderUpdateAsOrderEntity = new EntityDeletionOrUpdateAdapter<OrderUpdate>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values, then the order id for the WHERE clause. OR ABORT
        // makes a constraint violation undo this statement and throw, while an id with no row
        // simply changes nothing.
        return "UPDATE OR ABORT `order_table` SET `order_id` = ?,`order_status` = ?,`car_number` = ?,`car_model` = ?,`car_color` = ?,`car_phone_number` = ? WHERE `order_id` = ?";
      }

      // Binds the six SET values in SQL order and then the key. Only car_model, car_color and
      // car_phone_number have null branches here.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderUpdate value) {
        // Placeholder 1 writes order_id with the same id that selects the row at placeholder 7, so
        // the row's id is not changed.
        stmt.bindLong(1, value.getOrderId());
        stmt.bindLong(2, __converters.fromOrderStatus(value.getOrderStatus()));
        // car_number is passed straight to bindLong here, with no null branch as in the
        // full-entity bind.
        stmt.bindLong(3, value.getCarNumber());
        if (value.getCarModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCarModel());
        }
        if (value.getCarColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCarColor());
        }
        if (value.getCarPhoneNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCarPhoneNumber());
        }
        // Placeholder 7 picks the row: only the row whose order_id equals this update's id is
        // changed.
        stmt.bindLong(7, value.getOrderId());
      }
    };
    // Adapter for a whole OrderEntity. It writes every field over the row that has the entity's
    // order_id.
    this.__updateAdapterOfOrderEntity = new EntityDeletionOrUpdateAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // Thirty-one placeholders: the thirty SET columns in the same order as the insert, then
        // order_id for the WHERE clause.
        return "UPDATE OR ABORT `order_table` SET `order_id` = ?,`order_status` = ?,`submitted_date` = ?,`pre_order_date` = ?,`pickup_street` = ?,`pickup_city` = ?,`pickup_latitude` = ?,`pickup_longitude` = ?,`destination_street` = ?,`destination_city` = ?,`destination_latitude` = ?,`destination_longitude` = ?,`car_type` = ?,`car_number` = ?,`car_model` = ?,`car_color` = ?,`car_phone_number` = ?,`driver_name` = ?,`accept_time` = ?,`extra_message` = ?,`payment_id` = ?,`payment_method_name` = ?,`payment_note` = ?,`fixed_price` = ?,`price_from_meter` = ?,`is_ride_pay` = ?,`rating_shown` = ?,`rating` = ?,`rating_message` = ?,`calendar_id` = ? WHERE `order_id` = ?";
      }

      // Positions 1 to 30 are bound exactly as the insert adapter binds them, and position 31 adds
      // the key. Both bind blocks must stay aligned with their own SQL strings.
      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        stmt.bindLong(1, value.getOrderId());
        // Status goes through fromOrderStatus, the same conversion the insert uses, so a row
        // updated here reads back through toOrderStatus like an inserted one.
        stmt.bindLong(2, __converters.fromOrderStatus(value.getOrderStatus()));
        final String _tmp;
        _tmp = __converters.toTimestamp(value.getSubmittedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.toTimestamp(value.getPreOrderDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getPickupStreet() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPickupStreet());
        }
        if (value.getPickupCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPickupCity());
        }
        stmt.bindDouble(7, value.getPickupLatitude());
        stmt.bindDouble(8, value.getPickupLongitude());
        if (value.getDestinationStreet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDestinationStreet());
        }
        if (value.getDestinationCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDestinationCity());
        }
        if (value.getDestinationLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getDestinationLatitude());
        }
        if (value.getDestinationLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getDestinationLongitude());
        }
        // car_type at position 13 has no null branch in either adapter, and the readers also read
        // it without isNull.
        stmt.bindLong(13, __converters.fromCarType(value.getCarType()));
        if (value.getCarNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCarNumber());
        }
        if (value.getCarModel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCarModel());
        }
        if (value.getCarColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCarColor());
        }
        if (value.getCarPhoneNumber() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCarPhoneNumber());
        }
        if (value.getDriverName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDriverName());
        }
        if (value.getAcceptTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAcceptTime());
        }
        if (value.getExtraMessage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExtraMessage());
        }
        stmt.bindLong(21, value.getPaymentId());
        if (value.getPaymentMethodName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPaymentMethodName());
        }
        if (value.getPaymentNote() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPaymentNote());
        }
        if (value.getFixedPrice() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindDouble(24, value.getFixedPrice());
        }
        if (value.getPriceFromMeter() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindDouble(25, value.getPriceFromMeter());
        }
        // The boolean encoding matches the insert: true is 1, false is 0, and a null rating_shown
        // stays NULL.
        final int _tmp_2;
        _tmp_2 = value.isRidePay() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        final Integer _tmp_3;
        if (value.isRatingShowed() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isRatingShowed() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_3);
        }
        if (value.getRating() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getRating());
        }
        if (value.getRatingMessage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRatingMessage());
        }
        if (value.getCalendarId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getCalendarId());
        }
        // Position 31 is the WHERE key. Position 1 writes the same id, so this update never moves
        // a row to another id.
        stmt.bindLong(31, value.getOrderId());
      }
    };
    // Status-only update used by updateOrderStatus. The first placeholder takes the status code
    // and the second the order id.
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE order_table SET order_status = ? WHERE order_id = ? ";
        return _query;
      }
    };
    // Single-row delete keyed by order_id, reused by deleteOrderJava.
    this.__preparedStmtOfDeleteOrderJava = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM order_table WHERE order_id = ?";
        return _query;
      }
    };
    // The first placeholder is the calendar id and the second is the order id it belongs to.
    this.__preparedStmtOfUpdateOrderCalendar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE order_table SET calendar_id = ? WHERE order_id = ?";
        return _query;
      }
    };
  }

  // Suspend form of the insert. It returns either Unit or the coroutine-suspended marker, and
  // passing true to CoroutinesRoom.execute runs the insert on Room's transaction executor.
  @Override
  public Object addOrder(final OrderEntity orderEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Callable run by CoroutinesRoom. It has to return a value, so Unit.INSTANCE stands for a
      // void result once the insert has committed.
      @Override
      public Unit call() throws Exception {
        // The transaction begins before the insert, and setTransactionSuccessful runs only after
        // the insert returns. An exception therefore skips the commit, and endTransaction rolls
        // the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOrderEntity.insert(orderEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is closed after both success and failure; it commits
          // only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking form of addOrder for callers outside coroutines. It runs on the calling thread and
  // returns once the row has been committed or the insert has thrown.
  @Override
  public void addOrderJAVA(final OrderEntity orderEntity) {
    // Fails fast when a suspending Room transaction is in progress, instead of running this
    // blocking write outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderEntity.insert(orderEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, so either every entity is stored or, if any insert
  // throws, none is. An empty list commits a transaction that changes nothing. Two entries that
  // clash on a unique constraint leave only the later one, because of OR REPLACE.
  @Override
  public void saveAllOrders(final List<OrderEntity> orderEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert(List) reuses the one compiled insert, binding and executing it once per element in
      // list order.
      __insertionAdapterOfOrderEntity.insert(orderEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend partial update. It applies the OrderUpdate's status and car details to the row with
  // the same id, inside a transaction, and does nothing if no row has that id.
  @Override
  public Object updateOrder(final OrderUpdate orderEntityToUpdate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Same commit pattern as addOrder: handle, then setTransactionSuccessful, with
      // endTransaction in finally to commit or roll back.
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, 0 or more. The count is dropped, so callers
          // cannot tell whether the order existed.
          __updateAdapterOfOrderUpdateAsOrderEntity.handle(orderEntityToUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking full overwrite of the stored order with this entity. As with the partial update, an
  // unknown id changes nothing and raises no error.
  @Override
  public void updateOrderJava(final OrderEntity order) {
    // Same guard as the other blocking methods: it throws when a suspending Room transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOrderEntity.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend status change for one order id. It uses the shared status statement inside a
  // transaction on Room's transaction executor.
  @Override
  public Object updateOrderStatus(final int orderId, final OrderStatus status,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      // Acquires, binds, executes and releases all inside the callable, so the shared statement is
      // held only while this coroutine's work runs.
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The finally block
        // releases it after endTransaction, so it is returned whether the update succeeds or
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
        int _argIndex = 1;
        // Binding order matters: placeholder 1 is order_status and 2 is order_id. With orderId 42
        // and a status code of 3, this runs SET order_status = 3 WHERE order_id = 42; swapping the
        // two binds would instead set status 42 on order 3.
        _stmt.bindLong(_argIndex, __converters.fromOrderStatus(status));
        _argIndex = 2;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows changed, and that count is not used; an
          // unknown id updates nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOrderStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of the row with this order id. An id with no row deletes nothing and raises no
  // error.
  @Override
  public void deleteOrderJava(final int orderId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is freed even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderJava.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so the delete becomes permanent only when
      // setTransactionSuccessful is reached before endTransaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderJava.release(_stmt);
    }
  }

  // Blocking write of calendar_id for one order. The value is stored as given, with no check on
  // its range or on whether the order exists.
  @Override
  public void updateOrderCalendar(final int orderId, final long calendarEvenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderCalendar.acquire();
    int _argIndex = 1;
    // calendarEvenId fills placeholder 1 (calendar_id) and orderId fills placeholder 2 (the WHERE
    // key). For example, orderId 7 with 1234L runs SET calendar_id = 1234 WHERE order_id = 7.
    _stmt.bindLong(_argIndex, calendarEvenId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement is returned only after the
      // transaction has committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfUpdateOrderCalendar.release(_stmt);
    }
  }

  // Blocking read of every row in order_table, in whatever order SQLite returns them, mapped to
  // OrderEntity. An empty table gives an empty list, not null.
  @Override
  public List<OrderEntity> getAllOrdersJava() {
    final String _sql = "SELECT * FROM order_table";
    // The pooled query is acquired with 0 arguments because the SQL has no placeholders. It is
    // released in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without an in-memory copy, and the null
    // CancellationSignal means this query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once by name before the loop. Each lookup throws if its
      // column is missing, so a table without one of these thirty columns fails here rather than
      // partway through a row.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
      final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
      final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
      final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
      final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
      final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
      final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
      final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
      final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
      final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
      final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
      final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
      final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
      final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      // Presized to the cursor's row count, so adding each row does not make the list grow.
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and the loop
      // ends immediately when there are none.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final OrderStatus _tmpOrderStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
        // The stored integer is decoded with toOrderStatus, the counterpart of fromOrderStatus
        // used by the binds.
        _tmpOrderStatus = __converters.toOrderStatus(_tmp);
        final Date _tmpSubmittedDate;
        final String _tmp_1;
        // getString returns null for a NULL column, and that null is what fromTimestamp receives
        // for an order without this date.
        _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
        _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpPreOrderDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
        _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpPickupStreet;
        _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
        final String _tmpPickupCity;
        _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
        final double _tmpPickupLatitude;
        // Pickup coordinates are primitive doubles, so they are read with no isNull check,
        // matching the binds, which never write NULL there.
        _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
        final double _tmpPickupLongitude;
        _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
        final String _tmpDestinationStreet;
        _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
        final String _tmpDestinationCity;
        _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
        final Double _tmpDestinationLatitude;
        // isNull is tested first because a primitive getDouble cannot express NULL; a NULL
        // destination coordinate becomes a null Double.
        if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
          _tmpDestinationLatitude = null;
        } else {
          _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
        }
        final Double _tmpDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
          _tmpDestinationLongitude = null;
        } else {
          _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
        }
        final CarType _tmpCarType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
        // Car type is read with getInt and no isNull check, then decoded with toCarType, the
        // counterpart of fromCarType.
        _tmpCarType = __converters.toCarType(_tmp_3);
        final Long _tmpCarNumber;
        // car_number is boxed as a Long only when the column is not NULL, so a stored NULL reads
        // back as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfCarNumber)) {
          _tmpCarNumber = null;
        } else {
          _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
        }
        final String _tmpCarModel;
        _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        final String _tmpCarPhoneNumber;
        _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
        final String _tmpDriverName;
        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        final Long _tmpAcceptTime;
        if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
          _tmpAcceptTime = null;
        } else {
          _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
        }
        final String _tmpExtraMessage;
        _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
        final int _tmpPaymentId;
        // payment_id is read into a primitive int, matching the insert, which always binds it.
        _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
        final String _tmpPaymentMethodName;
        _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
        final String _tmpPaymentNote;
        _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
        final Double _tmpFixedPrice;
        if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
          _tmpFixedPrice = null;
        } else {
          _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
        }
        final Double _tmpPriceFromMeter;
        if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
          _tmpPriceFromMeter = null;
        } else {
          _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
        }
        final boolean _tmpIsRidePay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
        // Any non-zero value reads as true: 1 gives true, 0 gives false, and a stored 2 would also
        // give true.
        _tmpIsRidePay = _tmp_4 != 0;
        final Boolean _tmpIsRatingShowed;
        final Integer _tmp_5;
        // Two steps keep the three states: NULL gives a null Integer and then a null Boolean, 0
        // gives false, and 1 gives true.
        if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
        }
        if (_tmp_5 == null) {
          _tmpIsRatingShowed = null;
        } else {
          _tmpIsRatingShowed = _tmp_5 != 0;
        }
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpRatingMessage;
        _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        // Arguments follow the OrderEntity constructor's parameter order, the same order as the
        // table columns. Two neighbouring arguments of the same type, such as street and city,
        // could be swapped and still compile.
        _item = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released after it. Both sit in finally, so
      // they run even if a converter throws during the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend form of getAllOrdersJava, with the same SELECT and row mapping. Passing false to
  // CoroutinesRoom.execute means the read is not wrapped in a transaction and runs on Room's query
  // executor.
  @Override
  public Object getAllOrders(final Continuation<? super List<OrderEntity>> continuation) {
    final String _sql = "SELECT * FROM order_table";
    // Acquired here on the caller's thread but used later inside the callable, which releases it
    // in its own finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OrderEntity>>() {
      // Runs the query when the coroutine executes it; the returned list becomes the result of the
      // suspend call.
      @Override
      public List<OrderEntity> call() throws Exception {
        // This path makes no assertNotSuspendingTransaction call, unlike the blocking readers,
        // because CoroutinesRoom decides where the work runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
          final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
          final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
          final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
          final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
          final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
          final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
          final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
          final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
          final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
          final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
          final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
          final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
          // Presized from getCount so the list holds every matching row without growing; with no
          // rows it stays empty.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderEntity _item;
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final OrderStatus _tmpOrderStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
            _tmpOrderStatus = __converters.toOrderStatus(_tmp);
            final Date _tmpSubmittedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
            // fromTimestamp gets the raw text or null; the encoding is whatever toTimestamp wrote
            // when the row was bound.
            _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPreOrderDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
            _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpPickupStreet;
            _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
            final String _tmpPickupCity;
            _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
            final double _tmpPickupLatitude;
            _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
            final double _tmpPickupLongitude;
            _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationCity;
            _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
            final Double _tmpDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestinationLatitude = null;
            } else {
              // Read only after isNull has ruled out NULL, so a present value of 0.0 stays 0.0 and
              // does not turn into null.
              _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
            }
            final Double _tmpDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestinationLongitude = null;
            } else {
              _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
            }
            final CarType _tmpCarType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
            // Same decoding as the blocking reader: the raw integer goes through toCarType, since
            // the column stores fromCarType's number.
            _tmpCarType = __converters.toCarType(_tmp_3);
            final Long _tmpCarNumber;
            if (_cursor.isNull(_cursorIndexOfCarNumber)) {
              _tmpCarNumber = null;
            } else {
              _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
            }
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            final String _tmpCarColor;
            _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            final String _tmpCarPhoneNumber;
            _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAcceptTime;
            if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
              _tmpAcceptTime = null;
            } else {
              // accept_time comes back as the exact long that was bound, or null when the column
              // is NULL.
              _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
            }
            final String _tmpExtraMessage;
            _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
            final int _tmpPaymentId;
            _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentNote;
            _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
            final Double _tmpFixedPrice;
            if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
              _tmpFixedPrice = null;
            } else {
              _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
            }
            final Double _tmpPriceFromMeter;
            if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
              _tmpPriceFromMeter = null;
            } else {
              _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
            }
            final boolean _tmpIsRidePay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
            // Same non-zero test as the blocking reader, so the boolean survives a round trip:
            // true is written as 1 and read as true.
            _tmpIsRidePay = _tmp_4 != 0;
            final Boolean _tmpIsRatingShowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
            }
            if (_tmp_5 == null) {
              _tmpIsRatingShowed = null;
            } else {
              // Only reached when the column holds a number; 0 maps to false and any other number
              // to true.
              _tmpIsRatingShowed = _tmp_5 != 0;
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpRatingMessage;
            _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
            final Long _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
            }
            // Every reader in this class maps a row the same way; a change to one mapping has to
            // be repeated in all eight.
            _item = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
            _result.add(_item);
          }
          // Handed back through CoroutinesRoom, which resumes the caller's continuation with this
          // list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of every order whose status code is not 5, 100, 101 or 102. It returns a list
  // despite the singular name, and an empty list when nothing matches.
  @Override
  public Object getUnfinishedOrder(final Continuation<? super List<OrderEntity>> continuation) {
    // The literal codes must equal what fromOrderStatus writes. A status stored as 5 is left out,
    // one stored as 6 is returned, and so is one stored as 1, 2, 3 or 4.
    final String _sql = "SELECT * FROM order_table WHERE order_status NOT IN (5, 101, 100, 102)";
    // Zero arguments, because the codes are part of the SQL text and are not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        // Same query call as the other suspend readers: read directly, not cancellable, and run on
        // Room's query executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are by name, so the order of columns in SELECT * does not matter, only
          // that each named column exists.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
          final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
          final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
          final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
          final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
          final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
          final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
          final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
          final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
          final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
          final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
          final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
          final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderEntity _item;
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final OrderStatus _tmpOrderStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
            // The row's status is decoded even though the WHERE clause already filtered on it; any
            // code that passes the filter is handed to toOrderStatus.
            _tmpOrderStatus = __converters.toOrderStatus(_tmp);
            final Date _tmpSubmittedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
            _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPreOrderDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
            _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpPickupStreet;
            _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
            final String _tmpPickupCity;
            _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
            final double _tmpPickupLatitude;
            _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
            final double _tmpPickupLongitude;
            _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationCity;
            _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
            final Double _tmpDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestinationLatitude = null;
            } else {
              _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
            }
            final Double _tmpDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestinationLongitude = null;
            } else {
              _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
            }
            final CarType _tmpCarType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
            // Car type has no NULL path here either; getInt is used directly, as the binds always
            // write fromCarType's number.
            _tmpCarType = __converters.toCarType(_tmp_3);
            final Long _tmpCarNumber;
            if (_cursor.isNull(_cursorIndexOfCarNumber)) {
              _tmpCarNumber = null;
            } else {
              _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
            }
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            final String _tmpCarColor;
            _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            final String _tmpCarPhoneNumber;
            _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAcceptTime;
            if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
              _tmpAcceptTime = null;
            } else {
              _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
            }
            final String _tmpExtraMessage;
            _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
            final int _tmpPaymentId;
            _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentNote;
            _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
            final Double _tmpFixedPrice;
            if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
              _tmpFixedPrice = null;
            } else {
              _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
            }
            final Double _tmpPriceFromMeter;
            if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
              _tmpPriceFromMeter = null;
            } else {
              _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
            }
            final boolean _tmpIsRidePay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
            // is_ride_pay decodes to a primitive boolean; only 0 gives false.
            _tmpIsRidePay = _tmp_4 != 0;
            final Boolean _tmpIsRatingShowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
            }
            if (_tmp_5 == null) {
              _tmpIsRatingShowed = null;
            } else {
              _tmpIsRatingShowed = _tmp_5 != 0;
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpRatingMessage;
            _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
            final Long _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
            }
            // The entity is built from the same thirty values in the same order as in
            // getAllOrders.
            _item = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
            _result.add(_item);
          }
          // A list with one entry per order that is not in the excluded set of status codes, in
          // the order the cursor returned them.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspend read of orders whose status code is 1, 2, 3 or 4. Each such row also passes
  // getUnfinishedOrder's filter, since none of those codes is in its excluded set.
  @Override
  public Object getActiveOrder(final Continuation<? super List<OrderEntity>> continuation) {
    // Status codes are compared as integers against the column written by fromOrderStatus; a row
    // stored with code 5 is not returned.
    final String _sql = "SELECT * FROM order_table WHERE order_status IN (1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false keeps the read outside a transaction, on Room's query executor, like the other suspend
    // readers.
    return CoroutinesRoom.execute(__db, false, new Callable<List<OrderEntity>>() {
      @Override
      public List<OrderEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
          final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
          final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
          final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
          final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
          final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
          final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
          final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
          final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
          final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
          final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
          final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
          final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
          // Presized to the number of matching rows; zero matches give an empty list, which is
          // returned as is.
          final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderEntity _item;
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final OrderStatus _tmpOrderStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
            // Decoded with toOrderStatus; for rows returned here the raw value is one of 1, 2, 3
            // or 4.
            _tmpOrderStatus = __converters.toOrderStatus(_tmp);
            final Date _tmpSubmittedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
            _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPreOrderDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
            _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpPickupStreet;
            _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
            final String _tmpPickupCity;
            _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
            final double _tmpPickupLatitude;
            _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
            final double _tmpPickupLongitude;
            _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationCity;
            _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
            final Double _tmpDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestinationLatitude = null;
            } else {
              _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
            }
            final Double _tmpDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestinationLongitude = null;
            } else {
              _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
            }
            final CarType _tmpCarType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
            // Same car type decoding as the other readers, with no isNull check on car_type.
            _tmpCarType = __converters.toCarType(_tmp_3);
            final Long _tmpCarNumber;
            if (_cursor.isNull(_cursorIndexOfCarNumber)) {
              _tmpCarNumber = null;
            } else {
              _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
            }
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            final String _tmpCarColor;
            _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            final String _tmpCarPhoneNumber;
            _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAcceptTime;
            if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
              _tmpAcceptTime = null;
            } else {
              _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
            }
            final String _tmpExtraMessage;
            _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
            final int _tmpPaymentId;
            _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentNote;
            _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
            final Double _tmpFixedPrice;
            if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
              _tmpFixedPrice = null;
            } else {
              _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
            }
            final Double _tmpPriceFromMeter;
            if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
              _tmpPriceFromMeter = null;
            } else {
              _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
            }
            final boolean _tmpIsRidePay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
            _tmpIsRidePay = _tmp_4 != 0;
            final Boolean _tmpIsRatingShowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
            }
            if (_tmp_5 == null) {
              _tmpIsRatingShowed = null;
            } else {
              // rating_shown decodes to null, false or true, depending on whether the column is
              // NULL, 0 or non-zero.
              _tmpIsRatingShowed = _tmp_5 != 0;
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpRatingMessage;
            _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
            final Long _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
            }
            // Built with the same thirty values in the same order as every other reader.
            _item = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
            _result.add(_item);
          }
          // Every matching row is returned; the query puts no limit on how many active orders come
          // back.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of getActiveOrder, with the same SQL and mapping, for callers outside
  // coroutines. It runs on the calling thread.
  @Override
  public List<OrderEntity> getActiveOrderJAVA() {
    final String _sql = "SELECT * FROM order_table WHERE order_status IN (1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when a suspending Room transaction is active, before any query runs.
    __db.assertNotSuspendingTransaction();
    // Same direct, non-cancellable query call as getAllOrdersJava, but returning only rows with
    // status codes 1 to 4.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
      final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
      final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
      final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
      final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
      final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
      final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
      final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
      final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
      final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
      final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
      final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
      final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
      final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final List<OrderEntity> _result = new ArrayList<OrderEntity>(_cursor.getCount());
      // Visits each matching row once; with none, the loop body never runs and an empty list is
      // returned.
      while(_cursor.moveToNext()) {
        final OrderEntity _item;
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final OrderStatus _tmpOrderStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
        _tmpOrderStatus = __converters.toOrderStatus(_tmp);
        final Date _tmpSubmittedDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
        _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpPreOrderDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
        _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpPickupStreet;
        _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
        final String _tmpPickupCity;
        _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
        final double _tmpPickupLatitude;
        _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
        final double _tmpPickupLongitude;
        _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
        final String _tmpDestinationStreet;
        _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
        final String _tmpDestinationCity;
        _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
        final Double _tmpDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
          _tmpDestinationLatitude = null;
        } else {
          _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
        }
        final Double _tmpDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
          _tmpDestinationLongitude = null;
        } else {
          _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
        }
        final CarType _tmpCarType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
        _tmpCarType = __converters.toCarType(_tmp_3);
        final Long _tmpCarNumber;
        if (_cursor.isNull(_cursorIndexOfCarNumber)) {
          _tmpCarNumber = null;
        } else {
          _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
        }
        final String _tmpCarModel;
        _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        final String _tmpCarPhoneNumber;
        _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
        final String _tmpDriverName;
        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        final Long _tmpAcceptTime;
        if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
          _tmpAcceptTime = null;
        } else {
          _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
        }
        final String _tmpExtraMessage;
        _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
        final int _tmpPaymentId;
        _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
        final String _tmpPaymentMethodName;
        _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
        final String _tmpPaymentNote;
        _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
        final Double _tmpFixedPrice;
        if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
          _tmpFixedPrice = null;
        } else {
          _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
        }
        final Double _tmpPriceFromMeter;
        if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
          _tmpPriceFromMeter = null;
        } else {
          _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
        }
        final boolean _tmpIsRidePay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
        _tmpIsRidePay = _tmp_4 != 0;
        final Boolean _tmpIsRatingShowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
        }
        if (_tmp_5 == null) {
          _tmpIsRatingShowed = null;
        } else {
          _tmpIsRatingShowed = _tmp_5 != 0;
        }
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpRatingMessage;
        _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _item = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of one order by id. It returns null when no row matches and maps only the first
  // row when more than one would match.
  @Override
  public Object getOrderById(final int orderId, final Continuation<? super OrderEntity> continuation) {
    final String _sql = "SELECT * FROM order_table WHERE order_id = ?";
    // Acquired with one argument slot for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound here, before execute, into placeholder 1 of the pooled query that the
    // callable reads later.
    _statement.bindLong(_argIndex, orderId);
    return CoroutinesRoom.execute(__db, false, new Callable<OrderEntity>() {
      @Override
      public OrderEntity call() throws Exception {
        // Runs on Room's query executor without a transaction, as false was passed to execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
          final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
          final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
          final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
          final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
          final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
          final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
          final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
          final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
          final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
          final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
          final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
          final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
          final OrderEntity _result;
          // moveToFirst returns false on an empty result, which is how an unknown id becomes a
          // null return instead of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final OrderStatus _tmpOrderStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
            // The stored status code is decoded with toOrderStatus, as in every list reader.
            _tmpOrderStatus = __converters.toOrderStatus(_tmp);
            final Date _tmpSubmittedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
            _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPreOrderDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
            _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpPickupStreet;
            _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
            final String _tmpPickupCity;
            _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
            final double _tmpPickupLatitude;
            _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
            final double _tmpPickupLongitude;
            _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationCity;
            _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
            final Double _tmpDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestinationLatitude = null;
            } else {
              _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
            }
            final Double _tmpDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestinationLongitude = null;
            } else {
              _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
            }
            final CarType _tmpCarType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
            _tmpCarType = __converters.toCarType(_tmp_3);
            final Long _tmpCarNumber;
            if (_cursor.isNull(_cursorIndexOfCarNumber)) {
              _tmpCarNumber = null;
            } else {
              _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
            }
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            final String _tmpCarColor;
            _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            final String _tmpCarPhoneNumber;
            _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAcceptTime;
            if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
              _tmpAcceptTime = null;
            } else {
              _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
            }
            final String _tmpExtraMessage;
            _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
            final int _tmpPaymentId;
            _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentNote;
            _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
            final Double _tmpFixedPrice;
            if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
              _tmpFixedPrice = null;
            } else {
              _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
            }
            final Double _tmpPriceFromMeter;
            if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
              _tmpPriceFromMeter = null;
            } else {
              _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
            }
            final boolean _tmpIsRidePay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
            _tmpIsRidePay = _tmp_4 != 0;
            final Boolean _tmpIsRatingShowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
            }
            if (_tmp_5 == null) {
              _tmpIsRatingShowed = null;
            } else {
              _tmpIsRatingShowed = _tmp_5 != 0;
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpRatingMessage;
            _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
            final Long _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
            }
            // Only the first row is read; the cursor is not advanced further, so any extra rows
            // are ignored.
            _result = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
          } else {
            // No row matched the id, so the caller receives null and must handle it.
            _result = null;
          }
          return _result;
        } finally {
          // Closed and released in finally, after the result has been built or mapping has thrown.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking counterpart of getOrderById with the same SQL, binding and single-row mapping. It
  // returns null when the id is not stored.
  @Override
  public OrderEntity getOrderByIdJava(final int orderId) {
    final String _sql = "SELECT * FROM order_table WHERE order_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The order id is bound to placeholder 1 before the query runs; the argument count of 1 given
    // to acquire matches this single bind.
    _statement.bindLong(_argIndex, orderId);
    // Throws when a suspending Room transaction is active; the query acquired above has already
    // had its id bound by then.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
      final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
      final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
      final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
      final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
      final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
      final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
      final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
      final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
      final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
      final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
      final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
      final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
      final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
      final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
      final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
      final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
      final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
      final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
      final OrderEntity _result;
      // Maps at most one row: the first one if present, otherwise the result stays null.
      if(_cursor.moveToFirst()) {
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        final OrderStatus _tmpOrderStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
        _tmpOrderStatus = __converters.toOrderStatus(_tmp);
        final Date _tmpSubmittedDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
        _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
        final Date _tmpPreOrderDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
        _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
        final String _tmpPickupStreet;
        _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
        final String _tmpPickupCity;
        _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
        final double _tmpPickupLatitude;
        _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
        final double _tmpPickupLongitude;
        _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
        final String _tmpDestinationStreet;
        _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
        final String _tmpDestinationCity;
        _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
        final Double _tmpDestinationLatitude;
        if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
          _tmpDestinationLatitude = null;
        } else {
          _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
        }
        final Double _tmpDestinationLongitude;
        if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
          _tmpDestinationLongitude = null;
        } else {
          _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
        }
        final CarType _tmpCarType;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
        _tmpCarType = __converters.toCarType(_tmp_3);
        final Long _tmpCarNumber;
        if (_cursor.isNull(_cursorIndexOfCarNumber)) {
          _tmpCarNumber = null;
        } else {
          _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
        }
        final String _tmpCarModel;
        _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        final String _tmpCarColor;
        _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
        final String _tmpCarPhoneNumber;
        _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
        final String _tmpDriverName;
        _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
        final Long _tmpAcceptTime;
        if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
          _tmpAcceptTime = null;
        } else {
          _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
        }
        final String _tmpExtraMessage;
        _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
        final int _tmpPaymentId;
        _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
        final String _tmpPaymentMethodName;
        _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
        final String _tmpPaymentNote;
        _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
        final Double _tmpFixedPrice;
        if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
          _tmpFixedPrice = null;
        } else {
          _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
        }
        final Double _tmpPriceFromMeter;
        if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
          _tmpPriceFromMeter = null;
        } else {
          _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
        }
        final boolean _tmpIsRidePay;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
        _tmpIsRidePay = _tmp_4 != 0;
        final Boolean _tmpIsRatingShowed;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
        }
        if (_tmp_5 == null) {
          _tmpIsRatingShowed = null;
        } else {
          _tmpIsRatingShowed = _tmp_5 != 0;
        }
        final Integer _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        }
        final String _tmpRatingMessage;
        _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
        final Long _tmpCalendarId;
        if (_cursor.isNull(_cursorIndexOfCalendarId)) {
          _tmpCalendarId = null;
        } else {
          _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
        }
        _result = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
      } else {
        // An empty cursor means no order has this id, so null is returned rather than an exception
        // being thrown.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query is not returned
      // while the cursor still uses it.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend lookup of one order with the given status. It matches on status alone, takes the first
  // row the cursor yields, and returns null if no order has that status.
  @Override
  public Object getFirstPreOrder(final OrderStatus status,
      final Continuation<? super OrderEntity> continuation) {
    // Filters only on order_status and sets no ordering, so with several matches the returned row
    // is whichever SQLite yields first.
    final String _sql = "SELECT * FROM order_table WHERE order_status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound through fromOrderStatus, the same conversion the writes use, so it is
    // compared against the integer actually stored.
    _statement.bindLong(_argIndex, __converters.fromOrderStatus(status));
    return CoroutinesRoom.execute(__db, false, new Callable<OrderEntity>() {
      // Runs on Room's query executor without a transaction and resumes the caller with the entity
      // or null.
      @Override
      public OrderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
          final int _cursorIndexOfSubmittedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "submitted_date");
          final int _cursorIndexOfPreOrderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_order_date");
          final int _cursorIndexOfPickupStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_street");
          final int _cursorIndexOfPickupCity = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_city");
          final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_latitude");
          final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_longitude");
          final int _cursorIndexOfDestinationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_street");
          final int _cursorIndexOfDestinationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_city");
          final int _cursorIndexOfDestinationLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_latitude");
          final int _cursorIndexOfDestinationLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_longitude");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final int _cursorIndexOfCarNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_number");
          final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "car_color");
          final int _cursorIndexOfCarPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_phone_number");
          final int _cursorIndexOfDriverName = CursorUtil.getColumnIndexOrThrow(_cursor, "driver_name");
          final int _cursorIndexOfAcceptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_time");
          final int _cursorIndexOfExtraMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_message");
          final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
          final int _cursorIndexOfPaymentMethodName = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_method_name");
          final int _cursorIndexOfPaymentNote = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_note");
          final int _cursorIndexOfFixedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed_price");
          final int _cursorIndexOfPriceFromMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_from_meter");
          final int _cursorIndexOfIsRidePay = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ride_pay");
          final int _cursorIndexOfIsRatingShowed = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_shown");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRatingMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_message");
          final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndexOrThrow(_cursor, "calendar_id");
          final OrderEntity _result;
          // Only the first matching row is mapped; later rows with the same status are never read.
          if(_cursor.moveToFirst()) {
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final OrderStatus _tmpOrderStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOrderStatus);
            _tmpOrderStatus = __converters.toOrderStatus(_tmp);
            final Date _tmpSubmittedDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSubmittedDate);
            _tmpSubmittedDate = __converters.fromTimestamp(_tmp_1);
            final Date _tmpPreOrderDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPreOrderDate);
            _tmpPreOrderDate = __converters.fromTimestamp(_tmp_2);
            final String _tmpPickupStreet;
            _tmpPickupStreet = _cursor.getString(_cursorIndexOfPickupStreet);
            final String _tmpPickupCity;
            _tmpPickupCity = _cursor.getString(_cursorIndexOfPickupCity);
            final double _tmpPickupLatitude;
            _tmpPickupLatitude = _cursor.getDouble(_cursorIndexOfPickupLatitude);
            final double _tmpPickupLongitude;
            _tmpPickupLongitude = _cursor.getDouble(_cursorIndexOfPickupLongitude);
            final String _tmpDestinationStreet;
            _tmpDestinationStreet = _cursor.getString(_cursorIndexOfDestinationStreet);
            final String _tmpDestinationCity;
            _tmpDestinationCity = _cursor.getString(_cursorIndexOfDestinationCity);
            final Double _tmpDestinationLatitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLatitude)) {
              _tmpDestinationLatitude = null;
            } else {
              _tmpDestinationLatitude = _cursor.getDouble(_cursorIndexOfDestinationLatitude);
            }
            final Double _tmpDestinationLongitude;
            if (_cursor.isNull(_cursorIndexOfDestinationLongitude)) {
              _tmpDestinationLongitude = null;
            } else {
              _tmpDestinationLongitude = _cursor.getDouble(_cursorIndexOfDestinationLongitude);
            }
            final CarType _tmpCarType;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCarType);
            // Car type is decoded from its stored integer with toCarType, as in every other
            // reader.
            _tmpCarType = __converters.toCarType(_tmp_3);
            final Long _tmpCarNumber;
            if (_cursor.isNull(_cursorIndexOfCarNumber)) {
              _tmpCarNumber = null;
            } else {
              _tmpCarNumber = _cursor.getLong(_cursorIndexOfCarNumber);
            }
            final String _tmpCarModel;
            _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
            final String _tmpCarColor;
            _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
            final String _tmpCarPhoneNumber;
            _tmpCarPhoneNumber = _cursor.getString(_cursorIndexOfCarPhoneNumber);
            final String _tmpDriverName;
            _tmpDriverName = _cursor.getString(_cursorIndexOfDriverName);
            final Long _tmpAcceptTime;
            if (_cursor.isNull(_cursorIndexOfAcceptTime)) {
              _tmpAcceptTime = null;
            } else {
              _tmpAcceptTime = _cursor.getLong(_cursorIndexOfAcceptTime);
            }
            final String _tmpExtraMessage;
            _tmpExtraMessage = _cursor.getString(_cursorIndexOfExtraMessage);
            final int _tmpPaymentId;
            _tmpPaymentId = _cursor.getInt(_cursorIndexOfPaymentId);
            final String _tmpPaymentMethodName;
            _tmpPaymentMethodName = _cursor.getString(_cursorIndexOfPaymentMethodName);
            final String _tmpPaymentNote;
            _tmpPaymentNote = _cursor.getString(_cursorIndexOfPaymentNote);
            final Double _tmpFixedPrice;
            if (_cursor.isNull(_cursorIndexOfFixedPrice)) {
              _tmpFixedPrice = null;
            } else {
              _tmpFixedPrice = _cursor.getDouble(_cursorIndexOfFixedPrice);
            }
            final Double _tmpPriceFromMeter;
            if (_cursor.isNull(_cursorIndexOfPriceFromMeter)) {
              _tmpPriceFromMeter = null;
            } else {
              _tmpPriceFromMeter = _cursor.getDouble(_cursorIndexOfPriceFromMeter);
            }
            final boolean _tmpIsRidePay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsRidePay);
            _tmpIsRidePay = _tmp_4 != 0;
            final Boolean _tmpIsRatingShowed;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsRatingShowed)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsRatingShowed);
            }
            if (_tmp_5 == null) {
              _tmpIsRatingShowed = null;
            } else {
              _tmpIsRatingShowed = _tmp_5 != 0;
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final String _tmpRatingMessage;
            _tmpRatingMessage = _cursor.getString(_cursorIndexOfRatingMessage);
            final Long _tmpCalendarId;
            if (_cursor.isNull(_cursorIndexOfCalendarId)) {
              _tmpCalendarId = null;
            } else {
              _tmpCalendarId = _cursor.getLong(_cursorIndexOfCalendarId);
            }
            // Same thirty-argument construction as the other readers; a matching row always yields
            // a fully filled entity.
            _result = new OrderEntity(_tmpOrderId,_tmpOrderStatus,_tmpSubmittedDate,_tmpPreOrderDate,_tmpPickupStreet,_tmpPickupCity,_tmpPickupLatitude,_tmpPickupLongitude,_tmpDestinationStreet,_tmpDestinationCity,_tmpDestinationLatitude,_tmpDestinationLongitude,_tmpCarType,_tmpCarNumber,_tmpCarModel,_tmpCarColor,_tmpCarPhoneNumber,_tmpDriverName,_tmpAcceptTime,_tmpExtraMessage,_tmpPaymentId,_tmpPaymentMethodName,_tmpPaymentNote,_tmpFixedPrice,_tmpPriceFromMeter,_tmpIsRidePay,_tmpIsRatingShowed,_tmpRating,_tmpRatingMessage,_tmpCalendarId);
          } else {
            // No order has this status, so the suspend call completes with null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, whether or not a row
          // was found or a converter threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
