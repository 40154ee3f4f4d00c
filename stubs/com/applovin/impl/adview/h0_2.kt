// Stands in for com.applovin.impl.adview.h0_2, a minified name from copied library code that the project's own
// screens call between the items of a Column: a(n, modifier) is a vertical gap of n dp. The four-argument form is
// how the screens call it with the composer written out; it hands on to the composable through H0Bridge.
@file:Suppress("ClassName")

package com.applovin.impl.adview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object h0_2 {
    @Composable
    @JvmStatic
    @JvmName("spacer")
    fun a(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    @JvmStatic
    fun a(height: Int, modifier: Modifier, composer: Composer, changed: Int) {
        H0Bridge.spacer(height, modifier, composer, changed)
    }
}
