/*
 * Serves two different composables from one class: each constructor fixes a variant and maps its
 * two callbacks onto the shared primary and secondary fields, and invoke switches on the variant
 * to rebuild the right call. Both branches pass the callbacks with their names through
 * FormatUtils.requireNonNullParams and replay with the stored changed flags with bit 0 set and the
 * stored defaults mask. The two constructors differ only in parameter order: callbacks after the
 * modifier for the menu, before it for the failure content.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.FormatUtils;

import com.syrinia.gamelauncher.ui.forum.community.PostItemKt;
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for:
 *   - [PostMoreMenu] in `PostItem.kt`
 *   - [LoadingFailedContent] in `HighlightAnalysisResultScreen.kt`
 */
public final class PostAndHighlightContent implements Function2 {
    public final int changed;
    /**
     * Set only by the constructors: 0 for PostMoreMenu, 1 for LoadingFailedContent; any value
     * other than 0 is handled as LoadingFailedContent.
     */
    public final int variant;
    public final Modifier $modifier;
    /**
     * Holds onReportClick in variant 0 and onRefresh in variant 1; $onSecondaryClick holds
     * onHideClick or onDelete in the same way.
     */
    public final Function0 $onPrimaryClick;
    public final Function0 $onSecondaryClick;
    public final int defaults;

    // PostMoreMenu: (modifier, onReportClick, onHideClick, changed, defaults)
    public PostAndHighlightContent(Modifier modifier, Function0 onReportClick, Function0 onHideClick, int changed, int defaults) {
        // Variant 0 is chosen here because the overload is picked by parameter order: a Modifier
        // first selects this constructor.
        this.variant = 0;
        this.$modifier = modifier;
        this.$onPrimaryClick = onReportClick;
        this.$onSecondaryClick = onHideClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    // LoadingFailedContent: (onRefresh, onDelete, modifier, changed, defaults)
    public PostAndHighlightContent(Function0 onRefresh, Function0 onDelete, Modifier modifier, int changed, int defaults) {
        // A Function0 first selects this constructor; the modifier, although given last, is stored
        // in the same field as in variant 0.
        this.variant = 1;
        this.$modifier = modifier;
        this.$onPrimaryClick = onRefresh;
        this.$onSecondaryClick = onDelete;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The branch decides both which composable runs and which names the primary and secondary
        // callbacks are reported under.
        switch (this.variant) {
            case 0: {
                Modifier modifier = this.$modifier;
                Function0 onReportClick = this.$onPrimaryClick;
                Function0 onHideClick = this.$onSecondaryClick;
                int defaults = this.defaults;
                Composer composer = (Composer) composerArg;
                // The labels name the menu's callbacks, so messages from this helper refer to
                // report and hide, not to the shared field names.
                FormatUtils.requireNonNullParams((Integer) changedArg, onReportClick, "$onReportClick", onHideClick, "$onHideClick");
                PostItemKt.PostMoreMenu(modifier, onReportClick, onHideClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
                return Unit.INSTANCE;
            }
            // Default also covers variant 1, the only other value the constructors set.
            default: {
                Function0 onRefresh = this.$onPrimaryClick;
                Function0 onDelete = this.$onSecondaryClick;
                Modifier modifier = this.$modifier;
                Composer composer2 = (Composer) composerArg;
                FormatUtils.requireNonNullParams((Integer) changedArg, onRefresh, "$onRefresh", onDelete, "$onDelete");
                // LoadingFailedContent takes the modifier first, so it is moved ahead of the
                // callbacks here even though its constructor received it last.
                HighlightAnalysisResultScreenKt.LoadingFailedContent(modifier, onRefresh, onDelete, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
