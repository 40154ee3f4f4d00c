/*
 * Holds the arguments of one follow button call and replays them as a Function2 of Composer and
 * changed int. Before the replay, a helper receives both click callbacks. Everything is then
 * forwarded with the stored changed flags ORed with 1 through updateChangedFlags, and with the
 * default flags as stored.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.FormatUtils;

import com.syrinia.core.compose.ui.widget.FollowButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowButtonContent implements Function2 {

    public final Modifier modifier;
    public final boolean isFollowed;
    public final boolean isEnabled;
    public final long containerColor;
    public final long contentColor;
    public final Function0 onFollowClick;
    public final Function0 onDeleteFriend;
    public final int changedFlags;
    public final int defaultFlags;

    public FollowButtonContent(Modifier modifier, boolean isFollowed, boolean isEnabled, long containerColor, long contentColor, Function0 onFollowClick, Function0 onDeleteFriend, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.isFollowed = isFollowed;
        this.isEnabled = isEnabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.onFollowClick = onFollowClick;
        this.onDeleteFriend = onDeleteFriend;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer)composerObj;
        // The helper gets the boxed changed int and each callback paired with its parameter name.
        // Its result is not used, and the int is not read afterwards.
        FormatUtils.requireNonNullParams2((Integer)changedObj, this.onFollowClick, "$onFollowClick", this.onDeleteFriend, "$onDeleteFriend");
        // isFollowed and isEnabled are final captured values. The replay shows the state from when
        // this object was built, not any later change.
        FollowButtonKt.FollowButton_vPSOD_o(this.modifier, this.isFollowed, this.isEnabled, this.containerColor, this.contentColor, this.onFollowClick, this.onDeleteFriend, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
