/*
 * Callable that binds a non-null string and a row id to the dao's shared queryH statement, runs
 * the update in a transaction and returns Unit.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringLongUpdateCallR implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public StringLongUpdateCallR(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.queryH.acquire();
    int _argIndex = 1;
    // Unlike the nullable callables, there is no bindNull branch here, so the string must be
    // non-null.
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
        // Without setTransactionSuccessful having run, as when the update throws, ending the
        // transaction rolls it back.
        dao.__db.endTransaction();
      }
    } finally {
        dao.queryH.release(_stmt);
    }
  }
}
