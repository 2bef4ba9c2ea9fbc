// Stand-in for Play services' background executor.
package background;

public final class BackgroundExecutor {
    public static void execute(Runnable task) {
        new Thread(task).start();
    }
}
