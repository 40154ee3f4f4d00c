/*
 * Stores a new ui_position for one package, with the position bound at index 1 and the package
 * name at index 2; an unmatched name updates no row.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateAppUiPositionStatement extends SharedSQLiteStatement {
  public UpdateAppUiPositionStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE app_table SET ui_position = ? WHERE package_name = ?";
  }
}
