// Stand-in for the transport runtime's EncodedPayload: bytes in a named encoding.
package transport;

import transportmodel.PayloadEncoding;

public final class EncodedPayload {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        // Null encoding or bytes are accepted here; the transport runtime's EncodedPayload throws
        // NullPointerException for them.
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
