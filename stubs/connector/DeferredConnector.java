/*
 * Stand-in for a Firebase deferred component holder (not served here) that R8 merged into the
 * filter screen's ad-close handler: it keeps the connector once it is available.
 */
package connector;

import java.util.concurrent.atomic.AtomicReference;

import api.Connector;

public class DeferredConnector {
    public final AtomicReference<Connector> instance = new AtomicReference<>();
}
