/*
 * Runs each repository call in viewModelScope, so pending work is cancelled when the ViewModel is
 * cleared; each call builds a fresh ImRepository and returns the launched Job.
 */
package com.valratia.lipin.db.room

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ImViewModel: ViewModel() {
    /**
     * func gets the lookup result, including null, only if the scope is still active.
     */
    fun getImByImId(imId: String, func:(im: ImEntity?)->Unit) = viewModelScope.launch {
        func(ImRepository().getImByImId(imId))
    }

    fun insert(user: ImEntity) = viewModelScope.launch {
        ImRepository().insertIm(user)
    }

    fun update(user: ImEntity) = viewModelScope.launch {
        ImRepository().updateIm(user)
    }

    fun delete(user: ImEntity) = viewModelScope.launch {
        ImRepository().deleteIm(user)
    }
}
