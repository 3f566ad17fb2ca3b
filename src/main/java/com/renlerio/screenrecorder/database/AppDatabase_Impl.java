/*
 * Implements the Room database for the two media tables. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates the Videos and Photos tables at schema version
 * 1, then hands the finished configuration to the factory held in DatabaseConfiguration. The
 * invalidation tracker watches the same two table names, so the CREATE statements, the validation
 * maps and the tracker list must change together. No type converters or auto-migrations are
 * declared, so those methods return empty collections.
 */
package com.renlerio.screenrecorder.database;

import androidx.room.util.DBUtil;

import runtime.Intrinsics;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import dao.PhotoDao;
import dao.VideoDao;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(
      DatabaseConfiguration config) {
    // The 1 is the schema version; the two strings after the delegate are the identity and legacy
    // hashes that Room compares with the stored master row.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id autoincrements; these definitions must stay in step with
        // the column maps in onValidateSchema or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `videoName` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `photoName` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so running creation again overwrites the
        // stored identity hash instead of adding a second row; the hash must equal the one passed
        // to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b4b8cd1560757ed8aee4f53d46699be')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
        _db.execSQL("DROP TABLE IF EXISTS `Photos`");
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that each registered callback is non-null
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that each registered callback is non-null
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before any registered callback's
        // onOpen runs, so those callbacks see an initialised database object.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Each Column gives name, declared type, not-null flag, primary-key position (1 for id, 0
        // for every other column), default value and origin; for example id is INTEGER, not null,
        // first key column.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(8);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideos.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsVideos.put("videoName", new TableInfo.Column("videoName", "TEXT", true, 0, null, 1));
        _columnsVideos.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsVideos.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        _columnsVideos.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVideos = new HashSet(0);
        final HashSet _indicesVideos = new HashSet(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        // Any difference in columns, foreign keys or indices fails validation; the message prints
        // both the expected and the found layout, and Photos is not checked once Videos has
        // already failed.
        if (!_infoVideos.equals(_existingVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "Videos(com.renlerio.screenrecorder.model.entity.VideoItem).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
        final HashMap<String, TableInfo.Column> _columnsPhotos = new HashMap<String, TableInfo.Column>(8);
        _columnsPhotos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhotos.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
        _columnsPhotos.put("photoName", new TableInfo.Column("photoName", "TEXT", true, 0, null, 1));
        _columnsPhotos.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsPhotos.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsPhotos.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPhotos.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
        _columnsPhotos.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysPhotos = new HashSet(0);
        final HashSet _indicesPhotos = new HashSet(0);
        final TableInfo _infoPhotos = new TableInfo("Photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final TableInfo _existingPhotos = TableInfo.read(_db, "Photos");
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new RoomOpenHelper.ValidationResult(false, "Photos(com.renlerio.screenrecorder.model.entity.PhotoItem).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b4b8cd1560757ed8aee4f53d46699be", "4eb4a79aa12613361c63c3d5d1529aa4");
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The SQLite helper itself comes from the configured factory; this method only supplies the
    // context, name and callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both entity tables are tracked; there are no shadow or view tables, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Videos","Photos");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to an empty list: neither needs a type converter.
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(PhotoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migration specs, which matches the empty list returned by getAutoMigrations.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList with no arguments yields an empty fixed-size list.
    return Arrays.asList();
  }
}
