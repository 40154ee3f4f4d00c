/*
 * Shared Room statement binding effectMusic, effectMusicId, effectSpeed and the row id in that
 * order; hasEffects is always set to 1 along with them.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateEffects extends SharedSQLiteStatement {
  public UpdateEffects(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET effectMusic = ?, effectMusicId = ?, effectSpeed = ?, hasEffects = 1 WHERE id = ?";
    return _query;
  }
}
