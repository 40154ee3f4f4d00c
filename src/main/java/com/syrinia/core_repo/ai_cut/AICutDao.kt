/*
 * Room data access for the ai_cut table, which tracks AI-generated video cuts through their states
 * and stores their result and effect settings. Rows are keyed two ways: by the row id returned
 * from insert, and by a separate cutId that is set later. Queries compare state against the
 * literals 'DONE', 'SAVED' and 'FAILED', so AICutState must be stored as those names. Lists are
 * ordered by updateTimestamp, which updateAICutState sets in UTC millis. The Flow queries emit
 * again whenever Room sees the table change.
 */
package com.syrinia.core_repo.ai_cut

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syrinia.core.extension.toUTCMillis
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDateTime

@Dao
interface AICutDao {
    /**
     * Returns null when no row has this id; getAICutEntityByCutId does the same lookup through
     * cutId.
     */
    @Query("SELECT * FROM ai_cut WHERE id = :id")
    suspend fun getAICutEntity(id: Long): AICutEntity?

    @Query("SELECT * FROM ai_cut WHERE cutId = :cutId")
    suspend fun getAICutEntityByCutId(cutId: Long): AICutEntity?

    @Query("SELECT id FROM ai_cut WHERE reelId = :reelId")
    suspend fun getEntityIdByReelId(reelId: String?): Long?

    @Query("SELECT * FROM ai_cut WHERE id = :id")
    fun observeEntity(id: Long): Flow<AICutEntity>

    /**
     * Holds whatever cause updateAICutState last wrote, but updateAICutVideoUri also writes its
     * originalCutUri into this column.
     */
    @Query("SELECT stateCause FROM ai_cut WHERE id = :id")
    suspend fun getAICutStateCause(id: Long): String?

    @Query("SELECT * FROM ai_cut WHERE state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT :limit")
    suspend fun getSuccessAICuts(limit: Long): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE state = 'SAVED' AND gameId = :gameId ORDER BY updateTimestamp DESC LIMIT :limit")
    suspend fun getSuccessAICutsByGame(gameId: String, limit: Long): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE state NOT IN ('DONE', 'SAVED') ORDER BY updateTimestamp DESC")
    suspend fun getNonFinishedCuts(): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE updateTimestamp < :timestamp AND gameId = :gameId AND state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT :limit")
    suspend fun getOlderCutsByTimestampAndGame(
        gameId: String,
        timestamp: Long,
        limit: Long,
    ): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE updateTimestamp < :timestamp AND state = 'SAVED' ORDER BY updateTimestamp DESC LIMIT :limit")
    suspend fun getOlderCutsByTimestamp(timestamp: Long, limit: Long): List<AICutEntity>?

    @Query("SELECT gameId FROM ai_cut WHERE state = 'SAVED' OR (state = 'DONE' AND doneThenDisplay = 1) GROUP BY gameId ORDER BY MAX(updateTimestamp) DESC")
    suspend fun getSuccessHighlightGames(): List<String>?

    @Query("SELECT * FROM ai_cut WHERE state NOT IN ('DONE', 'SAVED') ORDER BY updateTimestamp DESC")
    fun observeNonFinishedCuts(): Flow<List<AICutEntity>>

    /**
     * Differs from observeNonFinishedCuts by keeping DONE rows, so it covers in-progress, failed
     * and finished-but-unsaved cuts.
     */
    @Query("SELECT * FROM ai_cut WHERE state NOT IN ('SAVED') ORDER BY updateTimestamp DESC")
    fun observeNonSavedCuts(): Flow<List<AICutEntity>>

    /**
     * Emits every row, newest update first.
     */
    @Query("SELECT * FROM ai_cut ORDER BY updateTimestamp DESC")
    fun observeAllCuts(): Flow<List<AICutEntity>>

    /**
     * Counts DONE and FAILED rows as well as running ones, because only SAVED is excluded.
     */
    @Query("SELECT COUNT(*) FROM ai_cut WHERE state NOT IN ('SAVED')")
    fun observePendingCuts(): Flow<Int>

    /**
     * Unlike getSuccessAICuts, this accepts DONE as well as SAVED and drops any row that has no
     * finalVideoUri yet.
     */
    @Query("SELECT * FROM ai_cut WHERE state IN ('DONE', 'SAVED') AND finalVideoUri IS NOT NULL ORDER BY updateTimestamp DESC LIMIT :limit")
    fun observeSuccessAICuts(limit: Int): Flow<List<AICutEntity>>

    /**
     * Same filter as observeSuccessAICuts, narrowed to one game.
     */
    @Query("SELECT * FROM ai_cut WHERE gameId = :gameId AND state IN ('DONE', 'SAVED') AND finalVideoUri IS NOT NULL ORDER BY updateTimestamp DESC LIMIT :limit")
    fun observeSuccessAICutsByGameId(gameId: String, limit: Int): Flow<List<AICutEntity>>

    /**
     * Ascending order with LIMIT 1 picks the least recently updated row in this state, or null
     * when none match.
     */
    @Query("SELECT * FROM ai_cut WHERE state = :state ORDER BY updateTimestamp ASC LIMIT 1")
    suspend fun getOldestAICutEntityByState(state: AICutState): AICutEntity?

    @Query("SELECT * FROM ai_cut WHERE originalVideoId = :videoStoreId AND state NOT IN ('DONE', 'SAVED', 'FAILED')")
    suspend fun getOriginalVideoUsedForPendingCuts(videoStoreId: Long): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE shouldNotifyAtStartup = 1")
    suspend fun getAICutsToNotifyAtStartup(): List<AICutEntity>?

    @Query("SELECT * FROM ai_cut WHERE shouldNotifyAtStartup = 1")
    fun observeAICutsToNotifyAtStartup(): Flow<List<AICutEntity>?>

    /**
     * Clears the startup flag on every row, not only those returned by getAICutsToNotifyAtStartup.
     */
    @Query("UPDATE ai_cut SET shouldNotifyAtStartup = 0")
    suspend fun dismissAllNotifications()

    /**
     * The timestamp default is evaluated at each call, so a state change also moves the row to the
     * top of every updateTimestamp DESC list.
     */
    @Query("UPDATE ai_cut SET state = :state, stateCause =:cause, updateTimestamp = :timestamp WHERE id = :id")
    suspend fun updateAICutState(
        id: Long,
        state: AICutState,
        cause: String? = null,
        timestamp: Long = LocalDateTime.now().toUTCMillis(),
    )

    /**
     * With REPLACE, a row whose key clashes is deleted and the new one inserted; the returned Long
     * is the new rowId used by the id-keyed methods.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: AICutEntity): Long

    /**
     * Keyed by cutId, so it has no effect until updateAICutCutId has linked that cutId to a row.
     */
    @Query("UPDATE ai_cut SET progress = :progress WHERE cutId = :cutId")
    suspend fun updateAICutProgress(cutId: Long, progress: Int)

    @Query("UPDATE ai_cut SET audioUrl = :audioUrl WHERE id = :id")
    suspend fun updateAICutAudioUrl(id: Long, audioUrl: String)

    @Query("UPDATE ai_cut SET reelId = :reelId WHERE id = :id")
    suspend fun updateAICutReelId(id: Long, reelId: String?)

    @Query("UPDATE ai_cut SET ffmpegSessionId = :sessionId WHERE id = :id")
    suspend fun updateAICutSessionId(id: Long, sessionId: String?)

    /**
     * Sets state and result together in one statement, so observers never see a final URI under an
     * old state.
     */
    @Query("UPDATE ai_cut SET state = :state, finalVideoUri = :videoUri, finalVideoDuration = :duration, stateCause = :originalCutUri WHERE id = :id")
    suspend fun updateAICutVideoUri(
        id: Long,
        state: AICutState,
        videoUri: String,
        duration: Long?,
        originalCutUri: String? = null,
    )

    /**
     * Removes all rows sharing this cutId, while delete removes one row by id.
     */
    @Query("DELETE FROM ai_cut WHERE cutId = :cutId")
    suspend fun deleteByCutId(cutId: Long)

    @Query("DELETE FROM ai_cut WHERE id = :id")
    suspend fun delete(id: Long)

    /**
     * Room expands the array into the IN list; for example, [FAILED, DONE] deletes both kinds, and
     * an empty array deletes nothing.
     */
    @Query("DELETE FROM ai_cut WHERE state IN (:state)")
    suspend fun deleteAICutWithState(state: Array<AICutState>)

    /**
     * Returns one row per game with any SAVED cut or a DONE cut marked doneThenDisplay, with games
     * ordered by their latest update.
     */
    @Query("SELECT * FROM ai_cut WHERE state = 'SAVED' OR (state = 'DONE' AND doneThenDisplay = 1) GROUP BY gameId ORDER BY MAX(updateTimestamp) DESC")
    fun observeSuccessHighlightGames(): Flow<List<AICutEntity>>

    /**
     * Also sets hasEffects to 1, which no method in this DAO ever sets back to 0.
     */
    @Query("UPDATE ai_cut SET effectMusic = :effectMusic, effectMusicId = :effectMusicId, effectSpeed = :effectSpeed, hasEffects = 1 WHERE id = :id")
    suspend fun updateEffects(id: Long, effectMusicId: Long, effectMusic: String, effectSpeed: Float)

    @Query("UPDATE ai_cut SET reEdited = :reEdited WHERE cutId = :cutId")
    suspend fun updateReEdited(cutId: Long, reEdited: Boolean)

    @Query("UPDATE ai_cut SET cutId = :cutId WHERE id = :id")
    suspend fun updateAICutCutId(id: Long, cutId: Long)

    @Query("UPDATE ai_cut SET reEditing = :reEditing WHERE cutId = :cutId")
    suspend fun updateReEditing(
        cutId: Long,
        reEditing: Boolean,
    )

    /**
     * Puts any row left with reEditing = 1 back to DONE with progress 0, whatever state it was in.
     */
    @Query("UPDATE ai_cut SET reEditing = 0, progress = 0, state = 'DONE' WHERE reEditing = 1")
    suspend fun resetReEditingCuts()

    @Query("DELETE FROM ai_cut")
    suspend fun deleteAll()

    @Query("UPDATE ai_cut SET ffmpegSessionId = NULL WHERE ffmpegSessionId = :sessionId AND id != :id")
    suspend fun resetOtherAICutSessionIds(id: Long, sessionId: String?)

    /**
     * Runs both updates in one transaction so that a session id is held by at most this row once
     * it commits.
     */
    @Transaction
    suspend fun updateAICutSessionIdAndResetOthers(id: Long, sessionId: String?) {
        updateAICutSessionId(id, sessionId)
        // When sessionId is null, the SQL comparison ffmpegSessionId = NULL is never true, so no
        // other rows are cleared.
        resetOtherAICutSessionIds(id, sessionId)
    }

    @Query("UPDATE ai_cut SET originalVideoMD5 = :md5 WHERE id = :id")
    suspend fun updateOriginalVideoMD5(id: Long, md5: String)

    @Query("UPDATE ai_cut SET shouldShowHighlightInfo = :enable WHERE id = :id")
    suspend fun updateHighlightInfoState(id: Long, enable: Boolean)

    @Query("UPDATE ai_cut SET watched = 1 WHERE id = :entityId")
    suspend fun setAICutWatched(entityId: Long)

    /**
     * Marks a row for getAICutsToNotifyAtStartup until dismissAllNotifications clears it.
     */
    @Query("UPDATE ai_cut SET shouldNotifyAtStartup = 1 WHERE id = :id")
    suspend fun setNotifyAtStartup(id: Long)

    /**
     * Keyed by cutId like the progress and re-edit updates, unlike the other per-row setters,
     * which use id.
     */
    @Query("UPDATE ai_cut SET overlayText = :text WHERE cutId = :cutId")
    suspend fun updateOverlayTextByCutId(cutId: Long, text: String)

    @Query("UPDATE ai_cut SET fpsMode = :fpsMode WHERE id = :id")
    suspend fun updateFPSMode(id: Long, fpsMode: String)

    @Query("UPDATE ai_cut SET fpsValidateOffset = :offset WHERE id = :id")
    suspend fun updateFPSValidateOffset(id: Long, offset: Float)

    @Query("UPDATE ai_cut SET segmentCount = :segmentCount WHERE id = :id")
    suspend fun updateSegmentCount(id: Long, segmentCount: Int)
}
