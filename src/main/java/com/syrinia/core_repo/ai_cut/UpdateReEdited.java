/*
 * Shared Room statement that sets reEdited on all rows with the bound cutId; argument 1 is the new
 * value and argument 2 the cutId.
 */
package com.syrinia.core_repo.ai_cut;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateReEdited extends SharedSQLiteStatement {
  public UpdateReEdited(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "UPDATE ai_cut SET reEdited = ? WHERE cutId = ?";
    return _query;
  }
}
