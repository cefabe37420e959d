// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: the chat manager. It keeps
// each logged-in user's conversations in memory, sends text messages through the relay and hands
// received ones to the registered listeners on the main thread.
package com.hyphenate.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps an in-memory conversation map for each IM account and shows the logged-in one. sendMessage
 * files a message and posts it to the relay on the worker thread, then sets its status from the
 * outcome. receive, fed by the client's poller, files incoming messages as unread and passes the
 * batch to the listeners on the main thread.
 */
public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> byUser = new HashMap<>();
    private volatile Map<String, EMConversation> conversations = newMap();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private static Map<String, EMConversation> newMap() {
        return Collections.synchronizedMap(new LinkedHashMap<>());
    }

    /** Shows the given user's conversations (none after logout, with null). */
    synchronized void switchUser(String user) {
        if (user == null) conversations = newMap();
        else {
            Map<String, EMConversation> map = byUser.get(user);
            if (map == null) byUser.put(user, map = newMap());
            conversations = map;
        }
    }

    /** The logged-in user's conversations by id; lock it while iterating. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    private static EMConversation conversationFor(Map<String, EMConversation> map, String id) {
        synchronized (map) {
            EMConversation c = map.get(id);
            if (c == null) map.put(id, c = new EMConversation(id));
            return c;
        }
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        // deleteMessages is ignored and only the in-memory entry goes, whereas the SDK also
        // deletes the conversation's stored messages when it is true.
        return id != null && conversations.remove(id) != null;
    }

    /** Conversations are kept in memory, so there is nothing to load. */
    public void loadAllConversations() {
    }

    public void ackMessageRead(String to, String msgId) throws HyphenateException {
        // Only the login is checked and nothing is sent, whereas the SDK sends a read receipt to
        // the sender.
        if (!client.isLoggedIn()) throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the message in its conversation and sends it; its status callback hears the outcome. */
    public void sendMessage(EMMessage message) {
        if (message == null) return;
        EMCallBack callback = message.getMessageStatusCallback();
        String user = client.getCurrentUser();
        if (user == null) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) client.worker.execute(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        if (message.getFrom() == null) message.setFrom(user);
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationFor(conversations, message.conversationId()).append(message);
        JsonObject json = new JsonObject();
        json.addProperty("from", message.getFrom());
        json.addProperty("to", message.getTo());
        json.addProperty("msgId", message.getMsgId());
        json.addProperty("time", message.getMsgTime());
        json.addProperty("body", ((EMTextMessageBody) message.getBody()).getMessage());
        JsonObject attrs = new JsonObject();
        synchronized (message.attributes) {
            for (Map.Entry<String, Object> e : message.attributes.entrySet()) {
                if (e.getValue() instanceof Number) attrs.addProperty(e.getKey(), (Number) e.getValue());
                else attrs.addProperty(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        json.add("attrs", attrs);
        client.worker.execute(() -> {
            int code = EMError.EM_NO_ERROR;
            String error = "";
            try {
                client.relay.post("send", json);
            } catch (ImRelayClient.HttpException e) {
                code = e.code == 401 ? EMError.USER_NOT_LOGIN : EMError.SERVER_UNKNOWN_ERROR;
                error = e.getMessage();
            } catch (IOException e) {
                code = EMError.NETWORK_ERROR;
                error = String.valueOf(e.getMessage());
            }
            message.setStatus(code == EMError.EM_NO_ERROR ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            EMCallBack cb = message.getMessageStatusCallback();
            if (cb == null) return;
            if (code == EMError.EM_NO_ERROR) cb.onSuccess();
            else cb.onError(code, error);
        });
    }

    /** Files the polled messages as unread in their conversations and tells the listeners. */
    void receive(JsonArray array) {
        Map<String, EMConversation> map = conversations;
        List<EMMessage> received = new ArrayList<>();
        for (JsonElement e : array) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            EMMessage m = new EMMessage(text(o, "msgId"), text(o, "from"), text(o, "to"),
                    o.has("time") ? o.get("time").getAsLong() : System.currentTimeMillis(),
                    EMMessage.Direct.RECEIVE, new EMTextMessageBody(text(o, "body")));
            if (o.has("attrs") && o.get("attrs").isJsonObject()) {
                for (Map.Entry<String, JsonElement> a : o.getAsJsonObject("attrs").entrySet()) {
                    if (!a.getValue().isJsonPrimitive()) continue;
                    JsonPrimitive p = a.getValue().getAsJsonPrimitive();
                    if (p.isNumber()) m.attributes.put(a.getKey(), p.getAsInt());
                    else m.attributes.put(a.getKey(), p.getAsString());
                }
            }
            m.setUnread(true);
            m.setStatus(EMMessage.Status.SUCCESS);
            conversationFor(map, m.conversationId()).append(m);
            received.add(m);
        }
        if (received.isEmpty()) return;
        client.main.post(() -> {
            for (EMMessageListener l : listeners) l.onMessageReceived(new ArrayList<>(received));
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
