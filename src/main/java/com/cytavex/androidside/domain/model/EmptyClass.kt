/*
 * Holds one optional value of any type under data, null by default.
 */
package com.cytavex.androidside.domain.model

data class EmptyClass(
    val data: Any? = null
)
