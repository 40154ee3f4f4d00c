/*
 * Replays PostBottomActionBlock with the vote count, like state, comment count, like and comment
 * handlers, modifier and defaults mask captured at construction. On invoke the fields are copied
 * into locals, the two handlers and their names go through FormatUtils.requireNonNullParams with
 * the incoming changed value, and the block is recomposed with the stored flags marked as forced.
 */
package app.ui.lambdas5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.FormatUtils;

import com.syrinia.gamelauncher.ui.forum.community.PostItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recompose callback for [PostBottomActionBlock] in `PostItem.kt`. */
public final class PostBottomActionContent implements Function2 {
    public final long $commentCount;
    public final int changed;
    public final int defaults;
    public final Modifier $modifier;
    public final Function0 $onCommentClick;
    public final Function0 $onLikeClick;
    /**
     * Captured once at construction, so a replay shows the like state from when this instance was
     * built, not a later value.
     */
    public final boolean $userLikedTheThread;
    public final long $voteCount;

    /**
     * The order of the parameters is the order in which the replay passes them to
     * PostBottomActionBlock, counts and like state before the handlers.
     */
    public PostBottomActionContent(long voteCount, boolean userLikedTheThread, long commentCount, Function0 onLikeClick, Function0 onCommentClick, Modifier modifier, int changed, int defaults) {
        this.$voteCount = voteCount;
        this.$userLikedTheThread = userLikedTheThread;
        this.$commentCount = commentCount;
        this.$onLikeClick = onLikeClick;
        this.$onCommentClick = onCommentClick;
        this.$modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        long voteCount = this.$voteCount;
        boolean userLikedTheThread = this.$userLikedTheThread;
        long commentCount = this.$commentCount;
        Function0 onLikeClick = this.$onLikeClick;
        Function0 onCommentClick = this.$onCommentClick;
        Modifier modifier = this.$modifier;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        // Only the two handlers are passed here; the counts and like state are primitives and go
        // straight to the call.
        FormatUtils.requireNonNullParams((Integer) changedArg, onLikeClick, "$onLikeClick", onCommentClick, "$onCommentClick");
        // The stored flags get bit 0 set, for example 2 becomes 3, and defaults goes through
        // unchanged, so an omitted modifier stays defaulted.
        PostItemKt.PostBottomActionBlock(voteCount, userLikedTheThread, commentCount, onLikeClick, onCommentClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
