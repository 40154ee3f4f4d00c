/*
 * Shared Room statement writing fpsMode for one row; argument 1 is the mode and argument 2 the row
 * id matched against id.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFpsMode extends SharedSQLiteStatement {
  public UpdateFpsMode(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET fpsMode = ? WHERE id = ?";
    return _query;
  }
}
