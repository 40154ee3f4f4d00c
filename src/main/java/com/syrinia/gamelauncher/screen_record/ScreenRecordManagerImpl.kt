/*
 * Records the screen through a MediaProjection into MP4 files and captures single screenshots,
 * then passes the results to MediaStoreUtils for saving. setup must run first: it stores the audio
 * choice, obtains the projection and creates the MediaRecorder, plus an internal audio recorder
 * when system audio is chosen. prepareAndStartRecord then creates temp files, configures the
 * recorder, points a virtual display at the recorder's surface and starts everything. pause,
 * resumeRecord and stop act on that same state, and stop muxes the separate WAV into the video
 * before saving. takeScreenshot borrows the shared virtual display for an ImageReader, and release
 * tears down the display, recorder and projection.
 */
package com.syrinia.gamelauncher.screen_record

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.AudioFormat
import android.media.ImageReader
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import com.syrinia.core.AppCoroutineDispatchers
import com.syrinia.gamelauncher.audio.DefaultInternalAudioRecorder
import com.syrinia.gamelauncher.audio.InternalAudioRecorder
import com.syrinia.gamelauncher.config.RecordConfig
import com.syrinia.gamelauncher.model.record.RecordAudioSource
import com.syrinia.gamelauncher.model.record.Resolution
import com.syrinia.gamelauncher.services.gaming.ForegroundWatcher
import com.syrinia.gamelauncher.services.screen_record.RecordResolution
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.gamelauncher.utils.extension.logWhenError
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class ScreenRecordManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appDispatchers: AppCoroutineDispatchers,
    private val recordConfig: RecordConfig,
    private val mediaProjectionManager: MediaProjectionManager,
    private val recordResolution: RecordResolution,
    private val foregroundWatcher: ForegroundWatcher
) : ScreenRecordManager {
    /**
     * Created in setup; prepare, pause, resumeRecord and stop use requireNotNull on it and throw
     * IllegalArgumentException until setup has run.
     */
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Assigned only in setup and only when internal audio is enabled, so every call on it uses a
     * safe call and is skipped otherwise.
     */
    private var internalInternalAudioRecorder: InternalAudioRecorder? = null
    /**
     * Shared by recording and screenshots: on API 34 and later it is resized and retargeted, while
     * on older versions a new display is created each time.
     */
    private var imageVirtualDisplay: VirtualDisplay? = null
    private var mediaProjection: MediaProjection? = null
    private var resolution: Resolution? = null

    private var audioFile: File? = null
    /**
     * Recording output; stop replaces it with the muxed file when internal audio is merged in.
     */
    private var file: File? = null
    private var muxer: ScreenRecordingMuxer? = null
    /**
     * isInternalAudioEnabled reads this, so any method that calls it, including release, throws
     * UninitializedPropertyAccessException before setup.
     */
    private lateinit var audioSource: String

    /**
     * Base name without the temp-file random part, used as the saved name; takeScreenshot
     * overwrites it, so a screenshot taken during a recording changes the name that stop later
     * saves under.
     */
    private var fileName: String? = null
    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single callback instance lets createVirtualDisplay unregister and re-register the same
     * object, so it is never registered twice.
     */
    private val mediaProjectCallbackLazy = lazy { ProjectionCallback(this) }
    private var runningApp = "Unknown"
    private val recordExceptionHandler = RecordExceptionHandler(CoroutineExceptionHandler.Key)
    /**
     * Set only while observeRestart is being collected; recordNow notifies it when starting fails.
     */
    internal var restartListener: RestartListener? = null

    /**
     * Pattern yields time first and then date: six digits of hours, minutes and seconds, an
     * underscore, then a four-digit year, month and day.
     */
    private fun genFileName() =
        "oxo_record_".plus(
            LocalDateTime.now().format(DateTimeFormatter.ofPattern("HHmmss_yyyyMMdd"))
        )

    /**
     * Calls follow MediaRecorder's required order: sources before the output format, encoders and
     * sizes after it, and prepare last. Microphone audio is added only when the source is MIC and
     * RECORD_AUDIO is granted; internal audio never passes through MediaRecorder, so that video is
     * silent until stop muxes it.
     */
    private fun prepareMediaRecorder() {
        requireNotNull(mediaRecorder).apply {
            Timber.i("prepareMediaRecorder AudioSource value $audioSource")
            if (PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                if (this@ScreenRecordManagerImpl.audioSource == RecordAudioSource.MIC.value) {
                    Timber.i("setup Audio for MIC")
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setAudioEncodingBitRate(recordConfig.audioBitRate.toInt())
                    setAudioSamplingRate(recordConfig.audioSampleRate)
                    setAudioChannels(recordConfig.audioChannel.toInt())
                }
            }
            // SURFACE input means frames come from the recorder's surface, which only exists after
            // prepare; that is why the virtual display is created after this method.
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            if (this@ScreenRecordManagerImpl.audioSource == RecordAudioSource.MIC.value &&
                PermissionHelper.hasPermission(context, Manifest.permission.RECORD_AUDIO)
            ) {
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            Timber.d("save file is : ${file?.absolutePath}")
            setOutputFile(file?.absolutePath)
            // Falls back to the RecordResolution defaults when no resolution has been read yet.
            setVideoSize(resolution?.width ?: RecordResolution.DEFAULT_WIDTH, resolution?.height ?: RecordResolution.DEFAULT_HEIGHT)
            setVideoEncoder(recordConfig.videoEncoder)
            setVideoEncodingBitRate(recordConfig.bitRate)
            setVideoFrameRate(recordConfig.frameRate)
            // 3 GiB
            setMaxFileSize(3221225472L)

            Timber.d("prepare media recorder")
            mediaRecorder?.prepare()
            Timber.d("prepare media recorder - done")
        }
    }

    /**
     * Any exception from start is caught rather than thrown: it is logged and the restart listener
     * is told, which emits true on observeRestart if something is collecting it.
     */
    private fun recordNow() {
        runCatching {
            val recorder = mediaRecorder
            recorder?.start()
            if (isInternalAudioEnabled()) {
                internalInternalAudioRecorder?.start()
            }
        }.onFailure {
            restartListener?.onRestartService()
            Timber.e(it, "record is failed")
        }
    }

    override suspend fun prepareAndStartRecord() {
        withContext(
            appDispatchers.io + recordExceptionHandler
        ) {
            // setup must have produced a projection; without it nothing is created or started.
            if (mediaProjection == null) {
                throw Throwable("media projection init fail, please check the permission request.")
            }

            runningApp = foregroundWatcher.getCurrentRunningApp(false)
            Timber.i("start to record : $runningApp, enabledInternalAudioRecord ${isInternalAudioEnabled()}")

            resolution = recordResolution.getWidthHeight()

            Timber.i("resolution $resolution")
            val fileName = genFileName()

            // createTempFile inserts a random part between prefix and suffix, so the clean base
            // name is kept separately in fileName.
            file = File.createTempFile(fileName, ".mp4")
            if (isInternalAudioEnabled()) {
                audioFile = File.createTempFile(fileName, ".wav")
            }

            this@ScreenRecordManagerImpl.fileName = fileName
            Timber.d("create temp file : ${file?.absoluteFile}")

            // Must come before the virtual display step, because the recorder's surface is only
            // valid after prepare.
            this@ScreenRecordManagerImpl.prepareMediaRecorder()

            Timber.d("initiate virtualDisplay")
            // On API 34 and later an existing display is resized and pointed at the new recorder
            // surface instead of being replaced, as Android 14 rejects a second
            // createVirtualDisplay on the same projection; otherwise the old display is released
            // and a new one is created.
            imageVirtualDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && imageVirtualDisplay != null) {
                imageVirtualDisplay?.apply {
                    val screenWidth: Int = resolution?.width ?: RecordResolution.DEFAULT_WIDTH
                    val screenHeight: Int = resolution?.height ?: RecordResolution.DEFAULT_HEIGHT
                    val screenDensity: Int = resolution?.dpi ?: RecordResolution.DEFAULT_DPI

                    resize(screenWidth, screenHeight, screenDensity)
                    setSurface(mediaRecorder?.surface)
                }
            } else {
                imageVirtualDisplay?.release()
                createVirtualDisplay(isScreenshot = false, imageReader = null)
            }

            Timber.d("initiate virtualDisplay - done")
            val recordAudioPermissionGranted = isInternalAudioEnabled()
            if (recordAudioPermissionGranted) {
                Timber.i("create internalAudioFile temp file : ${audioFile?.absoluteFile}")
                // Internal audio is captured as 16-bit PCM with the same sample rate and channel
                // count as the recorder config and written to the WAV temp file.
                val audioConfig = InternalAudioRecorder.AudioConfig(
                    AudioFormat.ENCODING_PCM_16BIT,
                    recordConfig.audioSampleRate,
                    recordConfig.audioChannel.toInt()
                )
                internalInternalAudioRecorder?.prepare(
                    requireNotNull(mediaProjection),
                    audioConfig,
                    requireNotNull(audioFile)
                )
            }

            recordNow()
        }
    }

    /**
     * Registered only on API 33 and later by createVirtualDisplay; apart from logging, only onStop
     * acts, unregistering itself from the projection.
     */
    private inner class ProjectionCallback(private val manager: ScreenRecordManagerImpl) : MediaProjection.Callback() {
        override fun onCapturedContentResize(width: Int, height: Int) {
            super.onCapturedContentResize(width, height)
            Timber.d("onCapturedContentResize")
        }

        override fun onCapturedContentVisibilityChanged(isVisible: Boolean) {
            super.onCapturedContentVisibilityChanged(isVisible)
            Timber.d("onCapturedContentVisibilityChanged")
        }

        override fun onStop() {
            super.onStop()
            Timber.d("onStop")
            manager.mediaProjection?.unregisterCallback(this)
        }
    }

    /**
     * Internal audio needs both the matching source value and API 29 or later; on older versions
     * that choice records video with no audio at all.
     */
    private fun isInternalAudioEnabled() : Boolean {
        return (audioSource == RecordAudioSource.INTERNAL_AUDIO.value)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    /**
     * Throws IllegalArgumentException if fileName was never set; the saved entry uses the latest
     * generated name and the running app read at start.
     */
    private suspend fun saveRecording(file: File, gameTags: List<String>): Uri? = withContext(Dispatchers.IO) {
        file.let {
            MediaStoreUtils.saveRecordedFile(
                context = context,
                file = it,
                fileName = requireNotNull(fileName),
                runningApp = runningApp,
                gameTags = gameTags
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override suspend fun pause() {
        // Failures are only logged; cancellation other than a timeout is rethrown
        val result = try {
            requireNotNull(mediaRecorder).pause()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.logWhenError()

        // Internal audio is paused even when pausing the MediaRecorder failed.
        if (isInternalAudioEnabled()) {
            internalInternalAudioRecorder?.pause()
        }

        val pauseTimestamp = System.currentTimeMillis()
    }

    /**
     * Unlike pause, nothing here is caught: a missing recorder or a resume in the wrong state
     * throws to the caller.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override suspend fun resumeRecord() {
        requireNotNull(mediaRecorder).resume()

        if (isInternalAudioEnabled()) {
            internalInternalAudioRecorder?.resume()
        }

        val resumeTimestamp = System.currentTimeMillis()
    }

    /**
     * Overwrites runningApp, fileName and resolution, which an ongoing recording also uses.
     */
    @SuppressLint("WrongConstant")
    override suspend fun takeScreenshot() {
        withContext(appDispatchers.io) {
            runningApp = foregroundWatcher.getCurrentRunningApp(false)
            Timber.d("start to screenshot : $runningApp")

            fileName = genFileName()

            resolution = recordResolution.getWidthHeight()

            val screenWidth: Int = resolution?.width ?: RecordResolution.DEFAULT_WIDTH
            val screenHeight: Int = resolution?.height ?: RecordResolution.DEFAULT_HEIGHT
            val screenDensity: Int = resolution?.dpi ?: RecordResolution.DEFAULT_DPI

            // maxImages of 1: only the first frame delivered is needed.
            val imageReader = ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1)

            Timber.d("imageReader : createVirtualDisplay")
            // Kept so the recording display can be restored after the capture on versions below
            // API 34.
            val recordingDisplay = imageVirtualDisplay
            // Below API 34 a separate screenshot display is created while the recording display
            // stays alive; on API 34 and later the one shared display is retargeted to the
            // ImageReader.
            imageVirtualDisplay = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && imageVirtualDisplay != null) {
                imageVirtualDisplay?.apply {
                    resize(screenWidth, screenHeight, screenDensity)
                    setSurface(imageReader.surface)
                }
            } else {
                createVirtualDisplay(isScreenshot = true, imageReader = imageReader)
            }

            Timber.d("imageReader : createVirtualDisplay - done")

            // A timeout is treated as a failure; other cancellation is rethrown
            val result = try {
                // If no frame arrives within 500 ms the timeout becomes a logged failure and
                // nothing is saved.
                val bitmap = withTimeout(500L) {
                    awaitImageAvailable(imageReader, screenWidth, screenHeight)
                }
                Result.success(
                    fileName?.let {
                        MediaStoreUtils.saveScreenshot(
                            context = context,
                            bitmap = bitmap,
                            fileName = it,
                            runningApp = runningApp
                        )
                    }
                )
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // Failures are only logged, so this method throws only on cancellation or on errors
            // raised before the try block.
            result.exceptionOrNull()?.let { e ->
                Timber.e(e)
            }

            // Below API 34, the temporary screenshot display is released and the field points back
            // at the recording display; on newer versions the display stays on the ImageReader
            // surface.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Timber.d("screenshot imageVirtualDisplay release")
                imageVirtualDisplay?.release()
                imageVirtualDisplay = recordingDisplay
            }
        }
    }

    /**
     * Returns null when there is no projection. On API 33 and later the callback is first
     * unregistered, with any error ignored, and then registered again; registering before creating
     * a display is required on Android 14 and later.
     */
    private fun createVirtualDisplay(isScreenshot: Boolean, imageReader: ImageReader?): VirtualDisplay? {
        val screenWidth: Int = resolution?.width ?: RecordResolution.DEFAULT_WIDTH
        val screenHeight: Int = resolution?.height ?: RecordResolution.DEFAULT_HEIGHT
        val screenDensity: Int = resolution?.dpi ?: RecordResolution.DEFAULT_DPI

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            runCatching {
                mediaProjection?.unregisterCallback(mediaProjectCallbackLazy.value)
            }
            mediaProjection?.registerCallback(mediaProjectCallbackLazy.value, handlerLazy.value)
        }

        // Both displays auto-mirror the default screen and differ only in name and target surface.
        return if (isScreenshot) {
            mediaProjection?.createVirtualDisplay(
                "oxo_screenshot",
                screenWidth,
                screenHeight,
                screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                imageReader?.surface,
                null,
                null
            )
        } else {
            mediaProjection?.createVirtualDisplay(
                "oxo_screenrecorder",
                screenWidth,
                screenHeight,
                screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                mediaRecorder?.surface,
                null,
                null
            )
        }
    }

    override suspend fun stop(
        gameTags: List<String>
    ): Uri? = withContext(appDispatchers.io + recordExceptionHandler) {
        // MediaRecorder.stop throws a RuntimeException when no valid data was recorded; it reaches
        // the caller and nothing is saved.
        requireNotNull(mediaRecorder).stop()

        if (isInternalAudioEnabled()) {
            Timber.i("stop internalInternalAudioRecorder")
            internalInternalAudioRecorder?.stop()

            // Muxing audioFile and file
            val muxedFile = File.createTempFile("muxed_", ".mp4", context.cacheDir)
            try {
                Timber.i("Muxing recording")
                muxer = ScreenRecordingMuxer(
                    0,
                    muxedFile.absolutePath,
                    *arrayOf(
                        requireNotNull(file).absolutePath,
                        requireNotNull(audioFile).absolutePath
                    )
                )
                // On success the silent video is deleted and replaced by the muxed file; on
                // failure the silent video is kept and saved. The WAV is deleted in both cases.
                muxer?.mux()
                file?.delete()
                file = muxedFile

                Timber.i("Muxing recording done! file size ${muxedFile.length()}")
            } catch (e: Throwable) {
                Timber.e(e, "Error muxing recording")
            } finally {
                audioFile?.delete()
            }
        }

        Timber.i("saveRecording : ${file?.absoluteFile}, ${file?.length()}, gameTags $gameTags")

        val uri = saveRecording(file = requireNotNull(file), gameTags = gameTags)
        // reset returns the recorder to its initial state so prepareMediaRecorder can configure it
        // again for the next recording; it is skipped if saving throws.
        mediaRecorder?.reset()
        uri
    }

    override fun isProjectionGranted(): Boolean {
        return this.mediaProjection != null
    }

    override fun setup(
        resultCode: Int,
        resultData: Intent,
        audioSource: RecordAudioSource?
    ) {
        // Falls back to the configured default when no source is passed.
        this.audioSource = audioSource?.value ?: recordConfig.audioSource
        mediaProjection =  mediaProjectionManager.getMediaProjection(resultCode, resultData)
            ?: throw Throwable("Failed to get media projection.")
        // The context-taking constructor exists only from API 31.
        mediaRecorder = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> MediaRecorder(context)
            else -> MediaRecorder()
        }
        if (isInternalAudioEnabled()) {
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> Timber.i("Build.VERSION.SDK_INT < Build.VERSION_CODES.Q, return.")
                else -> {
                    internalInternalAudioRecorder = DefaultInternalAudioRecorder(appDispatchers)
                }
            }
        }

        Timber.d("ScreenRecordManager setup success.")
    }

    /**
     * The !! throws NullPointerException if setup has not created the recorder yet.
     */
    override fun observeOnInfo(): Flow<ScreenRecordManager.RecordState> {
        return mediaRecorder?.onInfoFlow()!!
    }

    override fun observeError(): Flow<ScreenRecordManager.RecordState> {
        return mediaRecorder?.errorFlow()!!
    }

    /**
     * Only one listener field exists, so a new collection replaces the previous listener, and
     * closing any collection clears it.
     */
    override fun observeRestart(): Flow<Boolean> = callbackFlow {
        val mediaRecorderRestartListener = object : RestartListener {
            override fun onRestartService() {
                trySend(true)
            }
        }
        restartListener = mediaRecorderRestartListener
        awaitClose {
            restartListener = null
        }
    }

    interface RestartListener {
        fun onRestartService()
    }

    /**
     * Teardown order: display first, then recorder, then the projection; after this, setup must
     * run again before isProjectionGranted returns true.
     */
    override suspend fun release() {
        imageVirtualDisplay?.release()
        imageVirtualDisplay = null

        mediaRecorder?.release()
        mediaProjection?.stop()
        mediaProjection = null

        if (isInternalAudioEnabled()) {
            internalInternalAudioRecorder?.reset()
        }

        muxer = null
    }
}
