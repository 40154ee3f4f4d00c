/*
 * Shared Room statement setting reEditing by cutId; rows left at reEditing = 1 are the ones
 * ResetReEditing later sets back to 0 with state 'DONE'.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReEditing extends SharedSQLiteStatement {
  public UpdateReEditing(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET reEditing = ? WHERE cutId = ?";
    return _query;
  }
}
