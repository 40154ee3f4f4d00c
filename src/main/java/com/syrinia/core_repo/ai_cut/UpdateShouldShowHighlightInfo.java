/*
 * Shared Room statement that writes shouldShowHighlightInfo for one row selected by id, binding
 * the flag value first and the row id second.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateShouldShowHighlightInfo extends SharedSQLiteStatement {
  public UpdateShouldShowHighlightInfo(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET shouldShowHighlightInfo = ? WHERE id = ?";
    return _query;
  }
}
