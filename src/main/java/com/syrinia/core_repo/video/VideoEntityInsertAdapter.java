/*
 * Turns a VideoEntity into an insert for the `video` table. It binds mediaStoreId, videoUri and
 * audioPath to the three placeholders in that order, matching the column list in createQuery.
 */
package com.syrinia.core_repo.video;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VideoEntityInsertAdapter extends EntityInsertionAdapter<VideoEntity> {
  public VideoEntityInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull VideoEntity entity) {
    statement.bindLong(1, entity.getMediaStoreId());
    statement.bindString(2, entity.getVideoUri());
    statement.bindString(3, entity.getAudioPath());
  }

  @NonNull
  @Override
  public String createQuery() {
    // With OR REPLACE, a row that clashes with an existing unique key replaces the old row instead
    // of raising a constraint error.
    return "INSERT OR REPLACE INTO `video` (`mediaStoreId`,`videoUri`,`audioPath`) VALUES (?,?,?)";
  }
}
