package work;

/** The Runnable posted to Worker.executor(): runs the worker's work. */
public final class WorkerTask implements Runnable {
    public final Worker worker;
    public final int kind;

    public WorkerTask(Worker worker, int kind) {
        this.worker = worker;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.worker.work();
    }
}
