/*
 * Captures every argument of one StatusScreen_lAe100A call, so invoke can replay that call against
 * a new Composer. The captured arguments are the four texts, three float dimensions, the style,
 * the optional extra content, the Lottie animation spec and the action callback. The target takes
 * two changed words: the one in changed goes out with bit 0 set, the one in changed1 goes through
 * updateChangedFlags with no bit added, and defaults is passed unaltered.
 */
package app.compose.placeholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusScreenContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float firstDimension;
    public final float secondDimension;
    public final TextStyle textStyle;
    public final Function2 extraContent;
    public final LottieCompositionSpec animationSpec;
    public final String secondText;
    public final String thirdText;
    public final float thirdDimension;
    public final String fourthText;
    public final Function0 onAction;
    /**
     * First changed word; it alone gets bit 0 set before forwarding.
     */
    public final int changed;
    /**
     * Second changed word, forwarded after the first in the same call without bit 0 set.
     */
    public final int changed1;
    public final int defaults;

    /**
     * Parameter order follows the target call, with the two changed words and defaults last;
     * mixing up the three floats or four strings still compiles but renders different values.
     */
    public StatusScreenContent(String text, Modifier modifier, float firstDimension, float secondDimension, TextStyle textStyle, Function2 extraContent, LottieCompositionSpec animationSpec, String secondText, String thirdText, float thirdDimension, String fourthText, Function0 onAction, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.textStyle = textStyle;
        this.extraContent = extraContent;
        this.animationSpec = animationSpec;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdDimension = thirdDimension;
        this.fourthText = fourthText;
        this.onAction = onAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String text = this.text;
        Modifier modifier = this.modifier;
        float firstDimension = this.firstDimension;
        float secondDimension = this.secondDimension;
        TextStyle textStyle = this.textStyle;
        Function2 extraContent = this.extraContent;
        LottieCompositionSpec animationSpec = this.animationSpec;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        float thirdDimension = this.thirdDimension;
        String fourthText = this.fourthText;
        Function0 onAction = this.onAction;
        int defaults = this.defaults;
        ((Integer)changedArg).intValue();
        StatusScreenKt.StatusScreen_lAe100A(text, modifier, firstDimension, secondDimension, textStyle, extraContent, animationSpec, secondText, thirdText, thirdDimension, fourthText, onAction, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), defaults);
        return Unit.INSTANCE;
    }
}
