/*
 * Exposes a flow of whether ads should currently be requested.
 */
package com.syrinia.gamelauncher.ad

import kotlinx.coroutines.flow.Flow

interface AdRequestDelegate {
    val shouldRequestAd: Flow<Boolean>
}
