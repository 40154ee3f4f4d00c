package com.syrinia.gamelauncher.utils

object AppConst {
    // Web urls
    const val OXO_WEB_DOMAIN = ""
}
