/*
 * Shared Room statement binding five arguments in order: state, finalVideoUri, finalVideoDuration,
 * stateCause, then the row id that selects which ai_cut row changes.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStateAndVideo extends SharedSQLiteStatement {
  public UpdateStateAndVideo(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET state = ?, finalVideoUri = ?, finalVideoDuration = ?, stateCause = ? WHERE id = ?";
    return _query;
  }
}
