/*
 * Builds the SQLite database behind SMTPMDataBase. It holds a single table, sign_file_entity,
 * keyed by the text column objectPk. createOpenHelper gives a RoomOpenHelper delegate that
 * creates, drops, opens and validates that table at schema version 3, then passes it to the
 * configured open-helper factory. createInvalidationTracker watches the same table so observers
 * learn of writes, and clearAllTables empties it. getSignFileDAO lazily builds one DAO bound to
 * this database and hands the same instance to every caller.
 */
package com.evdenia.smtpm.data.database;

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

import com.evdenia.smtpm.data.database.dao.SignFileDAO;
import com.evdenia.smtpm.data.database.dao.SignFileDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SMTPMDataBase_Impl extends SMTPMDataBase {
    /**
     * Volatile so that the unlocked null check in getSignFileDAO sees a fully built DAO that
     * another thread published.
     */
    private volatile SignFileDAO _signFileDAO;

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 3 is the schema version; RoomOpenHelper compares it with the stored version to choose
        // between creating, migrating or the destructive path that calls dropAllTables, and the
        // two trailing strings are identity hashes checked against the value kept in
        // room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Columns here must match onValidateSchema one for one, or opening fails
                // validation; all nine are NOT NULL and objectPk is the sole primary key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `sign_file_entity` (`objectPk` TEXT NOT NULL, `fileId` INTEGER NOT NULL, `siteId` INTEGER NOT NULL, `companyId` INTEGER NOT NULL, `url` TEXT NOT NULL, `reportType` TEXT NOT NULL, `reportId` INTEGER NOT NULL, `exemplaryId` TEXT NOT NULL, `objectType` TEXT NOT NULL, PRIMARY KEY(`objectPk`))");
                // room_master_table keeps a single row with id 42 recording the schema identity
                // hash; INSERT OR REPLACE keeps it to that one row whenever tables are recreated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efe730957cb61518871593c99b62507a')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `sign_file_entity`");
                // Callbacks are told only after the table is gone so they can react to the data
                // loss; a null callback list skips notification.
                if (SMTPMDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SMTPMDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SMTPMDataBase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (SMTPMDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SMTPMDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SMTPMDataBase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised and before
                // callbacks run, since both work on the open database.
                SMTPMDataBase_Impl.this.mDatabase = _db;
                SMTPMDataBase_Impl.this.internalInitInvalidationTracker(_db);
                if (SMTPMDataBase_Impl.this.mCallbacks != null) {
                    for (int i = 0; i < SMTPMDataBase_Impl.this.mCallbacks.size(); i++) {
                        ((RoomDatabase.Callback) SMTPMDataBase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column gives name, declared type, not-null flag, primary-key position (1
                // for objectPk, 0 for columns outside the key), default value and origin.
                Map<String, TableInfo.Column> _columnsSignFileEntity = new HashMap<>(9);
                _columnsSignFileEntity.put("objectPk", new TableInfo.Column("objectPk", "TEXT", true, 1, null, 1));
                _columnsSignFileEntity.put("fileId", new TableInfo.Column("fileId", "INTEGER", true, 0, null, 1));
                _columnsSignFileEntity.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
                _columnsSignFileEntity.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 0, null, 1));
                _columnsSignFileEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsSignFileEntity.put("reportType", new TableInfo.Column("reportType", "TEXT", true, 0, null, 1));
                _columnsSignFileEntity.put("reportId", new TableInfo.Column("reportId", "INTEGER", true, 0, null, 1));
                _columnsSignFileEntity.put("exemplaryId", new TableInfo.Column("exemplaryId", "TEXT", true, 0, null, 1));
                _columnsSignFileEntity.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, 1));
                Set<TableInfo.ForeignKey> _foreignKeysSignFileEntity = new HashSet<>(0);
                Set<TableInfo.Index> _indicesSignFileEntity = new HashSet<>(0);
                TableInfo _infoSignFileEntity = new TableInfo("sign_file_entity", _columnsSignFileEntity, _foreignKeysSignFileEntity, _indicesSignFileEntity);
                // Reads the table as it exists on disk; any difference in columns, keys or indices
                // makes the equality check below fail.
                TableInfo _existingSignFileEntity = TableInfo.read(_db, "sign_file_entity");
                if (!_infoSignFileEntity.equals(_existingSignFileEntity)) {
                    // A false result carries both descriptions, so the failure shows expected
                    // versus found schema; RoomOpenHelper reports it as an error during opening.
                    return new RoomOpenHelper.ValidationResult(false, "sign_file_entity(com.evdenia.smtpm.data.database.entities.SignFileEntity).\n Expected:\n" + _infoSignFileEntity + "\n Found:\n" + _existingSignFileEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "efe730957cb61518871593c99b62507a", "1e0465b684c28a2a207ccf8ce9460cf3");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        Map<String, String> _shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only sign_file_entity is watched; with no shadow tables or views both maps stay empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sign_file_entity");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Deleting and vacuuming block, so a call from the main thread is rejected before any work
        // starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `sign_file_entity`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction ends first because VACUUM cannot run inside one, and the
            // inTransaction check skips VACUUM while an outer transaction is still open; the FULL
            // checkpoint first moves write-ahead-log pages into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // SignFileDAO needs no type converters, so its entry maps to an empty list.
        _typeConvertersMap.put(SignFileDAO.class, SignFileDAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override // com.evdenia.smtpm.data.database.SMTPMDataBase
    public SignFileDAO getSignFileDAO() {
        SignFileDAO signFileDAO;
        // Double-checked locking: once the DAO exists, the fast path returns without locking, and
        // the second check inside the lock stops two racing threads from each building one.
        if (this._signFileDAO != null) {
            return this._signFileDAO;
        }
        synchronized (this) {
            if (this._signFileDAO == null) {
                this._signFileDAO = new SignFileDAO_Impl(this);
            }
            signFileDAO = this._signFileDAO;
        }
        return signFileDAO;
    }
}
