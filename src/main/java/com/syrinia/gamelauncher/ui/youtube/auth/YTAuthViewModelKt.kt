/*
 * Top-level helper that forwards to the assisted factory's create method.
 */
@file:JvmName("YTAuthViewModelKt")

package com.syrinia.gamelauncher.ui.youtube.auth

fun YTAuthViewModel.Factory.createVM(ytAuthenticator: YTAuthenticator) : YTAuthViewModel{
    return create(ytAuthenticator)
}
