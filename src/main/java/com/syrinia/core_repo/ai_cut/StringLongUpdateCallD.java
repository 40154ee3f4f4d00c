/*
 * Callable that binds a string and a row id to the dao's shared entityAdapterG statement, runs it
 * once inside a transaction and returns Unit after commit.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StringLongUpdateCallD implements Callable<Unit> {
  private final AICutDao_Impl dao;

  private final String value;

  private final long id;

  public StringLongUpdateCallD(final long id, final AICutDao_Impl dao, final String value) {
    this.dao = dao;
    this.value = value;
    this.id = id;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.entityAdapterG.acquire();
    int _argIndex = 1;
    // The string is bound with bindString and has no null branch, unlike the nullable variants, so
    // callers pass a non-null value.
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
        // The outer finally returns the shared statement to the dao whether the update commits or
        // throws.
        dao.entityAdapterG.release(_stmt);
    }
  }
}
