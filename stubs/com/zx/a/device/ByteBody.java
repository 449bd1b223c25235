package com.zx.a.device;

/**
 * Stand-in for the ZX ID SDK's internal byte-array body (com.zx.a.device is the SDK's obfuscated package; its
 * missing classes are not in the tree nor served): a slice of an array.
 */
public class ByteBody extends RequestBody2 {
    public final ContentType type;
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteBody(ContentType type, byte[] bytes, int offset, int length) {
        this.type = type;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public ContentType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        return length;
    }
}
