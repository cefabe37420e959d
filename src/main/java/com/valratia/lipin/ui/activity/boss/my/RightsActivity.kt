/*
 * Shows the current user's membership rights. initView attaches an observer to the view model's
 * userData and then calls getUserinfo. When a reply carries a user record, the observer writes the
 * validity period. It also parses the user's levelremark JSON into LevelInfoEntity and fills in
 * the counts and the two coverage-area labels. Any field that is missing leaves its views with
 * whatever text they already had.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.databinding.ActivityRightsBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.entity.login.LevelInfoEntity
import com.valratia.lipin.ui.model.boss.BossViewModel
import com.valratia.lipin.utils.getArea
import com.valratia.lipin.utils.getDes
import com.valratia.lipin.utils.getYMDServerTime
import com.valratia.lipin.utils.gsonToBean

class RightsActivity : BaseMvvmActivity<ActivityRightsBinding, BossViewModel>() {
    override fun getViewBinding(): ActivityRightsBinding =
        ActivityRightsBinding.inflate(layoutInflater)

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvGo.setOnClickListener {

        }

        binding.tvUpgrade.setOnClickListener {

        }

        // Runs for every userData emission. A null emission or a reply without a user changes
        // nothing on screen.
        mViewModel.userData.observe(this, {
            if (it?.data?.user != null) {
                // Both timestamps must be present, because the period is shown only as a full
                // start—end range and never half-filled.
                if (!it.data?.user?.leveltime.isNullOrEmpty() &&
                    !it.data?.user?.levelovertime.isNullOrEmpty()) {
                    binding.tvTime.text = "${getYMDServerTime(it.data?.user?.leveltime)}—" +
                            getYMDServerTime(it.data?.user?.levelovertime)
                }
                if(!it.data?.user?.levelremark.isNullOrBlank()){
                    // levelremark is JSON text. If parsing yields null, every count and area label
                    // below is skipped.
                    val entity: LevelInfoEntity? =
                        gsonToBean(it.data?.user?.levelremark, LevelInfoEntity::class.java)
                    if(entity != null){
                        // Each count goes through getDes with "0" as its second argument.
                        binding.tvTopNum.text = getDes(entity.price, "0")
                        binding.tvFullNum.text = getDes(entity.fulltime, "0")
                        binding.tvPartNum.text = getDes(entity.partytime, "0")
                        // getArea's result picks one of four label pairs for tv2 and tvArea. Any
                        // other result matches no branch, so both views keep their current text.
                        when(getArea(entity.area)){
                            "区" -> {
                                binding.tv2.text = "企业版（全县/区）"
                                binding.tvArea.text = "全县/区"
                            }
                            "市" -> {
                                binding.tv2.text = "企业版（全市）"
                                binding.tvArea.text = "全市"
                            }
                            "省" -> {
                                binding.tv2.text = "企业版（全省）"
                                binding.tvArea.text = "全省"
                            }
                            "全国" -> {
                                binding.tv2.text = "企业版（全国）"
                                binding.tvArea.text = "全国"
                            }
                        }
                    }
                }
            }
        })

        // The reply is handled by the observer registered above.
        mViewModel.getUserinfo()
    }

    override fun createViewModel(): BossViewModel = BossViewModel()
}
