/*
 * Wraps a phone list, which may be null rather than empty.
 */
package com.cytavex.androidside.car.data.model

data class PhoneListData (
    val phoneList : List<PhoneList>?
)
