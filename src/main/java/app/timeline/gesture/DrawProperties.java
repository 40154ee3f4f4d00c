/*
 * An immutable value holding an action button's packed Size, left and top, with value-based
 * equality, hashing and a readable toString.
 */
package app.timeline.gesture;

import androidx.appcompat.widget.d0_2;
import androidx.compose.ui.geometry.Size;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawProperties {
    public final long size;
    public final float left;
    public final float top;

    /**
     * The parameter order is (left, size, top), which differs from the field order, so positional
     * callers must follow it.
     */
    public DrawProperties(float left, long size, float top) {
        this.size = size;
        this.left = left;
        this.top = top;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrawProperties)) {
            return false;
        }
        DrawProperties drawProperties = (DrawProperties) object;
        // Floats are compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f are
        // unequal.
        if (!Size.equals_impl0(this.size, drawProperties.size) || Float.compare(this.left, drawProperties.left) != 0 || Float.compare(this.top, drawProperties.top) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the size hash times 31, mixes in left through d0_2.c, then adds top's raw
        // bits from floatToIntBits.
        int size1 = Size.hashCode_impl(this.size) * 31;
        int hash = d0_2.c((float) this.left, size1, 31);
        return Float.floatToIntBits((float) this.top) + hash;
    }

    @Override
    @NotNull
    public final String toString() {
        return com.google.android.gms.internal.ads.j_2.b(com.applovin.impl.adview.c0_2.a("DrawProperties(size=", Size.toString_impl(this.size), ", left=").append(left).append(", top="), top, ")");
    }
}
