/*
 * Shared Room statement that reassigns cutId on the row picked by id; bind the new cutId first and
 * the row id second.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCutId extends SharedSQLiteStatement {
  public UpdateCutId(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET cutId = ? WHERE id = ?";
    return _query;
  }
}
