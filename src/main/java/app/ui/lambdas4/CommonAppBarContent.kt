/*
 * Captures the arguments of one CommonAppBar call and makes that same call with whatever Composer
 * it is invoked with.
 */
package app.ui.lambdas4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.CommonAppBar

class CommonAppBarContent(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val content: Function3<Any, Any, Any, Unit>,
    private val contentPadding: PaddingValues,
    private val onBack: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored. The stored changedFlags, with the lowest bit set, pass
        // through updateChangedFlags, and defaultFlags is forwarded as stored.
        CommonAppBar(
            modifier,
            title,
            subtitle,
            content,
            contentPadding,
            onBack,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
