/*
 * A click callback with two behaviours, chosen by the classId passed in. With 0 it handles a
 * folder pick: it stores the FolderTreeItem's id in $isSelectMode, hands that id to the Function1
 * held in $downloadViewModel, and sets $selectedFolderId$delegate to false. With any other value
 * it handles a download task: in select mode it toggles the task's id in the set held by
 * $selectedFolderId$delegate; otherwise it asks the DownloadViewModel to open the task.
 */
package app.bookmark.edit;

import androidx.compose.runtime.MutableState;

import app.download2.DownloadViewModel;
import app.download2.OpenTaskAction;
import app.entity.DownloadTaskData;
import kotlin.collections.SetsKt;

import kotlin.Unit;
import foldertree.FolderTreeItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class SelectionAction implements Function0 {
    public final int classId;
    /**
     * A Function1 when classId is 0, and a DownloadViewModel otherwise.
     */
    public final Object $downloadViewModel;
    public final MutableState $isSelectMode;
    public final MutableState $selectedFolderId$delegate;
    public final Object $item;

    public SelectionAction(Object item, Object downloadViewModel, MutableState mutableState, MutableState mutableState2, int classId) {
        this.classId = classId;
        this.$item = item;
        this.$downloadViewModel = downloadViewModel;
        this.$isSelectMode = mutableState;
        this.$selectedFolderId$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                long folderId = ((FolderTreeItem) this.$item).id;
                this.$isSelectMode.setValue(Long.valueOf(folderId));
                ((Function1) this.$downloadViewModel).invoke(Long.valueOf(folderId));
                this.$selectedFolderId$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                boolean selectMode = ((Boolean) this.$isSelectMode.getValue()).booleanValue();
                DownloadTaskData downloadTaskData = (DownloadTaskData) this.$item;
                if (selectMode) {
                    MutableState mutableState = this.$selectedFolderId$delegate;
                    Set set = (Set) mutableState.getValue();
                    long taskId = downloadTaskData.id;
                    // A new set is stored instead of changing the current one, so the state's
                    // value itself changes. Example: with {3, 7} and id 7 it becomes {3}; with id
                    // 5 it becomes {3, 5, 7}.
                    mutableState.setValue(set.contains(Long.valueOf(taskId)) ? SetsKt.minus((Set) mutableState.getValue(), Long.valueOf(taskId)) : SetsKt.plus((Set) mutableState.getValue(), Long.valueOf(taskId)));
                } else {
                    OpenTaskAction openTaskAction = new OpenTaskAction(downloadTaskData);
                    ((DownloadViewModel) this.$downloadViewModel).handleAction(openTaskAction);
                }
                return Unit.INSTANCE;
        }
    }
}
