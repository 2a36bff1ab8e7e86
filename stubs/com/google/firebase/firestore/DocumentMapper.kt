// Stand-in for Cloud Firestore (see FirebaseFirestore): maps objects to document fields and back
// through their getters and setters, named by @PropertyName where one is set.
package com.google.firebase.firestore

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object DocumentMapper {
    fun toFields(data: Any): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return toValue(data) as? Map<String, Any?> ?: throw IllegalArgumentException("Not a document: $data")
    }

    fun <T> toObject(fields: Map<String, Any?>, type: Class<T>): T {
        val instance = type.getDeclaredConstructor().newInstance()
        // Only setters are used here, while Firestore also fills public fields that have no
        // setter.
        for (setter in type.methods.filter { it.name.startsWith("set") && it.parameterCount == 1 }) {
            val name = fieldName(setter, 3)
            if (name in fields) setter.invoke(instance, fromValue(fields[name], setter.genericParameterTypes[0]))
        }
        return instance
    }

    private fun fieldName(method: Method, prefix: Int): String =
        method.getAnnotation(PropertyName::class.java)?.value ?: method.name.drop(prefix).replaceFirstChar { it.lowercase() }

    /**
     * Map keys become strings here, and a Date or other special type is split into its getters'
     * values, while Firestore rejects maps with non-string keys and stores dates as timestamps.
     */
    private fun toValue(value: Any?): Any? = when (value) {
        null, is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { it.key.toString() to toValue(it.value) }
        is Iterable<*> -> value.map { toValue(it) }
        else -> value.javaClass.methods
            .filter { it.parameterCount == 0 && it.name != "getClass" && (it.name.startsWith("get") || it.name.startsWith("is")) }
            .associate { fieldName(it, if (it.name.startsWith("is")) 2 else 3) to toValue(it.invoke(value)) }
    }

    private fun fromValue(value: Any?, type: Type): Any? {
        val raw = (type as? ParameterizedType)?.rawType ?: type
        return when {
            value == null -> null
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            raw is Class<*> && raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value }
            value is List<*> -> {
                val argument = (type as? ParameterizedType)?.actualTypeArguments?.get(0)
                val element = (argument as? WildcardType)?.upperBounds?.get(0) ?: argument ?: Any::class.java
                value.map { fromValue(it, element) }
            }
            value is Map<*, *> && raw is Class<*> && Map::class.java.isAssignableFrom(raw) -> {
                val argument = (type as? ParameterizedType)?.actualTypeArguments?.get(1)
                val element = (argument as? WildcardType)?.upperBounds?.get(0) ?: argument ?: Any::class.java
                value.entries.associate { it.key to fromValue(it.value, element) }
            }
            value is Map<*, *> && raw is Class<*> -> {
                @Suppress("UNCHECKED_CAST")
                toObject(value as Map<String, Any?>, raw)
            }
            else -> value
        }
    }
}
