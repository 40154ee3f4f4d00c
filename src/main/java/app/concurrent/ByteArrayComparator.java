package app.concurrent;

import java.util.Comparator;

/**
 * Orders byte arrays by length first, then byte by byte.
 **/
public final class ByteArrayComparator implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        byte[] i = (byte[]) obj1;
        byte[] j = (byte[]) obj2;
        if (i.length != j.length) {
            // Lengths are non-negative ints, so this difference cannot overflow.
            return i.length - j.length;
        }
        for (int k = 0; k < i.length; k++) {
            byte b1 = i[k];
            byte b2 = j[k];
            if (b1 != b2) {
                // Bytes are signed, so 0x80 sorts before 0x00: -128 - 0 is negative.
                return b1 - b2;
            }
        }
        return 0;
    }

}
