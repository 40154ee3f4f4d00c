package com.syrinia.core_repo.app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.syrinia.core_repo.api.serialize.OrientationType;
import com.syrinia.core_repo.app.entity.App;
import com.syrinia.core_repo.app.entity.AppSelectState;
import com.syrinia.core_repo.db.OXTypeConverter;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<App> __insertionAdapterOfApp;

  private final EntityDeletionOrUpdateAdapter<App> __deletionAdapterOfApp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppSelectState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAppUiPosition;

  private final SharedSQLiteStatement __preparedStmtOfIncreaseLaunchCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPackageName;

  public AppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApp = new EntityInsertionAdapter<App>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_table` (`package_name`,`app_category`,`app_name`,`icon_path`,`store_image_url`,`update_timestamp`,`app_select`,`launch_times`,`ui_position`,`display_lang`,`game_url`,`orientation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final App entity) {
        if (entity.getPkgName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPkgName());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategory());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAppName());
        }
        if (entity.getIconFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIconFilePath());
        }
        if (entity.getStoreImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getStoreImageUrl());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTimestamp());
        }
        final int _tmp = OXTypeConverter.INSTANCE.fromAppSelectState(entity.getSelect());
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getLaunchTimes());
        statement.bindLong(9, entity.getUiPosition());
        if (entity.getDisplayLanguage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDisplayLanguage());
        }
        if (entity.getGameUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getGameUrl());
        }
        final String _tmp_1 = OXTypeConverter.INSTANCE.toOrientationType(entity.getOrientation());
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfApp = new EntityDeletionOrUpdateAdapter<App>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `app_table` WHERE `package_name` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final App entity) {
        if (entity.getPkgName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPkgName());
        }
      }
    };
    this.__preparedStmtOfUpdateAppSelectState = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_table SET app_select = ? WHERE package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_table SET update_timestamp = ? WHERE package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppUiPosition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_table SET ui_position = ? WHERE package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseLaunchCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE app_table SET launch_times = launch_times + 1 WHERE package_name = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM app_table WHERE app_category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPackageName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM app_table WHERE package_name = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<App> apps, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfApp.insertAndReturnIdsList(apps);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final App app, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfApp.handle(app);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateAppSelectState(final String pkgName, final AppSelectState appSelectState,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppSelectState.acquire();
        int _argIndex = 1;
        final int _tmp = OXTypeConverter.INSTANCE.fromAppSelectState(appSelectState);
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (pkgName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pkgName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAppSelectState.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateAppTimestamp(final String pkgName, final long timestamp,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppTimestamp.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (pkgName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pkgName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAppTimestamp.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object updateAppUiPosition(final String pkgName, final int uiPosition,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppUiPosition.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uiPosition);
        _argIndex = 2;
        if (pkgName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pkgName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAppUiPosition.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Object increaseLaunchCount(final String pkgName, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseLaunchCount.acquire();
        int _argIndex = 1;
        if (pkgName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pkgName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfIncreaseLaunchCount.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByCategory(final String category, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        if (category == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, category);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteByPackageName(final String pkgName, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackageName.acquire();
        int _argIndex = 1;
        if (pkgName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pkgName);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByPackageName.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object fetchLauncherApps(final Continuation<? super List<App>> arg0) {
    final String _sql = "\n"
            + "        SELECT * FROM app_table \n"
            + "        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n"
            + "        ORDER BY ui_position, update_timestamp, app_name ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getLauncherAppListSize(final Continuation<? super Integer> arg0) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM app_table\n"
            + "        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object isInLauncher(final String pkgName, final Continuation<? super Boolean> arg1) {
    final String _sql = "\n"
            + "        SELECT EXISTS(\n"
            + "        SELECT * FROM app_table \n"
            + "        WHERE package_name = ? AND (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n"
            + "        )\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Flow<List<App>> observeLauncherApps() {
    final String _sql = "\n"
            + "        SELECT * FROM app_table \n"
            + "        WHERE (app_category LIKE 'GAME%' OR app_select = 1) AND app_select != 2\n"
            + "        ORDER BY ui_position, update_timestamp, app_name ASC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_table"}, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<App>> observeNonLauncherApps(final String query) {
    final String _sql = "\n"
            + "        SELECT * FROM app_table \n"
            + "        WHERE app_name LIKE '%' || ? || '%' \n"
            + "        AND ((app_category NOT LIKE 'GAME%' AND app_select != 1) OR app_select = 2)\n"
            + "        ORDER BY app_select DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"app_table"}, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getGameApps(final Continuation<? super List<App>> arg0) {
    final String _sql = "SELECT * FROM app_table WHERE app_category LIKE 'GAME%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getGameAppsIn(final List<String> pkgs, final Continuation<? super List<App>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_table WHERE app_category LIKE 'GAME%' AND package_name IN (");
    final int _inputSize = pkgs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item_1;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item_1 = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAppsIn(final List<String> pkgs, final Continuation<? super List<App>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM app_table WHERE package_name IN (");
    final int _inputSize = pkgs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : pkgs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item_1;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item_1 = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAllApps(final Continuation<? super List<App>> arg0) {
    final String _sql = "SELECT * FROM app_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<App>>() {
      @Override
      @NonNull
      public List<App> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfGameUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "game_url");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final List<App> _result = new ArrayList<App>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final App _item;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelect);
            _tmpSelect = OXTypeConverter.INSTANCE.toAppSelectState(_tmp);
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
            final String _tmpGameUrl;
            if (_cursor.isNull(_cursorIndexOfGameUrl)) {
              _tmpGameUrl = null;
            } else {
              _tmpGameUrl = _cursor.getString(_cursorIndexOfGameUrl);
            }
            final OrientationType _tmpOrientation;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrientation);
            }
            _tmpOrientation = OXTypeConverter.INSTANCE.fromOrientationType(_tmp_1);
            _item = new App(_tmpPkgName,_tmpCategory,_tmpAppName,_tmpIconFilePath,_tmpStoreImageUrl,_tmpTimestamp,_tmpSelect,_tmpLaunchTimes,_tmpUiPosition,_tmpDisplayLanguage,_tmpGameUrl,_tmpOrientation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getAppsByCategory(final String category,
      final Continuation<? super List<String>> arg1) {
    final String _sql = "SELECT package_name FROM app_table WHERE app_category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAppCategory(final String pkgName, final Continuation<? super String> arg1) {
    final String _sql = "SELECT app_category FROM app_table WHERE package_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkgName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
