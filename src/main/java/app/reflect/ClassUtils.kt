/*
 * Converts between Kotlin KClass and Java Class objects using Kotlin's internal reflection types.
 * getJavaObjectType also maps primitive Java classes to their boxed wrapper classes.
 */
package app.reflect

import kotlin.reflect.KClass
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.ClassBasedDeclarationContainer

/**
 * The argument must be a ClassBasedDeclarationContainer, or the cast throws ClassCastException.
 */
fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> = (kClass as ClassBasedDeclarationContainer)
    .jClass as Class<T>

/**
 * Non-primitive classes come back unchanged; for a primitive the wrapper is chosen by its Java
 * name, so Int::class gives "int", which maps to java.lang.Integer.
 */
fun <T : Any> getJavaObjectType(kClass: KClass<T>): Class<T> {
    // As in getJavaClass, a KClass that is not a ClassBasedDeclarationContainer makes this cast
    // throw ClassCastException.
    val javaClass = (kClass as ClassBasedDeclarationContainer).jClass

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

/**
 * Reflection.getOrCreateKotlinClass returns an untyped KClass, so the unchecked cast restores the
 * type parameter.
 */
fun <T : Any> getKotlinClass(jClass: Class<T>): KClass<T> = Reflection.getOrCreateKotlinClass(jClass) as KClass<T>
