/*
 * Casts its arguments to two GameResumeLabel values and an ImmutableList and returns Unit with no
 * other effect, filling a three-argument callback slot; a wrong-typed argument throws
 * ClassCastException.
 */
package app.resume.detail;

import com.syrinia.core_repo.serializer.GameResumeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class ResumeLabelListHandler implements Function3 {
    @Override
    public final Object invoke(Object labelArg, Object otherLabelArg, Object listArg) {
        GameResumeLabel gameResumeLabel = (GameResumeLabel)labelArg;
        GameResumeLabel otherGameResumeLabel = (GameResumeLabel)otherLabelArg;
        ImmutableList immutableList = (ImmutableList)listArg;
        return Unit.INSTANCE;
    }
}
