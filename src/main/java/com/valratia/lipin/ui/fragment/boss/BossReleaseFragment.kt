/*
 * Offers three publish entry points. llFull and llPart both pass Constant.ISFULL: true goes to
 * PublishJobActivity and false goes to ReleaseJobActivity. llVideo opens ReleaseVideoActivity with
 * no extras.
 */
package com.valratia.lipin.ui.fragment.boss

import android.os.Bundle
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentBossReleaseBinding
import com.valratia.lipin.ui.activity.boss.release.PublishJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseJobActivity
import com.valratia.lipin.ui.activity.boss.release.ReleaseVideoActivity
import com.valratia.lipin.ui.base.BaseFragment

class BossReleaseFragment : BaseFragment<FragmentBossReleaseBinding>() {

    override fun getViewBinding(): FragmentBossReleaseBinding {
        return FragmentBossReleaseBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        binding.llFull.setOnClickListener {
            // A new Bundle is built on each click, so each launch carries only its own ISFULL
            // flag.
            val bundle=Bundle()
            bundle.putBoolean(Constant.ISFULL,true)
            setIntent(PublishJobActivity::class.java,bundle)
        }
        binding.llPart.setOnClickListener {
            val bundle=Bundle()
            bundle.putBoolean(Constant.ISFULL,false)
            setIntent(ReleaseJobActivity::class.java,bundle)
        }
        binding.llVideo.setOnClickListener {
            setIntent(ReleaseVideoActivity::class.java)
        }
    }
}
