package com.syrinia.core_repo.tip;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared update with no arguments. It marks every row in tips read.
 */
public final class MarkAllTipsReadStatement extends SharedSQLiteStatement {
  public MarkAllTipsReadStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE tips SET read = 1";
    return _query;
  }
}
