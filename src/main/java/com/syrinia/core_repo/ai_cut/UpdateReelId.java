/*
 * Shared Room statement that writes reelId on the row whose id is bound second, taking the reel id
 * as argument 1.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReelId extends SharedSQLiteStatement {
  public UpdateReelId(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET reelId = ? WHERE id = ?";
    return _query;
  }
}
