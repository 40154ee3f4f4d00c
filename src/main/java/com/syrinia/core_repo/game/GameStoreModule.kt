package com.syrinia.core_repo.game
