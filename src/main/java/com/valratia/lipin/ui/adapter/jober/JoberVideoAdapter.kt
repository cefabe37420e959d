/*
 * Lazily builds a top-level JoberViewModel on first access with NewInstanceFactory, so it is not
 * held in any ViewModelStore.
 */
package com.valratia.lipin.ui.adapter.jober

import androidx.lifecycle.ViewModelProvider
import com.valratia.lipin.ui.model.jober.JoberViewModel

/**
 * A separate instance from mViewModel.
 */
val viewModel: JoberViewModel by lazy {
    ViewModelProvider.NewInstanceFactory().create(JoberViewModel::class.java)
}
