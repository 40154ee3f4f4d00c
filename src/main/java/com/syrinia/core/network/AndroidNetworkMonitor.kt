/*
 * Tracks whether any network with internet capability is present and exposes the result as a
 * boolean state flow. The flow starts from a direct check at construction. A callback registered
 * in init then rescans all networks each time one with internet is gained or lost.
 * isNetworkAvailable always queries the system directly instead of reading the flow.
 */
package com.syrinia.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.syrinia.core.extension.connectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class AndroidNetworkMonitor @Inject constructor(
    @ApplicationContext context: Context,
) : NetworkMonitor {

    private val connectivityManager = context.connectivityManager()

    /**
     * This is declared before the init block so it exists before the callback that writes to it
     * can fire.
     */
    private val networkAvailableState = MutableStateFlow(isNetworkAvailable())

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // The network just gained counts as available without checking its
                    // capabilities. Other networks count only if they report internet.
                    networkAvailableState.value = connectivityManager.allNetworks.any { net ->
                        net == network || connectivityManager.getNetworkCapabilities(net)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    }
                }
                override fun onLost(network: Network) {
                    networkAvailableState.value = connectivityManager.allNetworks.any { net ->
                        if (net == network) {
                            false
                        } else {
                            connectivityManager.getNetworkCapabilities(net)
                                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                        }
                    }
                }
            }
        )
    }

    override fun isNetworkAvailable() = connectivityManager.allNetworks.any { net ->
        connectivityManager.getNetworkCapabilities(net)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * StateFlow gives new collectors the current value and emits only when the value changes.
     */
    override fun observeNetworkState(): Flow<Boolean> = networkAvailableState
}
