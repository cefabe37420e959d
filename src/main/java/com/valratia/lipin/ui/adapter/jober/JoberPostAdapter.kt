/*
 * Holds one top-level JoberViewModel, created on first read through NewInstanceFactory and used by
 * MapSearchJobAdapter.postJob.
 */
package com.valratia.lipin.ui.adapter.jober

import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.ui.model.jober.JoberViewModel

val mViewModel: JoberViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(JoberViewModel::class.java)
}
