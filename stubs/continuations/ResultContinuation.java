/* Stand-in for Firebase Messaging's continuation that passes a service call's result code on (not served here). */
package continuations;

import tasks.Continuation;
import tasks.Task;

public final class ResultContinuation implements Continuation {
    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
