package app.qr;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A FinderPatternFinder that also offers an ordering of finder patterns by module size.
 */
public final class FinderPatternSearcher extends FinderPatternFinder {

    public FinderPatternSearcher(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    /**
     * A comparator that orders FinderPatterns by their estimated module size, largest first.
     */
    public static final class ModuleSizeComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object center1, Object center2) {
            // Subtracting center1 from center2 makes the pattern with the larger size come first.
            // For example, sizes 3.0 and 2.0 give -1.0, so the result is -1.
            double value = ((FinderPattern) center2).getEstimatedModuleSize() -
                    ((FinderPattern) center1).getEstimatedModuleSize();
            // A NaN difference fails both tests and compares as equal.
            if (value < 0.0) {
                return -1;
            } else if (value > 0.0) {
                return 1;
            } else {
                return 0;
            }
        }
	}

    /**
     * Shared zero-length result array.
     */
    public static final FinderPatternInfo[] EMPTY = { };
}
