package com.syrinia.gamelauncher.ui.profile.editor.cover

// Do nothing callback
val NoOpActionOne: () -> Unit = {}
