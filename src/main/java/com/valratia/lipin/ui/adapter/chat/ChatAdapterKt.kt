/*
 * Provides one lazily created ImViewModel for the whole process, made by NewInstanceFactory with
 * no lifecycle owner.
 */
@file:JvmName("ChatAdapterKt")

package com.valratia.lipin.ui.adapter.chat

import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.db.room.ImViewModel

val mImViewModel:ImViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(ImViewModel::class.java)
}
