package com.syrinia.core_repo.ai_cut

/** Stages of an AI cut job, stored by name in ai_cut.state. */
enum class AICutState {
    PREPARING, SEGMENTING, SUBMITTING, SUBMITTED, DONE, SAVED, FAILED, SUCCESS_STATE_POSTED, FAILED_STATE_POSTED
}
