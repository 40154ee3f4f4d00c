/*
 * Shows a placeholder block for the recent activities section, with its title and a hint asking
 * the user to log in; it holds no state, so a single object serves.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.view.ProfileBlockPlaceholder

object RecentActivitiesPlaceholderItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        ProfileBlockPlaceholder(
            title = stringResource(id = R.string.recent_activities),
            hint = stringResource(id = R.string.login_to_show_data)
        )
    }
}
