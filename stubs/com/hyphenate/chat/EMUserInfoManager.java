// Stand-in for Easemob IM (com.hyphenate), whose 4.x SDK cannot run here; a small chat service relayed through the backend stand-in: user profiles (nickname,
// avatar) stored on the relay.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs each call on the client's worker thread. updateOwnInfo posts the logged-in user's nickname
 * and avatar to the relay, and fetchUserInfoByAttribute fetches the given ids in one request and
 * answers with the profiles found.
 */
public class EMUserInfoManager {
    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /** Stores the logged-in user's nickname and avatar; fields left null stay as they were. */
    public void updateOwnInfo(EMUserInfo info, EMValueCallBack<String> callback) {
        client.worker.execute(() -> {
            String user = client.getCurrentUser();
            if (user == null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            JsonObject body = new JsonObject();
            body.addProperty("username", user);
            if (info.getNickname() != null) body.addProperty("nickname", info.getNickname());
            if (info.getAvatarUrl() != null) body.addProperty("avatar", info.getAvatarUrl());
            try {
                client.relay.post("userinfo", body);
                callback.onSuccess(body.toString());
            } catch (IOException e) {
                callback.onError(e instanceof ImRelayClient.HttpException ? EMError.SERVER_UNKNOWN_ERROR : EMError.NETWORK_ERROR,
                        String.valueOf(e.getMessage()));
            }
        });
    }

    /** The profiles of the given users that have one, by user id. */
    public void fetchUserInfoByAttribute(String[] userIds, EMUserInfo.EMUserInfoType[] types,
                                         EMValueCallBack<Map<String, EMUserInfo>> callback) {
        // The types argument is ignored: nickname and avatar are always filled, with empty text
        // when missing, whereas the SDK fetches only the attributes asked for.
        client.worker.execute(() -> {
            if (!client.isLoggedIn()) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            List<String> ids = new ArrayList<>();
            for (String id : userIds) if (id != null && !id.isEmpty()) ids.add(ImRelayClient.encode(id));
            Map<String, EMUserInfo> result = new HashMap<>();
            try {
                JsonElement got = client.relay.get("userinfo?usernames=" + String.join(",", ids));
                if (got.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : got.getAsJsonObject().entrySet()) {
                        if (!e.getValue().isJsonObject()) continue;
                        JsonObject o = e.getValue().getAsJsonObject();
                        EMUserInfo info = new EMUserInfo();
                        info.setUserId(e.getKey());
                        info.setNickname(o.has("nickname") && !o.get("nickname").isJsonNull() ? o.get("nickname").getAsString() : "");
                        info.setAvatarUrl(o.has("avatar") && !o.get("avatar").isJsonNull() ? o.get("avatar").getAsString() : "");
                        result.put(e.getKey(), info);
                    }
                }
            } catch (IOException | RuntimeException e) {
                callback.onError(e instanceof IOException && !(e instanceof ImRelayClient.HttpException)
                        ? EMError.NETWORK_ERROR : EMError.SERVER_UNKNOWN_ERROR, String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(result);
        });
    }
}
