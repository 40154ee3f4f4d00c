/*
 * Holds a parameterless DELETE that empties app_table; with no WHERE clause, each execution
 * removes every row and needs no bound arguments.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAllAppsStatement extends SharedSQLiteStatement {
  public DeleteAllAppsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM app_table";
  }
}
