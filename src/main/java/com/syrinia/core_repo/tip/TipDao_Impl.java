package com.syrinia.core_repo.tip;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TipDao over one RoomDatabase. The insert adapter and both shared update statements
 * are built once here and reused by every call.
 */
public final class TipDao_Impl implements TipDao {
  public final RoomDatabase __db;

  public final TipInsertionAdapter __insertionAdapterOfTipEntity;

  public final MarkTipReadStatement __markTipReadStatement;

  public final MarkAllTipsReadStatement __markAllTipsReadStatement;

  public TipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTipEntity = new TipInsertionAdapter(__db);
    this.__markTipReadStatement = new MarkTipReadStatement(__db);
    this.__markAllTipsReadStatement = new MarkAllTipsReadStatement(__db);
  }

  /**
   * No type converters are needed because every tips column is read as a String, except read,
   * which is read as an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertTipList(final List<TipEntity> tips, final Continuation<? super Unit> continuation) {
    // Uses Room's write path. The explicit transaction makes the whole list insert atomic, so an
    // exception partway through leaves no rows from this call.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter uses INSERT OR IGNORE, so a tip that conflicts with an existing row is
          // skipped and keeps its stored read flag.
          __insertionAdapterOfTipEntity.insert(tips);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<TipEntity>> getUnreadTipsLiveData() {
    // DESC puts the largest stored tip_expiryDate first. Dates are written as strings, so the
    // order follows how those strings compare.
    final String _sql = "SELECT * FROM tips WHERE read = 0 ORDER BY tip_expiryDate DESC";
    // This statement takes no arguments and is reused on every refresh, so it is released in
    // finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tips"}, false, new Callable<List<TipEntity>>() {
      @Override
      public List<TipEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTipTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_title");
          final int _cursorIndexOfTipDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_description");
          final int _cursorIndexOfTipImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_imageUrl");
          final int _cursorIndexOfTipExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_expiryDate");
          // Presized from the row count. An empty table gives an empty list, never null.
          final List<TipEntity> _result = new ArrayList<TipEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TipEntity _item;
            final String _tmpId;
            // A NULL column becomes a null field here and is passed as-is to Tip and TipEntity.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // read is stored as 0 or 1. Any non-zero value reads as true.
            _tmpRead = _tmp != 0;
            final Tip _tmpTip;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTipTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTipTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTipDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTipDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfTipImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfTipImageUrl);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfTipExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfTipExpiryDate);
            }
            // The four tip_ columns always produce a Tip object, even when all of them are NULL.
            _tmpTip = new Tip(_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpExpiryDate);
            _item = new TipEntity(_tmpId,_tmpTip,_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnreadTips(final Continuation<? super List<TipEntity>> continuation) {
    final String _sql = "SELECT * FROM tips WHERE read = 0 ORDER BY tip_expiryDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TipEntity>>() {
      @Override
      public List<TipEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTipTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_title");
          final int _cursorIndexOfTipDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_description");
          final int _cursorIndexOfTipImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_imageUrl");
          final int _cursorIndexOfTipExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tip_expiryDate");
          final List<TipEntity> _result = new ArrayList<TipEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TipEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final Tip _tmpTip;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTipTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTipTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfTipDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfTipDescription);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfTipImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfTipImageUrl);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfTipExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfTipExpiryDate);
            }
            _tmpTip = new Tip(_tmpTitle,_tmpDescription,_tmpImageUrl,_tmpExpiryDate);
            _item = new TipEntity(_tmpId,_tmpTip,_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run because nothing else reuses this statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object setTipRead(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back for reuse even if the update throws.
        final SupportSQLiteStatement _stmt = __markTipReadStatement.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __markTipReadStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object setAllTipsRead(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __markAllTipsReadStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __markAllTipsReadStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
