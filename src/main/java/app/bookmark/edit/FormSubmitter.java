/*
 * Runs one of three form actions chosen by kind, which the constructor used sets: the Function4
 * constructor gives 0, the Function0 and Function2 constructor gives 1, and the CoroutineScope
 * constructor gives 2. The same fields hold different things per kind, which is why Key and
 * onCollapse are typed Object and cast in each branch. Kind 0 forwards two non-blank strings with
 * a Long and a Boolean. Kind 1 checks a URL before firing two callbacks. Kind 2 sets two flags and
 * launches SettingsSyncTask.
 */
package app.bookmark.edit;

import android.content.Context;
import android.webkit.URLUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import app.settings.SettingsSyncTask;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FormSubmitter implements Function0 {

    public final Object Key;
    public final MutableState accountId;
    public final MutableState accountName;
    public final MutableState expandLabel;
    public final Object onCollapse;
    public final int kind;

    public FormSubmitter(Function4 callback4, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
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
                MutableState mutableState = this.accountId;
                // isBlank treats empty and whitespace-only text alike, so a value of "  " in
                // either state stops the callback.
                if (!StringsKt.isBlank((String) mutableState.getValue()) && !StringsKt.isBlank((String) this.expandLabel.getValue())) {
                    Function4 callback4 = (Function4) this.Key;
                    String str = (String) mutableState.getValue();
                    String str2 = (String) this.expandLabel.getValue();
                    Long l = (Long) this.accountName.getValue();
                    // The Boolean is unboxed before the call, so null in this state throws, while
                    // a null Long is passed straight through.
                    Boolean bool = (Boolean) ((MutableState) this.onCollapse).getValue();
                    bool.booleanValue();
                    callback4.invoke(str, str2, l, bool);
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState2 = this.accountId;
                // The error message is set when the text is not a valid URL or uses a scheme other
                // than http or https. Otherwise the URL and the name must both be non-blank before
                // Key runs and onCollapse gets both strings, so a valid https URL with a blank
                // name does nothing at all.
                if (!URLUtil.isValidUrl((String) mutableState2.getValue()) || (!URLUtil.isHttpUrl((String) mutableState2.getValue()) && !URLUtil.isHttpsUrl((String) mutableState2.getValue()))) {
                    this.expandLabel.setValue("无效的下载地址");
                } else if (!StringsKt.isBlank((String) mutableState2.getValue()) && !StringsKt.isBlank((String) this.accountName.getValue())) {
                    ((Function0) this.Key).invoke();
                    ((Function2) this.onCollapse).invoke((String) mutableState2.getValue(), (String) this.accountName.getValue());
                }
                return Unit.INSTANCE;
            default:
                // Both flags are written before the task is launched, and SettingsSyncTask
                // receives the Context along with accountName and expandLabel.
                this.accountId.setValue(Boolean.FALSE);
                Boolean bool2 = Boolean.TRUE;
                MutableState mutableState3 = this.expandLabel;
                mutableState3.setValue(bool2);
                BuildersKt.launch((CoroutineScope) this.Key, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSyncTask((Context) this.onCollapse, this.accountName, mutableState3, null));
                return Unit.INSTANCE;
        }
    }

    public FormSubmitter(Function0 action, Function2 function2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 1;
        this.Key = action;
        this.onCollapse = function2;
        this.accountId = mutableState;
        this.expandLabel = mutableState2;
        this.accountName = mutableState3;
    }

    public FormSubmitter(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3) {
        this.kind = 2;
        this.Key = coroutineScope;
        this.accountId = mutableState;
        this.expandLabel = mutableState2;
        this.onCollapse = context;
        this.accountName = mutableState3;
    }
}
