/*
 * Handles a tap on annotated terms text. It finds the URL annotation at the tapped offset and, if
 * its target is the terms link or the privacy link, logs the click, records the matching analytics
 * event and opens that page.
 */
package login

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.web.WebActivity
import timber.log.Timber

class TermsClickHandler(val annotatedString: AnnotatedString, val termsLink: String,
    val context: Context, val privacyLink: String) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        // Start and end are both the offset, so only annotations covering that position match, and
        // the first one wins.
        val stringAnnotation = annotatedString.getStringAnnotations(
            tag = "URL",
            start = offset,
            end = offset
        ).firstOrNull()
        stringAnnotation?.also { annotation ->
            if (annotation.item == termsLink) {
                Timber.d("term click")
                Analytics.logClickTerm()
                WebActivity.openWeb(context, termsLink)
            } else {
                // An annotation that matches neither link is ignored.
                if (annotation.item == privacyLink) {
                    Timber.d("privacy click")
                    Analytics.logClickPrivacy()
                    WebActivity.openWeb(context, privacyLink)
                }

            }
        }
    }
}
