package com.syrinia.core_repo.ai_cut

/** Stages of an AI cut job, stored by name in ai_cut.state. */
enum class AICutState {
    PREPARING, SEGMENTING, SUBMITTING, SUBMITTED, DONE, SAVED, FAILED;

    companion object {
        /** A cut whose end the server has heard of stays done or failed, as the lists and queries know it. */
        val SUCCESS_STATE_POSTED = DONE
        val FAILED_STATE_POSTED = FAILED
    }
}
