package com.syrinia.core_repo.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UserDao {
    
    /**
     * The conflict strategy is a raw constant. Changing it changes what happens when the user's
     * key already exists.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object addUser(@NotNull UserEntity user, @NotNull Continuation<? super Unit> continuation);
    
    @Query("SELECT * FROM users WHERE id = :id")
    @Nullable
    Object getUser(@NotNull String id, @NotNull Continuation<? super UserEntity> continuation);
}
