/*
 * Callable that runs the dao's shared queryG statement with a possibly null string as argument 1
 * and a row id as argument 2, inside a transaction, and returns Unit.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NullableStringUpdateCall implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public NullableStringUpdateCall(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.queryG.acquire();
    int _argIndex = 1;
    // A null value is bound as SQL NULL, so passing null clears the column instead of failing.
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
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        // Ending without setTransactionSuccessful, as when the update throws, rolls the change
        // back.
        dao.__db.endTransaction();
      }
    } finally {
        dao.queryG.release(_stmt);
    }
  }
}
