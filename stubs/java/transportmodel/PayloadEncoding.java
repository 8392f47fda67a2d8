// Stand-in for the transport runtime's Encoding: the name of a payload format.
package transportmodel;

public final class PayloadEncoding {
    public final String name;

    /**
     * Unlike the transport runtime's Encoding, a null name is accepted here and equality is by
     * identity, not by name.
     */
    public PayloadEncoding(String name) {
        this.name = name;
    }
}
