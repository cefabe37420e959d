/*
 * Implements AppDatabase for Room. It builds the open helper that creates the im table and stamps
 * room_master_table with the schema hash, and it supplies the invalidation tracker that watches
 * im. On each open, the tracker is wired to the database. imDao hands out one shared ImDao_Impl,
 * and clearAllTables empties im off the main thread.
 */
package com.valratia.lipin.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppDatabase that Room.databaseBuilder looks up by name. It holds one table, im, with the
 * columns ImDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table and passed to RoomOpenHelper as both the identity hash and the
  // legacy hash. If the file stores a different value, RoomOpenHelper rejects it when the database
  // opens.
  private static final String IDENTITY_HASH = "e8162d0337146633ae35a9a8696e8d8a";

  // volatile, so that the unlocked null check in imDao sees an instance fully built by another
  // thread.
  private volatile ImDao _imDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Version 1 is compared with the file's stored version to decide whether a migration is
    // needed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `im` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `im_id` TEXT, `user_name` TEXT, `user_avatar` TEXT, `user_sex` INTEGER NOT NULL, `user_ext` TEXT, `user_phone` TEXT, `user_mail` TEXT, `user_sign` TEXT, `user_birth` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed key from which RoomOpenHelper reads the hash back.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[] {IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Called when Room recreates the schema destructively, before createAllTables runs again.
        db.execSQL("DROP TABLE IF EXISTS `im`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        mDatabase = db;
        // Lets the tracker observe writes to im made through this connection from now on.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so im is the only table tracked by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "im");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `im`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint first moves WAL pages into the main file, so that VACUUM can shrink it.
      // VACUUM runs only outside a transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImDao.class, ImDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Collections.emptyList();
  }

  @Override
  public ImDao imDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. The second
    // check inside the lock stops two threads from each creating an instance.
    if (_imDao != null) {
      return _imDao;
    }
    synchronized (this) {
      if (_imDao == null) {
        _imDao = new ImDao_Impl(this);
      }
      return _imDao;
    }
  }
}
