/*
 * Stores and reads ImEntity rows in the `im` table through Room, and each call returns through
 * CoroutinesRoom.execute with the caller's Continuation. The constructor builds one reusable
 * statement object per write kind: insert, delete by id, update by id and delete-all. Each binds
 * entity fields to positional parameters in the order of its column list. Write methods run their
 * statement inside an explicit transaction. The two reads borrow a pooled RoomSQLiteQuery, map
 * cursor rows field by field into new ImEntity objects, and close the cursor and return the query
 * to the pool in a finally block.
 */
package com.valratia.lipin.db.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImDao_Impl implements ImDao {
  // Every adapter is built around this database, and every method below runs its work through it.
  private final RoomDatabase db;

  // Compiled once and reused for every insert; each call only rebinds the ten parameters from the
  // entity it is given.
  private final EntityInsertionAdapter<ImEntity> __insertionAdapterOfImEntity;

  // Matches rows by `id` alone, so the other fields of the passed entity play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<ImEntity> __deletionAdapterOfImEntity;

  private final EntityDeletionOrUpdateAdapter<ImEntity> __updateAdapterOfImEntity;

  // Holds one statement for deleteAll that is lent out by acquire and must be handed back by
  // release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ImDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfImEntity = new EntityInsertionAdapter<ImEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is inserted as
        // having no key value instead of a literal 0. OR REPLACE makes a row whose key collides
        // with an existing one overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `im` (`id`,`im_id`,`user_name`,`user_avatar`,`user_sex`,`user_ext`,`user_phone`,`user_mail`,`user_sign`,`user_birth`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImEntity value) {
        // Parameter positions are 1-based and must follow the column list in createQuery exactly.
        // Shifting one binding would store each value in the neighbouring column.
        stmt.bindLong(1, value.getId());
        // Each nullable string is written with bindNull when it is null instead of being passed to
        // bindString, so a missing value is stored as SQL NULL.
        if (value.getImId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAvatar());
        }
        // userSex is a primitive int, so it needs no null check and is widened to long for
        // binding.
        stmt.bindLong(5, value.getUserSex());
        if (value.getUserExt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserExt());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPhone());
        }
        if (value.getUserMail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserMail());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserSign());
        }
        if (value.getUserBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserBirth());
        }
      }
    };
    this.__deletionAdapterOfImEntity = new EntityDeletionOrUpdateAdapter<ImEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key selects the row. A delete of an id that is not present changes
        // nothing and raises no error.
        return "DELETE FROM `im` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImEntity value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImEntity = new EntityDeletionOrUpdateAdapter<ImEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement rather than replace rows, unlike
        // the insert. Parameter 11 selects the row to change.
        return "UPDATE OR ABORT `im` SET `id` = ?,`im_id` = ?,`user_name` = ?,`user_avatar` = ?,`user_sex` = ?,`user_ext` = ?,`user_phone` = ?,`user_mail` = ?,`user_sign` = ?,`user_birth` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImEntity value) {
        // Positions 1 to 10 fill the SET list in the same order that the insert binding uses.
        stmt.bindLong(1, value.getId());
        if (value.getImId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        if (value.getUserAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserAvatar());
        }
        stmt.bindLong(5, value.getUserSex());
        if (value.getUserExt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserExt());
        }
        if (value.getUserPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserPhone());
        }
        if (value.getUserMail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserMail());
        }
        if (value.getUserSign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserSign());
        }
        if (value.getUserBirth() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserBirth());
        }
        // The WHERE key comes from the same getId as the SET value, so `id` is rewritten with its
        // own value and an update never moves a row to a new key. If no row has that id, nothing
        // changes.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row in `im`.
        final String _query = "DELETE FROM im";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ImEntity im, final Continuation<? super Unit> continuation) {
    // The true argument marks the work as transactional for Room's coroutine dispatch. The
    // Callable still opens its own transaction below.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back; otherwise it commits.
        db.beginTransaction();
        try {
          __insertionAdapterOfImEntity.insert(im);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ImEntity im, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows removed, and this method discards that count.
          __deletionAdapterOfImEntity.handle(im);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ImEntity im, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // As with delete, the affected-row count from handle is ignored, so a missing row is not
          // reported to the caller.
          __updateAdapterOfImEntity.handle(im);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction opens. It is released only after
        // endTransaction, inside the finally block, so it returns to reuse even when the delete
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows were removed, and that number is dropped.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<ImEntity>> continuation) {
    // SELECT * relies on the column-name lookups below rather than on column order.
    final String _sql = "SELECT * FROM im";
    // The pooled query is taken with zero bound arguments. The Callable releases it after the
    // cursor is done, so it must not be used after the call finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal is created here and handed to execute, which ties it to the
    // coroutine for the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this read as non-transactional.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ImEntity>>() {
      @Override
      public List<ImEntity> call() throws Exception {
        // The cursor is used directly without first being copied into memory, so it must stay open
        // while the rows are mapped.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop instead of once per row.
          // getColumnIndexOrThrow fails at once if a column is absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "im_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
          final int _cursorIndexOfUserExt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ext");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserMail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mail");
          final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
          final int _cursorIndexOfUserBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birth");
          // The list is sized from the row count. An empty table yields an empty list, never null.
          final List<ImEntity> _result = new ArrayList<ImEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImEntity _item;
            _item = new ImEntity();
            final long _tmpId;
            // `id` is read as a primitive with no isNull check, unlike the string columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpImId;
            // The isNull test keeps a SQL NULL as a Java null in the entity instead of relying on
            // what getString returns for it.
            if (_cursor.isNull(_cursorIndexOfImId)) {
              _tmpImId = null;
            } else {
              _tmpImId = _cursor.getString(_cursorIndexOfImId);
            }
            _item.setImId(_tmpImId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _item.setUserName(_tmpUserName);
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            _item.setUserAvatar(_tmpUserAvatar);
            final int _tmpUserSex;
            // user_sex, like `id`, is read as a primitive without a null check.
            _tmpUserSex = _cursor.getInt(_cursorIndexOfUserSex);
            _item.setUserSex(_tmpUserSex);
            final String _tmpUserExt;
            if (_cursor.isNull(_cursorIndexOfUserExt)) {
              _tmpUserExt = null;
            } else {
              _tmpUserExt = _cursor.getString(_cursorIndexOfUserExt);
            }
            _item.setUserExt(_tmpUserExt);
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _item.setUserPhone(_tmpUserPhone);
            final String _tmpUserMail;
            if (_cursor.isNull(_cursorIndexOfUserMail)) {
              _tmpUserMail = null;
            } else {
              _tmpUserMail = _cursor.getString(_cursorIndexOfUserMail);
            }
            _item.setUserMail(_tmpUserMail);
            final String _tmpUserSign;
            if (_cursor.isNull(_cursorIndexOfUserSign)) {
              _tmpUserSign = null;
            } else {
              _tmpUserSign = _cursor.getString(_cursorIndexOfUserSign);
            }
            _item.setUserSign(_tmpUserSign);
            final String _tmpUserBirth;
            if (_cursor.isNull(_cursorIndexOfUserBirth)) {
              _tmpUserBirth = null;
            } else {
              _tmpUserBirth = _cursor.getString(_cursorIndexOfUserBirth);
            }
            _item.setUserBirth(_tmpUserBirth);
            // Rows are appended in cursor order. With no ORDER BY in the query, that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query goes back to the pool, and both steps run even
          // if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByImId(final String imId, final Continuation<? super ImEntity> continuation) {
    // In SQL, `im_id = NULL` is never true, so a null imId matches no row and the method returns
    // null.
    final String _sql = "SELECT * FROM im WHERE im_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1, and this query has only one.
    int _argIndex = 1;
    if (imId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ImEntity>() {
      @Override
      public ImEntity call() throws Exception {
        // This is the same non-copied cursor query used by getAll, run against the single bound
        // argument.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The lookups repeat those in getAll, so a change to the entity's columns must be made
          // in both mappings.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "im_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "user_avatar");
          final int _cursorIndexOfUserSex = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sex");
          final int _cursorIndexOfUserExt = CursorUtil.getColumnIndexOrThrow(_cursor, "user_ext");
          final int _cursorIndexOfUserPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "user_phone");
          final int _cursorIndexOfUserMail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mail");
          final int _cursorIndexOfUserSign = CursorUtil.getColumnIndexOrThrow(_cursor, "user_sign");
          final int _cursorIndexOfUserBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "user_birth");
          final ImEntity _result;
          // Only the first row is read. If several rows share an im_id, which one is returned
          // depends on the order SQLite produces.
          if(_cursor.moveToFirst()) {
            _result = new ImEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpImId;
            if (_cursor.isNull(_cursorIndexOfImId)) {
              _tmpImId = null;
            } else {
              _tmpImId = _cursor.getString(_cursorIndexOfImId);
            }
            _result.setImId(_tmpImId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result.setUserName(_tmpUserName);
            final String _tmpUserAvatar;
            if (_cursor.isNull(_cursorIndexOfUserAvatar)) {
              _tmpUserAvatar = null;
            } else {
              _tmpUserAvatar = _cursor.getString(_cursorIndexOfUserAvatar);
            }
            _result.setUserAvatar(_tmpUserAvatar);
            final int _tmpUserSex;
            _tmpUserSex = _cursor.getInt(_cursorIndexOfUserSex);
            _result.setUserSex(_tmpUserSex);
            final String _tmpUserExt;
            if (_cursor.isNull(_cursorIndexOfUserExt)) {
              _tmpUserExt = null;
            } else {
              _tmpUserExt = _cursor.getString(_cursorIndexOfUserExt);
            }
            _result.setUserExt(_tmpUserExt);
            final String _tmpUserPhone;
            if (_cursor.isNull(_cursorIndexOfUserPhone)) {
              _tmpUserPhone = null;
            } else {
              _tmpUserPhone = _cursor.getString(_cursorIndexOfUserPhone);
            }
            _result.setUserPhone(_tmpUserPhone);
            final String _tmpUserMail;
            if (_cursor.isNull(_cursorIndexOfUserMail)) {
              _tmpUserMail = null;
            } else {
              _tmpUserMail = _cursor.getString(_cursorIndexOfUserMail);
            }
            _result.setUserMail(_tmpUserMail);
            final String _tmpUserSign;
            if (_cursor.isNull(_cursorIndexOfUserSign)) {
              _tmpUserSign = null;
            } else {
              _tmpUserSign = _cursor.getString(_cursorIndexOfUserSign);
            }
            _result.setUserSign(_tmpUserSign);
            final String _tmpUserBirth;
            if (_cursor.isNull(_cursorIndexOfUserBirth)) {
              _tmpUserBirth = null;
            } else {
              _tmpUserBirth = _cursor.getString(_cursorIndexOfUserBirth);
            }
            _result.setUserBirth(_tmpUserBirth);
          } else {
            // No matching row gives null rather than an exception, so callers must handle a
            // missing entry.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup follows the same order as in getAll: close the cursor first, then release the
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // An empty list means no column in `im` needs a type converter. Every field is bound and read as
  // a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
