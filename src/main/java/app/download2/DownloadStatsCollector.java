/*
 * A suspend lambda that takes the list of all tasks and the list of completed tasks and returns
 * Pair(Triple(all, downloading, completed), Triple(total completed bytes, completed count, average
 * active speed)). invoke builds a new instance holding the inputs in zip and extraTasks, then runs
 * invokeSuspend on it directly. invokeSuspend has no suspension point, so the result is computed
 * in one synchronous pass.
 */
package app.download2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.entity.DownloadStatus;
import app.entity.DownloadTaskData;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

// 合并全部任务与已完成任务，计算任务分组及统计数据
public final class DownloadStatsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List zip;
    public List extraTasks;
    public final DownloadViewModel viewModel;

    public DownloadStatsCollector(DownloadViewModel downloadViewModel, Continuation $completion) {
        super(3, $completion);
        this.viewModel = downloadViewModel;
    }

    @Override
    public final Object invoke(Object value1, Object value2, Object completion) {
        List allTasks = (List) value1;
        List completedTasks = (List) value2;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps concurrent invocations from sharing the zip and extraTasks
        // fields.
        DownloadStatsCollector collector = new DownloadStatsCollector(this.viewModel, continuation);
        collector.zip = allTasks;
        collector.extraTasks = completedTasks;
        return collector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable allTasks = this.zip;
        List completedTasks = this.extraTasks;
        ArrayList downloadingTasks = new ArrayList<>();
        for (Object item : allTasks) {
            DownloadStatus status = ((DownloadTaskData) item).status;
            // Any status other than COMPLETED or CANCELLED lands in the downloading group.
            if (status != DownloadStatus.COMPLETED && status != DownloadStatus.CANCELLED) {
                downloadingTasks.add(item);
            }
        }
        Triple taskLists = new Triple(allTasks, downloadingTasks, completedTasks);
        Iterator iterator = completedTasks.iterator();
        long averageSpeed = 0L;
        long totalSize = 0L;
        while (iterator.hasNext()) {
            // Total size sums fileSize over the completed list only, not over all tasks.
            totalSize += ((DownloadTaskData) iterator.next()).fileSize;
        }
        int completedCount = completedTasks.size();
        ArrayList activeTasks = new ArrayList<>();
        for (Object item : allTasks) {
            DownloadTaskData task = (DownloadTaskData) item;
            // Only DOWNLOADING tasks with positive speed are averaged, so stalled zero-speed tasks
            // do not drag the mean down.
            if (task.status == DownloadStatus.DOWNLOADING && task.downloadSpeed > 0L) {
                activeTasks.add(item);
            }
        }
        int capacity = CollectionsKt.collectionSizeOrDefault(activeTasks, 10);
        ArrayList speeds = new ArrayList<>(capacity);
        for (Object item : activeTasks) {
            speeds.add(Long.valueOf(((DownloadTaskData) item).downloadSpeed));
        }
        // With no active speeds, the list is dropped and averageSpeed stays at 0.
        if (speeds.isEmpty()) {
            speeds = null;
        }
        if (speeds != null) {
            // 下载中任务速度的平均值
            Iterator speedIterator = speeds.iterator();
            double sum = 0.0;
            int count = 0;
            while (speedIterator.hasNext()) {
                sum += (double) ((Number) speedIterator.next()).longValue();
                // Guards the int counter, which can only wrap after more than Integer.MAX_VALUE
                // elements.
                if (++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // The cast truncates the mean: speeds 100 and 101 give 201 / 2 = 100.5, stored as 100.
            averageSpeed = (long) (count == 0 ? Double.NaN : sum / count);
        }
        Long totalSizeValue = totalSize;
        Integer completedCountValue = completedCount;
        Long averageSpeedValue = averageSpeed;
        Triple stats = new Triple(totalSizeValue, completedCountValue, averageSpeedValue);
        return new Pair(taskLists, stats);
    }
}
