package com.zx.a.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the ZX ID SDK's internal response body (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): a stream with its type and length.
 */
public class ResponseBody2 {
    private final ContentType type;
    private final long length;
    private final InputStream source;

    private ResponseBody2(ContentType type, long length, InputStream source) {
        this.type = type;
        this.length = length;
        this.source = source;
    }

    public static ResponseBody2 create(ContentType type, long length, InputStream source) {
        return new ResponseBody2(type, length, source);
    }

    public ContentType contentType() {
        return type;
    }

    public long contentLength() {
        return length;
    }

    public InputStream source() {
        return source;
    }

    public byte[] bytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = source.read(buffer)) != -1; ) out.write(buffer, 0, n);
        IoUtils.closeQuietly(source);
        return out.toByteArray();
    }

    public String string() throws IOException {
        return new String(bytes(), StandardCharsets.UTF_8);
    }
}
