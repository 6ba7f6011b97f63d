/*
 * Reads and writes rows of sign_file_entity as Kotlin suspend functions. Each method hands a
 * Callable to CoroutinesRoom.execute along with the caller's continuation, and returns that call's
 * result or its suspension marker. Writes run inside a database transaction, using one reusable
 * insertion adapter and two shared delete statements, all built in the constructor against the
 * same RoomDatabase. getSignFile instead binds a pooled query, reads at most one row and maps it
 * into a FileDataRecovered, then releases the cursor and the query.
 */
package com.evdenia.smtpm.data.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evdenia.smtpm.data.database.entities.SignFileEntity;
import com.evdenia.smtpm.data.model.jobs.FileDataRecovered;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class SignFileDAO_Impl implements SignFileDAO {
    /**
     * Database that every statement runs against; its begin and end calls bracket each write.
     */
    private final RoomDatabase __db;
    /**
     * Compiled once; each insert rebinds all nine parameters through bind below.
     */
    private final EntityInsertionAdapter<SignFileEntity> __insertionAdapterOfSignFileEntity;
    /**
     * Shared statements reuse one compiled SQL statement; every acquire is paired with a release
     * in a finally block so the cached statement becomes available again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllSignFile;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSignFile;

    public SignFileDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSignFileEntity = new EntityInsertionAdapter<SignFileEntity>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            protected String createQuery() {
                // OR REPLACE means inserting an objectPk that already exists replaces that row
                // instead of failing, so a repeated insert acts as an update.
                return "INSERT OR REPLACE INTO `sign_file_entity` (`objectPk`,`fileId`,`siteId`,`companyId`,`url`,`reportType`,`reportId`,`exemplaryId`,`objectType`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            protected void bind(SupportSQLiteStatement stmt, SignFileEntity entity) {
                // Parameter positions 1 to 9 follow the column order of the INSERT above; text
                // getters that return null bind SQL NULL, and the int fields bind as longs.
                if (entity.getObjectPk() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.getObjectPk());
                }
                stmt.bindLong(2, entity.getFileId());
                stmt.bindLong(3, entity.getSiteId());
                stmt.bindLong(4, entity.getCompanyId());
                if (entity.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.getUrl());
                }
                if (entity.getReportType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.getReportType());
                }
                stmt.bindLong(7, entity.getReportId());
                if (entity.getExemplaryId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.getExemplaryId());
                }
                if (entity.getObjectType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.getObjectType());
                }
            }
        };
        this.__preparedStmtOfDeleteSignFile = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // At most one row can match, because objectPk is the primary key.
                return "DELETE FROM sign_file_entity WHERE objectPk = ?";
            }
        };
        this.__preparedStmtOfDeleteAllSignFile = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM sign_file_entity";
            }
        };
    }

    @Override // com.evdenia.smtpm.data.database.dao.SignFileDAO
    public Object insertSignFile(final SignFileEntity signFile, Continuation<? super Long> continuation) {
        // true runs the Callable in Room's transaction context; the explicit begin and end inside
        // still bracket the insert itself.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                SignFileDAO_Impl.this.__db.beginTransaction();
                try {
                    // Yields the SQLite row id of the inserted or replacing row; if the insert
                    // throws before setTransactionSuccessful, endTransaction in finally rolls it
                    // back.
                    long _result = SignFileDAO_Impl.this.__insertionAdapterOfSignFileEntity.insertAndReturnId(signFile);
                    SignFileDAO_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    SignFileDAO_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.evdenia.smtpm.data.database.dao.SignFileDAO
    public Object deleteSignFile(final String objectPk, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Bound before the transaction begins; a null key binds NULL, which "=" never
                // matches, so nothing is deleted and 0 is returned.
                SupportSQLiteStatement _stmt = SignFileDAO_Impl.this.__preparedStmtOfDeleteSignFile.acquire();
                if (objectPk == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, objectPk);
                }
                try {
                    SignFileDAO_Impl.this.__db.beginTransaction();
                    try {
                        // Number of rows deleted: 1 when the key exists, 0 otherwise.
                        Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                        SignFileDAO_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        SignFileDAO_Impl.this.__db.endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement goes back even when
                    // the transaction fails.
                    SignFileDAO_Impl.this.__preparedStmtOfDeleteSignFile.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.evdenia.smtpm.data.database.dao.SignFileDAO
    public Object deleteAllSignFile(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                SupportSQLiteStatement _stmt = SignFileDAO_Impl.this.__preparedStmtOfDeleteAllSignFile.acquire();
                try {
                    SignFileDAO_Impl.this.__db.beginTransaction();
                    try {
                        // Count of every row removed, for example 0 on an already empty table.
                        Integer _result = Integer.valueOf(_stmt.executeUpdateDelete());
                        SignFileDAO_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        SignFileDAO_Impl.this.__db.endTransaction();
                    }
                } finally {
                    SignFileDAO_Impl.this.__preparedStmtOfDeleteAllSignFile.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.evdenia.smtpm.data.database.dao.SignFileDAO
    public Object getSignFile(final String objectPk, Continuation<? super FileDataRecovered> continuation) {
        // Taken from Room's query pool and bound here on the caller's thread before execution; the
        // Callable's finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sign_file_entity WHERE objectPk = ?", 1);
        if (objectPk == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, objectPk);
        }
        // false marks a read outside a transaction; the cancellation signal lets a cancelled
        // coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<FileDataRecovered>() {
            @Override // java.util.concurrent.Callable
            public FileDataRecovered call() throws Exception {
                String _tmpObjectType;
                Cursor _cursor = DBUtil.query(SignFileDAO_Impl.this.__db, _statement, false, null);
                try {
                    // Each lookup throws if the column is missing from the result, so a schema
                    // mismatch fails at once instead of reading the wrong columns.
                    int _cursorIndexOfObjectPk = CursorUtil.getColumnIndexOrThrow(_cursor, "objectPk");
                    int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
                    int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "siteId");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
                    int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "reportType");
                    int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
                    int _cursorIndexOfExemplaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "exemplaryId");
                    int _cursorIndexOfObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "objectType");
                    FileDataRecovered _result = null;
                    // Only the first row is read; if no row matches, the method returns null.
                    if (_cursor.moveToFirst()) {
                        String _tmpObjectPk = _cursor.isNull(_cursorIndexOfObjectPk) ? null : _cursor.getString(_cursorIndexOfObjectPk);
                        int _tmpFileId = _cursor.getInt(_cursorIndexOfFileId);
                        int _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                        int _tmpCompanyId = _cursor.getInt(_cursorIndexOfCompanyId);
                        String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                        String _tmpReportType = _cursor.isNull(_cursorIndexOfReportType) ? null : _cursor.getString(_cursorIndexOfReportType);
                        int _tmpReportId = _cursor.getInt(_cursorIndexOfReportId);
                        String _tmpExemplaryId = _cursor.isNull(_cursorIndexOfExemplaryId) ? null : _cursor.getString(_cursorIndexOfExemplaryId);
                        if (_cursor.isNull(_cursorIndexOfObjectType)) {
                            _tmpObjectType = null;
                        } else {
                            _tmpObjectType = _cursor.getString(_cursorIndexOfObjectType);
                        }
                        // Constructor arguments follow the table's column order; a text value
                        // arrives as null only when the stored cell is NULL.
                        _result = new FileDataRecovered(_tmpObjectPk, _tmpFileId, _tmpSiteId, _tmpCompanyId, _tmpUrl, _tmpReportType, _tmpReportId, _tmpExemplaryId, _tmpObjectType);
                    }
                    return _result;
                } finally {
                    // The cursor closes before the query goes back to the pool, on normal return
                    // and on exceptions alike.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because this DAO uses no type converters; the database reports this list for
     * SignFileDAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
