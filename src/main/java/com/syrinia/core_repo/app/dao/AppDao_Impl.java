package com.syrinia.core_repo.app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.app.entity.App;
import com.syrinia.core_repo.app.entity.AppSelectState;
import com.syrinia.core_repo.db.OXTypeConverter;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room-backed implementation of AppDao over app_table. Every write runs in its own transaction.
 * Every read maps rows into App with the same column lookups and conversions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // All queries, transactions and invalidation tracking go through this one database instance.
  public final RoomDatabase database;

  // Inserts use INSERT OR REPLACE, so an App whose key already exists replaces the stored row
  // instead of failing.
  public final AppInsertionAdapter insertionAdapter;

  public final AppDeletionAdapter deletionAdapter;

  // Each shared statement below holds one compiled UPDATE or DELETE. A caller must release what it
  // acquires, or the next acquire compiles a fresh statement instead of reusing the cached one.
  public final UpdateAppSelectStateStatement updateAppSelectStateStatement;

  public final UpdateAppUiPositionStatement updateAppUiPositionStatement;

  public final UpdateAppTimestampStatement updateAppTimestampStatement;

  public final IncreaseLaunchCountStatement increaseLaunchCountStatement;

  public final DeleteAppByPackageNameStatement deleteByPackageNameStatement;

  public final DeleteAllAppsStatement deleteAllStatement;

  // Adapters and shared statements are built once per DAO instance and reused by every call.
  public AppDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new AppInsertionAdapter(database);
    this.deletionAdapter = new AppDeletionAdapter(database);
    this.updateAppSelectStateStatement = new UpdateAppSelectStateStatement(database);
    this.updateAppUiPositionStatement = new UpdateAppUiPositionStatement(database);
    this.updateAppTimestampStatement = new UpdateAppTimestampStatement(database);
    this.increaseLaunchCountStatement = new IncreaseLaunchCountStatement(database);
    this.deleteByPackageNameStatement = new DeleteAppByPackageNameStatement(database);
    this.deleteAllStatement = new DeleteAllAppsStatement(database);
  }

  // No converter instances are injected, because select state is converted through static
  // OXTypeConverter calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts or replaces all apps in one transaction and returns the row ids in the order of the
  // input list. An empty list writes nothing and yields an empty list.
  @Override
  public Object insertAll(final List<App> apps, Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If any row fails, setTransactionSuccessful is skipped and endTransaction rolls back
        // every row inserted so far.
        database.beginTransaction();
        try {
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(apps);
          // Must come after the last write and before endTransaction. Without it the finally block
          // rolls the insert back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row whose package_name matches the given app, and the app's other fields play no
  // part. A missing row is not an error.
  @Override
  public Object delete(final App app, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(app);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets the stored select state of one package. The state is stored as the integer
  // OXTypeConverter gives for it, and the launcher queries below filter on the values 1 and 2.
  @Override
  public Object updateAppSelectState(final String packageName, final AppSelectState state,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound before the transaction opens, and the statement is released in the
        // finally block on success or failure.
        final SupportSQLiteStatement _stmt = updateAppSelectStateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, OXTypeConverter.fromAppSelectState(state));
        _argIndex = 2;
        // A null package binds NULL. Because package_name = NULL is never true in SQL, the update
        // then touches no row.
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released after endTransaction, so the statement returns for reuse even when the update
          // throws.
          updateAppSelectStateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Writes one app's ui_position only. Other apps are not shifted, so equal positions can occur,
  // and ties in the launcher order fall back to update_timestamp, then app_name.
  @Override
  public Object updateAppUiPosition(final String packageName, final int uiPosition,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateAppUiPositionStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uiPosition);
        _argIndex = 2;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateAppUiPositionStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets update_timestamp for one package. This is the second sort key of the launcher list, so
  // changing it can reorder apps that share a ui_position.
  @Override
  public Object updateAppTimestamp(final String packageName, final long timestamp,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateAppTimestampStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateAppTimestampStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // The increment happens inside SQL, so the count is read and written in one statement with no
  // read-modify-write in Java. An unknown or null package changes nothing.
  @Override
  public Object increaseLaunchCount(final String packageName, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = increaseLaunchCountStatement.acquire();
        int _argIndex = 1;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          increaseLaunchCountStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes by package name without needing an App. A null or unknown name deletes nothing.
  @Override
  public Object deleteByPackageName(final String packageName, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByPackageNameStatement.acquire();
        int _argIndex = 1;
        if (packageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByPackageNameStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlike the other writes, this returns an RxJava Completable. Nothing runs until it is
  // subscribed, the subscriber's scheduler picks the thread, and every subscription deletes again.
  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          // Completable ignores the Callable's result, so returning null only signals completion.
          return null;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  // Fetches the rows for a set of package names, in no defined order. The IN list gets one
  // placeholder per name: for three names the SQL ends in IN (?,?,?) and arguments 1 to 3 are
  // bound in list order.
  @Override
  public Object getApps(final List<String> pkgNames, Continuation<? super List<App>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_table WHERE package_name IN (");
    // An empty list gives IN (), which SQLite accepts and which matches nothing, so the result is
    // empty. Very long lists can exceed SQLite's limit on bound parameters.
    final int _inputSize = pkgNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding goes out
    // of range.
    final int _argCount = 0 + _inputSize;
    // The query is acquired and bound on the caller's thread and only executed later inside the
    // Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgNames) {
      // Null entries bind NULL and never match. A name listed twice still returns its row only
      // once.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, not position, so SELECT * keeps working if column order
          // changes. A missing column throws instead of reading the wrong field.
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          // Presized to the row count so the list does not grow while rows are read.
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            // Text columns and update_timestamp may be NULL and reach App as null.
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            // app_select is read as an int and converted. If the converter returns null, the whole
            // query fails with IllegalStateException rather than returning a partial list.
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            // Argument order must match the App constructor. Swapping two String arguments would
            // still compile and put values in the wrong fields.
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          // This is a one-shot query, so the cursor is closed and the statement released here,
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the same SQL as getApps, so both return the same rows for the same input, including the
  // empty-list and null-entry behaviour.
  @Override
  public Object getAppsIn(final List<String> pkgNames, Continuation<? super List<App>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_table WHERE package_name IN (");
    final int _inputSize = pkgNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the launcher list and queries again whenever app_table changes.
  @Override
  public Flow<List<App>> observeLauncherApps() {
    // An app is in the launcher when its category starts with GAME or its select state is 1, but
    // never when its state is 2, so state 2 hides even a game. SQLite's LIKE ignores ASCII case by
    // default, so 'game' also matches. ASC applies to every sort key, and NULL timestamps sort
    // first.
    final String _sql = "\n        SELECT * FROM app_table \n        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n        ORDER BY ui_position, update_timestamp, app_name ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to app_table trigger a new query. The same bound statement is reused for every
    // emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"app_table"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later
          // emissions.
          _cursor.close();
        }
      }

      // The shared query is released when this callable's finalizer runs, not after each emission.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Emits apps outside the launcher whose name contains the keyword, and queries again on each
  // app_table change. The keyword is bound once, so a different keyword needs a new flow.
  @Override
  public Flow<List<App>> observeNonLauncherApps(final String keyword) {
    // The state filter is the exact negation of the launcher filter: state 2 forces an app into
    // this list and state 1 keeps it out. A row with a NULL app_category and a state other than 1
    // or 2 appears in neither list, because NOT LIKE on NULL is not true. An empty keyword matches
    // every non-null name, a null keyword matches nothing, and % or _ inside the keyword act as
    // wildcards. ORDER BY app_select DESC puts state 2 before state 0.
    final String _sql = "\n        SELECT * FROM app_table \n        WHERE app_name LIKE '%' || ? || '%' \n        AND ((app_category NOT LIKE 'GAME%' AND app_select != 1) OR app_select = 2)\n        ORDER BY app_select DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The keyword was bound above, so every emission reuses that value.
    return CoroutinesRoom.createFlow(database, false, new String[] {"app_table"}, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of observeLauncherApps, with the same filter and order. The invalidation tracker
  // runs the query again while the LiveData is observed.
  @Override
  public LiveData<List<App>> getLauncherApps() {
    final String _sql = "\n        SELECT * FROM app_table \n        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n        ORDER BY ui_position, update_timestamp, app_name ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query runs without a surrounding transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"app_table"}, false, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query when the finalizer runs, because every refresh reuses it.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of observeNonLauncherApps, with the same filter, keyword rules and order.
  @Override
  public LiveData<List<App>> getNonLauncherApps(final String keyword) {
    final String _sql = "\n        SELECT * FROM app_table \n        WHERE app_name LIKE '%' || ? || '%' \n        AND ((app_category NOT LIKE 'GAME%' AND app_select != 1) OR app_select = 2)\n        ORDER BY app_select DESC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    return database.getInvalidationTracker().createLiveData(new String[] {"app_table"}, false, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound query when the finalizer runs, because every refresh reuses it.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  // Counts rows matching the launcher filter, without sorting. This filter must stay in step with
  // the launcher queries, or the count will disagree with the list.
  @Override
  public Object getLauncherAppListSize(Continuation<? super Integer> $completion) {
    final String _sql = "\n        SELECT COUNT(*) FROM app_table\n        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so the 0 branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // True only when the package exists and passes the launcher filter. A null or unknown package
  // gives false.
  @Override
  public Object isInLauncher(final String packageName, Continuation<? super Boolean> $completion) {
    final String _sql = "\n        SELECT EXISTS(\n        SELECT * FROM app_table \n        WHERE package_name = ? AND (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n        )\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // EXISTS yields 1 or 0, which is mapped to a boolean here.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every row, unfiltered and in no defined order.
  @Override
  public Object getAllApps(Continuation<? super List<App>> $completion) {
    final String _sql = "SELECT * FROM app_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Filters on category alone and ignores app_select. It includes games hidden from the launcher
  // by state 2 and leaves out non-game apps added with state 1.
  @Override
  public Object getGameApps(Continuation<? super List<App>> $completion) {
    final String _sql = "SELECT * FROM app_table WHERE app_category LIKE 'GAME%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Intersection of getGameApps and getApps. For names [a, b] where only b has a GAME category,
  // only b's row is returned. Empty lists and null entries behave as in getApps.
  @Override
  public Object getGameAppsIn(final List<String> pkgNames, Continuation<? super List<App>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_table WHERE app_category LIKE 'GAME%' AND package_name IN (");
    final int _inputSize = pkgNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgNames) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // One-shot snapshot of the launcher list, with the same filter and order as observeLauncherApps.
  // The statement is released after this single run.
  @Override
  public Object fetchLauncherApps(Continuation<? super List<App>> $completion) {
    final String _sql = "\n        SELECT * FROM app_table \n        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n        ORDER BY ui_position, update_timestamp, app_name ASC\n        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final int _cursorIndexOfIconFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfStoreImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "store_image_url");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "app_select");
          final int _cursorIndexOfLaunchTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_times");
          final int _cursorIndexOfUiPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_position");
          final int _cursorIndexOfDisplayLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_lang");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPkgName;
            if (_cursor.isNull(_cursorIndexOfPkgName)) {
              _tmpPkgName = null;
            } else {
              _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpIconFilePath;
            if (_cursor.isNull(_cursorIndexOfIconFilePath)) {
              _tmpIconFilePath = null;
            } else {
              _tmpIconFilePath = _cursor.getString(_cursorIndexOfIconFilePath);
            }
            final String _tmpStoreImageUrl;
            if (_cursor.isNull(_cursorIndexOfStoreImageUrl)) {
              _tmpStoreImageUrl = null;
            } else {
              _tmpStoreImageUrl = _cursor.getString(_cursorIndexOfStoreImageUrl);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final AppSelectState _tmpSelect;
            final AppSelectState _tmp_1 = OXTypeConverter.toAppSelectState(_cursor.getInt(_cursorIndexOfSelect));
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected non-null com.syrinia.core_repo.app.entity.AppSelectState, but it was null.");
            } else {
              _tmpSelect = _tmp_1;
            }
            final int _tmpLaunchTimes;
            _tmpLaunchTimes = _cursor.getInt(_cursorIndexOfLaunchTimes);
            final int _tmpUiPosition;
            _tmpUiPosition = _cursor.getInt(_cursorIndexOfUiPosition);
            final String _tmpDisplayLanguage;
            if (_cursor.isNull(_cursorIndexOfDisplayLanguage)) {
              _tmpDisplayLanguage = null;
            } else {
              _tmpDisplayLanguage = _cursor.getString(_cursorIndexOfDisplayLanguage);
            }
            _result.add(new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
