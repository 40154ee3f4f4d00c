/*
 * Deletes the sync row whose expectSyncTime matches the one in a SyncDelete. The date is converted
 * to a Long through OXTypeConverter before it is bound.
 */
package com.syrinia.core_repo.sync;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrinia.core_repo.db.OXTypeConverter;

public final class SyncDeleteAdapter extends EntityDeletionOrUpdateAdapter<SyncDelete> {
  public SyncDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    return "DELETE FROM `sync` WHERE `expectSyncTime` = ?";
  }

  @Override
  public final void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final SyncDelete entity) {
    final Long _tmp = OXTypeConverter.INSTANCE.fromDate(entity.getExpectSyncTime());
    // In SQL, comparing with = NULL never matches, so a date that converts to null deletes no
    // rows.
    if (_tmp == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _tmp);
    }
  }
}
