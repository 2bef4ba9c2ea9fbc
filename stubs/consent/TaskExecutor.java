// Stand-in for the consent SDK's executor: it runs each task on the main thread.
package consent;

public final class TaskExecutor {
    public void execute(Runnable task) {
        MainThread.handler.post(task);
    }
}
