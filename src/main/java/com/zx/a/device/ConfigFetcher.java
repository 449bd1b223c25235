/*
 * Fetches a configuration from a server, decrypts it and copies its fields into the static
 * DeviceConfig values, persisting each changed field through the shared store. fetchConfig builds
 * a request with the common parameters and a body from the native getRequestKey, then runs it
 * synchronously through HttpCall. On a 200 reply it decodes one Base64 field and decrypts it with
 * AES-GCM under BaseTask.gcmKey. Each field is compared with its in-memory copy, so the store is
 * written only on change. Any other status code ends in a RuntimeException.
 */
package com.zx.a.device;

import android.text.TextUtils;
import android.util.Base64;

import com.calvevan.app.StringDecoder;
import com.zx.module.annotation.Java2C;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigFetcher extends BaseTask {
    @Java2C.Method2C
    private static native String getRequestKey() throws Exception;

    /**
     * Blocks the calling thread until the reply arrives; errors propagate to the caller except
     * inside the session block, which catches and logs its own.
     */
    public static void fetchConfig() throws Exception {
        Protocol.RequestBuilder builder = new Protocol.RequestBuilder();
        HashMap<String, String> params = DeviceInfo2.buildParams(BaseTask.commonParams());
        builder.params.clear();
        builder.params.putAll(params);
        Protocol.RequestBuilder urlBuilder = builder.setUrl(StringDecoder.decode(""));
        urlBuilder.method = StringDecoder.decode("");
        urlBuilder.body = RequestBody2.create(ContentType.parse(
                StringDecoder.decode("")), getRequestKey());
        urlBuilder.tag = StringDecoder.decode("");
        HttpClient client = DeviceInfo2.httpClient;
        final Protocol request = new Protocol(builder);
        Response2 response = new HttpCall(client, request).execute();
        // Only exactly 200 counts as success; other 2xx codes go to the error branch.
        if (response.code == 200) {
            String body = response.body.string();
            JSONObject resultObj = new JSONObject(body);
            String content = resultObj.getString(StringDecoder.decode(""));
            byte[] decoded = Base64.decode(content, Base64.NO_WRAP);
            content = CryptoUtil.decryptGcm(decoded, BaseTask.gcmKey, StringDecoder.decode(""));
            JSONObject json = new JSONObject(content);

            // getString and the getJSONObject calls below throw if their key is absent, so a reply
            // missing one of these required fields aborts the method after the earlier fields have
            // already been saved.
            final String nonce = json.getString(StringDecoder.decode(""));
            AppHolder holder = AppHolder.Holder.instance;
            if (!TextUtils.equals(nonce, DeviceConfig.nonce)) {
                DeviceConfig.nonce = nonce;
                // Record ids are fixed per field: 4 nonce, 11 hosts, 12 paths, 15 token, 21
                // sessions, 22 expiry, 19 merged config and 6 the enabled flag.
                holder.store.insertRecord(4, nonce, false);
            }

            JSONObject apiHosts = json.getJSONObject(StringDecoder.decode(""));
            if (!TextUtils.equals(apiHosts.toString(), DeviceConfig.apiHost)) {
                DeviceConfig.apiHost = apiHosts.toString();
                holder.store.insertRecord(11, apiHosts.toString(), true);
            }

            JSONObject apiPaths = json.getJSONObject(StringDecoder.decode(""));
            if (!TextUtils.equals(apiPaths.toString(), DeviceConfig.apiPath)) {
                DeviceConfig.apiPath = apiPaths.toString();
                holder.store.insertRecord(12, apiPaths.toString(), true);
            }

            JSONObject sdkToken = json.getJSONObject(StringDecoder.decode(""));
            if (!TextUtils.equals(sdkToken.toString(), DeviceConfig.sdkToken)) {
                DeviceConfig.sdkToken = sdkToken.toString();
                holder.store.insertRecord(15, sdkToken.toString(), true);
            }

            // Sessions, expiry and config are optional: optJSONObject yields null when the key is
            // missing, and the block is then skipped.
            JSONObject sessions = json.optJSONObject(StringDecoder.decode(""));
            if (sessions != null) {
                Log2.logInfo(StringDecoder.decode(""));
                try {
                // Any failure in here, including a missing array, is logged and swallowed, so the
                // remaining fields still get processed.
                JSONArray encryptedSession = sessions.getJSONArray(StringDecoder.decode(""));
                if (encryptedSession != null && encryptedSession.length() > 0) {
                    int len = encryptedSession.length();
                    final int algo = sessions.getInt(StringDecoder.decode(""));
                    // Algorithm 1 decrypts each Base64 entry with the same GCM key as the outer
                    // reply, while algorithm 3 uses AES with a key derived from keySeed and a
                    // prefix of the device token; any other value leaves the entries as received.
                    if (algo == 1) {
                        for (int i = 0; i < len; i++) {
                            String encString = encryptedSession.getString(i);
                            decoded = Base64.decode(encString, Base64.NO_WRAP);
                            encString = CryptoUtil.decryptGcm(decoded, BaseTask.gcmKey, StringDecoder.decode(""));
                            // Entries are overwritten in place, so the sessions object stored
                            // below holds the decrypted strings, not the received ones.
                            encryptedSession.put(i, encString);
                        }
                    } else if (algo == 3) {
                        SecretKey key = CryptoUtil.deriveTruncatedKey(BaseTask.keySeed, DeviceConfig.extractPrefix(DeviceConfig.deviceToken));
                        for (int i = 0; i < len; i++) {
                            decoded = Base64.decode(encryptedSession.getString(i), Base64.NO_WRAP);
                            // The IV comes from the same decoded string on every iteration, so all
                            // entries share one IV.
                            byte[] iv = StringDecoder.decode("").getBytes(StandardCharsets.UTF_8);
                            final IvParameterSpec param = new IvParameterSpec(iv);
                            final byte[] data = CryptoUtil.decryptAes(StringDecoder.decode(""), key, param, decoded);
                            final String encString = new String(data, StandardCharsets.UTF_8);
                            encryptedSession.put(i, encString);
                        }
                    }
                    if (!TextUtils.equals(sessions.toString(), DeviceConfig.sessionId)) {
                        DeviceConfig.sessionId = sessions.toString();
                        holder.store.insertRecord(21, sessions.toString(), true);
                    }
                } else {
                    Log2.logError(StringDecoder.decode(""));
                }
                } catch (Exception e) {
                    Log2.logException(e);
                }
            }

            JSONObject expirys = json.optJSONObject(StringDecoder.decode(""));
            if (expirys != null) {
                if (!TextUtils.equals(expirys.toString(), DeviceConfig.expiryInfo)) {
                    DeviceConfig.expiryInfo = expirys.toString();
                    holder.store.insertRecord(22, expirys.toString(), true);
                }
            }

            JSONObject radios = json.optJSONObject(StringDecoder.decode(""));
            if (radios != null) {
                // Locking the store keeps the compare, merge and insert from interleaving with
                // other code that locks the same store; the saved value is configJson after
                // mergeConfigs has run, not the raw reply.
                synchronized (holder.store) {
                    if (!TextUtils.equals(radios.toString(), DeviceConfig.configJson)) {
                        DeviceConfig.configJson = radios.toString();
                        DeviceConfig.mergeConfigs();
                        holder.store.insertRecord(19, DeviceConfig.configJson, true);
                    }
                }
            }

            // A successful fetch sets DeviceConfig.isEnabled and persists it as the string "true".
            if (!DeviceConfig.isEnabled) {
                if (true != DeviceConfig.isEnabled) {
                    DeviceConfig.isEnabled = true;
                    holder.store.insertRecord(6, "" + DeviceConfig.isEnabled, false);
                }
            }
        } else {
            // The exception message joins two response header values between decoded separators;
            // if getHeader returns null, it appears as "null" through string concatenation.
            String error = response.getHeader(StringDecoder.decode(""));
            String message = response.getHeader(StringDecoder.decode(""));
            error = StringDecoder.decode("") + error + StringDecoder.decode("") + message;
            throw new RuntimeException(error);
        }
    }
}
