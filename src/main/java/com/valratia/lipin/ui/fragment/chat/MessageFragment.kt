/*
 * Shows the user's chat conversations in one of two recyclers, chosen by Constant.loginType, and
 * feeds both from one MessageAdapter. loadData sets up the active recycler with a tap handler and
 * a long-press handler, then registers a message listener. A tap opens ChatActivity with details
 * read from the conversation's last message, and a long press deletes the conversation. The list
 * is reloaded from loadConversationList on every onResume and on each incoming message, and
 * setEmpty runs after every change to switch between the list and the empty view. onDestroy
 * unregisters the listener that loadData stored.
 */
package com.valratia.lipin.ui.fragment.chat

import android.os.Bundle
import android.view.View
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.thread.PictureThreadUtils
import com.valratia.lipin.common.Constant
import com.valratia.lipin.databinding.FragmentMessageBinding
import com.valratia.lipin.ui.activity.chat.ChatActivity
import com.valratia.lipin.ui.adapter.chat.MessageAdapter
import com.valratia.lipin.ui.base.BaseFragment
import com.valratia.lipin.utils.initRecycler
import com.valratia.lipin.utils.loadConversationList
import com.valratia.lipin.utils.tip

class MessageFragment : BaseFragment<FragmentMessageBinding>() {
    /**
     * One adapter serves whichever recycler is active, so setEmpty and the listeners all read the
     * same data list.
     */
    private val messageAdapter = MessageAdapter()
    /**
     * Holds the exact instance added in loadData so onDestroy can remove it; null before loadData
     * and after onDestroy.
     */
    private var messageListener: EMMessageListener? = null

    override fun getViewBinding(): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        // Login type "1" uses msgRecycler and hides ll; any other value shows ll, hides
        // msgRecycler and uses msgRecycler2 with the same handlers.
        if (Constant.loginType == "1") {
            binding.ll.visibility = View.GONE
            binding.msgRecycler.initRecycler()
            binding.msgRecycler.adapter = messageAdapter
            binding.msgRecycler.setOnItemClickListener { _, p ->
                val bundle = Bundle().apply {
                    // The conversation id comes from the tapped row; the extras below are copied
                    // from attributes of its last message, falling back to "" for strings and 0
                    // for TYPE when an attribute is absent. With no last message only IMID is set.
                    putString(Constant.IMID, messageAdapter.data[p]?.conversationId())
                    val lastMessage = messageAdapter.getItemData(p)?.lastMessage
                    if (lastMessage != null) {
                        putString(Constant.POSTNO, lastMessage.getStringAttribute(Constant.POSTNO, ""))
                        putString(Constant.POSTID, lastMessage.getStringAttribute(Constant.POSTID, ""))
                        putString(Constant.POSTNAME, lastMessage.getStringAttribute(Constant.POSTNAME, ""))
                        putString(Constant.COMPANYNAME, lastMessage.getStringAttribute(Constant.COMPANYNAME, ""))
                        putString(Constant.HID, lastMessage.getStringAttribute(Constant.HID, ""))
                        putString(Constant.UID, lastMessage.getStringAttribute(Constant.UID, ""))
                        putInt(Constant.TYPE, lastMessage.getIntAttribute(Constant.TYPE, 0))
                    }
                }
                setIntent(ChatActivity::class.java, bundle)
            }
            binding.msgRecycler.setOnItemLongClickListener { _, position ->
                tip(requireContext(), "确定要删除该会话吗？") {
                    EMClient.getInstance().chatManager()
                        .deleteConversation(messageAdapter.data[position]?.conversationId(), true)
                    messageAdapter.removeData(position)
                    setEmpty()
                }
                false
            }
        } else {
            binding.ll.visibility = View.VISIBLE
            binding.msgRecycler.visibility = View.GONE
            binding.msgRecycler2.initRecycler()
            binding.msgRecycler2.adapter = messageAdapter
            binding.msgRecycler2.setOnItemClickListener { _, p ->
                val bundle = Bundle().apply {
                    putString(Constant.IMID, messageAdapter.data[p]?.conversationId())
                    val lastMessage = messageAdapter.getItemData(p)?.lastMessage
                    if (lastMessage != null) {
                        putString(Constant.POSTNO, lastMessage.getStringAttribute(Constant.POSTNO, ""))
                        putString(Constant.POSTID, lastMessage.getStringAttribute(Constant.POSTID, ""))
                        putString(Constant.POSTNAME, lastMessage.getStringAttribute(Constant.POSTNAME, ""))
                        putString(Constant.COMPANYNAME, lastMessage.getStringAttribute(Constant.COMPANYNAME, ""))
                        putString(Constant.HID, lastMessage.getStringAttribute(Constant.HID, ""))
                        putString(Constant.UID, lastMessage.getStringAttribute(Constant.UID, ""))
                        putInt(Constant.TYPE, lastMessage.getIntAttribute(Constant.TYPE, 0))
                    }
                }
                setIntent(ChatActivity::class.java, bundle)
            }
            binding.msgRecycler2.setOnItemLongClickListener { _, position ->
                tip(requireContext(), "确定要删除该会话吗？") {
                    EMClient.getInstance().chatManager()
                        .deleteConversation(messageAdapter.data[position]?.conversationId(), true)
                    messageAdapter.removeData(position)
                    setEmpty()
                }
                false
            }
        }
        // Created after the recycler setup and stored in messageListener before registration, so
        // onDestroy can find it.
        val listener = object : EMMessageListener {
            override fun onMessageReceived(messages: MutableList<EMMessage>) {
                // Messages can arrive off the main thread, so the reload and the view toggling are
                // posted to the UI thread.
                PictureThreadUtils.runOnUiThread {
                    // Reloads the whole list rather than updating a single row.
                    messageAdapter.setNewData(loadConversationList())
                    setEmpty()
                }
            }
        }
        messageListener = listener
        EMClient.getInstance().chatManager().addMessageListener(listener)
    }

    override fun onDestroy() {
        // Without removal the SDK would keep calling into this fragment after it is destroyed.
        messageListener?.let { EMClient.getInstance().chatManager().removeMessageListener(it) }
        messageListener = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to the screen, picking up conversations that changed while the
        // fragment was hidden.
        messageAdapter.setNewData(loadConversationList())
        setEmpty()
    }

    private fun setEmpty() {
        // Only the recycler for the current login type is toggled; the other keeps the visibility
        // loadData gave it.
        if (Constant.loginType == "1") {
            binding.msgRecycler.visibility = if (messageAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        } else {
            binding.msgRecycler2.visibility = if (messageAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
        // Example: with zero conversations the active recycler becomes GONE and llEmpty VISIBLE;
        // with one or more it is the reverse.
        binding.llEmpty.visibility = if (messageAdapter.data.isEmpty()) View.VISIBLE else View.GONE

    }
}
