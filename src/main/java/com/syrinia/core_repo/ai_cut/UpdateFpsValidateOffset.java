/*
 * Shared Room statement that sets fpsValidateOffset on the ai_cut row whose id is bound second,
 * with the offset bound first.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFpsValidateOffset extends SharedSQLiteStatement {
  public UpdateFpsValidateOffset(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET fpsValidateOffset = ? WHERE id = ?";
    return _query;
  }
}
