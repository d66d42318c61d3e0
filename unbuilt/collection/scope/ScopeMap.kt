package collection.scope

import W.I0_2
import W.a1_2
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.mutableScatterMapOf

/**
 * Each key maps either to one bare value or to a MutableScatterSet of values. A value that is
 * itself a MutableScatterSet would be read as a set.
 */
class ScopeMap {

    private val map: MutableScatterMap<Any, Any> = mutableScatterMapOf()

    /**
     * Adds [value] to the existing values associated with [key]
     *
     * If there are no existing values associated with [key], stores [value] alone
     */
    fun a(key: Any, value: Any) {
        // The first value is stored bare. A second, different value turns the entry into a set
        // holding both.
        map.compute(key) { _, list ->
            when (list) {
                null -> value
                is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (list as MutableScatterSet<Any>).add(value)
                    list
                }
                else -> {
                    // Compares by identity, so adding the same instance twice keeps the single
                    // bare value.
                    if (list !== value) {
                        val newList = MutableScatterSet<Any>()
                        newList += list
                        newList += value
                        newList
                    } else {
                        list
                    }
                }
            }
        }
    }

    /**
     * Removes all values in the scatter map
     */
    fun b() {
        map.clear()
    }

    /**
     * Returns `true` if the scatter map has an entry for [key]
     */
    fun c(key: Any): Boolean = map.containsKey(key)

    /**
     * Returns the backing scatter map
     */
    fun d(): MutableScatterMap<Any, Any> = map

    /**
     * Returns the number of keys in the scatter map
     */
    fun e(): Int = map.size

    /**
     * Removes [value] from the set of values associated with [key]
     *
     * Returns true if the value was successfully removed, false otherwise
     */
    fun f(key: Any, value: Any): Boolean {
        // An entry that is a set is left as a set even when one element remains. It is dropped
        // only when the set becomes empty.
        val list = map[key] ?: return false
        return when (list) {
            is MutableScatterSet<*> -> {
                @Suppress("UNCHECKED_CAST")
                (list as MutableScatterSet<Any>).remove(value).also { removed ->
                    if (removed && list.isEmpty()) map.remove(key)
                }
            }
            else -> {
                // A bare value is matched with equals here, while removeScope uses identity.
                if (list == value) {
                    map.remove(key)
                    return true
                }
                return false
            }
        }
    }

    /**
     * Removes all occurrences of [value] from the set of values
     * associated with every key, dropping keys that are left empty
     */
    fun removeScope(value: Any) {
        // Keys are dropped when their set empties or their bare value is this exact instance.
        map.removeIf { _, list ->
            when (list) {
                is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    val set = list as MutableScatterSet<Any>
                    set.remove(value)
                    set.isEmpty()
                }
                else -> list === value
            }
        }
    }

    /**
     * Replaces the values for [key] with [value]
     */
    fun h(key: I0_2, value: a1_2) {
        // Overwrites any existing bare value or set for key.
        map[key] = value
    }

}
