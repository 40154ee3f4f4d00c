package com.syrinia.core_repo.api.request

/** Why a user reports content; sent by its name. */
enum class ReportReason { SPAM, ABUSIVE, MISINFORMATION, OTHER }
