/*
 * A UiEffect holding a non-null file path; FileOpener opens or installs the file at that path.
 * Equality and hashing use only the path string, so two effects for the same path compare equal.
 */
package app.download2;


import helpers.StringSteps;
import kotlin.jvm.internal.Intrinsics;

// ==================== Effect ====================

/**
 * 打开文件副作用
 */
public final class OpenFileEffect extends UiEffect {
    public final String filePath;

    public OpenFileEffect(String filePath) {
        super();
        // Null is rejected here, so hashCode can call filePath.hashCode directly.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenFileEffect)) return false;
        OpenFileEffect fileEffect = (OpenFileEffect) other; // 允许强制类型转换
        if (!Intrinsics.areEqual(this.filePath, fileEffect.filePath)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return StringSteps.finishString(new StringBuilder("OpenFile(filePath="), this.filePath, ")");
    }
}
