/*
 * No-argument action whose behaviour is chosen by kind, each kind casting the stored target to a
 * different type. Some kinds return a value: a State's float, a download's progress, the
 * saved-state handles view model or an icons directory. The others perform one side effect, such
 * as invoking a click handler, finishing an activity, clearing a flag, sending a clear-history
 * event or scheduling a worker task, and return Unit.
 */
package app.browser3;

import app.search.ClearHistoryEvent;
import app.search.SearchViewModel;
import app.settings.AdvancedSettingItem;
import app.settings.SettingsItem;
import app.entity.DownloadTaskData;

import androidx.compose.runtime.State;

import androidx.lifecycle.ViewModelStoreOwner;

import com.ak.browser.MainActivity;
import com.ak.browser.ui.common.GenericComposeActivity;
import com.ak.browser.ui.common.H5ContainerActivity;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandleSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ThunkAction implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in that case throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            // Reads the State's value at call time and converts it to a Float.
            case 0: {
                return Float.valueOf(((Number) ((State) target).getValue()).floatValue());
            }
            case 1: {
                ((TopSearchBarProps) target).onSearchBoxClick.invoke();
                return unit;
            }
            case 2: {
                ((GenericComposeActivity) target).finish();
                return unit;
            }
            case 3: {
                int instanceCount = H5ContainerActivity.RESERVED;
                ((H5ContainerActivity) target).finish();
                return unit;
            }
            case 4: {
                ((MutableState) ((Ref.ObjectRef) target).element).setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                return ((DownloadTaskData) target).progress;
            }
            case 6: {
                work.Worker worker = (work.Worker) target;
                // The task is handed to the worker's executor, so invoke returns without waiting
                // for it to run.
                worker.executor().execute(new work.WorkerTask(worker, 0));
                return unit;
            }
            case 7: {
                ClearHistoryEvent event = ClearHistoryEvent.INSTANCE;
                ((SearchViewModel) target).handleEvent(event);
                return unit;
            }
            case 8: {
                Function0 onClick = ((AdvancedSettingItem) target).onClick;
                // onClick may be null here, in which case nothing happens; case 9 invokes its
                // handler without a check.
                if (onClick != null) {
                    onClick.invoke();
                }
                return unit;
            }
            case 9: {
                ((SettingsItem) target).onClick.invoke();
                return unit;
            }
            case 10: {
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);
            }
            case 11: {
                ((dialogs.DialogActions) target).onDismiss.invoke();
                return unit;
            }
            case 12: {
                // Resolves "icons" under the context's files directory, creating it and any
                // missing parents, and returns the File.
                File iconDir = new File(((app.icons.IconStore) target).context.getFilesDir(), "icons");
                if (!iconDir.exists()) {
                    iconDir.mkdirs();
                }
                return iconDir;
            }
            default: {
                ((MainActivity) target).finish();
                return unit;
            }
        }
    }

    public ThunkAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
