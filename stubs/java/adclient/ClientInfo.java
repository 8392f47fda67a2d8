// Stand-in for the ads client description held by ll.
package adclient;

public final class ClientInfo {
}
