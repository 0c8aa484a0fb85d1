/*
 * What every generated token group shares: a flat property per token, reached by its dotted token
 * name through a key path, and a copy that leaves the original untouched.
 */
package be.velmevo.chameleon

import java.util.Locale
import kotlin.reflect.KMutableProperty1

interface GroupType<G, V> {
    val group: G

    fun copyAll(): GroupType<G, V>

    /** Dotted token name to the flat property that holds it. */
    val keyPathMap: HashMap<String, KMutableProperty1<G, V>>
}

/** Reads and writes one token of a group. */
class KeyPath<G, V>(val property: KMutableProperty1<G, V>)

fun <G, V> keyPath(property: KMutableProperty1<G, V>): KeyPath<G, V>? = KeyPath(property)

@JvmName("keyPathOf")
fun <G, V> KMutableProperty1<G, V>.keyPath(): KeyPath<G, V>? = keyPath(this)

fun <G, V> getValue(keyPath: KeyPath<G, V>, group: G): V = keyPath.property.get(group)

@JvmName("getValueOf")
fun <G, V> KeyPath<G, V>.getValue(group: G): V = getValue(this, group)

fun <G, V> setValue(keyPath: KeyPath<G, V>, group: G, value: V) = keyPath.property.set(group, value)

/** One token value under its dotted name, e.g. "semantic.border.brand.adaptive.default.fill". */
data class Token<V>(val key: String, val value: V)

enum class Transform { CAMEL, SNAKE }

/**
 * CAMEL joins the words of [value] ("sponsored-content", "sponsored content") as "sponsoredContent";
 * SNAKE splits camel humps and separators with "_" ("premiumLongAsset" gives "premium_Long_Asset").
 */
fun camelCase(value: String, transform: Transform = Transform.CAMEL): String {
    val words = value.split(Regex("[\\s_\\-.]+|(?<=[a-z0-9])(?=[A-Z])")).filter { it.isNotEmpty() }
    return when (transform) {
        Transform.SNAKE -> words.joinToString("_")
        Transform.CAMEL -> words.mapIndexed { index, word ->
            if (index == 0) word.lowercaseFirstCharacter() else word.replaceFirstChar { it.titlecase(Locale.ROOT) }
        }.joinToString("")
    }
}

@JvmName("camelCaseOf")
fun String.camelCase(transform: Transform = Transform.CAMEL): String = camelCase(this, transform)

fun String.lowercaseFirstCharacter(): String = replaceFirstChar { it.lowercase(Locale.ROOT) }

object ChameleonLogger {
    fun log(message: String) {
        android.util.Log.d("Chameleon", message)
    }
}
