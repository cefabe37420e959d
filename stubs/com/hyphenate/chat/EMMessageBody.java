// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: a message's content.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
