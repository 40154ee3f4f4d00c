package com.syrinia.core.model

import androidx.compose.runtime.Immutable

/**
 * The translated text of a post or comment (null until one has been fetched) and the state of its translation.
 */
@Immutable
data class TranslateResult(
    val translatedText: String?,
    val translateState: TranslateState,
) {
    companion object {
        /** Nothing translated yet: the original text is shown. */
        fun empty() = TranslateResult(null, TranslateState.ORIGINAL)
    }
}
