/*
 * Byte helpers for range comparison, bounds checks, byte-order swaps and hex formatting with the
 * HexDigits table.
 */
package app.rx

import encoding.HexDigits

/**
 * No bounds check, so an out-of-range index throws.
 */
fun rangeEquals(aBytes: ByteArray, aOffset: Int, bBytes: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (aBytes[i + aOffset] != bBytes[i + bOffset]) return false
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // offset or byteCount is negative when either is, because OR keeps the sign bit. For example,
    // size=10, offset=4, byteCount=7 fails since 10-4 < 7.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            "size=" + size + " offset=" + offset + " byteCount=" + byteCount
        )
    }
}

/**
 * 0x11223344 becomes 0x44332211.
 */
fun reverseBytesInt(i: Int): Int {
    return (0
            or ((i and 0xff00 shl 8))
            or ((i and 0xff0000 ushr 8))
            or ((i and 0xffffff.inv()) ushr 24)
    or ((i and 0xff shl 24)))
}

/**
 * 0x1234 becomes 0x3412. Masking with 0xffff first drops sign extension.
 */
fun reverseBytesShort(s: Short): Short {
    val i = s.toInt() and 0xffff
    return ((0 or ((i and 0xff shl 8)) or ((i and 0xff00 ushr 8))).toShort())
}

fun Byte.toHexString(): String {
    val digits: CharArray = HexDigits.digits
    val buf = charArrayOf(
        digits[this.toInt().shr(4).and(0xf)],
        digits[this.toInt().and(0xf)]
    )
    return kotlin.text.String(buf)
}

/**
 * Unsigned hex with leading zeros stripped: 255 gives two digits and -1 gives eight. Zero is
 * handled first because stripping would leave no digits.
 */
fun Int.intToHexString(): String {
    if (this == 0) {
        return "0"
    }

    val digits: CharArray = HexDigits.digits
    val chars = CharArray(8)
    chars[0] = digits[this.shr(28).and(0xf)]
    chars[1] = digits[this.shr(24).and(0xf)]
    chars[2] = digits[this.shr(20).and(0xf)]
    chars[3] = digits[this.shr(16).and(0xf)]
    chars[4] = digits[this.shr(12).and(0xf)]
    chars[5] = digits[this.shr(8).and(0xf)]
    chars[6] = digits[this.shr(4).and(0xf)]
    chars[7] = digits[this.and(0xf)]

    var firstDigit: Int = 0
    while (firstDigit < chars.size && chars[firstDigit] == '0') {
        firstDigit++
    }

    return kotlin.text.String(chars, firstDigit, chars.size - firstDigit)
}
