/*
 * Holds the arguments of one LoadingScreen call so the call can be replayed. invoke passes the
 * stored text, style, flag and both modifiers back to LoadingScreenKt.LoadingScreen with the
 * Composer it receives. The stored changed bits go out with bit 0 set and pass through
 * updateChangedFlags, while defaults is forwarded as is.
 */
package app.compose.placeholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenContent implements Function2 {
    public final String text;
    public final TextStyle textStyle;
    public final boolean flag;
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final int changed;
    public final int defaults;

    public LoadingScreenContent(String text, TextStyle textStyle, boolean flag, Modifier modifier, Modifier innerModifier, int changed, int defaults) {
        this.text = text;
        this.textStyle = textStyle;
        this.flag = flag;
        this.modifier = modifier;
        this.innerModifier = innerModifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        TextStyle textStyle = this.textStyle;
        boolean flag = this.flag;
        Modifier modifier = this.modifier;
        Modifier innerModifier = this.innerModifier;
        int defaults = this.defaults;
        ((Integer)changedArg).intValue();
        LoadingScreenKt.LoadingScreen(text, textStyle, flag, modifier, innerModifier, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
