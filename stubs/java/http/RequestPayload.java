// Stand-in for OkHttp's RequestBody: a content type and the bytes to send.
package http;

public class RequestPayload {
    public String contentType;
    public byte[] bytes;
}
