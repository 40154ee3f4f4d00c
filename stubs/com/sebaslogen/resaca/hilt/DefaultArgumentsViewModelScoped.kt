// Stand-in for resaca's hiltViewModelScoped(key, defaultArguments), which the served resacahilt 4.7.0
// no longer has: the Hilt view model is kept by the current ViewModelStoreOwner under the key (not
// by the calling composable), and defaultArguments become its SavedStateHandle's defaults.
package com.sebaslogen.resaca.hilt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified T : ViewModel> hiltViewModelScoped(key: Any?, defaultArguments: Bundle): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in composition" }
    val defaults = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    val extras = MutableCreationExtras(defaults ?: CreationExtras.Empty)
    extras[DEFAULT_ARGS_KEY] = defaultArguments
    return viewModel(viewModelStoreOwner = owner, key = "${T::class.java.name}:$key", extras = extras)
}
