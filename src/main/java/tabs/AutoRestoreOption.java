package tabs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The choices of 启动恢复上次未关闭标签. value is stored under "auto_restore_option" and shown in the
 * settings row; label is shown in the choice dialog.
 */
public enum AutoRestoreOption {
    ALWAYS("自动恢复", "每次启动自动恢复"),
    ASK("询问", "每次启动询问"),
    NEVER("不恢复", "从不恢复");

    public static final List<AutoRestoreOption> OPTIONS = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;
    public final String label;

    AutoRestoreOption(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /** The option stored as value, or ALWAYS when none (or an unknown one) is stored. */
    public static AutoRestoreOption fromValue(String value) {
        for (AutoRestoreOption option : values()) {
            if (option.value.equals(value)) {
                return option;
            }
        }
        return ALWAYS;
    }
}
