package com.valratia.lipin.ui.adapter.jober

import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.ui.model.jober.JoberViewModel

/**
 * Private to this file, so this is a separate instance from mViewModel.
 */
private val viewModel: JoberViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(JoberViewModel::class.java)
}
