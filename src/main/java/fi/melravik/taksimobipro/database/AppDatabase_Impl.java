/*
 * Implements AppDatabase on SQLite through Room with two tables, order_table and saved_address, at
 * schema version 8. createOpenHelper wires a RoomOpenHelper delegate, which Room drives in a fixed
 * order: createAllTables for a new file, then migration hooks, onValidateSchema against the live
 * tables, and onOpen. onOpen stores the connection and starts the invalidation tracker that
 * createInvalidationTracker built for the same two tables. The DAO accessors lazily build one
 * instance each, bound to this database, and clearAllTables empties both tables.
 */
package fi.melravik.taksimobipro.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fi.melravik.taksimobipro.database.address.SavedAddressDAO;
import fi.melravik.taksimobipro.database.address.SavedAddressDAO_Impl;
import fi.melravik.taksimobipro.database.order.OrderDAO;
import fi.melravik.taksimobipro.database.order.OrderDAO_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (schema version 8): order_table and saved_address.
 * Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Null until orderDAO() first runs; volatile so the unlocked read there sees a fully constructed
  // DAO.
  private volatile OrderDAO _orderDAO;

  private volatile SavedAddressDAO _savedAddressDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 8 passed here is the schema version. An existing file with a lower stored version goes
    // through migrations, and a new file goes through createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Nullability here must match the notNull flags in onValidateSchema. For example,
        // order_id, order_status and payment_id are NOT NULL in both places, while every
        // destination_ column may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `order_table` (`order_id` INTEGER NOT NULL, `order_status` INTEGER NOT NULL, `submitted_date` TEXT NOT NULL, `pre_order_date` TEXT, `pickup_street` TEXT NOT NULL, `pickup_city` TEXT NOT NULL, `pickup_latitude` REAL NOT NULL, `pickup_longitude` REAL NOT NULL, `destination_street` TEXT, `destination_city` TEXT, `destination_latitude` REAL, `destination_longitude` REAL, `car_type` INTEGER, `car_number` INTEGER, `car_model` TEXT, `car_color` TEXT, `car_phone_number` TEXT, `driver_name` TEXT, `accept_time` INTEGER, `extra_message` TEXT, `payment_id` INTEGER NOT NULL, `payment_method_name` TEXT, `payment_note` TEXT, `fixed_price` REAL, `price_from_meter` REAL, `is_ride_pay` INTEGER NOT NULL, `rating_shown` INTEGER, `rating` INTEGER, `rating_message` TEXT, `calendar_id` INTEGER, PRIMARY KEY(`order_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_address` (`savedAddressId` INTEGER NOT NULL, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `message` TEXT, `creationDate` TEXT NOT NULL, PRIMARY KEY(`savedAddressId`))");
        // Room keeps the schema identity hash in row 42 of this table and compares it with the
        // first hash passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd46cb1fe9911fd0d1fe02af9bf4305a8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `order_table`");
        db.execSQL("DROP TABLE IF EXISTS `saved_address`");
        // The loop reads mCallbacks into a local first and skips it when null, so a database built
        // without callbacks does not fail here.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file was just created, after createAllTables, and only forwards the
      // event to registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection and invalidation tracker are set up before user callbacks run, so a
        // callback that queries or observes tables in onOpen already has both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Neither table here is an FTS table, so only leftover FTS triggers would be affected.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 30 equals the number of order_table columns declared below. The fourth
        // Column argument is the primary key position: 1 for order_id and 0 for all others.
        final HashMap<String, TableInfo.Column> _columnsOrderTable = new HashMap<String, TableInfo.Column>(30);
        _columnsOrderTable.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("order_status", new TableInfo.Column("order_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("submitted_date", new TableInfo.Column("submitted_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("pre_order_date", new TableInfo.Column("pre_order_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("pickup_street", new TableInfo.Column("pickup_street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("pickup_city", new TableInfo.Column("pickup_city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("pickup_latitude", new TableInfo.Column("pickup_latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("pickup_longitude", new TableInfo.Column("pickup_longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("destination_street", new TableInfo.Column("destination_street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("destination_city", new TableInfo.Column("destination_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("destination_latitude", new TableInfo.Column("destination_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("destination_longitude", new TableInfo.Column("destination_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("car_type", new TableInfo.Column("car_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("car_number", new TableInfo.Column("car_number", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("car_model", new TableInfo.Column("car_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("car_color", new TableInfo.Column("car_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("car_phone_number", new TableInfo.Column("car_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("driver_name", new TableInfo.Column("driver_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("accept_time", new TableInfo.Column("accept_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("extra_message", new TableInfo.Column("extra_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("payment_id", new TableInfo.Column("payment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("payment_note", new TableInfo.Column("payment_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("fixed_price", new TableInfo.Column("fixed_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("price_from_meter", new TableInfo.Column("price_from_meter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("is_ride_pay", new TableInfo.Column("is_ride_pay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("rating_shown", new TableInfo.Column("rating_shown", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("rating_message", new TableInfo.Column("rating_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderTable.put("calendar_id", new TableInfo.Column("calendar_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderTable = new TableInfo("order_table", _columnsOrderTable, _foreignKeysOrderTable, _indicesOrderTable);
        final TableInfo _existingOrderTable = TableInfo.read(db, "order_table");
        // TableInfo.equals compares columns, foreign keys and indices. For example, if the
        // installed order_table lacked calendar_id, the comparison fails, and the message prints
        // both expected and found shapes. Room then refuses to open the database instead of
        // reading mismatched rows.
        if (!_infoOrderTable.equals(_existingOrderTable)) {
          return new RoomOpenHelper.ValidationResult(false, "order_table(fi.melravik.taksimobipro.database.order.OrderEntity).\n"
                  + " Expected:\n" + _infoOrderTable + "\n"
                  + " Found:\n" + _existingOrderTable);
        }
        // Five columns, with savedAddressId as the only key column, mirroring the CREATE statement
        // for saved_address.
        final HashMap<String, TableInfo.Column> _columnsSavedAddress = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedAddress.put("savedAddressId", new TableInfo.Column("savedAddressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedAddress.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedAddress.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedAddress.put("creationDate", new TableInfo.Column("creationDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedAddress = new TableInfo("saved_address", _columnsSavedAddress, _foreignKeysSavedAddress, _indicesSavedAddress);
        final TableInfo _existingSavedAddress = TableInfo.read(db, "saved_address");
        if (!_infoSavedAddress.equals(_existingSavedAddress)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_address(fi.melravik.taksimobipro.database.address.SavedAddressEntity).\n"
                  + " Expected:\n" + _infoSavedAddress + "\n"
                  + " Found:\n" + _existingSavedAddress);
        }
        // Reached only when both tables match exactly; the null message is unused on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d46cb1fe9911fd0d1fe02af9bf4305a8", "aa74f3d2b86c93dd565f83faa068870a");
    // The file name comes from the builder configuration, and the opening is delegated to whatever
    // SQLite helper factory that configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only changes
    // to the two listed tables notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "order_table","saved_address");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so a failure partway leaves neither table cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `order_table`");
      _db.execSQL("DELETE FROM `saved_address`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletions are flushed from the write-ahead
      // log into the main file first.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the file is only compacted when no outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Converters is instantiated by the DAOs themselves, so no converter has to be provided.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OrderDAO needs no converters, so it maps to an empty list, while SavedAddressDAO reports its
    // own list.
    _typeConvertersMap.put(OrderDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SavedAddressDAO.class, SavedAddressDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: no auto-migration specs exist, so the builder has none to match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so moving an older file to version 8 depends on
    // migrations given to the database builder.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OrderDAO orderDAO() {
    // The fast path returns without locking once the DAO exists. The synchronized re-check on this
    // ensures racing callers still get one shared instance.
    if (_orderDAO != null) {
      return _orderDAO;
    } else {
      synchronized(this) {
        if(_orderDAO == null) {
          _orderDAO = new OrderDAO_Impl(this);
        }
        return _orderDAO;
      }
    }
  }

  @Override
  public SavedAddressDAO savedAddressDAO() {
    // Same lazy pattern as orderDAO(). Both accessors lock on this, so the first creation of one
    // DAO briefly blocks the other.
    if (_savedAddressDAO != null) {
      return _savedAddressDAO;
    } else {
      synchronized(this) {
        if(_savedAddressDAO == null) {
          _savedAddressDAO = new SavedAddressDAO_Impl(this);
        }
        return _savedAddressDAO;
      }
    }
  }
}
