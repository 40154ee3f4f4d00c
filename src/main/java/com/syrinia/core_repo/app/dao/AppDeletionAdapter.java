/*
 * Deletes one app_table row per App, keyed by its package name: createQuery supplies the DELETE
 * and bind fills its single placeholder. A null package name binds NULL, and since `package_name =
 * NULL` is never true, nothing is deleted.
 */
package com.syrinia.core_repo.app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.app.entity.App;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDeletionAdapter extends EntityDeletionOrUpdateAdapter<App> {
  public AppDeletionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `app_table` WHERE `package_name` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, App value) {
    if (value.getPkgName() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPkgName());
    }
  }
}
