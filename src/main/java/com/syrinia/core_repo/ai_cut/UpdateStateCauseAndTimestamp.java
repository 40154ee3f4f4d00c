/*
 * Shared Room statement binding state, stateCause, updateTimestamp and then the row id; unlike
 * UpdateStateAndVideo, it leaves the final video columns untouched.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStateCauseAndTimestamp extends SharedSQLiteStatement {
  public UpdateStateCauseAndTimestamp(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET state = ?, stateCause =?, updateTimestamp = ? WHERE id = ?";
    return _query;
  }
}
