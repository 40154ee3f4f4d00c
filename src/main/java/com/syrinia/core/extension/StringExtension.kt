/*
 * Extension helpers for strings: hex-encoded MD5 and SHA-1 digests, AES/GCM encryption keyed by a
 * password, ellipsis truncation, regex format checks, and handling of characters that take two
 * chars. decrypt undoes encrypt when both get the same password, because they build the key and IV
 * the same way. md5 and sha1 both send their digest bytes through bytes2Hex.
 */
package com.syrinia.core.extension

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Each byte is masked with 0xFF so a negative byte does not sign-extend, then padded to two
 * digits: 0x0A gives "0a", -1 gives "ff". The output is always twice as long as the input.
 */
fun bytes2Hex(bts: ByteArray): String {
    var des = ""
    var tmp: String? = null
    for (i in bts.indices) {
        tmp = Integer.toHexString(bts[i].toInt() and 0xFF)
        if (tmp.length == 1) {
            des += "0"
        }
        des += tmp
    }
    return des
}

/**
 * A surrogate pair counts as one, so "a😀" gives 2 while its length is 3.
 */
fun String.codePointCount(): Int = codePointCount(0, length)

//方法/扩展属性名为: decrypt
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
/**
 * The key is the raw UTF-8 bytes of the password, so cipher.init throws InvalidKeyException unless
 * the password encodes to 16, 24 or 32 bytes.
 */
fun String.decrypt(password: String): String {
    // 将字符串转换为字节数组
    val bytes = password.toByteArray(Charsets.UTF_8)

    // 创建密钥对象
    val secretKey = SecretKeySpec(bytes, "AES")

    // 创建密码初始化向量
    val iv = ByteArray(16)
    // The IV holds the first 16 chars of the password, each cut to its low byte. A shorter
    // password leaves the remaining IV bytes zero.
    password.toCharArray().forEachIndexed { index, c ->
        if (index < iv.size) iv[index] = c.code.toByte()
    }
    val ivSpec = IvParameterSpec(iv)

    // 创建密码对象
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    // 设置解密模式和密钥、密码初始化向量
    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)

    // 进行解密
    val decrypted = cipher.doFinal(Base64.decode(this, Base64.DEFAULT))

    // A wrong password or changed data fails the GCM tag check in doFinal and throws
    // AEADBadTagException, which is a BadPaddingException.
    return String(decrypted, Charsets.UTF_8)
}

//方法/扩展属性名为: ellipsis
fun String.ellipsis(maxLength: Int): String {
    var inputStr = this
    if (inputStr.length > maxLength) {
        // A negative maxLength makes substring throw. The exception is swallowed and the original
        // string is returned.
        try {
            val idx = inputStr.substring(0, maxLength)
            // "abcdef".ellipsis(3) gives "abc..", so the result is maxLength + 2 chars long.
            inputStr = "$idx.."
        } catch (e: Exception) {
        }
    }
    return inputStr
}

//方法/扩展属性名为: encrypt
@Throws(
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun String.encrypt(password: String): String {
    // 将字符串转换为字节数组
    val bytes = password.toByteArray(Charsets.UTF_8)

    // 创建密钥对象
    val secretKey = SecretKeySpec(bytes, "AES")

    // 创建密码初始化向量
    val iv = ByteArray(16)
    password.toCharArray().forEachIndexed { index, c ->
        if (index < iv.size) iv[index] = c.code.toByte()
    }
    val ivSpec = IvParameterSpec(iv)

    // 创建密码对象
    val cipher = Cipher.getInstance("AES/GCM/NoPadding")

    // 设置加密模式和密钥、密码初始化向量
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

    // 进行加密
    val encrypted = cipher.doFinal(this.toByteArray(Charsets.UTF_8))


    // 将加密后的数据转换为Base64编码
    val base64Encrypted = Base64.encodeToString(encrypted, Base64.DEFAULT)
    // Base64.DEFAULT wraps lines and adds a trailing newline. decrypt's Base64.decode ignores that
    // whitespace.
    return base64Encrypted
}

//方法/扩展属性名为: equalsIgnoreCase
fun String.equalsIgnoreCase(other: String): Boolean {
    // The result depends on the device locale, because both sides are lowercased with it.
    return this.lowercase(Locale.getDefault()).contentEquals(other.lowercase(Locale.getDefault()))
}

fun String.isEmail(): Boolean {
    val regex  = "^([\\w-])+(\\.[\\w-]+)*@([\\w-])+((\\.[\\w-]+)+)\$"
    return matches(Regex(regex))
}

fun String.isIdcard(): Boolean {
    // 18 characters: a first digit of 1-9, a year starting 18, 19 or 2x/3x, a month, a day, then a
    // last check char that may be X.
    val regex18  = "^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
    val regex15  = "^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$"

    return matches(Regex(regex18)) || matches(Regex(regex15))
}

fun String.isLastCharEmoji(): Boolean {
    // This is true for any last char that is a surrogate, including a lone one.
    val char = lastOrNull()
    return char?.isSurrogate() ?: false
}

fun String?.isNetworkUrl(): Boolean {
    return !this.isNullOrEmpty() && (this?.startsWith("http://") == true || this?.startsWith("https://") == true)
}

fun String.isNumeric(): Boolean {
    // Only ASCII digits match, and an empty string fails.
    val regex = "^[0-9]+\$"
    return matches(Regex(regex))
}

fun String.isPhone(): Boolean {
    // The string must be exactly 11 digits: 1, then one of 3, 4, 5, 7 or 8, then nine more.
    val regex = "^1([34578])\\d{9}$"
    return matches(Regex(regex))
}

//方法/扩展属性名为: md5
fun String.md5(): String {
    return bytes2Hex(MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)))
}

//方法/扩展属性名为: removeLastEmoji
fun String.removeLastEmoji(): String {
    var tempStr = this
    if (tempStr.isEmpty()) return tempStr
    // charCount is 2 only when the string ends with a full surrogate pair. "hi😀" becomes "hi", and
    // a lone trailing surrogate is left as it is.
    val lastCharCount = Character.charCount(tempStr.codePointBefore(tempStr.length))
    if (lastCharCount > 1) {
        val lastChar = tempStr[tempStr.lastIndex]
        if (lastChar.isSurrogate()) {
            tempStr = tempStr.substring(0, tempStr.length - lastCharCount)
        }
    }
    return tempStr
}

//方法/扩展属性名为: sha1
@Throws(NoSuchAlgorithmException::class)
fun String.sha1(): String {
    return bytes2Hex(MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.UTF_8)))
}

//方法/扩展属性名为: takeCodePoints
fun String.takeCodePoints(n: Int): String {
    if (n < 0) {
        throw IllegalArgumentException("Requested character count ${n} is less than zero.")
    }
    var codeCount = 0
    var index = 0
    while (index < length && codeCount < n) {
        // Each step moves past one or two chars: "a😀b".takeCodePoints(2) moves index 0→1→3 and
        // returns "a😀". If n is larger than the code-point count, the whole string is returned.
        index += Character.charCount(codePointAt(index))
        codeCount++
    }
    return substring(0, index)
}
