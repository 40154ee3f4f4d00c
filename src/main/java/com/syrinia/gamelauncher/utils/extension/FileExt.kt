/*
 * File extensions that copy bytes into a file or a stream, closing both ends.
 */
package com.syrinia.gamelauncher.utils.extension

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

fun File.copyFileTo(file: File) {
    FileInputStream(this).use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * Reads from src, not the receiver; a null src throws, and out is closed afterwards.
 */
fun File.copyStreamTo(src: File?, out: OutputStream) {
    FileInputStream(src!!).use { input ->
        out.use { output ->
            input.copyTo(output)
        }
    }
}
