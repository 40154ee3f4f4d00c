/*
 * Shared Room statement setting overlayText on every row matching the bound cutId, not id, so
 * several rows that share a cutId all change.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateOverlayText extends SharedSQLiteStatement {
  public UpdateOverlayText(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET overlayText = ? WHERE cutId = ?";
    return _query;
  }
}
