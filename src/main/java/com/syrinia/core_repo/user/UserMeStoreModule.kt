package com.syrinia.core_repo.user
