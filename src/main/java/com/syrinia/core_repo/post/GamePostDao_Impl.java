/*
 * Implements the game post data access layer on a Room database: writes change the game_posts
 * table inside explicit transactions, and reads turn SELECT results on that table into
 * GamePostEntity objects. Writes and one-shot reads follow the Kotlin suspend convention. Each
 * hands a Callable to CoroutinesRoom.execute, which runs it on a Room dispatcher and resumes the
 * caller's Continuation with the result or the thrown exception. The observe methods wrap the same
 * kind of Callable in CoroutinesRoom.createFlow, which reruns it whenever game_posts is
 * invalidated. All methods share the RoomDatabase in __db and the adapters and statements built
 * once in the constructor; list filters become one placeholder per element, bound in the same
 * order from index 1.
 */
package com.syrinia.core_repo.post;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.api.request.LinkInfo;
import com.syrinia.core_repo.api.serialize.PostType;
import com.syrinia.core_repo.db.OXTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.threeten.bp.ZonedDateTime;

/**
 * Silences unchecked and deprecation warnings for the whole class and has no effect at run time.
 * Every field below is final and assigned only in the constructor, so an instance's references do
 * not change after construction and one instance can serve every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GamePostDao_Impl implements GamePostDao {
  // The one database every method uses: transactions, compileStatement, pooled queries and flow
  // invalidation all go through it. So a transaction begun on it covers every statement the same
  // method runs on it.
  public final RoomDatabase __db;

  // Write adapter behind insert and insertAll; both call its insert method, with one entity or
  // with a list, and both open their own transaction around that call.
  public final GamePostInsertOrReplaceAdapter __insertAdapterOfGamePostEntity;

  // Adapter used only by updateLikeState, which passes it a GamePostLikeChange through handle; it
  // is created once here and reused on every call.
  public final GamePostLikeUpdateAdapter __updateAdapterOfGamePostLikeChange;

  // Statement holder for delete(id); callers acquire a statement, bind one string at index 1,
  // execute it inside a transaction and hand it back with release.
  public final GamePostDeleteByIdStatement __deleteByIdStatement;

  // Statement holder for deleteByUserId, used in the same acquire, bind at index 1, execute and
  // release cycle, with the bound string being a user id.
  public final GamePostDeleteByUserIdStatement __deleteByUserIdStatement;

  // Statement holder for deleteAllPosts; the statement takes no arguments, so callers go from
  // acquire straight to execution without any bind call.
  public final GamePostDeleteAllStatement __deleteAllStatement;

  // Pairs an insert adapter with an update adapter for PartialGamePostEntity. Room's upsert first
  // tries the insert. Only when that insert fails on a unique or primary-key constraint does it
  // run the update for the same entity; any other failure propagates to the caller.
  public final EntityUpsertionAdapter<PartialGamePostEntity> __upsertionAdapterOfPartialGamePostEntity;

  // Builds every adapter and statement up front from the given database, so the methods never
  // create them lazily and all of them are tied to this one RoomDatabase instance.
  public GamePostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGamePostEntity = new GamePostInsertOrReplaceAdapter(__db);
    this.__updateAdapterOfGamePostLikeChange = new GamePostLikeUpdateAdapter(__db);
    this.__deleteByIdStatement = new GamePostDeleteByIdStatement(__db);
    this.__deleteByUserIdStatement = new GamePostDeleteByUserIdStatement(__db);
    this.__deleteAllStatement = new GamePostDeleteAllStatement(__db);
    // The insert adapter is passed first and the update adapter second. EntityUpsertionAdapter
    // tries them in that order, so swapping the arguments would make upsert attempt the update
    // adapter before any insert.
    this.__upsertionAdapterOfPartialGamePostEntity = new EntityUpsertionAdapter<PartialGamePostEntity>(new GamePostInsertAdapter(__db), new GamePostUpdateAdapter(__db));
  }

  // Lists the provided type-converter classes this DAO expects from the database builder. It is
  // empty because every conversion here calls the OXTypeConverter.INSTANCE singleton directly
  // rather than an injected converter instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores one GamePostEntity through the insert adapter. Seen from Java, this suspend function
  // takes the caller's Continuation and returns Object: either Unit when it finishes at once, or
  // Kotlin's suspension marker while the work runs elsewhere. The caller later resumes with Unit
  // or with whatever exception the callable threw.
  @Override
  public Object insert(final GamePostEntity post, final Continuation<? super Unit> $completion) {
    // Passing true asks Room to run the callable on its transaction dispatcher rather than on the
    // query dispatcher, which the read methods in this class request by passing false.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Opens an explicit transaction around the insert; the matching endTransaction sits in
        // finally, so the transaction is closed even when the adapter throws.
        __db.beginTransaction();
        try {
          // The adapter does the actual write; any exception it throws skips
          // setTransactionSuccessful below and goes out through the finally block.
          __insertAdapterOfGamePostEntity.insert(post);
          // Marks the transaction for commit; it must come after the insert and before
          // endTransaction, otherwise endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits if setTransactionSuccessful ran and rolls back otherwise. An exception from
          // the insert then propagates out of call and reaches the caller through the
          // continuation.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores a whole list in one transaction. Commit is marked only after the adapter has processed
  // every element, so an exception on any element rolls back the elements already written.
  // Example: with three posts and a failure on the third, none of the three is kept. An empty list
  // opens and commits a transaction that writes nothing.
  @Override
  public Object insertAll(final List<GamePostEntity> posts,
      final Continuation<? super Unit> $completion) {
    // Like insert, this runs on the transaction dispatcher, so list writes and single writes use
    // the same dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction for the whole list rather than one per element, which also means the
        // rows become visible to readers together at commit.
        __db.beginTransaction();
        try {
          // The whole list goes to the adapter in a single call, so every row is written through
          // the same open transaction.
          __insertAdapterOfGamePostEntity.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction whether the list was fully written or not; only a completed list
          // is committed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies a GamePostLikeChange through the update adapter inside a transaction on Room's
  // transaction dispatcher and resumes the caller with Unit. Which row is matched and which
  // columns change is decided by the adapter, not by this method.
  @Override
  public Object updateLikeState(final GamePostLikeChange likeChanges,
      final Continuation<? super Unit> $completion) {
    // Dispatched the same way as the inserts, so this update does not run on the query dispatcher
    // used by the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's handle call performs the update; its result is not inspected here, and
          // only an exception from it stops the commit.
          __updateAdapterOfGamePostLikeChange.handle(likeChanges);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or updates one PartialGamePostEntity. The upsertion adapter tries an insert and falls
  // back to an update on a unique-constraint conflict, and both attempts run inside the
  // transaction opened here. So the caller sees either the finished upsert or no change.
  @Override
  public Object upsert(final PartialGamePostEntity post,
      final Continuation<? super Unit> $completion) {
    // Runs on the transaction dispatcher like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The surrounding transaction also contains the failed insert attempt when the update
        // fallback is taken, so the fallback does not leave a partly applied state behind.
        __db.beginTransaction();
        try {
          // Any constraint error other than a unique or primary-key conflict is rethrown by the
          // upsertion adapter. That skips setTransactionSuccessful and rolls the transaction back.
          __upsertionAdapterOfPartialGamePostEntity.upsert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Upserts a list one element at a time with the same insert-then-update fallback, all within one
  // transaction. Example: for two posts where the first id is new and the second already exists,
  // the first is inserted and the second updated, and both changes commit together.
  @Override
  public Object upsertAll(final List<PartialGamePostEntity> posts,
      final Continuation<? super Unit> $completion) {
    // One dispatch for the whole list rather than one per element.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every element shares the transaction opened above. If any element fails with an error
          // that the adapter does not treat as a unique conflict, the rows already upserted for
          // earlier elements are rolled back as well.
          __upsertionAdapterOfPartialGamePostEntity.upsert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the post with the given id using the shared by-id statement. The id is bound before
  // the transaction starts. The statement is released in an outer finally, so it goes back to its
  // holder even when execution or the transaction throws.
  @Override
  public Object delete(final String id, final Continuation<? super Unit> $completion) {
    // Dispatched on Room's transaction dispatcher, like the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes a statement from its holder; the release in the outer finally below must match
        // this acquire on every path, including a failed execution.
        final SupportSQLiteStatement _stmt = __deleteByIdStatement.acquire();
        // SQLite parameters are numbered from 1, so the statement's single argument goes to index
        // 1.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        // Two nested try blocks fix the cleanup order: the inner finally ends the transaction,
        // then the outer finally releases the statement, so release runs after endTransaction on
        // every path through these blocks.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed, but the count is dropped;
            // deleting an id that matches no row completes with Unit just like a real delete.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after endTransaction, returning the statement so a later call can acquire it
          // again.
          __deleteByIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes the rows tied to one user id through its own shared statement, in the same acquire,
  // bind at index 1, transaction, release order as delete(id). The number of rows removed, which
  // may be zero, is not reported to the caller.
  @Override
  public Object deleteByUserId(final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired outside both try blocks, so if acquire itself throws there is nothing yet to
        // release.
        final SupportSQLiteStatement _stmt = __deleteByUserIdStatement.acquire();
        int _argIndex = 1;
        // The user id fills the only parameter, at index 1; binding happens before the transaction
        // because it changes no table.
        _stmt.bindString(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            // One statement removes all matching rows at once, and the transaction makes that
            // removal commit as a single unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Handed back after the transaction has ended, whether it committed or rolled back.
          __deleteByUserIdStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes rows through the parameterless delete-all statement, inside a transaction on the
  // transaction dispatcher. No arguments are bound, so the statement goes from acquire straight
  // into the try blocks.
  @Override
  public Object deleteAllPosts(final Continuation<? super Unit> $completion) {
    // Dispatched on the transaction dispatcher like the other deletes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the outer try, so the finally releases exactly the statement obtained
        // here.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        try {
          __db.beginTransaction();
          try {
            // Executed without any bind call, since the statement declares no parameters; the
            // removed count is dropped.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Release follows the transaction in the outer finally, as in the other shared-statement
          // deletes.
          __deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes each game_posts row whose gameId is in the list. The SQL is assembled inside the
  // callable, with one placeholder per element, and compiled on each call instead of coming from a
  // shared holder. Example: gameIds [a, b] gives DELETE FROM game_posts WHERE gameId IN (?,?),
  // with a bound at 1 and b at 2. An empty list gives IN (), which SQLite accepts and which
  // matches no row.
  @Override
  public Object deleteByGameIds(final List<String> gameIds,
      final Continuation<? super Unit> $completion) {
    // The whole build, compile, bind and execute sequence runs inside the callable on the
    // transaction dispatcher, not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL cannot be a constant because its placeholder count depends on the list size.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM game_posts WHERE gameId IN (");
        final int _inputSize = gameIds.size();
        // Appends one ? per element, separated by commas; a size of 0 appends nothing, leaving the
        // empty IN ().
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the text changes with the list size; a list longer than
        // SQLite's limit on bound parameters makes this step fail.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds elements in list order to positions 1, 2 and so on, matching the placeholders
        // above. A duplicate id is bound twice but each matching row is still deleted only once.
        for (String _item : gameIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The transaction starts only after binding is complete, so it wraps just the delete
        // itself.
        __db.beginTransaction();
        try {
          // Removes every row whose gameId equals one of the bound values; the count of removed
          // rows is discarded.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Closes the transaction, committing the delete only if setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes rows whose gameId is in the list and whose type column matches the PostType after
  // OXTypeConverter.fromPostType turns it into text. The list placeholders come first and the type
  // placeholder last, so the type is bound at size plus one. Example: gameIds [a, b, c] binds a, b
  // and c at 1 to 3 and the type string at 4.
  @Override
  public Object deleteByGameIdsAndType(final List<String> gameIds, final PostType type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same list expansion as deleteByGameIds, followed by the type condition.
        _stringBuilder.append("DELETE FROM game_posts WHERE gameId IN (");
        final int _inputSize = gameIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The type test uses LIKE. Without wildcards it matches equal text, but SQLite's default
        // LIKE ignores ASCII letter case and treats % or _ in the bound value as wildcards.
        _stringBuilder.append(") AND type LIKE ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Compiled afresh on each call because the placeholder count varies with the list.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : gameIds) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Sets the index to the slot just past the list. This equals the value the loop ended on,
        // and for an empty list it is 1, so the type still lands on the only placeholder.
        _argIndex = 1 + _inputSize;
        // Converts the PostType to the string used in the type comparison; the database compares
        // text, so rows match only if their stored type text fits what fromPostType returns for
        // this value.
        final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
        _stmt.bindString(_argIndex, _tmp);
        __db.beginTransaction();
        try {
          // One statement removes the rows that meet both conditions; if none meet them, nothing
          // is removed and the call still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns posts whose gameId is in gameNames and whose lang is in langs, with the largest
  // createAt first. The values in gameNames are compared with the gameId column. The query is
  // built and bound on the caller's thread, then run on Room's query dispatcher, where the cursor
  // is mapped into a list. Example: gameNames [g1, g2] and langs [en] give gameId IN (?,?) AND
  // lang IN (?), with g1 and g2 at 1 and 2 and en at 3. An empty list on either side gives an
  // empty result.
  @Override
  public Object getGamePosts(final List<String> gameNames, final List<String> langs,
      final Continuation<? super List<GamePostEntity>> $completion) {
    // Built piece by piece because each IN list needs as many placeholders as its list has
    // elements.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The language placeholders follow the game placeholders in the text, which fixes the binding
    // order used below.
    _stringBuilder.append(") AND lang IN (");
    final int _inputSize_1 = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Puts the largest stored createAt value first; rows with equal values come back in no
    // guaranteed order.
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // Total number of placeholders, which sizes the pooled query's argument slots. The leading 0
    // counts the fixed parameters, of which this query has none; with two games and one language
    // the total is 0 + 2 + 1 = 3.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // Takes a RoomSQLiteQuery from Room's pool with room for the computed number of arguments; it
    // is released in the finally block of the callable once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Game values take positions 1 through the size of gameNames.
    int _argIndex = 1;
    for (String _item : gameNames) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Languages start right after the game values; with two games the first language goes to index
    // 3. The reset gives the same value the first loop ended on.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : langs) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // Created here and handed to execute, which cancels it if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects the query dispatcher instead of the transaction dispatcher, since this path
    // only reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Runs the bound query. false means the cursor is used as returned rather than copied into
        // memory first, and the trailing null passes no cancellation signal to the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once before the loop, and each row is then read by
          // index; a missing column makes getColumnIndexOrThrow throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Sized to the row count so the list does not grow while rows are added; with zero rows
          // the empty list is still returned, not null.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop body never runs for an empty result.
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_2;
            final String _tmpId;
            // id is read without a null check, as are userId, content, lang and country below, so
            // the mapping treats those columns as always filled.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            // createAt is read as a primitive long with no null check, then turned into a
            // ZonedDateTime by the shared converter; the same stored long is what ORDER BY sorts
            // on.
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            // uploadDate may be NULL, so it is read into a boxed Long that stays null in that case
            // instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            // toDate receives either null or the stored number; what it returns for null is
            // decided by the converter.
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // gameId is read with a null check, as in every mapping in this class; here the IN
            // filter has already excluded NULL gameIds, because NULL never equals a listed value.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            // likeState is stored as an integer: 0 becomes false and any other value true, so a
            // stored 1 gives true and a stored 0 gives false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            // The stored type text goes through toPostType to become the enum; how unfamiliar text
            // is handled is left to the converter.
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            // ytChannelId and ytViewCount are boxed Longs so that a NULL column is kept as null
            // rather than read as a number.
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            // LinkInfo is built from four columns and only when at least one of them is non-NULL;
            // if all four are NULL the post gets a null LinkInfo. Example: a row with only
            // linkTitle set still yields a LinkInfo, with null image URL and null description.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              // linkUrl is read directly, while title, image URL and description each have their
              // own isNull guard.
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              // Arguments go in the order title, image URL, URL, description, matching the locals
              // read just above.
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Arguments follow GamePostEntity's constructor order, which puts the LinkInfo before
            // fromCommunity even though fromCommunity is read first; a new column needs both a
            // read above and a matching slot here.
            _item_2 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed first and the pooled query released second, in a finally so both
          // happen even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns posts whose gameId is in gameNames, largest createAt first, with no language filter.
  // Example: [g1] builds gameId IN (?) with g1 at index 1 and returns every g1 post whatever its
  // language. An empty list gives IN () and an empty result list.
  @Override
  public Object getGamePosts(final List<String> gameNames,
      final Continuation<? super List<GamePostEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only one IN list, so the placeholders here are the only arguments the query takes.
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    // The list size fixes both the placeholder count and the argument count below.
    final int _inputSize = gameNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // 0 fixed parameters plus one per game name, so three names give 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds names in list order to indexes 1 through the list size, matching the placeholders
    // appended above.
    for (String _item : gameNames) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Given to execute so that cancelling the caller's coroutine also cancels the signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the query dispatcher, outside any write transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Uses the statement bound before execute was called; the binding done on the caller's
        // thread is what the query sees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if its column is missing, so a table lacking any of these 22
          // columns fails the whole read instead of returning partial entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Starts empty and gets one entry per row; with no matching rows the caller receives
          // this empty list.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          // One GamePostEntity is built per row, in cursor order, so the list keeps the createAt
          // ordering of the query.
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            // The id column is taken as a plain string with no NULL guard.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            // The raw long becomes a ZonedDateTime through the converter; the entity never sees
            // the stored number itself.
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            // isNull is checked first so that a NULL uploadDate stays distinct from any stored
            // number.
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            // Both counts are read as primitive longs, so the mapping expects them to be present
            // in every row.
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            // Zero maps to false and every other integer to true; a stored 2 would also read as
            // true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            // Stored text is turned back into a PostType by the shared converter.
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            // ytVideoId is text, so unlike the two yt numeric columns it is held as a String that
            // is null for NULL.
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            // isBanned and fromCommunity follow the same integer-to-boolean rule as likeState.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            // When all four link columns are NULL the post has no link, and no LinkInfo object is
            // created.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              // Reached only when at least one link column holds a value.
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Appended in cursor order, which keeps the newest-first sort in the returned list.
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cursor closed, then pooled query released, on both the normal and the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns posts for the given game ids whose type matches the PostType, largest createAt first.
  // The type is one fixed parameter placed after the list placeholders, so the argument count is 1
  // + size. Example: ids [g1, g2] bind g1 at 1, g2 at 2 and the converted type at 3. An empty id
  // list returns no posts whatever the type.
  @Override
  public Object getGamePosts(final List<String> gameIds, final PostType type,
      final Continuation<? super List<GamePostEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // type LIKE compares against the converted text; under SQLite's default LIKE, ASCII case is
    // ignored and % or _ in that text act as wildcards.
    _stringBuilder.append(") AND type LIKE ");
    _stringBuilder.append("?");
    // The ORDER BY clause is appended after the type placeholder, so that placeholder stays the
    // last ? in the text.
    _stringBuilder.append(" ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // One fixed type parameter plus one per game id; with two ids this is 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gameIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The type takes the slot right after the list: index 3 for two ids, index 1 for an empty
    // list.
    _argIndex = 1 + _inputSize;
    // The enum is converted on the caller's thread, before the query is dispatched.
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The mapped list is produced on the query dispatcher and delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Queries with the pooled statement, already bound with both the ids and the type.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every call rather than assumed, so the mapping
          // follows the column order the cursor actually returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            // createAt goes into a primitive long before the converter turns it into the
            // ZonedDateTime stored on the entity.
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            // A NULL upload date stays null through the boxed Long and reaches the converter as
            // null.
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // The NULL check runs even though the IN filter has already left only rows with a
            // listed gameId.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            // Converted with != 0, so any nonzero stored integer reads as true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            // The type column is read back as text; for these rows it is text that matched the
            // bound filter under LIKE.
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            // Negates the all-NULL test: a LinkInfo is built if any one of the four link columns
            // has a value.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              // Unlike its three neighbours, linkUrl has no isNull guard before the read.
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Nineteen constructor arguments whose order must match GamePostEntity, with the
            // LinkInfo second to last and fromCommunity last.
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The finally block returns the pooled query once mapping has finished or failed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one user's posts whose type matches the given PostType, largest createAt first. The
  // SQL is a constant with exactly two placeholders, so no builder is needed: the user id goes to
  // index 1 and the converted type to index 2.
  @Override
  public Object getGamePosts(final String userId, final PostType type,
      final Continuation<? super List<GamePostEntity>> $completion) {
    // Both conditions use LIKE. Under SQLite's default LIKE the user id and type text match
    // regardless of ASCII case, and % or _ inside either bound string act as wildcards.
    final String _sql = "SELECT * FROM game_posts WHERE userId LIKE ? AND type LIKE ? ORDER BY createAt DESC";
    // Two argument slots, one for each ? in the constant SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // Set straight to 2 because no list shifts the second placeholder in this query.
    _argIndex = 2;
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    // Handed to execute so coroutine cancellation reaches it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Runs on the query dispatcher against the two bound values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item;
            final String _tmpId;
            // The row-to-entity mapping from here on matches the other list queries; nothing in it
            // depends on the user filter.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            // The stored long becomes a ZonedDateTime through the converter.
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            // NULL-aware read of uploadDate into a boxed Long.
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // Rows selected by user are not filtered on gameId, so a NULL gameId can occur here
            // and yields an entity with a null gameId.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            // Booleans are stored as integers; 0 becomes false.
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            // The PostType is parsed back from the stored text.
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            // A post gets a LinkInfo if any one of the four link columns has a value.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // The entity is built with the LinkInfo passed before fromCommunity.
            _item = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, then the pooled query released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Combines a game id list, a language list and a type filter in one query, largest createAt
  // first. Placeholders appear in the order game ids, languages, type, and are bound in that same
  // order. Example: ids [g1, g2] and langs [en, de] give argCount 1 + 2 + 2 = 5, with g1 and g2 at
  // 1 and 2, en and de at 3 and 4, and the type string at 5.
  @Override
  public Object getGamePosts(final List<String> gameIds, final List<String> langs,
      final PostType type, final Continuation<? super List<GamePostEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The language placeholders follow directly after the game id list's closing bracket.
    _stringBuilder.append(") AND lang IN (");
    final int _inputSize_1 = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND type LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // Total slots: one fixed type parameter plus both list sizes.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gameIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The first language index is one past the last game id; with an empty id list the languages
    // start at 1.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : langs) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The type is the final placeholder, so its index equals the total count; with 2 ids and 2
    // langs that is 5.
    _argIndex = _argCount;
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read on the query dispatcher and resumes the caller with the mapped list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // The cursor reflects all three filters; an empty list in either IN clause leaves it with
        // no rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Stays empty when any of the three filters excludes every row.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_2;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            // createAt is read as a long and converted to ZonedDateTime.
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // gameId is NULL-checked, though the IN filter has already excluded NULLs here.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            // Stored type text is turned back into the enum.
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            // A LinkInfo is made only when some link column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Appended in cursor order so the list keeps the newest-first sort.
            _item_2 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Both resources are released in finally, cursor before query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every post whose fromCommunity column equals 1, largest createAt first, with no other
  // filter. The SQL is constant and has no parameters, so the pooled query is acquired with zero
  // argument slots and nothing is bound before dispatch.
  @Override
  public Object getCommunityPosts(
      final Continuation<? super List<GamePostEntity>> $completion) {
    // fromCommunity = 1 is an exact integer test, while the mapping reads the column as true for
    // any nonzero value; a row storing 2 would map to true yet not be selected here.
    final String _sql = "SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC";
    // Zero argument slots, matching a query with no ? placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to execute so cancellation of the caller's coroutine reaches it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Reads the whole set of rows that pass the community filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Empty when no row has fromCommunity equal to 1.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // Rows in this query are not filtered on gameId, so a NULL gameId is possible and
            // becomes a null field on the entity.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            // For rows from this query the value is true, since the filter only admits a stored 1.
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            // Same LinkInfo presence test: at least one non-NULL link column.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Built with the shared nineteen-argument constructor order.
            _item = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, then the zero-argument pooled query released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns community posts limited to the given languages, largest createAt first. Example: langs
  // [en, fr] builds fromCommunity = 1 AND lang IN (?,?) with en at 1 and fr at 2. An empty list
  // returns no posts at all, not every community post.
  @Override
  public Object getCommunityPosts(final List<String> langs,
      final Continuation<? super List<GamePostEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed part of the SQL carries no placeholder, so the language placeholders start at
    // index 1.
    _stringBuilder.append("SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (");
    final int _inputSize = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the number of languages.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Languages are bound in list order; a duplicate adds a slot but does not duplicate any row.
    for (String _item : langs) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Dispatched on the query dispatcher with the cancellation signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Runs the query bound above on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Gets one entry per community row in a listed language.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // A community row may have no game, so a NULL gameId maps to null.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            // lang is read without a NULL guard; rows here matched a listed language, so they have
            // a value.
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            // A LinkInfo is built only if some link column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Built with the LinkInfo passed before fromCommunity, as everywhere in this class.
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one post by its exact id. The caller resumes with the entity, or with null when no
  // row has that id; the callable is marked @Nullable for that case.
  @Override
  public Object getPost(final String id,
      final Continuation<? super GamePostEntity> $completion) {
    // Uses = rather than LIKE, so % and _ in the id have no special meaning.
    final String _sql = "SELECT * FROM game_posts WHERE id = ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at index 1 on the caller's thread before dispatch.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable's type is GamePostEntity rather than a list, so the continuation receives a
    // single entity or null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GamePostEntity>() {
      @Override
      @Nullable
      public GamePostEntity call() throws Exception {
        // Runs the single-row lookup on the query dispatcher.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Holds either the mapped row or null; it is final and is assigned on exactly one of the
          // two branches below.
          final GamePostEntity _result;
          // moveToFirst returns false for an empty cursor, which sends control to the null branch;
          // if several rows shared the id, only the first would be read.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            // The same createAt conversion as in the list queries.
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // The one entity built by this method, taken from the first row.
            _result = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
          } else {
            // No row with this id: the caller receives null instead of an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Released in finally on both the found and the not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow of the posts for one game id and one language, largest createAt first. Room
  // emits it again whenever game_posts changes. The statement is bound once when the Flow is
  // created, so every emission reuses the same filter; a different game or language needs a new
  // Flow.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final String gameId, final String lang) {
    // Both conditions use LIKE, so under SQLite's default LIKE the match ignores ASCII case and %
    // or _ in a bound value act as wildcards; for example lang EN matches rows stored as en.
    final String _sql = "SELECT * FROM game_posts WHERE gameId LIKE ? AND lang LIKE ? ORDER BY createAt DESC";
    // Two argument slots, one per placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The game id goes to index 1 and the language to index 2.
    _statement.bindString(_argIndex, gameId);
    _argIndex = 2;
    _statement.bindString(_argIndex, lang);
    // createFlow watches the game_posts table name, so any write to that table, including the ones
    // in this class, reruns the callable. false keeps each read outside a transaction, and nothing
    // runs until the Flow is collected.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // The same pooled statement is reused on every rerun, which is why it is not released
        // after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // A fresh list is built on every rerun, so each emission is a separate list object.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          // Maps every row into a new entity on each rerun.
          while (_cursor.moveToNext()) {
            final GamePostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            // createAt is converted to ZonedDateTime again on every emission.
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            // The LinkInfo is built only when some link column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Built with the shared constructor order, LinkInfo before fromCommunity.
            _item = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must outlive this call because the Flow
          // will call the callable again.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the garbage collector finalizes this callable, which
      // can happen only once the Flow holding it is no longer reachable; the timing is not
      // predictable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of the game-and-language list query: the same SQL is built and bound once here, then
  // rerun after each change to game_posts. The lists are read only during this call, because their
  // strings are bound into the statement, so later changes to the lists do not change what the
  // Flow emits.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final List<String> gameNames,
      final List<String> langs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND lang IN (");
    final int _inputSize_1 = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // 0 fixed parameters plus both list sizes; two games and two languages give 4.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gameNames) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Languages begin one past the last game id; with no games they begin at 1.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : langs) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // Reruns on each invalidation of game_posts with the argument binding made above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Each rerun queries the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // A new list for each emission; it is empty when no row fits both lists.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_2;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Built with the nineteen-argument constructor order used across this class.
            _item_2 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Closes only this rerun's cursor and keeps the statement for the next one.
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of the game id and type query: it emits the posts for the listed games whose type
  // matches, largest createAt first, and emits again after each change to game_posts. Example: ids
  // [g1] with a type bind g1 at 1 and the type text at 2.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final List<String> gameIds, final PostType type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // One fixed type parameter plus one per id; with one id the total is 2.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gameIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The type slot sits right after the last id.
    _argIndex = 1 + _inputSize;
    // Converted once, when the Flow is created; every emission uses this same text.
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    // Watches game_posts and reruns the bound query on each invalidation.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // The statement bound above is used for every rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            // The stored type text becomes a PostType again on each emission.
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // The constructor takes the LinkInfo before fromCommunity.
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed after each emission; the statement is kept.
          _cursor.close();
        }
      }

      // The pooled statement is returned only at finalization of the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of the user and type query: the user id is bound at 1 and the converted type at 2,
  // both with LIKE, and the result is re-emitted after each change to game_posts, newest createAt
  // first.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final String userId, final PostType type) {
    // A constant query with two LIKE conditions; under SQLite's default LIKE, ASCII case is
    // ignored for both.
    final String _sql = "SELECT * FROM game_posts WHERE userId LIKE ? AND type LIKE ? ORDER BY createAt DESC";
    // Exactly two slots for the two placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // The second placeholder is fixed at index 2, since no list comes before it.
    _argIndex = 2;
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    // Reruns on any write to game_posts, not only writes to this user's rows.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Each rerun reads with the same two bound values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            // A post matched by user may have a NULL gameId, which is kept as null.
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            _item = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement is needed for the next rerun.
          _cursor.close();
        }
      }

      // Releases the two-argument statement when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of posts whose gameId is in the list, largest createAt first, re-emitted after each
  // change to game_posts. An empty list gives IN (), so every emission is an empty list.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final List<String> gameIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order from index 1.
    for (String _item : gameIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Watches game_posts and reruns with the ids bound above.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Every rerun uses the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // A new, possibly empty list for each emission.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            // Built with the shared constructor order.
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closes this rerun's cursor only.
          _cursor.close();
        }
      }

      // The pooled statement is returned at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of the three-filter query: game id list, then language list, then type, bound in
  // that order and re-emitted after each change to game_posts. Example: one id and three languages
  // give argCount 1 + 1 + 3 = 5, with the id at 1, the languages at 2 to 4 and the type at 5.
  @Override
  public Flow<List<GamePostEntity>> observeGamePosts(final List<String> gameIds,
      final List<String> langs, final PostType type) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM game_posts WHERE gameId IN (");
    final int _inputSize = gameIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND lang IN (");
    final int _inputSize_1 = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND type LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // One fixed type parameter plus both list sizes.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : gameIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The language binding starts right after the ids.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : langs) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The type sits at the last slot, whose index equals the total argument count.
    _argIndex = _argCount;
    final String _tmp = OXTypeConverter.INSTANCE.fromPostType(type);
    _statement.bindString(_argIndex, _tmp);
    // Reruns the three-filter query on each invalidation of game_posts.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // The query reads with all three filters as bound when the Flow was created.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_2;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp_1);
            final Date _tmpUploadDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_2);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_3 != 0;
            final PostType _tmpType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_4);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_5 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_6 != 0;
            final LinkInfo _tmpLinkInfo;
            // A LinkInfo is built only when some link column is non-NULL.
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            _item_2 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed, and the statement is kept for later reruns.
          _cursor.close();
        }
      }

      // The statement is released at finalization, not per emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of community posts in the listed languages, largest createAt first, re-emitted after each
  // change to game_posts. An empty language list makes every emission empty.
  @Override
  public Flow<List<GamePostEntity>> observeCommunityPosts(final List<String> langs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed community condition has no placeholder, so the languages take indexes from 1.
    _stringBuilder.append("SELECT * FROM game_posts WHERE fromCommunity = 1 AND lang IN (");
    final int _inputSize = langs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY createAt DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of languages.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Languages are bound in list order, once, when the Flow is created.
    for (String _item : langs) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Reruns the language-filtered community query whenever game_posts changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Each rerun reads with the languages bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            // True for every row emitted here, since the filter admits only a stored 1.
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            _item_1 = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each emission.
          _cursor.close();
        }
      }

      // The statement is returned when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of every post with fromCommunity equal to 1, largest createAt first, re-emitted after
  // each change to game_posts. There are no parameters, so the statement needs no binding.
  @Override
  public Flow<List<GamePostEntity>> observeCommunityPosts() {
    // The same constant SQL as the one-shot community query.
    final String _sql = "SELECT * FROM game_posts WHERE fromCommunity = 1 ORDER BY createAt DESC";
    // Zero argument slots for a parameterless query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reruns whenever game_posts is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<List<GamePostEntity>>() {
      @Override
      @NonNull
      public List<GamePostEntity> call() throws Exception {
        // Each emission reads the full community set again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // A fresh list for each emission.
          final List<GamePostEntity> _result = new ArrayList<GamePostEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GamePostEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            _item = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor, keeping the statement for reruns.
          _cursor.close();
        }
      }

      // The parameterless statement is released only at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of a single post by exact id. It emits the mapped entity, or null when no such row
  // exists. It reruns after any change to game_posts, not only changes to this row, so a deleted
  // post shows up as a null emission.
  @Override
  public Flow<GamePostEntity> observePost(final String id) {
    // Exact = comparison, so % and _ in the id have no special meaning.
    final String _sql = "SELECT * FROM game_posts WHERE id = ?";
    // One argument slot, for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The callable yields one nullable entity instead of a list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"game_posts"}, new Callable<GamePostEntity>() {
      @Override
      @Nullable
      public GamePostEntity call() throws Exception {
        // Every rerun looks up the same bound id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          final int _cursorIndexOfUploadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadDate");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameId");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUrl");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfLikeState = CursorUtil.getColumnIndexOrThrow(_cursor, "likeState");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfYtChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytChannelId");
          final int _cursorIndexOfYtVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "ytVideoId");
          final int _cursorIndexOfYtViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ytViewCount");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanned");
          final int _cursorIndexOfFromCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCommunity");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTitle");
          final int _cursorIndexOfLinkImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkImgUrl");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "linkUrl");
          final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "linkDescription");
          // Either the first row's entity or null, assigned on one branch.
          final GamePostEntity _result;
          // An empty cursor skips straight to the null branch; only the first matching row is ever
          // read.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ZonedDateTime _tmpCreateAt;
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfCreateAt);
            _tmpCreateAt = OXTypeConverter.INSTANCE.toZonedDateTime(_tmp);
            final Date _tmpUploadDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUploadDate);
            }
            _tmpUploadDate = OXTypeConverter.INSTANCE.toDate(_tmp_1);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpGameId;
            if (_cursor.isNull(_cursorIndexOfGameId)) {
              _tmpGameId = null;
            } else {
              _tmpGameId = _cursor.getString(_cursorIndexOfGameId);
            }
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpLang;
            _tmpLang = _cursor.getString(_cursorIndexOfLang);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpCommentCount;
            _tmpCommentCount = _cursor.getLong(_cursorIndexOfCommentCount);
            final long _tmpLikeCount;
            _tmpLikeCount = _cursor.getLong(_cursorIndexOfLikeCount);
            final boolean _tmpLikeState;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLikeState);
            _tmpLikeState = _tmp_2 != 0;
            final PostType _tmpType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfType);
            _tmpType = OXTypeConverter.INSTANCE.toPostType(_tmp_3);
            final Long _tmpYtChannelId;
            if (_cursor.isNull(_cursorIndexOfYtChannelId)) {
              _tmpYtChannelId = null;
            } else {
              _tmpYtChannelId = _cursor.getLong(_cursorIndexOfYtChannelId);
            }
            final String _tmpYtVideoId;
            if (_cursor.isNull(_cursorIndexOfYtVideoId)) {
              _tmpYtVideoId = null;
            } else {
              _tmpYtVideoId = _cursor.getString(_cursorIndexOfYtVideoId);
            }
            final Long _tmpYtViewCount;
            if (_cursor.isNull(_cursorIndexOfYtViewCount)) {
              _tmpYtViewCount = null;
            } else {
              _tmpYtViewCount = _cursor.getLong(_cursorIndexOfYtViewCount);
            }
            final boolean _tmpIsBanned;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
            _tmpIsBanned = _tmp_4 != 0;
            final boolean _tmpFromCommunity;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFromCommunity);
            _tmpFromCommunity = _tmp_5 != 0;
            final LinkInfo _tmpLinkInfo;
            if (!(_cursor.isNull(_cursorIndexOfLinkTitle) && _cursor.isNull(_cursorIndexOfLinkImgUrl) && _cursor.isNull(_cursorIndexOfLinkUrl) && _cursor.isNull(_cursorIndexOfLinkDescription))) {
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfLinkTitle);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfLinkImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfLinkImgUrl);
              }
              final String _tmpUrl;
              _tmpUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfLinkDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfLinkDescription);
              }
              _tmpLinkInfo = new LinkInfo(_tmpTitle,_tmpImgUrl,_tmpUrl,_tmpDescription);
            } else {
              _tmpLinkInfo = null;
            }
            _result = new GamePostEntity(_tmpId,_tmpCreateAt,_tmpUploadDate,_tmpUserId,_tmpGameId,_tmpContent,_tmpPhotoUrl,_tmpLang,_tmpCountry,_tmpCommentCount,_tmpLikeCount,_tmpLikeState,_tmpType,_tmpYtChannelId,_tmpYtVideoId,_tmpYtViewCount,_tmpIsBanned,_tmpLinkInfo,_tmpFromCommunity);
          } else {
            // A missing row gives a null emission rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is finalized, at a time the garbage
      // collector decides.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
