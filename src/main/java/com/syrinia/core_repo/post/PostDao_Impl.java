/*
 * Implements PostDao on Room for the posts table: each suspend method wraps its work in a Callable
 * and hands it to CoroutinesRoom.execute with inTransaction set to true, returning Unit on
 * completion. Every body opens a transaction, marks it successful only after the write returns,
 * and ends it in a finally block, so an exception rolls the write back. The two delete methods
 * borrow a shared prepared statement, bind their single argument at index 1 and release the
 * statement in an outer finally, letting later calls reuse it. Bulk inserts go through
 * PostInsertAdapter.
 */
package com.syrinia.core_repo.post;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  public final RoomDatabase __db;

  // Built once per DAO and reused for every insertAll call.
  public final PostInsertAdapter __insertAdapterOfPostEntity;

  public final PostDeleteByForumIdStatement __preparedStmtOfDeleteByForumId;

  public final PostDeleteByIdStatement __preparedStmtOfDeleteById;

  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPostEntity = new PostInsertAdapter(__db);
    this.__preparedStmtOfDeleteByForumId = new PostDeleteByForumIdStatement(__db);
    this.__preparedStmtOfDeleteById = new PostDeleteByIdStatement(__db);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared pool even when begin, execute or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction makes endTransaction commit; if
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByForumId(final String forumId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByForumId.acquire();
        int _argIndex = 1;
        // The forumId is matched with LIKE by the shared statement, so wildcard characters in it
        // widen the delete.
        _stmt.bindString(_argIndex, forumId);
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
          __preparedStmtOfDeleteByForumId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<PostEntity> entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any entity rolls back
          // the whole batch; an empty list commits nothing. Each row uses INSERT OR REPLACE, so
          // ids already stored are overwritten.
          __insertAdapterOfPostEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
