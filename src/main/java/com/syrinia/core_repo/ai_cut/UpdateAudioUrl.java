/*
 * Shared Room statement writing audioUrl for the row matching id; argument 1 is the url and
 * argument 2 the row id.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateAudioUrl extends SharedSQLiteStatement {
  public UpdateAudioUrl(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET audioUrl = ? WHERE id = ?";
    return _query;
  }
}
