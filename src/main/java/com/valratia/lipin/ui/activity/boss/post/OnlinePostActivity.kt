/*
 * Hosts a PostTypeFragment, created with arguments 1 and 0, inside op_frame under the screen
 * title.
 */
package com.valratia.lipin.ui.activity.boss.post

import com.valratia.lipin.R
import com.valratia.lipin.databinding.ActivityOnlinePostBinding
import com.valratia.lipin.ui.base.BaseTitleActivity
import com.valratia.lipin.ui.fragment.boss.PostTypeFragment

class OnlinePostActivity : BaseTitleActivity<ActivityOnlinePostBinding>() {
    override fun getTViewBinding(): ActivityOnlinePostBinding =
        ActivityOnlinePostBinding.inflate(layoutInflater)

    override fun initData() {
        setTvTitle("在线职位")
        val ft = supportFragmentManager.beginTransaction()
        // The fragment is added only when op_frame is empty, so an activity recreated with the
        // fragment already in place does not get a second copy. The transaction is committed
        // either way, with no operations if nothing was added.
        if (supportFragmentManager.findFragmentById(R.id.op_frame) == null) ft.add(
            R.id.op_frame, PostTypeFragment.newInstance(
                1,
                0
            )
        )
        ft.commit()
    }
}
