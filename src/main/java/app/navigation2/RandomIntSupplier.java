/*
 * Returns a random Int from 1 through maxValue times ten on each call.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class RandomIntSupplier implements Function0 {
    public final int maxValue;

    public RandomIntSupplier(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke() {
        // maxValue 5 gives the range 1..50; a maxValue of 0 or less leaves the range empty, so
        // nextInt throws.
        return RandomKt.nextInt(Random.Default, new IntRange(1, this.maxValue * 10));
    }
}
