/*
 * Suspends until the fragment's remote config has been fetched and activated, rethrowing the
 * task's failure if it fails.
 */
package com.syrinia.gamelauncher.ui.about

import kotlinx.coroutines.tasks.await

class RemoteConfigFetcher(private val fragment: AboutFragment) {
    suspend fun fetch() {
        fragment.remoteConfig.fetchAndActivate().await()
    }
}
