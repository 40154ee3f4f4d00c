package com.syrinia.core_repo.api.response
