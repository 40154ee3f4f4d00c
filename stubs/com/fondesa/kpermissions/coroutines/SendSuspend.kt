// Stand-in for kpermissions-coroutines' sendSuspend (com.fondesa.kpermissions.coroutines), on the served kpermissions.
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Sends the request and suspends until the user has answered it; gives each permission's status. */
suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> = suspendCancellableCoroutine { continuation ->
    val listener = object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            removeListener(this)
            if (continuation.isActive) continuation.resume(result)
        }
    }
    addListener(listener)
    continuation.invokeOnCancellation { removeListener(listener) }
    send()
}
