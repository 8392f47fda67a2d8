// Stand-in for a packet passed between pipeline stages.
package data;

public final class Packet {
}
