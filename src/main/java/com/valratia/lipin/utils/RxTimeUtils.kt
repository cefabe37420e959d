/*
 * Exposes the top-level countDown through an object and adds no behaviour of its own.
 */
package com.valratia.lipin.utils

import io.reactivex.rxjava3.core.Observable

object RxTimeUtils {

    /** See the top-level [com.valratia.lipin.utils.countDown]. */
    fun countDown(time: Int): Observable<Int> = com.valratia.lipin.utils.countDown(time)
}
