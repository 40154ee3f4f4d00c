/*
 * Dispatches to one of five preview composables by the id captured at construction. It hands on
 * the Composer cast from the first argument and updateChangedFlags(changed | 1). For example, a
 * stored changed of 2 is forwarded as the normalized form of 3. Both fields are final, so every
 * call on one instance renders the same preview.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.syrinia.core.compose.ui.widget.CommonTabRowKt;
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListScreenKt;
import com.syrinia.gamelauncher.ui.game_profile.detail.NoPostsPlaceholderKt;
import com.syrinia.gamelauncher.ui.reels.ReelItemKt;
import com.syrinia.gamelauncher.ui.user.view.GameAchievementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowReelAchievementPreviewLambda implements Function2 {

    public final int id;
    public final int changed;

    /**
     * Takes changed first, then id; this is the reverse of the field declarations.
     */
    public TabRowReelAchievementPreviewLambda(int changed, int id) {
        this.changed = changed;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Ids 0 through 3 each select a case; 4 and any other value reach the game achievement
        // preview.
        switch (this.id) {
            case 0:
                CommonTabRowKt.PreviewCommonTabRow(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ChannelListScreenKt.PreviewEmptyChannelList(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                NoPostsPlaceholderKt.PreviewNoPostsPlaceholderInVideo(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                ReelItemKt.PreviewReelItem(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                GameAchievementKt.PreviewGameAchievement(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
