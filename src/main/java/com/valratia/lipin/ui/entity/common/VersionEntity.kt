/*
 * Carries one app version string, which must be supplied at construction.
 */
package com.valratia.lipin.ui.entity.common

data class VersionEntity (

    var appversion: String
        )
