package com.zx.a.device;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ZX ID SDK's internal request body (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): bodies are byte arrays (ByteBody).
 */
public abstract class RequestBody2 {
    public abstract ContentType contentType();

    public abstract long contentLength();

    public static RequestBody2 create(ContentType type, String content) {
        return create(type, content.getBytes(StandardCharsets.UTF_8));
    }

    public static RequestBody2 create(ContentType type, byte[] content) {
        return new ByteBody(type, content, 0, content.length);
    }
}
