// Stand-in for OkHttpClient.Builder: f retry on connection failure, h follow redirects, i follow
// redirects across http/https; r connect, s write, t read timeout in milliseconds.
package s7;

/**
 * The flags f, h and i start false in this stub, while OkHttp's builder turns on retrying and both
 * kinds of redirect following by default.
 */
public class o_2 {
    public boolean f;
    public boolean h;
    public boolean i;
    public int r = 10_000;
    public int s = 10_000;
    public int t = 10_000;
}
