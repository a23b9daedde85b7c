package app.reflect

import jm.c_2
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.d_2

/**
 * The argument must be a d_2, or the cast throws ClassCastException.
 */
fun <T> getJavaClass(kClass: c_2<T>): Class<T> = (kClass as d_2)
    .c() as Class<T>

/**
 * Callers get a boxed type back even for primitives, for example int gives java.lang.Integer.
 */
fun <T> getJavaObjectType(kClass: c_2<T>): Class<T> {
    val javaClass = (kClass as d_2).c()

    // Non-primitive classes pass through unchanged.
    if (!javaClass.isPrimitive) {
        return javaClass as Class<T>
    }

    return when (javaClass.name) {
        "int" -> java.lang.Integer::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "double" -> java.lang.Double::class.java
        "void" -> java.lang.Void::class.java
        "long" -> java.lang.Long::class.java
        "short" -> java.lang.Short::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        else -> javaClass as Class<T>
    } as Class<T>
}

fun <T> getKotlinClass(jClass: Class<T>): c_2<T> = b0_2.b(jClass) as c_2<T>
