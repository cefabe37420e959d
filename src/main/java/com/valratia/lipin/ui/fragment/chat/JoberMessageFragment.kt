/*
 * Lists the chat conversations loaded by loadConversationList and keeps the list current. The list
 * reloads on each resume and on every message callback from the chat SDK. A tap opens ChatActivity
 * with the conversation ID and job details read from the last message's attributes. A long press
 * asks for confirmation, then deletes the conversation on the SDK and from the adapter. The
 * listener is registered in loadData and removed in onDestroy, so callbacks stop once the fragment
 * is gone.
 */
package com.valratia.lipin.ui.fragment.chat

import android.os.Bundle
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.luck.picture.lib.thread.PictureThreadUtils
import com.valratia.lipin.R
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentJoberMessageBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.chat.JoberMessageAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.utils.emptyRecycler
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadConversationList
import com.valratia.lipin.utils.tip

class JoberMessageFragment : BaseFragment<FragmentJoberMessageBinding>() {

    var messageAdapter = JoberMessageAdapter()

    /**
     * Holds the exact listener instance so onDestroy can unregister it.
     */
    private var registeredListener: EMMessageListener? = null

    override fun getViewBinding(): FragmentJoberMessageBinding {
        return FragmentJoberMessageBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        binding.msgRecycler.initRecycler()
        binding.msgRecycler.setAdapter(messageAdapter)

        binding.msgRecycler.setOnItemClickListener { _, i ->
            val bundle = Bundle()
            bundle.putString(Constant.IMID,messageAdapter.data[i].conversationId())
            // Job details come only from the last message's attributes: a missing attribute gives
            // "" or 0 for TYPE, and with no last message only the conversation ID is passed.
            if(messageAdapter.getItemData(i).lastMessage != null){
                val lastMessage = messageAdapter.getItemData(i).lastMessage
                bundle.putString(Constant.POSTNO,lastMessage.getStringAttribute(Constant.POSTNO,""))
                bundle.putString(Constant.POSTID,lastMessage.getStringAttribute(Constant.POSTID,""))
                bundle.putString(Constant.POSTNAME,lastMessage.getStringAttribute(Constant.POSTNAME,""))
                bundle.putString(Constant.COMPANYNAME,lastMessage.getStringAttribute(Constant.COMPANYNAME,""))
                bundle.putString(Constant.HID,lastMessage.getStringAttribute(Constant.HID,""))
                bundle.putString(Constant.UID,lastMessage.getStringAttribute(Constant.UID,""))
                bundle.putInt(Constant.TYPE,lastMessage.getIntAttribute(Constant.TYPE,0))
            }

            setIntent(ChatActivity::class.java,bundle)
        }
        binding.msgRecycler.setOnItemLongClickListener { _, i ->
            tip(requireContext(), "确定要删除该会话吗？"){
                EMClient.getInstance().chatManager().deleteConversation(messageAdapter.data[i].conversationId(),true)
                messageAdapter.removeData(i)
                binding.msgRecycler.emptyRecycler(messageAdapter.data.isEmpty(),R.mipmap.empty_icon6,"暂无消息")
            }
            false
        }

        // The callback can come from a non-UI thread, so the full list reload is posted to the UI
        // thread.
        val massageListener = EMMessageListener {
            PictureThreadUtils.runOnUiThread {
                messageAdapter.setNewData(loadConversationList())
                binding.msgRecycler.emptyRecycler(messageAdapter.data.isEmpty(),R.mipmap.empty_icon6,"暂无消息")
            }

        }

        EMClient.getInstance().chatManager().addMessageListener(massageListener)
        registeredListener = massageListener
    }

    /**
     * Reloads on return so conversations changed while the screen was away show up.
     */
    override fun onResume() {
        super.onResume()
        messageAdapter.setNewData(loadConversationList())
        binding.msgRecycler.emptyRecycler(messageAdapter.data.isEmpty(),R.mipmap.empty_icon6,"暂无消息")
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no callback touches the adapter or binding after
        // teardown.
        registeredListener?.let { EMClient.getInstance().chatManager().removeMessageListener(it) }
        registeredListener = null
        super.onDestroy()
    }

}
