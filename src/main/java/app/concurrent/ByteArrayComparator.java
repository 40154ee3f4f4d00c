/*
 * Supplies a raw Comparator for byte arrays, usable for sorting or for ordered collections keyed
 * by byte arrays.
 */
package app.concurrent;

import java.util.Comparator;

/**
 * Orders byte arrays by length first, then byte by byte.
 **/
public final class ByteArrayComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        byte[] firstBytes = (byte[]) first;
        byte[] secondBytes = (byte[]) second;
        if (firstBytes.length != secondBytes.length) {
            // A shorter array sorts first: lengths 2 and 3 give -1.
            return firstBytes.length - secondBytes.length;
        }
        for (int k = 0; k < firstBytes.length; k++) {
            byte b1 = firstBytes[k];
            byte b2 = secondBytes[k];
            if (b1 != b2) {
                // Bytes compare as signed Java values, so 0xFF (which is -1) against 0x01 gives
                // -2, and 0xFF sorts first.
                return b1 - b2;
            }
        }
        return 0;
    }

}
