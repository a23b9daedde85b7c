/*
 * Returns Exceptions unchanged; other Throwables become new Exceptions carrying only the message.
 */
package app.ui.theme

fun Throwable.toException(): Exception = this as? Exception ?: Exception(this.message)

@JvmName("toExceptionOf")
fun toException(throwable: Throwable): Exception = throwable.toException()
