package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetReEditing extends SharedSQLiteStatement {
  public ResetReEditing(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Rows with reEditing = 1 return to state 'DONE' with progress 0; other rows stay untouched.
    final String _query = "UPDATE ai_cut SET reEditing = 0, progress = 0, state = 'DONE' WHERE reEditing = 1";
    return _query;
  }
}
