/*
 * Event pairing a message with either a string value or any object; a String argument selects the
 * String constructor, not the Any one.
 */
package com.valratia.lipin.ui.entity.common

class MessageEvent {
    val message: String
    val value: String
    internal var oValue: Any? = null

    constructor(message: String) {
        this.message = message
        this.value = ""
    }

    constructor(message: String, value: Any) {
        this.message = message
        this.value = ""
        this.oValue = value
    }

    constructor(message: String, value: String) {
        this.message = message
        this.value = value
    }

    /**
     * Throws NullPointerException unless the event was built through the Any constructor.
     */
    fun getOValue(): Any {
        return oValue!!
    }
}
