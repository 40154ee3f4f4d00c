/*
 * Serves as a one-argument callback whose kind decides how item is treated. Kind 3 returns the
 * given Modifier clipped to 8 dp rounded corners on its end side. Every other kind only casts item
 * to its expected type and returns Unit, so an argument of the wrong type throws
 * ClassCastException.
 */
package app.ui.lambdas2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.api.request.NotificationCategory
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo

// Several small lambdas share this class; kind selects which one runs.
class ItemCallbackLambda(
    val kind: Int
) : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        when (kind) {
            0 -> item as String
            1 -> item as String
            2 -> item as String
            // Only the top-end and bottom-end corners are rounded; the start corners stay square.
            3 -> return (item as Modifier).clip(RoundedCornerShape(topEnd = (8f).dp, bottomEnd = (8f).dp))
            4 -> item as String
            5 -> item as GameInfo
            6 -> item as NotificationCategory
            7 -> item as AICutEntity
            8 -> item as String
            9 -> item as GameResumeUiModel
            else -> item as YTVideo
        }
        return Unit
    }

}
