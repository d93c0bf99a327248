package app.download2;

import app.entity.DownloadTaskData;
import app.files.ui.DownloadAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The action button of one download row: hands the row's DownloadAction for its task to the view
 * model (pause, resume, retry, or open the finished file).
 */
public final class DownloadItemCallback implements Function1 {
    public final int kind;
    public final DownloadViewModel viewModel;
    public final DownloadTaskData task;

    public DownloadItemCallback(int kind, DownloadViewModel viewModel, DownloadTaskData task) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final Object invoke(Object arg) {
        DownloadAction action = (DownloadAction) arg;
        switch (action) {
            case PAUSE:
                this.viewModel.handleAction(new PauseDownloadAction(this.task.id));
                break;
            case RESUME:
                this.viewModel.handleAction(new ResumeDownloadAction(this.task.id));
                break;
            case RETRY:
                this.viewModel.handleAction(new RetryDownloadAction(this.task.id));
                break;
            default:
                this.viewModel.handleAction(new OpenTaskAction(this.task));
                break;
        }
        return Unit.INSTANCE;
    }
}
