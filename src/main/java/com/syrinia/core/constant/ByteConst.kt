/*
 * Byte size units in powers of 1024, so MB is 1,048,576.
 */
package com.syrinia.core.constant

object ByteConst {
    const val BYTE: Int = 1
    const val KB: Int = 1024 * BYTE
    const val MB: Int = 1024 * KB
}
