/*
 * Partial-screen popup that only sets up a recycler with an EnterpriseNameAdapter. It sets neither
 * data nor a click listener here, so the list shows whatever the adapter already holds.
 */
package com.valratia.lipin.ui.popup

import android.content.Context

import com.valratia.lipin.R
import com.valratia.lipin.databinding.PopupCompanyBinding
import com.valratia.lipin.ui.adapter.common.EnterpriseNameAdapter
import com.valratia.lipin.ui.base.popup.BasePartPopup
import com.valratia.lipin.utils.initRecycler

class CompanyPopup(
    context: Context
) : BasePartPopup<PopupCompanyBinding>(context) {

    private val nameAdapter = EnterpriseNameAdapter()

    override fun getViewBinding(): PopupCompanyBinding = PopupCompanyBinding.bind(popupImplView)

    override fun getImplLayoutId(): Int = R.layout.popup_company

    override fun initView() {
        binding.recycler.initRecycler()
        binding.recycler.adapter = nameAdapter
    }
}
