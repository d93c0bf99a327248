/*
 * An immutable snapshot of the downloads screen: the selected tab, edit and search modes, selected
 * tasks, three task lists plus a filtered list, a loading flag and three totals. DownloadViewModel
 * keeps one in a MutableStateFlow and replaces it with new instances, so equals decides whether
 * collectors see a change. The static copy builds the next snapshot from the current one and a bit
 * mask. equals, hashCode and toString cover the fields one by one.
 */
package app.download2;

import java.util.List;
import java.util.Set;

import hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;

// ==================== UI状态与效果类定义 ====================

// 定义下载界面的状态类
public final class DownloadState {
    public final DownloadTab currentTab;
    public final boolean isEditMode;
    public final Set selectedTasks;
    public final List downloadTasks;
    public final List downloadingTasks;
    public final List completedTasks;
    /**
     * The constructor does not check this for null, yet equals calls searchQuery.equals, so
     * callers keep it non-null; copy supplies "" when bit 0x40 is clear.
     */
    public final String searchQuery;
    public final List filteredTasks;
    public final boolean isSearchMode;
    public final boolean isLoading;
    /**
     * These three hold the same quantities DownloadStatsCollector computes: completed file bytes,
     * completed count and mean active speed.
     */
    public final long totalDownloadedSize;
    public final int completedCount;
    public final long averageSpeed;

    /**
     * Null is rejected for the tab, the selected set and the four lists.
     */
    public DownloadState(DownloadTab currentTab, boolean isEditMode, Set selectedTasks, List downloadTasks, List downloadingTasks, List completedTasks, String searchQuery, List filteredTasks, boolean isSearchMode, boolean isLoading, long totalDownloadedSize, int completedCount, long averageSpeed) {
        Intrinsics.checkNotNullParameter(currentTab, "currentTab");
        Intrinsics.checkNotNullParameter(selectedTasks, "selectedTasks");
        Intrinsics.checkNotNullParameter(downloadTasks, "downloadTasks");
        Intrinsics.checkNotNullParameter(downloadingTasks, "downloadingTasks");
        Intrinsics.checkNotNullParameter(completedTasks, "completedTasks");
        Intrinsics.checkNotNullParameter(filteredTasks, "filteredTasks");
        this.currentTab = currentTab;
        this.isEditMode = isEditMode;
        this.selectedTasks = selectedTasks;
        this.downloadTasks = downloadTasks;
        this.downloadingTasks = downloadingTasks;
        this.completedTasks = completedTasks;
        this.searchQuery = searchQuery;
        this.filteredTasks = filteredTasks;
        this.isSearchMode = isSearchMode;
        this.isLoading = isLoading;
        this.totalDownloadedSize = totalDownloadedSize;
        this.completedCount = completedCount;
        this.averageSpeed = averageSpeed;
    }

    // mask 中置位的参数沿用原状态的值；currentTab、isEditMode、searchQuery 未置位时取默认值
    public static DownloadState copy(DownloadState state, Set selectedTasks, List downloadTasks, List downloadingTasks, List completedTasks, List filteredTasks, boolean isSearchMode, boolean isLoading, long totalDownloadedSize, int completedCount, long averageSpeed, int mask) {
        // Clearing bit 1 yields a null tab, which the constructor's check rejects, so a caller
        // must keep bit 1 set.
        DownloadTab newTab = (mask & 1) != 0 ? state.currentTab : null;
        boolean newEditMode = (mask & 2) != 0 ? state.isEditMode : false;
        Set newSelectedTasks = (mask & 4) != 0 ? state.selectedTasks : selectedTasks;
        List newDownloadTasks = (mask & 8) != 0 ? state.downloadTasks : downloadTasks;
        List newDownloadingTasks = (mask & 0x10) != 0 ? state.downloadingTasks : downloadingTasks;
        List newCompletedTasks = (mask & 0x20) != 0 ? state.completedTasks : completedTasks;
        String newSearchQuery = (mask & 0x40) != 0 ? state.searchQuery : "";
        List newFilteredTasks = (mask & 0x80) != 0 ? state.filteredTasks : filteredTasks;
        // Bit 0x400 is read by no field, so it has no effect. The view model passes 15871
        // (0x3DFF): every bit except 0x200 is set, so the result keeps all old values and takes
        // only isLoading from the argument.
        boolean newSearchMode = (mask & 0x100) != 0 ? state.isSearchMode : isSearchMode;
        boolean newLoading = (mask & 0x200) != 0 ? state.isLoading : isLoading;
        long newTotalSize = (mask & 0x800) != 0 ? state.totalDownloadedSize : totalDownloadedSize;
        int newCompletedCount = (mask & 0x1000) != 0 ? state.completedCount : completedCount;
        long newAverageSpeed = (mask & 0x2000) != 0 ? state.averageSpeed : averageSpeed;
        return new DownloadState(newTab, newEditMode, newSelectedTasks, newDownloadTasks, newDownloadingTasks, newCompletedTasks, newSearchQuery, newFilteredTasks, newSearchMode, newLoading, newTotalSize, newCompletedCount, newAverageSpeed);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DownloadState) {
            DownloadState downloadState = (DownloadState) other; // 允许强制类型转换
            DownloadTab downloadTab = downloadState.currentTab;
            // Enum constants are singletons, so identity comparison is enough for the tab.
            if (this.currentTab != downloadTab) return false;
            if (this.isEditMode != downloadState.isEditMode) return false;
            if (!Intrinsics.areEqual(this.selectedTasks, downloadState.selectedTasks)) return false;
            if (!Intrinsics.areEqual(this.downloadTasks, downloadState.downloadTasks)) return false;
            if (!Intrinsics.areEqual(this.downloadingTasks, downloadState.downloadingTasks)) return false;
            if (!Intrinsics.areEqual(this.completedTasks, downloadState.completedTasks)) return false;
            if (!this.searchQuery.equals(downloadState.searchQuery)) return false;
            if (!Intrinsics.areEqual(this.filteredTasks, downloadState.filteredTasks)) return false;
            if (this.isSearchMode != downloadState.isSearchMode) return false;
            if (this.isLoading != downloadState.isLoading) return false;
            if (this.totalDownloadedSize != downloadState.totalDownloadedSize) return false;
            if (this.completedCount != downloadState.completedCount) return false;
            if (this.averageSpeed != downloadState.averageSpeed) return false;
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Each field that equals compares is folded in through HashUtil helpers, in declaration
        // order, so states that compare equal hash equal.
        int b = HashUtil.hashBoolean(this.currentTab.hashCode() * 31, 31, this.isEditMode);
        int c = HashUtil.hashObject(HashUtil.hashObject(HashUtil.hashObject((this.selectedTasks.hashCode() + b) * 31, 31, this.downloadTasks), 31, this.downloadingTasks), 31, this.completedTasks);
        int b2 = HashUtil.hashLong(HashUtil.hashBoolean(HashUtil.hashBoolean(HashUtil.hashObject(HashUtil.hashString(c, this.searchQuery, 31), 31, this.filteredTasks), 31, this.isSearchMode), 961, this.isLoading), 31, this.totalDownloadedSize);
        int a = HashUtil.hashInt(this.completedCount, b2, 31);
        return Long.hashCode(this.averageSpeed) + a;
    }

    public final String toString() {
        String bool = Boolean.toString(isEditMode);
        // The output contains a fixed "error=null" entry that matches no field.
        return "DownloadState(currentTab=" + this.currentTab + ", isEditMode=" + bool + ", selectedTasks=" + this.selectedTasks + ", downloadTasks=" + this.downloadTasks + ", downloadingTasks=" + this.downloadingTasks + ", completedTasks=" + this.completedTasks + ", searchQuery=" + this.searchQuery + ", filteredTasks=" + this.filteredTasks + ", isSearchMode=" + isSearchMode + ", isLoading=" + isLoading + ", error=" + "null, totalDownloadedSize=" + this.totalDownloadedSize + ", completedCount=" + this.completedCount + ", averageSpeed=" + this.averageSpeed + ")";
    }
}
