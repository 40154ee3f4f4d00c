// Stands in for com.applovin.impl.sdk.x_2, a minified name from copied library code that the project's
// app.compose.util.AdUtils.logAdListener takes as its logger: f(tag, message) logs the message under the tag.
@file:Suppress("ClassName")

package com.applovin.impl.sdk

import android.util.Log

class x_2 {
    fun f(tag: String, message: String) {
        Log.i(tag, message)
    }
}
