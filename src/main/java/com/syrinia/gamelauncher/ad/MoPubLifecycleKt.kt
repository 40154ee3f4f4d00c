/*
 * Registers MoPub lifecycle forwarding on this activity; each call adds another observer.
 */
@file:JvmName("MoPubLifecycleKt")

package com.syrinia.gamelauncher.ad

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.attachMoPubLifecycle() {
    lifecycle.addObserver(MoPubLifecycle(this))
}
