package com.syrinia.gamelauncher.utils

/**
 * Sealed, so a when over these four cases needs no else branch. Granted and Error are singletons.
 */
sealed class RequestPermission {

    /**
     * State of the permission "Display over other apps".
     */
    data class AppOverlay(val granted: Boolean) : RequestPermission()

    /**
     * State of the usage access permission.
     */
    data class UsageAccess(val granted: Boolean) : RequestPermission()

    /**
     * All permissions have been granted.
     */
    object Granted : RequestPermission()

    /**
     * Permission request failed.
     */
    object Error : RequestPermission()
}
