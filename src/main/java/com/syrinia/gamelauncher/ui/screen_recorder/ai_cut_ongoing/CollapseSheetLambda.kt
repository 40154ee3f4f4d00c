package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing
