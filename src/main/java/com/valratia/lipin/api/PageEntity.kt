/*
 * Paged result carrying items in two lists, a total count and a year.
 */
package com.valratia.lipin.api

data class PageEntity<T>(
        var data: MutableList<T>,
        var list: MutableList<T>,
        var count: Int,
        var year: String
)
