/*
 * Shared Room statement writing progress by cutId rather than by id; bind the progress value first
 * and the cutId second.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateProgress extends SharedSQLiteStatement {
  public UpdateProgress(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET progress = ? WHERE cutId = ?";
    return _query;
  }
}
