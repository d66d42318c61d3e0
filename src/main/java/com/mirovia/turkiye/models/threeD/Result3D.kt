/*
 * Groups a 3D redirect URL with its success and failure URLs.
 */
package com.mirovia.turkiye.models.threeD

data class Result3D(
        val url3D: String,
        val url3DSuccess:String,
        val url3DFailure:String
)
