package com.renlerio.screenrecorder.database;

import common.ViewBinder;

import runtime.Intrinsics;

import android.content.Context;

import app.runnable.ChangeTracker;
import app.runnable.DatabaseConfig;
import app.runnable.OpenCallback;

import automigration.MigrationSpec;
import dao.PhotoDao;
import dao.VideoDao;
import migration.SchemaMigration;
import schema.TableSchema;
import sqldb.SqlDatabase;
import sqlhelper.OpenHelper;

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
  public OpenHelper createOpenHelper(
      DatabaseConfig config) {
    final OpenCallback _openCallback = new OpenCallback(config, new OpenCallback.Delegate(1) {
      @Override
      public void createAllTables(final SqlDatabase _db) {
        // These column types and NOT NULL flags must match what validate expects exactly, or
        // opening reports a mismatch.
        _db.execute("CREATE TABLE IF NOT EXISTS `Videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `videoName` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        _db.execute("CREATE TABLE IF NOT EXISTS `Photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `photoName` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `type` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL)");
        _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first hash passed to OpenCallback below. Change both together
        // when the schema changes.
        _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b4b8cd1560757ed8aee4f53d46699be')");
      }

      @Override
      public void dropAllTables(final SqlDatabase _db) {
        _db.execute("DROP TABLE IF EXISTS `Videos`");
        _db.execute("DROP TABLE IF EXISTS `Photos`");
        final List _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that each registered callback is non-null
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(final SqlDatabase _db) {
        final List _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only checks that each registered callback is non-null
            _callbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onOpen(final SqlDatabase _db) {
        // Stored and tracked before callbacks run, so each onOpen callback sees a tracked
        // database.
        AppDatabase_Impl.this.database = _db;
        AppDatabase_Impl.this.initTracker(_db);
        final List _callbacks = AppDatabase_Impl.this.callbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate() {
      }

      @Override
      public void onPreMigrate(final SqlDatabase _db) {
        // Sync triggers are always dropped before migrating.
        ViewBinder.dropSyncTriggers(_db);
      }

      @Override
      public OpenCallback.ValidationResult validate(final SqlDatabase _db) {
        // The capacity of 8 equals the column count. In the first argument, only id, the key
        // column, has 1.
        final HashMap<String, TableSchema.Column> _columnsVideos = new HashMap<String, TableSchema.Column>(8);
        _columnsVideos.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
        _columnsVideos.put("filePath", new TableSchema.Column(0, 1, "filePath", "TEXT", null, true));
        _columnsVideos.put("videoName", new TableSchema.Column(0, 1, "videoName", "TEXT", null, true));
        _columnsVideos.put("width", new TableSchema.Column(0, 1, "width", "INTEGER", null, true));
        _columnsVideos.put("height", new TableSchema.Column(0, 1, "height", "INTEGER", null, true));
        _columnsVideos.put("type", new TableSchema.Column(0, 1, "type", "TEXT", null, true));
        _columnsVideos.put("fileSize", new TableSchema.Column(0, 1, "fileSize", "INTEGER", null, true));
        _columnsVideos.put("lastModified", new TableSchema.Column(0, 1, "lastModified", "INTEGER", null, true));
        final HashSet _foreignKeysVideos = new HashSet(0);
        final HashSet _indicesVideos = new HashSet(0);
        final TableSchema _infoVideos = new TableSchema("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableSchema _existingVideos = TableSchema.read(_db, "Videos");
        // A Videos mismatch returns failure immediately with both schemas in the message, so
        // Photos is never checked.
        if (!_infoVideos.equals(_existingVideos)) {
          return new OpenCallback.ValidationResult("Videos(com.renlerio.screenrecorder.model.entity.VideoItem).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos, false);
        }
        final HashMap<String, TableSchema.Column> _columnsPhotos = new HashMap<String, TableSchema.Column>(8);
        _columnsPhotos.put("id", new TableSchema.Column(1, 1, "id", "INTEGER", null, true));
        _columnsPhotos.put("filePath", new TableSchema.Column(0, 1, "filePath", "TEXT", null, true));
        _columnsPhotos.put("photoName", new TableSchema.Column(0, 1, "photoName", "TEXT", null, true));
        _columnsPhotos.put("width", new TableSchema.Column(0, 1, "width", "INTEGER", null, true));
        _columnsPhotos.put("height", new TableSchema.Column(0, 1, "height", "INTEGER", null, true));
        _columnsPhotos.put("type", new TableSchema.Column(0, 1, "type", "TEXT", null, true));
        _columnsPhotos.put("fileSize", new TableSchema.Column(0, 1, "fileSize", "INTEGER", null, true));
        _columnsPhotos.put("lastModified", new TableSchema.Column(0, 1, "lastModified", "INTEGER", null, true));
        final HashSet _foreignKeysPhotos = new HashSet(0);
        final HashSet _indicesPhotos = new HashSet(0);
        final TableSchema _infoPhotos = new TableSchema("Photos", _columnsPhotos, _foreignKeysPhotos, _indicesPhotos);
        final TableSchema _existingPhotos = TableSchema.read(_db, "Photos");
        if (!_infoPhotos.equals(_existingPhotos)) {
          return new OpenCallback.ValidationResult("Photos(com.renlerio.screenrecorder.model.entity.PhotoItem).\n"
                  + " Expected:\n" + _infoPhotos + "\n"
                  + " Found:\n" + _existingPhotos, false);
        }
        // Success carries a null message only when both tables match.
        return new OpenCallback.ValidationResult(null, true);
      }
    }, "6b4b8cd1560757ed8aee4f53d46699be", "4eb4a79aa12613361c63c3d5d1529aa4");
    final Context _context = config.context;
    // A null context fails here, before the open helper is created.
    Intrinsics.checkParameterNotNull(_context, "context");
    final OpenHelper.Config _sqliteConfig = new OpenHelper.Config(_context, config.name, _openCallback, false, false);
    return config.factory.create(_sqliteConfig);
  }

  @Override
  public ChangeTracker createChangeTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Videos and Photos are observed. The empty maps mean no shadow tables and no views.
    return new ChangeTracker(this, _shadowTablesMap, _viewTables, "Videos","Photos");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO requires type converters, so both map to empty lists.
    _typeConvertersMap.put(VideoDao.class, Collections.emptyList());
    _typeConvertersMap.put(PhotoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends MigrationSpec>> getAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<? extends SchemaMigration> getAutoMigrations(
      final LinkedHashMap<Class<? extends MigrationSpec>, MigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist, so the supplied specs are ignored.
    return Arrays.asList();
  }
}
