/*
 * Gives an Executor its own final holder type so providers can supply it.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorHolder {
    final Executor executor;

    ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
