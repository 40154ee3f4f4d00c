/*
 * Sets app_select for one package; the caller binds the stored select value to index 1 and the
 * package name to index 2, in that order.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UpdateAppSelectStateStatement extends SharedSQLiteStatement {
  public UpdateAppSelectStateStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE app_table SET app_select = ? WHERE package_name = ?";
  }
}
