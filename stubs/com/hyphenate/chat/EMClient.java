// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: the client. It logs in to the
// relay with the IM account and password the backend issued, then polls the relay every second on a
// background thread for the user's new messages while logged in; logout ends the session. Calls with a
// callback run on a background thread and answer there, as the SDK does.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    static final long POLL_INTERVAL_MS = 1000;
    private static final EMClient INSTANCE = new EMClient();

    final ImRelayClient relay = new ImRelayClient();
    final Handler main = new Handler(Looper.getMainLooper());
    final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-worker");
        t.setDaemon(true);
        return t;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private volatile Context context;
    private volatile EMOptions options;
    private volatile String currentUser;
    private volatile Thread poller;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options == null ? new EMOptions() : options;
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    /** The logged-in IM account, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        worker.execute(() -> {
            if (currentUser != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login");
                return;
            }
            if (username == null || username.isEmpty()) {
                callback.onError(EMError.INVALID_USER_NAME, "Username is invalid");
                return;
            }
            if (password == null || password.isEmpty()) {
                callback.onError(EMError.INVALID_PASSWORD, "Password is invalid");
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("password", password);
            try {
                relay.post("login", body);
            } catch (ImRelayClient.HttpException e) {
                callback.onError(e.code == 401 ? EMError.USER_AUTHENTICATION_FAILED : EMError.SERVER_UNKNOWN_ERROR, e.getMessage());
                return;
            } catch (IOException e) {
                callback.onError(EMError.NETWORK_ERROR, String.valueOf(e.getMessage()));
                return;
            }
            currentUser = username;
            chatManager.switchUser(username);
            startPolling(username);
            callback.onSuccess();
        });
    }

    public int logout(boolean unbindToken) {
        Thread t = poller;
        poller = null;
        if (t != null) t.interrupt();
        currentUser = null;
        chatManager.switchUser(null);
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        worker.execute(() -> {
            logout(unbindToken);
            if (callback != null) callback.onSuccess();
        });
    }

    private void startPolling(String username) {
        Thread t = new Thread(() -> {
            while (poller == Thread.currentThread()) {
                try {
                    JsonElement got = relay.get("poll?username=" + ImRelayClient.encode(username));
                    if (poller == Thread.currentThread() && got.isJsonArray()) chatManager.receive(got.getAsJsonArray());
                } catch (IOException | RuntimeException e) {
                    // The relay is unreachable or answered oddly: try again at the next poll.
                }
                try {
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-poll");
        t.setDaemon(true);
        poller = t;
        t.start();
    }
}
