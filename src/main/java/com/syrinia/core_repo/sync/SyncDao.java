/*
 * Room writes for sync records: an insert that overwrites on a key conflict, plus a delete and two
 * updates that take partial objects mapped onto SyncEntity. All of them are suspend calls that
 * finish through the Continuation.
 */
package com.syrinia.core_repo.sync;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SyncDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    public abstract Object insert(@NotNull SyncEntity syncEntity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room finds the row to delete from the primary key fields that SyncDelete carries.
     */
    @Delete(entity = SyncEntity.class)
    @Nullable
    public abstract Object delete(@NotNull SyncDelete syncDelete, @NotNull Continuation<? super Unit> continuation);

    /**
     * Only the columns present in the passed class change, and the row is matched by its primary
     * key.
     */
    @Update(entity = SyncEntity.class)
    @Nullable
    public abstract Object update(@NotNull SyncUpdate syncUpdate, @NotNull Continuation<? super Unit> continuation);

    @Update(entity = SyncEntity.class)
    @Nullable
    public abstract Object updateSyncState(@NotNull SyncStateUpdate syncStateUpdate, @NotNull Continuation<? super Unit> continuation);
}
