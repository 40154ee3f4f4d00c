/*
 * Cuts text down to at most maxCodePoints code points before passing it to onChange, so the caller
 * only ever gets the trimmed string.
 */
package app.ui.lambdas9

import com.syrinia.core.extension.codePointCount
import com.syrinia.core.extension.isLastCharEmoji
import com.syrinia.core.extension.removeLastEmoji
import com.syrinia.core.extension.takeCodePoints

class CodePointLimitFilter(
    val maxCodePoints: kotlin.Int,
    val onChange: kotlin.Function1<kotlin.String, kotlin.Unit>,
) : kotlin.Function1<kotlin.String, kotlin.Unit> {
    override operator fun invoke(text: kotlin.String) {
        val codePointCount = text.codePointCount()
        val isLastCharEmoji = text.isLastCharEmoji()
        // With a limit of 3, "abcd" becomes "abc". If the text is over the limit and its last
        // character is an emoji, removeLastEmoji runs first and then the result is cut to the
        // limit.
        onChange(if (!isLastCharEmoji || codePointCount <= this.maxCodePoints) text.takeCodePoints(this.maxCodePoints) else text.removeLastEmoji().takeCodePoints(this.maxCodePoints))
    }
}
