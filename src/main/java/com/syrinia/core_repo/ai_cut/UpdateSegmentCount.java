package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateSegmentCount extends SharedSQLiteStatement {
  public UpdateSegmentCount(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // No WHERE clause, so the single bound count is written to every row.
    final String _query = "UPDATE ai_cut SET segmentCount = ?";
    return _query;
  }
}
