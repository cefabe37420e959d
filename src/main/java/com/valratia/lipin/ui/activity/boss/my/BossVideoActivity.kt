/*
 * Hosts a single video fragment in a frame and gives it a back button that closes the screen.
 */
package com.valratia.lipin.ui.activity.boss.my

import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityBossVideoBinding
import com.valratia.lipin.ui.base.BaseMvvmActivity
import com.valratia.lipin.ui.fragment.boss.BossVideoFragment
import com.valratia.lipin.ui.model.boss.BossViewModel

class BossVideoActivity : BaseMvvmActivity<ActivityBossVideoBinding, BossViewModel>() {
    override fun getViewBinding(): ActivityBossVideoBinding =
        ActivityBossVideoBinding.inflate(layoutInflater)

    override fun initView() {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Adding only when the frame is empty keeps a restored activity from stacking a second
        // fragment on the one the fragment manager brought back.
        if (fragmentManager.findFragmentById(R.id.frame) == null) transaction.add(R.id.frame, BossVideoFragment())
        transaction.commit()
        binding.ivBack.addClick {
            finish()
        }
    }

    override fun createViewModel(): BossViewModel = BossViewModel()
}
