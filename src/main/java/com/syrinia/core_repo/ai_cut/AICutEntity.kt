package com.syrinia.core_repo.ai_cut

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.syrinia.core.extension.toUTCMillis
import com.syrinia.core_repo.api.serialize.FPSMode
import org.threeten.bp.LocalDateTime

/**
 * The unique index on cutId still permits many rows with a null cutId, because SQLite treats NULLs
 * as distinct in unique indexes.
 */
@Entity(
    tableName = "ai_cut",
    indices = [Index(
        value = ["cutId"],
        unique = true
    )]
)
/**
 * Each defaultValue only fills the column at the SQL level, such as in migrations. Kotlin defaults
 * apply when this class is constructed, and watched and submitGameId have no Kotlin default, so
 * callers must pass them. The timestamp is read from the clock each time an instance is built.
 */
data class AICutEntity(
    @ColumnInfo(name = "cutId") val cutId: Long? = null,
    @ColumnInfo(name = "audioUrl") val audioUrl: String? = null,
    @ColumnInfo(name = "gameId") val gameId: String,
    @ColumnInfo(name = "originalVideoId") val originalVideoId: Long,
    @ColumnInfo(name = "state") val state: AICutState,
    @ColumnInfo(name = "updateTimestamp") val timestamp: Long = LocalDateTime.now().toUTCMillis(),
    @ColumnInfo(name = "finalVideoUri") val finalVideoUri: String? = null,
    @ColumnInfo(name = "finalVideoDuration")val finalVideoDurationMillis: Long? = null,
    @ColumnInfo(name = "stateCause")val stateCause: String? = null,
    @ColumnInfo(name = "ffmpegSessionId")val ffmpegSessionId: String? = null,
    @ColumnInfo(name = "notified",defaultValue = "0") val notified: Boolean = false,
    @ColumnInfo(name = "progress",defaultValue = "0") val progress:Int =0,
    @ColumnInfo(name = "watched",defaultValue = "1") val watched:Boolean,
    @ColumnInfo(name = "effectMusicId") val effectMusicId:Long? = null,
    @ColumnInfo(name = "effectMusic")val effectMusic:String? = null,
    @ColumnInfo(name = "effectSpeed")val effectSpeed:Float? = null,
    @ColumnInfo(name = "hasEffects",defaultValue = "0") val hasEffects:Boolean = false,
    @ColumnInfo(name = "submitGameId", defaultValue = "") val submitGameId: String,
    @ColumnInfo(name = "reelId")val reelId:String? = null,
    @ColumnInfo(name = "originalVideoMD5") val originalVideoMD5:String? = null,
    @ColumnInfo(name = "reEdited",defaultValue = "0")val reEdited: Boolean = false,
    @ColumnInfo(name = "fpsMode", defaultValue = "NONE")val fpsMode: FPSMode = FPSMode.NONE,
    @ColumnInfo(name = "fpsValidateOffset")val fpsValidateOffset: Float? = null,
    @ColumnInfo(name = "shouldNotifyAtStartup", defaultValue = "0")val shouldNotifyAtStartup: Boolean? = false,
    @ColumnInfo(name = "shouldShowHighlightInfo", defaultValue = "1")val shouldShowHighlightInfo: Boolean = true,
    @ColumnInfo(name = "segmentCount", defaultValue = "0")val segmentCount: Int = 0,
    @ColumnInfo(name = "doneThenDisplay", defaultValue = "1")val doneThenDisplay: Boolean = false,
    @ColumnInfo(name = "reEditing", defaultValue = "0") val reEditing: Boolean = false,
    @ColumnInfo(name = "overlayText", defaultValue = "") val overlayText: String = "",
) {
    // Because id is declared in the body, data-class copy(), equals and hashCode ignore it, so a
    // copy starts at 0, which Room treats as unset on insert.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L

    companion object {
        fun fake() = AICutEntity(
            gameId = "",
            originalVideoId = 0,
            state = AICutState.DONE,
            watched = false,
            submitGameId = ""
        )
    }

    // Example: hasEffects = true with effectMusic = "" gives false.
    val hasMusicEffect get() = hasEffects && !effectMusic.isNullOrEmpty()

    // Any state other than these three counts as still in progress.
    fun isFinished(): Boolean =
        state == AICutState.DONE || state == AICutState.SAVED || state == AICutState.FAILED

    fun isDone() = state == AICutState.DONE

    fun isFailed() = state == AICutState.FAILED

    fun isSaved() = state == AICutState.SAVED

    // Matches isFinished() minus the FAILED case.
    fun isSuccess() = state == AICutState.DONE || state == AICutState.SAVED

}
