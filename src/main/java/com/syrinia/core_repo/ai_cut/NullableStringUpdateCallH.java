/*
 * Callable that binds a nullable string and a row id to the dao's shared entityAdapterS statement,
 * executes it once in a transaction and returns Unit after commit.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class NullableStringUpdateCallH implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public NullableStringUpdateCallH(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.entityAdapterS.acquire();
    int _argIndex = 1;
    // Null goes through bindNull, so a null value stores SQL NULL rather than being rejected.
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
        dao.__db.endTransaction();
      }
    } finally {
        // Released in the outer finally so the shared statement goes back to the dao even when the
        // update or transaction throws.
        dao.entityAdapterS.release(_stmt);
    }
  }
}
