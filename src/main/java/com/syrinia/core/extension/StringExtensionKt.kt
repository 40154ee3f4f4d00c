/*
 * String helpers for hashing to lowercase hex, AES/GCM encryption to Base64 and back, regex format
 * checks, code-point-aware truncation, emoji trimming and ellipsis. md5 and sha1 both hash the
 * UTF-8 bytes in digestHex, which then calls bytes2Hex. encrypt and decrypt build the same key and
 * IV from the password, so decrypt undoes encrypt.
 */
package com.syrinia.core.extension

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

fun String.md5(): String {
    return digestHex(this, "MD5")
}

fun String.sha1(): String {
    return digestHex(this, "SHA-1")
}

private fun digestHex(text: String?, algorithm: String): String {
    val result = MessageDigest.getInstance(algorithm).digest(text!!.toByteArray())
    return bytes2Hex(result)
}

fun bytes2Hex(bts: ByteArray): String {
    var result = ""
    bts.forEach {
        // Masking with 0xFF maps a negative byte into 0..255, so -1 becomes ff. A single digit
        // such as a gets a leading 0, which gives two chars per byte.
        val value = it.toInt().and(0xFF)
        val hex = Integer.toHexString(value)
        if (hex.length == 1) {
            result += "0"
        }
        result += hex
    }
    return result
}

fun String.encrypt(password: String): String {

    // The password's UTF-8 bytes are the raw key, so AES needs them to be 16, 24 or 32 bytes long.
    val secretKey = SecretKeySpec(password.toByteArray(), "AES")
    val bArr = ByteArray(16)
    val charArray = password.toCharArray()
    val length = charArray.size
    // The IV takes the low byte of each of the first 16 chars, and a shorter password leaves the
    // remaining bytes zero.
    for (i in 0 until minOf(length, bArr.size)) {
        bArr[i] = charArray[i].toInt().toByte()
    }

    val ivParameterSpec = IvParameterSpec(bArr)

    val cipher = Cipher.getInstance("AES/GCM/NoPadding") // 加解密算法/模式/填充方式
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)

    return Base64.encodeToString(cipher.doFinal(this.toByteArray()), Base64.DEFAULT)
}

fun String.decrypt(password: String): String {
    val secretKey = SecretKeySpec(password.toByteArray(), "AES")

    val bArr = ByteArray(16)
    val charArray = password.toCharArray()
    val length = charArray.size
    for (i in 0 until minOf(length, bArr.size)) {
        bArr[i] = charArray[i].toInt().toByte()
    }

    val ivParameterSpec = IvParameterSpec(bArr)

    val cipher = Cipher.getInstance("AES/GCM/NoPadding") // 加解密算法/模式/填充方式
    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)

    // doFinal throws if the GCM tag does not verify, for example when a different password is
    // given.
    return String(cipher.doFinal(Base64.decode(this, Base64.DEFAULT)))
}

inline val String.isEmail: Boolean
    get() = this.matches("^([\\w-])+(\\.[\\w-]+)*@([\\w-])+((\\.[\\w-]+)+)\$".toRegex())

/**
 * The first pattern matches 18-character strings and the second matches 15-character ones; both
 * may end in X or x.
 */
inline val String.isIdcard: Boolean
    get() = this.matches("^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$".toRegex())
            || this.matches("^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]\$".toRegex())

inline val String.isPhone: Boolean
    get() = this.matches("^1([34578])\\d{9}\$".toRegex())

fun String.takeCodePoints(count: Int): String {
    require(count >= 0) { "Requested character count $count is less than zero." }
    var lastIndex = 0
    var counted = 0
    // Steps by charCount so a surrogate pair counts once: "a😀b" with count 2 stops at index 3 and
    // gives "a😀".
    while (lastIndex < this.length && counted < count) {
        lastIndex += Character.charCount(this.codePointAt(lastIndex))
        counted++
    }
    return this.substring(0, lastIndex)
}

fun String.codePointCount(): Int {
    return codePointCount(0, this.length)
}

/**
 * Converts String to lowercase and compares it to [other] string
 *
 * @param other String to compare to
 * @return true is Strings are equal, false otherwise
 */
fun String.equalsIgnoreCase(other: String): Boolean {
    val currentStringToLowerCase = this.toLowerCase()
    val otherStringToLowerCase = other.toLowerCase()
    return currentStringToLowerCase.contentEquals(otherStringToLowerCase)
}

fun String.isNumeric(): Boolean {
    return matches(Regex("^[0-9]+$"))
}

/**
 * 是否为网络路径
 */
fun String?.isNetworkUrl(): Boolean {
    return if (this.isNullOrEmpty()) {
        false
    } else this.startsWith("http://") || this.startsWith("https://")
}

/**
 * 文本结尾是否是emoji表情
 */
fun String.isLastCharEmoji(): Boolean {
    val lastChar = this.lastOrNull() ?: return false
    // Checks only whether the final char is half of a surrogate pair.
    return Character.isSurrogate(lastChar)
}

/**
 * 移除emoji表情
 */
fun String.removeLastEmoji(): String {
    if (isEmpty()) return this
    // codePointBefore spans the whole pair, so a trailing supplementary character is cut off in
    // one piece.
    val lastCharLength = Character.charCount(codePointBefore(this.length))
    return if (lastCharLength > 1 && Character.isSurrogate(
            this[lastIndex]
        )
    ) {
        return this.substring(0, this.length - lastCharLength)
    } else this
}

/**
 * 超出显示省略号
 */
fun String.ellipsis(count: Int): String {
    // The result is count chars plus "..": "abcdef" with 3 gives "abc..". A negative count makes
    // substring throw, and the original string is returned.
    if (this.length > count) {
        try {
            return this.substring(0, count) + ".."
        } catch (e: Exception) {
        }
    }
    return this
}
