package com.syrinia.core_repo.news.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.news.entity.News;
import com.syrinia.core_repo.news.entity.NewsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over news_table. Each suspend method runs its work through CoroutinesRoom.execute and
 * hands the result to the continuation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  public final RoomDatabase __db;

  public final NewsDao_Impl.InsertAdapter __insertionAdapterOfNewsEntity;

  public final NewsDao_Impl.SetReadStatement __setReadStatement;

  // Both statement holders are built once per DAO. The set-read statement is reused across calls
  // through acquire and release.
  public NewsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEntity = new NewsDao_Impl.InsertAdapter(__db);
    this.__setReadStatement = new NewsDao_Impl.SetReadStatement(__db);
  }

  @Override
  public Object insertNewsList(final List<NewsEntity> newsList, final Continuation<? super Unit> continuation)
      {
    // The true flag tells Room this block runs a transaction, so it is dispatched on the
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction. If any insert throws, nothing is stored. An
        // empty list commits without changes.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNewsEntity.insert(newsList);
          // If an insert throws, this line is skipped, and endTransaction in the finally rolls the
          // batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstUnreadNews(final Continuation<? super NewsEntity> continuation) {
    // Gives the newest unread item, or null when the table is empty or every row is read.
    final String _sql = "SELECT * FROM news_table WHERE read = 0 ORDER BY news_publish_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsEntity>() {
      @Override
      @Nullable
      public NewsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter, but a missing
          // column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNewsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_title");
          final int _cursorIndexOfNewsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "news_source");
          final int _cursorIndexOfNewsPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "news_publish_date");
          final int _cursorIndexOfNewsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "news_link");
          final int _cursorIndexOfNewsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_thumbnail_url");
          final int _cursorIndexOfNewsSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_subtitle");
          final NewsEntity _result;
          // LIMIT 1 leaves at most one row. With no row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            // Any non-zero value counts as read, matching the 1 or 0 written by the insert
            // adapter.
            _tmpRead = _tmp != 0;
            final News _tmpNews;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfNewsTitle);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfNewsSource);
            final long _tmpPublishDate;
            _tmpPublishDate = _cursor.getLong(_cursorIndexOfNewsPublishDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfNewsLink);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfNewsThumbnailUrl);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfNewsSubtitle);
            _tmpNews = new News(_tmpTitle,_tmpSource,_tmpPublishDate,_tmpLink,_tmpThumbnailUrl,_tmpSubtitle);
            _result = new NewsEntity(_tmpId,_tmpNews,_tmpPackageName,_tmpRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled query is returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNews(final String id, final Continuation<? super NewsEntity> continuation) {
    // Lookup by id. Gives null when no row matches.
    final String _sql = "SELECT * FROM news_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsEntity>() {
      @Override
      @Nullable
      public NewsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNewsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_title");
          final int _cursorIndexOfNewsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "news_source");
          final int _cursorIndexOfNewsPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "news_publish_date");
          final int _cursorIndexOfNewsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "news_link");
          final int _cursorIndexOfNewsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_thumbnail_url");
          final int _cursorIndexOfNewsSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_subtitle");
          final NewsEntity _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final News _tmpNews;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfNewsTitle);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfNewsSource);
            final long _tmpPublishDate;
            _tmpPublishDate = _cursor.getLong(_cursorIndexOfNewsPublishDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfNewsLink);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfNewsThumbnailUrl);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfNewsSubtitle);
            _tmpNews = new News(_tmpTitle,_tmpSource,_tmpPublishDate,_tmpLink,_tmpThumbnailUrl,_tmpSubtitle);
            _result = new NewsEntity(_tmpId,_tmpNews,_tmpPackageName,_tmpRead);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object setNewsRead(final String newsId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement must be released in the outer finally, even when the update throws.
        // Otherwise later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __setReadStatement.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts. An unknown id updates zero rows and
        // raises no error.
        _stmt.bindString(_argIndex, newsId);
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
          __setReadStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<NewsEntity>> getNewsLiveData() {
    // The latest 50 items, newest first, read and unread together. Any write to news_table makes
    // active observers run this query again.
    final String _sql = "SELECT * FROM news_table ORDER BY news_publish_date DESC LIMIT 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"news_table"}, false, new Callable<List<NewsEntity>>() {
      @Override
      @Nullable
      public List<NewsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfNewsTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_title");
          final int _cursorIndexOfNewsSource = CursorUtil.getColumnIndexOrThrow(_cursor, "news_source");
          final int _cursorIndexOfNewsPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "news_publish_date");
          final int _cursorIndexOfNewsLink = CursorUtil.getColumnIndexOrThrow(_cursor, "news_link");
          final int _cursorIndexOfNewsThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "news_thumbnail_url");
          final int _cursorIndexOfNewsSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "news_subtitle");
          // Sized to the row count, which is at most 50.
          final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final News _tmpNews;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfNewsTitle);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfNewsSource);
            final long _tmpPublishDate;
            _tmpPublishDate = _cursor.getLong(_cursorIndexOfNewsPublishDate);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfNewsLink);
            final String _tmpThumbnailUrl;
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfNewsThumbnailUrl);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfNewsSubtitle);
            _tmpNews = new News(_tmpTitle,_tmpSource,_tmpPublishDate,_tmpLink,_tmpThumbnailUrl,_tmpSubtitle);
            _item = new NewsEntity(_tmpId,_tmpNews,_tmpPackageName,_tmpRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-run of the query uses the same statement, so it is released only when the
      // callable is finalized, not after each run.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because the publish date is a long and read an int, both stored
    // natively.
    return Collections.emptyList();
  }

  // With OR IGNORE, a row that conflicts with an existing one is dropped, and the stored row,
  // including its read flag, stays as it was.
  public static final class InsertAdapter extends EntityInsertionAdapter<NewsEntity> {
    public InsertAdapter(RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
      return "INSERT OR IGNORE INTO `news_table` (`id`,`package_name`,`read`,`news_title`,`news_source`,`news_publish_date`,`news_link`,`news_thumbnail_url`,`news_subtitle`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull NewsEntity value) {
      // Positions 1 to 9 must follow the column list in createQuery. The nested News fields take
      // positions 4 to 9.
      int _argIndex = 1;
      statement.bindString(_argIndex, value.getId());
      _argIndex = 2;
      statement.bindString(_argIndex, value.getPackageName());
      _argIndex = 3;
      final int _tmp;
      // Booleans are stored as 1 or 0, which the read queries compare against.
      _tmp = value.getRead() ? 1 : 0;
      statement.bindLong(_argIndex, _tmp);
      final News _tmpNews = value.getNews();
      _argIndex = 4;
      statement.bindString(_argIndex, _tmpNews.getTitle());
      _argIndex = 5;
      statement.bindString(_argIndex, _tmpNews.getSource());
      _argIndex = 6;
      statement.bindLong(_argIndex, _tmpNews.getPublishDate());
      _argIndex = 7;
      statement.bindString(_argIndex, _tmpNews.getLink());
      _argIndex = 8;
      statement.bindString(_argIndex, _tmpNews.getThumbnailUrl());
      _argIndex = 9;
      statement.bindString(_argIndex, _tmpNews.getSubtitle());
    }
  }

  // Reusable update that marks one item read by id and leaves every other row alone.
  public static final class SetReadStatement extends SharedSQLiteStatement {
    public SetReadStatement(RoomDatabase db) {
      super(db);
    }

    @Override
    @NonNull
    public final String createQuery() {
      final String _query = "UPDATE news_table SET read = 1 WHERE id = ?";
      return _query;
    }
  }
}
