// Stand-in for the transport runtime's Priority enum.
package transportmodel;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
