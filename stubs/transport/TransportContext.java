/* Stand-in for Google DataTransport's TransportContext (not served here): where events go. */
package transport;

public final class TransportContext {
}
