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
    // Binds the count first, row id second; an unmatched id updates nothing.
    final String _query = "UPDATE ai_cut SET segmentCount = ? WHERE id = ?";
    return _query;
  }
}
