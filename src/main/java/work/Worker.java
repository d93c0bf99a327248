package work;

import java.util.concurrent.Executor;

/** Something whose work runs on its own executor (ThunkAction kind 6 posts a WorkerTask there). */
public interface Worker {
    Executor executor();

    void work();
}
