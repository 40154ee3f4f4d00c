/*
 * Callable that executes the dao's shared entityAdapterT statement with a nullable string as
 * argument 1 and the row id as argument 2, wrapped in a transaction.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NullableStringUpdateCallI implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public NullableStringUpdateCallI(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.entityAdapterT.acquire();
    int _argIndex = 1;
    // Null is written as SQL NULL through bindNull; any other string is bound as text.
    if (value == null) {
        _stmt.bindNull(_argIndex);
    } else {
        _stmt.bindString(_argIndex, value);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      dao.__db.beginTransaction();
      try {
        // The update runs only after both arguments are bound; if it throws, endTransaction below
        // runs without a success mark and discards the change.
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
        dao.entityAdapterT.release(_stmt);
    }
  }
}
