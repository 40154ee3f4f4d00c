/*
 * Callable that executes the dao's shared entityAdapterN statement with a string as argument 1 and
 * a row id as argument 2, inside one transaction, returning Unit.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringLongUpdateCallG implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public StringLongUpdateCallG(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.entityAdapterN.acquire();
    int _argIndex = 1;
    // Bound through bindString with no null check, so the value given to the constructor is
    // expected to be non-null.
    _stmt.bindString(_argIndex, value);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
        // Released in the outer finally so the acquired shared statement is handed back to the dao
        // even after a failed update.
        dao.entityAdapterN.release(_stmt);
    }
  }
}
