/*
 * Orders slow-motion segments by start time, then end time, then speed divisor, using a Guava
 * chain that stops at the first field that differs.
 */
package app.media.sorting;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class SegmentComparator implements Comparator {
    @Override
    public final int compare(Object slowMotionObject1, Object slowMotionObject2) {
        // Both arguments must be Segment, or the cast throws ClassCastException. Example:
        // (0,100,2) against (0,200,1) is negative, because the starts tie and 100 < 200.
        SlowMotionData.Segment s1 = (SlowMotionData.Segment) slowMotionObject1;
        SlowMotionData.Segment s2 = (SlowMotionData.Segment) slowMotionObject2;
        return ComparisonChain.start()
                .compare(s1.startTimeMs, s2.startTimeMs)
                .compare(s1.endTimeMs, s2.endTimeMs)
                .compare(s1.speedDivisor, s2.speedDivisor)
                .result();
    }
}
