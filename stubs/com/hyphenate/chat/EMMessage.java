// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: a one-to-one message with its
// body, custom attributes, direction, time and send status.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds one text message. createTextSendMessage gives it a hyphen-free random UUID as its id, the
 * current user as sender and the current time.
 */
public class EMMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat
    }

    public enum Status {
        CREATE, INPROGRESS, SUCCESS, FAIL
    }

    private final String msgId;
    private String from;
    private final String to;
    private final long msgTime;
    private final Type type;
    private final Direct direct;
    private ChatType chatType = ChatType.Chat;
    private final EMMessageBody body;
    final Map<String, Object> attributes = new LinkedHashMap<>();
    private volatile Status status = Status.CREATE;
    private volatile boolean unread;
    private transient volatile EMCallBack messageStatusCallback;

    EMMessage(String msgId, String from, String to, long msgTime, Direct direct, EMMessageBody body) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.msgTime = msgTime;
        this.direct = direct;
        // The type is fixed to TXT whatever body is passed, whereas the SDK takes the type from
        // the body.
        this.type = Type.TXT;
        this.body = body;
    }

    /** A text message from the logged-in user to the given user. */
    public static EMMessage createTextSendMessage(String content, String to) {
        return new EMMessage(UUID.randomUUID().toString().replace("-", ""), EMClient.getInstance().getCurrentUser(),
                to, System.currentTimeMillis(), Direct.SEND, new EMTextMessageBody(content));
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        messageStatusCallback = callback;
    }

    public void setAttribute(String key, String value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public void setAttribute(String key, int value) {
        synchronized (attributes) {
            attributes.put(key, value);
        }
    }

    public String getStringAttribute(String key, String defaultValue) {
        synchronized (attributes) {
            Object v = attributes.get(key);
            return v instanceof String ? (String) v : defaultValue;
        }
    }

    public int getIntAttribute(String key, int defaultValue) {
        synchronized (attributes) {
            Object v = attributes.get(key);
            return v instanceof Number ? ((Number) v).intValue() : defaultValue;
        }
    }
}
