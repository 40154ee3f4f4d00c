/*
 * Guava Function that rebuilds a CommandButton from each Bundle it gets, passing the stored index
 * along to CommandButton.fromBundle; an input that is not a Bundle fails the cast.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.media3.session.CommandButton;

import com.google.common.base.Function;

public final class CommandButtonMapper implements Function {
    public final int index;

    public CommandButtonMapper(int index) {
        this.index = index;
    }

    @Override // com.google.common.base.Function
    public Object apply(Object bundle) {
        return CommandButton.fromBundle((Bundle) bundle, this.index);
    }
}
