/* Stand-in for Firebase Messaging's direct executor (not served here): runs a command on the calling thread. */
package messaging;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
