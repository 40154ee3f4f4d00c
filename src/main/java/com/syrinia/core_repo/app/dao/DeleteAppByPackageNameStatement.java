/*
 * Removes the app_table row whose package name matches the one placeholder, which the caller binds
 * before executing; a NULL binding matches no row.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeleteAppByPackageNameStatement extends SharedSQLiteStatement {
  public DeleteAppByPackageNameStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM app_table WHERE package_name = ?";
  }
}
