/*
 * Holds package-level helpers: a JoberViewModel created once on first use with no lifecycle owner,
 * and a count of checked entries.
 */
package com.valratia.lipin.ui.adapter.popup

import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.ui.entity.common.DetailEntity
import com.valratia.lipin.ui.model.jober.JoberViewModel

internal val mViewModel: JoberViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(JoberViewModel::class.java)
}

internal fun List<DetailEntity>.selectSize() = count { it.isChecked }
