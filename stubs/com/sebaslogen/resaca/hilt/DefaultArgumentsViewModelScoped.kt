// Stand-in for resaca's hiltViewModelScoped: resacahilt is served, but not the resaca library it runs on, and its
// 4.x form has no defaultArguments. The Hilt view model is kept by the current ViewModelStoreOwner under the key (not
// by the calling composable), and defaultArguments become its SavedStateHandle's defaults.
package com.sebaslogen.resaca.hilt

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

@Composable
inline fun <reified T : ViewModel> hiltViewModelScoped(key: Any? = null, defaultArguments: Bundle = Bundle.EMPTY): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner in composition" }
    val defaults = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    val extras = MutableCreationExtras(defaults ?: CreationExtras.Empty)
    extras[DEFAULT_ARGS_KEY] = defaultArguments
    // A navigation destination's own factory knows no Hilt view model: Hilt's is made for it, as hiltViewModel does.
    val factory = (owner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
    return viewModel(viewModelStoreOwner = owner, key = "${T::class.java.name}:$key", factory = factory, extras = extras)
}
