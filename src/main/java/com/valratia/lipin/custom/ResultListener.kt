/*
 * Contravariant callback handing one result of type T to its implementer.
 */
package com.valratia.lipin.custom

interface ResultListener<in T> {

    fun onResult(result: T)
}
