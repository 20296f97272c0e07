/*
 * Stand-in for a Firebase component interface (the analytics connector, not served here) that
 * R8 merged into the filter screen's ad-close handler.
 */
package api;

public interface Connector {
}
