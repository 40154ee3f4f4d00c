package com.syrinia.core_repo.tip;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared single-tip update. Its one placeholder takes the id at index 1.
 */
public final class MarkTipReadStatement extends SharedSQLiteStatement {
  public MarkTipReadStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tips SET read = 1 WHERE id = ?";
    return _query;
  }
}
