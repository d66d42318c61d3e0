/*
 * One stored phone number with its id; the icon starts unselected by default.
 */
package com.cytavex.androidside.car.data.model

data class PhoneList (
    val phoneId: Long,
    val phoneNo : String,
    val isIconSelected : Boolean = false
)
