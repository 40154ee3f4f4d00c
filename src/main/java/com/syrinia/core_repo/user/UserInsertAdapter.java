/*
 * Writes a UserEntity into the users table, binding its nine fields in the column order of the
 * INSERT statement.
 */
package com.syrinia.core_repo.user;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends EntityInsertionAdapter<UserEntity> {
  public UserInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public final String createQuery() {
    // On a constraint conflict, OR REPLACE removes the existing row and writes this one instead of
    // failing.
    return "INSERT OR REPLACE INTO `users` (`id`,`displayName`,`email`,`signIn`,`photoUrl`,`lastLoginAt`,`createAt`,`isNewUser`,`isBlocked`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final UserEntity entity) {
    // Bind indices 1 to 9 must follow the column list in createQuery. Reordering either one writes
    // values into the wrong columns.
    statement.bindString(1, entity.getUid());
    statement.bindString(2, entity.getDisplayName());
    statement.bindString(3, entity.getEmail());
    statement.bindString(4, entity.getSignIn());
    statement.bindString(5, entity.getPhotoUrl());
    statement.bindLong(6, entity.getLastLoginAt());
    statement.bindLong(7, entity.getCreateAt());
    // Booleans are written as 1 or 0, which getUser reads back with != 0.
    final int _tmp = entity.isNewUser() ? 1 : 0;
    statement.bindLong(8, _tmp);
    final int _tmp_1 = entity.isBlocked() ? 1 : 0;
    statement.bindLong(9, _tmp_1);
  }
}
