/*
 * Edits a company name and offers search suggestions. The field starts with the NAME extra. After
 * each edit, any pending search is cancelled and a new one is scheduled one second later. Once the
 * view model publishes companyListData, the suggestion list is refilled. Saving the typed text or
 * tapping a suggestion returns that name under Constant.NAME with result code 9.
 */
package com.valratia.lipin.ui.activity.common

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.ActivityCompanyNameSearchBinding
import com.valratia.lipin.ui.adapter.common.EnterpriseNameAdapter
import com.valratia.lipin.ui.base.BaseMvvmTitleActivity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getIntentStr
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.showMsg
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 公司名称
 */
class CompanyNameSearchActivity : BaseMvvmTitleActivity<ActivityCompanyNameSearchBinding, BossViewModel>() {
    private var nameAdapter = EnterpriseNameAdapter()

    override fun createViewModel(): BossViewModel {
        return BossViewModel()
    }

    override fun getTViewBinding(): ActivityCompanyNameSearchBinding {
        return ActivityCompanyNameSearchBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setTvTitle("公司名称")
        // The text watcher is attached further down, after this call, so the prefilled name does
        // not trigger a search.
        mBinding.etContent.setText(getIntentStr(Constant.NAME))
        setTvRightListener("保存") {
            // isBlank also rejects text made only of whitespace, so "  " cannot be saved.
            if (mBinding.etContent.text.toString().isBlank()) {
                showMsg("请填写公司名称")
                return@setTvRightListener
            }
            val intent = Intent()
            intent.putExtra(Constant.NAME, mBinding.etContent.text.toString())
            setResult(9, intent)
            finish()
        }
        mBinding.recycler.initRecycler()
        mBinding.recycler.adapter = nameAdapter
        mBinding.recycler.setOnItemClickListener { view, position ->
            val intent = Intent()
            intent.putExtra(Constant.NAME, nameAdapter.getItemData(position).name)
            setResult(9, intent)
            finish()
        }
        // Null emissions are ignored, and a null result clears the suggestions. Otherwise the text
        // currently in the field is stored as mKey before the new rows are set.
        mViewModel.companyListData.observe(this) {
            it ?: return@observe
            if (null == it.data.result) {
                nameAdapter.setNewData(null)
            } else {
                nameAdapter.mKey = mBinding.etContent.text.toString()
                nameAdapter.setNewData(it.data.result.data)
            }
        }
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the composite cancels the previous delayed search, so only the timer
                // from the last edit can fire. Typing "abc" quickly therefore sends one request,
                // not three.
                if (mCompositeDisposable != null) {
                    mCompositeDisposable!!.clear()
                    mCompositeDisposable = null
                }
                // Debounce: search only once typing has paused for a second
                val disposable: Disposable = Observable.just(1)
                    .delay(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The length is checked when the timer fires, not when typing happens. A
                        // single character such as "a" sends no request and leaves the old
                        // suggestions visible, while "ab" searches.
                        if (s.toString().length > 1) {
                            mViewModel.companySearchList(s.toString())
                        }
                    }
                // Registering the timer is what lets the next edit's clear() cancel it.
                addDisposable(disposable)
            }
        })
    }
}
