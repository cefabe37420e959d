/*
 * Gson type token that describes a mutable list of DetailEntity for deserialization.
 */
package com.valratia.lipin.ui.activity.jober.post

import com.google.gson.reflect.TypeToken
import com.valratia.lipin.ui.entity.common.DetailEntity

class ClickResultTypeToken : TypeToken<MutableList<DetailEntity>>()
