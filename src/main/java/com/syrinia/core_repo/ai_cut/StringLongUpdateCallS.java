/*
 * Callable running the dao's shared queryI statement with a string as argument 1 and a row id as
 * argument 2, committed in its own transaction.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringLongUpdateCallS implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public StringLongUpdateCallS(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.queryI.acquire();
    int _argIndex = 1;
    // The value goes straight to bindString with no null handling, so callers pass a non-null
    // string.
    _stmt.bindString(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Commit happens here only if executeUpdateDelete returned; a thrown update skips this,
        // and endTransaction discards it.
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
        dao.queryI.release(_stmt);
    }
  }
}
