/*
 * Obtains a Hilt-aware ViewModel from Compose and lets the caller add entries to the creation
 * extras before the ViewModel is built. The owner's default extras are copied, updateExtras runs
 * on that copy, and the result goes to viewModel together with a factory.
 */
package com.syrinia.gamelauncher.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

/**
 * Only navigation back stack entries get a HiltViewModelFactory; for any other owner this returns
 * null, and viewModel then falls back to the owner's default factory.
 */
@PublishedApi
@Composable
internal fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    when (viewModelStoreOwner) {
        is NavBackStackEntry -> HiltViewModelFactory(context = LocalContext.current, navBackStackEntry = viewModelStoreOwner)
        else -> null
    }

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
    key: String? = null,
    updateExtras: MutableCreationExtras.() -> Unit,
): VM {
    val creationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    val extras =
        MutableCreationExtras(initialExtras = creationExtras).apply {
            updateExtras()
        }

    val factory = createHiltViewModelFactory(viewModelStoreOwner)

    // key separates several instances of the same ViewModel class held by one owner.
    return viewModel(
        viewModelStoreOwner = viewModelStoreOwner,
        key = key,
        factory = factory,
        extras = extras,
    )
}
