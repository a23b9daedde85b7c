/*
 * String and byte array conversions fixed to UTF-8.
 */
package app.rx

fun String.asUtf8ToByteArray(): ByteArray = this.toByteArray(Charsets.UTF_8)

fun ByteArray.toUtf8String(): String = this.toString(Charsets.UTF_8)
