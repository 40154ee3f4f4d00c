/*
 * Exposes a factory extension that forwards its arguments to create.
 */
@file:JvmName("BoosterViewModelKt")

package com.syrinia.gamelauncher.ui.booster

/**
 * Returns whatever create returns for these same two arguments.
 */
fun BoosterViewModel.Factory.createVM(pkgName: String, shortcutMode: Boolean) =
    create(pkgName, shortcutMode)
