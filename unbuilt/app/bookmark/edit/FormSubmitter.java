package app.bookmark.edit;

import android.content.Context;
import android.webkit.URLUtil;
import app.async.scope.TaskLauncher;
import app.async.scope.TaskScope;
import app.common.callback.Action;
import app.common.callback.Callback4;
import app.common.callback.Function2;
import app.common.core.Unit;
import app.common.text.StringUtils;
import app.runtime.MutableValue;
import app.settings.SettingsSyncTask;

/**
 * One action class for three uses. Each constructor fixes kind (0, 1 or 2), and the meaning of
 * Key, onCollapse and the states depends on it.
 */
public final class FormSubmitter implements Action {

    public final Object Key;
    public final MutableValue accountId;
    public final MutableValue accountName;
    public final MutableValue expandLabel;
    public final Object onCollapse;
    public final int kind;

    public FormSubmitter(Callback4 callback4, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3, MutableValue mutableState4) {
        this.kind = 0;
        this.Key = callback4;
        this.accountId = mutableState;
        this.expandLabel = mutableState2;
        this.accountName = mutableState3;
        this.onCollapse = mutableState4;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableValue mutableState = this.accountId;
                // Kind 0 submits only when both text states are non-blank. accountName must hold a
                // Long and onCollapse a non-null Boolean, or booleanValue throws.
                if (!StringUtils.isBlank((String) mutableState.getValue()) && !StringUtils.isBlank((String) this.expandLabel.getValue())) {
                    Callback4 callback4 = (Callback4) this.Key;
                    String str = (String) mutableState.getValue();
                    String str2 = (String) this.expandLabel.getValue();
                    Long l = (Long) this.accountName.getValue();
                    Boolean bool = (Boolean) ((MutableValue) this.onCollapse).getValue();
                    bool.booleanValue();
                    callback4.invoke(str, str2, l, bool);
                }
                return Unit.INSTANCE;
            case 1:
                MutableValue mutableState2 = this.accountId;
                // Kind 1 rejects anything that is not a valid http or https URL and writes the
                // error text to expandLabel. A valid URL still needs a non-blank accountName. Key
                // runs before onCollapse receives the URL and the name. A blank name does nothing
                // and leaves any earlier error text in place.
                if (!URLUtil.isValidUrl((String) mutableState2.getValue()) || (!URLUtil.isHttpUrl((String) mutableState2.getValue()) && !URLUtil.isHttpsUrl((String) mutableState2.getValue()))) {
                    this.expandLabel.setValue("无效的下载地址");
                } else if (!StringUtils.isBlank((String) mutableState2.getValue()) && !StringUtils.isBlank((String) this.accountName.getValue())) {
                    ((Action) this.Key).invoke();
                    ((Function2) this.onCollapse).invoke((String) mutableState2.getValue(), (String) this.accountName.getValue());
                }
                return Unit.INSTANCE;
            // Kind 2 sets accountId to false and expandLabel to true before launching. The
            // launched task receives expandLabel, so it starts from these values.
            default:
                this.accountId.setValue(Boolean.FALSE);
                Boolean bool2 = Boolean.TRUE;
                MutableValue mutableState3 = this.expandLabel;
                mutableState3.setValue(bool2);
                TaskLauncher.launch((TaskScope) this.Key, null, new SettingsSyncTask((Context) this.onCollapse, this.accountName, mutableState3, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 takes an Action as Key and a Function2 as onCollapse.
     */
    public FormSubmitter(Action action, Function2 function2, MutableValue mutableState, MutableValue mutableState2, MutableValue mutableState3) {
        this.kind = 1;
        this.Key = action;
        this.onCollapse = function2;
        this.accountId = mutableState;
        this.expandLabel = mutableState2;
        this.accountName = mutableState3;
    }

    /**
     * Kind 2 takes a TaskScope as Key and a Context as onCollapse, matching the casts in the
     * default branch.
     */
    public FormSubmitter(TaskScope coroutineScope, MutableValue mutableState, MutableValue mutableState2, Context context, MutableValue mutableState3) {
        this.kind = 2;
        this.Key = coroutineScope;
        this.accountId = mutableState;
        this.expandLabel = mutableState2;
        this.onCollapse = context;
        this.accountName = mutableState3;
    }
}
