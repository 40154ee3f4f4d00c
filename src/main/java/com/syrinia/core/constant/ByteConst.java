/*
 * Byte-size constants in powers of 1024: KB is 1024 bytes and MB is 1024 * 1024 = 1,048,576 bytes.
 */
package com.syrinia.core.constant;

import org.jetbrains.annotations.NotNull;

public final class ByteConst {

    @NotNull
    public static final ByteConst INSTANCE = new ByteConst();

    public static final int BYTE = 1;

    public static final int KB = 1024;

    public static final int MB = 1024 * 1024;
}
