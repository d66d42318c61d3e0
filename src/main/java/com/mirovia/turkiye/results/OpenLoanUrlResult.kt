/*
 * Pairs a url string with a token string, and both properties are mutable.
 */
package com.mirovia.turkiye.results

data class OpenLoanUrlResult(
        var url: String,
        var token: String
)
