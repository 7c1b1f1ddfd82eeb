/*
 * Reads and writes the saved_address table for a Room database. One insertion adapter writes whole
 * rows with INSERT OR REPLACE. Three shared prepared statements handle the message update and the
 * two deletes, and every SELECT is mapped back into SavedAddressEntity objects by one cursor
 * helper. The suspending methods hand a Callable to CoroutinesRoom.execute, which runs it off the
 * caller and resumes the given continuation. The two blocking methods first assert that no
 * suspending transaction is open and then run on the calling thread. Every write runs inside a
 * begin, setTransactionSuccessful, end sequence, so a thrown exception rolls it back.
 */
package fi.melravik.taksimobipro.database.address;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fi.melravik.taksimobipro.database.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedAddressDAO_Impl implements SavedAddressDAO {
  private final RoomDatabase __db;

  // Binds all five columns. Because of OR REPLACE, inserting an entity whose savedAddressId
  // already exists overwrites that row instead of failing on the key.
  private final EntityInsertionAdapter<SavedAddressEntity> __insertionAdapterOfSavedAddressEntity;

  // One Converters instance serves both directions: toTimestamp when binding creationDate and
  // fromTimestamp when reading it back. The stored string and the parsed value therefore always
  // come from the same pair of methods.
  private final Converters __converters = new Converters();

  // Each shared statement is compiled once and reused. Every use must acquire, bind, execute and
  // release in that order, and __execute performs the last two steps.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddressMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAddress;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSavedAddress;

  public SavedAddressDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedAddressEntity = new EntityInsertionAdapter<SavedAddressEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 used in bind below.
        return "INSERT OR REPLACE INTO `saved_address` (`savedAddressId`,`street`,`city`,`message`,`creationDate`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedAddressEntity value) {
        stmt.bindLong(1, value.getSavedAddressId());
        stmt.bindString(2, value.getStreet());
        stmt.bindString(3, value.getCity());
        // message is the only column that may be null, and a null value is bound as SQL NULL
        // instead of being passed to bindString.
        if (value.getMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessage());
        }
        // creationDate is stored as the string returned by toTimestamp, so ORDER BY creationDate
        // in the queries below sorts by that string.
        stmt.bindString(5, __converters.toTimestamp(value.getCreationDate()));
      }
    };
    this.__preparedStmtOfUpdateAddressMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE saved_address SET message=? WHERE savedAddressId=?";
      }
    };
    this.__preparedStmtOfDeleteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM saved_address WHERE savedAddressId=?";
      }
    };
    this.__preparedStmtOfRemoveSavedAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the exact street and city pair, so every row with that pair is removed, even
        // rows with different ids.
        return "DELETE FROM saved_address WHERE street=? and city=?";
      }
    };
  }

  @Override
  public void saveAllFavoriteAddress(final List<SavedAddressEntity> savedAddressEntityList) {
    // Fails fast if called while a suspending transaction is open on this database. It then
    // inserts the whole list in one transaction, so either every row lands or none does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedAddressEntity.insert(savedAddressEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object saveFavoriteAddress(final SavedAddressEntity savedAddressEntity, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom this work is a write transaction. The inner begin and end
    // still bracket the insert so a failure rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSavedAddressEntity.insert(savedAddressEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAddressMessage(final int addressId, final String message, final Continuation<? super Unit> continuation) {
    // The message is bound before the id to match the placeholder order SET message=? WHERE
    // savedAddressId=?. An id with no matching row updates nothing and still returns Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddressMessage.acquire();
        _stmt.bindString(1, message);
        _stmt.bindLong(2, addressId);
        return __execute(__preparedStmtOfUpdateAddressMessage, _stmt);
      }
    }, continuation);
  }

  @Override
  public Object deleteAddress(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddress.acquire();
        _stmt.bindLong(1, id);
        return __execute(__preparedStmtOfDeleteAddress, _stmt);
      }
    }, continuation);
  }

  @Override
  public Object removeSavedAddress(final String street, final String city, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSavedAddress.acquire();
        _stmt.bindString(1, street);
        _stmt.bindString(2, city);
        return __execute(__preparedStmtOfRemoveSavedAddress, _stmt);
      }
    }, continuation);
  }

  @Override
  public Object getAllSavedAddress(final Continuation<? super List<SavedAddressEntity>> continuation) {
    // The query is acquired here, outside the callable, and __queryList releases it once the rows
    // are read. The false flag runs the read without a transaction, and results come newest first
    // by the stored creationDate string.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_address ORDER BY creationDate DESC ", 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SavedAddressEntity>>() {
      @Override
      public List<SavedAddressEntity> call() throws Exception {
        return __queryList(_statement);
      }
    }, continuation);
  }

  @Override
  public List<SavedAddressEntity> getSavedAddressList() {
    // Runs the same query as getAllSavedAddress, but synchronously on the calling thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_address ORDER BY creationDate DESC ", 0);
    __db.assertNotSuspendingTransaction();
    return __queryList(_statement);
  }

  @Override
  public Object getSavedAddressById(final String id, final Continuation<? super SavedAddressEntity> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_address WHERE savedAddressId=?", 1);
    _statement.bindString(1, id);
    return CoroutinesRoom.execute(__db, false, new Callable<SavedAddressEntity>() {
      @Override
      public SavedAddressEntity call() throws Exception {
        final List<SavedAddressEntity> _result = __queryList(_statement);
        // When no row has this id, the result is null rather than an exception.
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  @Override
  public Object getSavedAddressByStreetAndCity(final String street, final String city, final Continuation<? super SavedAddressEntity> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_address WHERE street=? AND city=?", 2);
    _statement.bindString(1, street);
    _statement.bindString(2, city);
    return CoroutinesRoom.execute(__db, false, new Callable<SavedAddressEntity>() {
      @Override
      public SavedAddressEntity call() throws Exception {
        final List<SavedAddressEntity> _result = __queryList(_statement);
        // If several rows share the street and city, only the first one returned by the query is
        // used.
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  /** Runs an acquired UPDATE or DELETE in a transaction and releases the statement. */
  private Unit __execute(final SharedSQLiteStatement shared, final SupportSQLiteStatement _stmt) {
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after an exception
      // from executeUpdateDelete it rolls back instead.
      __db.endTransaction();
      // Release runs even on failure. Without it the shared statement stays marked as in use, and
      // later acquires would have to compile a fresh one.
      shared.release(_stmt);
    }
  }

  private List<SavedAddressEntity> __queryList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws here.
      final int _cursorIndexOfSavedAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "savedAddressId");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
      // The list is presized to the cursor's row count. A query with no rows returns an empty
      // list, never null.
      final List<SavedAddressEntity> _result = new ArrayList<SavedAddressEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row becomes one entity: a NULL message stays null, and creationDate is parsed back
        // through fromTimestamp.
        _result.add(new SavedAddressEntity(_cursor.getInt(_cursorIndexOfSavedAddressId),
            _cursor.getString(_cursorIndexOfStreet), _cursor.getString(_cursorIndexOfCity),
            _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage),
            __converters.fromTimestamp(_cursor.getString(_cursorIndexOfCreationDate))));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if mapping a row
      // throws. The query must not be used again after this.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
