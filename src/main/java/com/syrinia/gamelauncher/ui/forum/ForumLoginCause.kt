package com.syrinia.gamelauncher.ui.forum

/** Why the Community page asks a guest to log in; the login sheet shows the hint that goes with it. */
enum class ForumLoginCause {
    CreateReel,
}
