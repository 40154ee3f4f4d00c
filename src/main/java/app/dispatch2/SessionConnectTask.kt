/*
 * Delivers either a media session connection request or an image load result, and the public
 * constructor used fixes which. The first constructor stores kind 0 with stub, controller, user
 * info and request in first to fourth. The second stores kind 1 with request, exception, bitmap
 * and callback in first to fourth. Both keep their boolean in flag, and the private primary
 * constructor keeps other kind values from being built.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.os.RemoteException

import androidx.media3.common.util.Log
import androidx.media3.session.IMediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.legacy.MediaSessionManager

import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse

class SessionConnectTask private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Runnable {

    constructor(
        stub: MediaSessionService.c_2,
        session: IMediaController,
        remoteUserInfo: MediaSessionManager.RemoteUserInfo,
        connectionRequest: ConnectionRequest,
        flag: Boolean
    ) : this(
        0, flag, stub, session, remoteUserInfo, connectionRequest
    )

    constructor(
        imageRequest: ImageRequest,
        exception: Exception?,
        flag: Boolean,
        bitmap: Bitmap?,
        callback: ImageRequest.Callback?
    ) : this(1, flag, imageRequest, exception, bitmap, callback)

    override fun run() {
        when (kind) {

            0 -> (first as MediaSessionService.c_2).run0(
                second as IMediaController,
                third as MediaSessionManager.RemoteUserInfo,
                fourth as ConnectionRequest,
                flag
            )

            else -> {
                // second and third may be null, but fourth is cast to a non-null callback, so a
                // null callback makes the cast throw before onCompleted is reached.
                val imageRequest = first as ImageRequest
                (fourth as ImageRequest.Callback).onCompleted(
                    ImageResponse(
                        imageRequest,
                        second as Exception?,
                        flag,
                        third as Bitmap?
                    )
                )
            }
        }
    }
}

private fun MediaSessionService.c_2.run0(
    controllerImpl: IMediaController,
    remoteUserInfo: MediaSessionManager.RemoteUserInfo,
    connectionRequest: ConnectionRequest,
    playWhenReady: Boolean
) {
    // The controller is taken out of d before anything else, so it leaves d even when the
    // connection fails.
    d.remove(controllerImpl)
    var succeeded = false
    try {
        // Returning here, or on a null session below, still runs the finally block, which
        // disconnects the controller because succeeded is still false.
        val sessionService = a.get() ?: return
        val controllerInfo = MediaSession.ControllerInfo(
            remoteUserInfo,
            connectionRequest.callingPid,
            connectionRequest.callingUid,
            playWhenReady,
            androidx.media3.session.q_2.a_2(controllerImpl),
            connectionRequest.connectionHints
        )
        var session: MediaSession
        try {
            session =
                sessionService.onGetSession(controllerInfo) ?: return
            sessionService.addSession(session)

            // Once handed to the session, the controller is no longer disconnected here.
            succeeded = true
            session.a.g.a(controllerImpl, controllerInfo)
        } catch (exception: Exception) {
            // An exception from onGetSession or addSession is only logged, and the controller is
            // disconnected because succeeded is still false. One thrown after succeeded is set is
            // also logged, but it does not disconnect the controller.
            Log.w(
                "MSessionService",
                "Failed to add a session to session service",
                exception
            )
        }
    } finally {
        if (!succeeded) {
            try {
                // A RemoteException here is swallowed, so a failed disconnect does not escape the
                // task.
                controllerImpl.onDisconnected(
                    0
                )
            } catch (e: RemoteException) {
            }
        }
    }
}
