package app.browser.ui2;


import helpers.StringSteps;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewKt;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import animation.AnimationSpecs;
import animation.Animations;

import app.bookmarks2.ScreenSlotLambda;
import app.bookmarks2.ViewModelFactory;
import app.browser.ui.CollectionSizes;
import app.browser3.TabListContent;
import app.data.dao.FolderDao;
import app.data.dao.FolderListCallable;
import app.download.BrowserActionRunnable;
import app.download.DownloadController;
import app.download.DownloadManager;
import app.download.DownloadNotificationHandler;
import app.download2.DownloadState;
import app.download2.DownloadViewModel;
import app.entity.BookmarkFolder;
import app.entity.DownloadStatus;
import app.entity.DownloadTaskData;
import app.files.ui.FileCategory;
import app.settings.AdvancedSettingItem;
import app.settings.TabSettings;
import app.shortcut.HomeShortcut;
import app.storage.StorageUtils;
import app.theme.AppTheme;
import app.theme.HomeColors;
import app.ui.compose.ComposeHelpers;
import app.ui2.ComposableSingletons;
import app.ui2.DrawCrossIcon;
import app.ui2.LaunchPermissionAction;
import app.ui2.PermissionRequestEffect;
import app.ui2.ProgressIconContent;
import app.ui2.TintedTextContent;
import app.bookmark.edit.ByDateComparator;

import bookmark.ui.AddBookmarkContent;

import com.ak.browser.data.database.BrowserDatabase;

import collections.ResourceUtils;

import compat.OpPackageCompat;

import density.LinearFontScaleConverter;
import density.ScaledDensity;

import dialogs.DialogShowEffect;
import dialogs.OverlayShowEffect;

import downloads.CategorySelectLambda;
import downloads.LoadTasksEffect;

import downloadui.StatusSwitchMap;

import flows.MappedFlow;

import foldertree.FolderTreeItem;

import graphics.ColorValue;

import layoutkit.ContentOffset;
import layoutkit.Spacers;

import lazylist.LazyLists;

import listlambdas.ToggleLambda;

import misc.MiscUtils;

import modifiers.ModifierOps;

import ownerlocal.LocalStoreOwner;

import platformui.DateKeyComparator;

import rowlambdas.CheckedChangeLambda;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;

import material.ActionButton;
import material.ButtonStyle;
import material.Surfaces;
import material.Icon;
import material.ProgressIndicators;
import material.Ripples;
import material.TextDisplay;

import shapes.RoundedShapes;

import uimisc.UiMisc;

import runtime.ComposerKt;

import scaling.ScaleMode;

import shortcutactions.ShortcutClickLambda;

import shortcuts.ItemResetEffect;
import shortcuts.ItemStateLambda;
import shortcuts.ShortcutEntry;
import shortcuts.VisibilitySyncEffect;

import tasks.ContextMessageRunnable;

import uilambdas.OffsetLambda;
import uilambdas.SelectionLambda;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.semantics.Role;
import graphics.ColorValues;
import app.browser3.BridgeCallback;
import app.browser3.StateSetter;
import app.browser3.StateUpdater;
import app.browser3.ThunkAction;
import app.files.ui.ResultSectionColumn;
import app.ui.InputFieldConfig;
import app.ui2.BarcodeViewEffect;
import callbacks.ActionLambdas;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import layoutkit.ContentPadding;
import semantics.RoleValue;
import textstyle.TextAlignment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BrowserUiUtils2 {
    /**
     * Holds the value of Trace.TRACE_TAG_APP, read by reflection in isTraceEnabled on releases
     * before API 29. It stays 0 until that lookup has run.
     */
    public static long traceTagApp;
    /**
     * Reflected handle to the hidden Trace.isTagEnabled(long). isTraceEnabled treats null here as
     * the sign that the lookup still has to be done, and the field is static, so every caller
     * shares it.
     */
    public static Method isTagEnabledMethod;

    /**
     * Accepts indices 0 through size - 1, the positions of existing elements. With size 3, index 3
     * throws IndexOutOfBoundsException, and with size 0 every index throws.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(StringSteps.format("index: ", ", size: ", index, size));
        }
    }

    /**
     * Accepts 0 through size inclusive, so the slot just past the end, where an insert at the tail
     * goes, is valid. With size 3, index 3 passes here although checkElementIndex rejects it,
     * while 4 or -1 throws.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(StringSteps.format("index: ", ", size: ", index, size));
        }
    }

    /**
     * Validates a half-open range, fromIndex until toIndex, against a collection of length size.
     * Example with size 5: (1, 5) passes, (0, 6) throws IndexOutOfBoundsException, and (3, 2)
     * throws IllegalArgumentException.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Bounds are tested first, so a range that is both out of bounds and inverted, such as
        // (-1, -3) with size 5, reports IndexOutOfBoundsException rather than
        // IllegalArgumentException. An empty range with equal ends passes both tests.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringSteps.format("fromIndex: ", " > toIndex: ", fromIndex, toIndex));
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
    public static int checkSelfPermissionCompat(Context context, String permission) {
        // The permission is checked for this process's own pid and uid, not for a binder caller.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PackageManager.PERMISSION_DENIED. Any other result counts as granted and moves on
        // to the app-op check, because a granted runtime permission can still be blocked by its
        // app op.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            // Permissions without a matching app op give null. For them the plain grant is final
            // and the method returns 0 at the end.
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // When the context reports no package name, the first package registered for this
                // uid stands in. A uid with no packages yields -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // This branch runs when the package name is the context's own. A name taken from
                // the uid's package list goes to noteProxyOpNoThrow below.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    // From API 29 the op is checked twice without noting it. The first check uses
                    // Binder.getCallingUid(), which outside a binder call is this process's uid.
                    // Only if that passes is the op checked again for this uid under the context's
                    // op package name.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        // A missing AppOpsManager gives mode 1, which is not 0 (allowed), so the
                        // method then returns -2.
                        int defaultMode = 1;
                        if (appOpsManager == null) {
                            mode = 1;
                        } else {
                            mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        }
                        // Mode 0 is AppOpsManager.MODE_ALLOWED. Any other mode from the first
                        // check is final and the second check is skipped.
                        if (mode == 0) {
                            String opPackageName = OpPackageCompat.getOpPackageName(context);
                            mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : defaultMode;
                        }
                    } else {
                        // Before API 29 the op goes through noteProxyOpNoThrow, which also records
                        // the access for the package.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than allowed, such as ignored or errored, maps to -2, which keeps
                // it distinct from a plainly denied permission (-1).
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Ordinal 0 takes the larger ratio, so the scaled source covers the destination and may spill
     * over one side. Ordinal 1 takes the smaller ratio, so it fits entirely inside. Example:
     * 100x50 into 200x200 gives ratios 2.0 and 4.0, so ordinal 0 returns 4.0 and ordinal 1 returns
     * 2.0. Any other ordinal throws kotlin.NoWhenBranchMatchedException.
     */
    public static final double computeScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight,
            ScaleMode scaleMode) {
        // The casts force floating-point division, so a 100x50 source into 300x100 gives ratios
        // 3.0 and 2.0 rather than truncated integers. A zero source side divides into Infinity, or
        // NaN when the destination side is also 0, instead of throwing.
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        int ordinal = scaleMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            return Math.min(widthRatio, heightRatio);
        }
        return Math.max(widthRatio, heightRatio);
    }

    /**
     * Writes translated text back into Compose semantics nodes. Each entry of the sparse array
     * maps a semantics node id (the key) to a ViewTranslationResponse. Any step that finds
     * nothing, whether a missing response, text, node or action, skips that entry without error.
     */
    public static void applyTranslationResponses(AndroidContentCaptureManager delegate, LongSparseArray translationResponses) {
        int size = translationResponses.size();
        for (int i = 0; i < size; i++) {
            long virtualId = translationResponses.keyAt(i);
            // get returns null for ids whose response was never filled in, and those ids are
            // skipped.
            ViewTranslationResponse response = (ViewTranslationResponse) translationResponses.get(virtualId);
            if (response != null) {
                // Only the android:text value is read. Any other translated field in the response
                // is ignored.
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence translatedText = value.getText();
                    if (translatedText != null) {
                        // The long key is narrowed to int to index the current semantics node map.
                        // A node that has left the tree since the request returns null and is
                        // skipped.
                        SemanticsNodeWithAdjustedBounds entry = (SemanticsNodeWithAdjustedBounds) delegate.getCurrentSemanticsNodes$ui_release().get((int) virtualId);
                        if (entry != null) {
                            SemanticsNode node = entry.getSemanticsNode();
                            if (node != null) {
                                // The node's own, unmerged config is searched, so only a
                                // SetTextSubstitution action declared on that node itself is used.
                                SemanticsPropertyKey textSubstitutionKey = SemanticsActions.INSTANCE.getSetTextSubstitution();
                                Object data = node.getUnmergedConfig$ui_release().getProps$ui_release().get(textSubstitutionKey);
                                if (data == null) {
                                    data = null;
                                }
                                AccessibilityAction accessibility = (AccessibilityAction) data;
                                if (accessibility != null) {
                                    Function1 action = (Function1) accessibility.getAction();
                                    if (action != null) {
                                        // The translation is passed in as an AnnotatedString with
                                        // no span or paragraph styles. The Boolean the action
                                        // returns is not used.
                                        Boolean result = (Boolean) action.invoke(new AnnotatedString(translatedText.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Both halves of the packed value are floats.
    public static final long halvePackedFloats(long j) {
        // Each 32-bit half is read back as a float, divided by 2 and repacked. Example: halves
        // 100.0 and 40.0 become 50.0 and 20.0. The low half is masked after repacking, so the sign
        // bits of a negative float cannot spill into the high half.
        float f2 = 2.0F;
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) / f2)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) / f2)) & 4294967295L);
    }

    /**
     * Reads the drop point from the platform DragEvent behind the Compose wrapper and packs it in
     * the same layout that packOffset uses.
     */
    public static final long getDragPosition(DragAndDropEvent wrapper) {
        DragEvent dragEvent = DragAndDrop_androidKt.toAndroidDragEvent(wrapper);
        float x2 = dragEvent.getX();
        float y2 = dragEvent.getY();
        // x goes into the high 32 bits and y into the low 32 bits, both as raw float bits. The
        // mask stops a negative y, whose bits form a negative int, from sign-extending over x.
        return (((long) Float.floatToRawIntBits(x2)) << 32) | (((long) Float.floatToRawIntBits(y2)) & 4294967295L);
    }

    /**
     * Returns the last value reached when counting from start toward end in steps of step, the
     * same element a Kotlin progression stops at. A positive step with start >= end, or a negative
     * step with start <= end, returns end unchanged. A zero step throws IllegalArgumentException.
     */
    public static final int lastInProgression(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the sign of the dividend, so each remainder is lifted into 0 to
                // step - 1 before use. Without that step, negative bounds would give a wrong
                // distance.
                int i5 = end % step;
                if (i5 < 0) {
                    i5 += step;
                }
                int i6 = start % step;
                if (i6 < 0) {
                    i6 += step;
                }
                // The gap between the two residues is how far end overshoots the progression.
                // Example: start 0, end 10, step 3 gives residues 1 and 0, a gap of 1, and a
                // result of 9 (0, 3, 6, 9). With start 1 the residues match and end 10 itself is
                // returned.
                int i7 = (i5 - i6) % step;
                if (i7 < 0) {
                    i7 += step;
                }
                return end - i7;
            }
        } else {
            // Reached only with step <= 0. Step 0 is rejected here, so the negative branch below
            // always works with a step of magnitude at least one.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // For a descending range the roles swap: the magnitude of step is used and end is
            // raised by the gap. Example: start 10, end 0, step -3 gives residues 1 and 0, a gap
            // of 1, and a result of 1 (10, 7, 4, 1).
            if (start > end) {
                int i8 = -step;
                int i9 = start % i8;
                if (i9 < 0) {
                    i9 += i8;
                }
                int i10 = end % i8;
                if (i10 < 0) {
                    i10 += i8;
                }
                int i11 = (i9 - i10) % i8;
                if (i11 < 0) {
                    i11 += i8;
                }
                return end + i11;
            }
        }
        // Empty ranges in either direction fall through to here and get end back.
        return end;
    }

    /**
     * Sends an APK straight to the system installer when this app may already install packages,
     * and through an app chooser otherwise. Any exception on the way, including one from the
     * permission checks, is caught, its stack trace printed, and a message posted through
     * showToast.
     */
    public static final void installApkSafely(Context context, File apkFile) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                PackageManager pm = context.getPackageManager();
                // From API 26 the right to install packages is granted per app, so
                // canRequestPackageInstalls decides.
                if (pm.canRequestPackageInstalls()) {
                    openApkInstaller(context, apkFile);
                    return;
                }
            } else {
                ContentResolver resolver = context.getContentResolver();
                // Before API 26 the global install_non_market_apps setting is read. A missing
                // value counts as 0, meaning not allowed.
                int secure = Settings.Secure.getInt(resolver, "install_non_market_apps", 0);
                if (secure == 1) {
                    openApkInstaller(context, apkFile);
                    return;
                }
            }
            // Reached when installs are not allowed. The chooser is started without first asking
            // for the install permission.
            chooseAndInstallApk(context, apkFile);
        } catch (Exception e2) {
            e2.printStackTrace();
            // The message reads Failed to process APK file, followed by the exception message,
            // which may be null.
            showToast(context, "处理APK文件失败: " + e2.getMessage());
        }
    }

    /**
     * Starts an ACTION_VIEW intent for the APK through a FileProvider content URI. The file must
     * lie under a path the provider is configured to share, or getUriForFile throws and the toast
     * path runs.
     */
    public static final void openApkInstaller(Context context, File apkFile) {
        try {
            // The authority must equal the one declared for the FileProvider in the manifest, or
            // no provider is found and getUriForFile fails.
            String authority = context.getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, apkFile);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving installer
            // read the content URI.
            intent.addFlags(1);
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from a non-activity context without it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
            // The message reads Failed to install APK, followed by the exception message.
            showToast(context, "安装APK失败: " + e2.getMessage());
        }
    }

    /**
     * From API 29 this delegates to Trace.isEnabled. Older releases reach the hidden
     * Trace.isTagEnabled(long) and TRACE_TAG_APP by reflection and cache both in the static fields
     * after the first successful lookup. If the lookup fails, the method field stays null, so
     * every later call tries the reflection again.
     */
    public static boolean isTraceEnabled() {
        // On API 29 and later the public API answers directly, and the reflection cache is never
        // touched.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            // The tag is read before the method is looked up. If getMethod then throws,
            // traceTagApp keeps its value but the method stays null, so the next call repeats both
            // lookups.
            if (isTagEnabledMethod == null) {
                Class<Trace> traceCls = Trace.class;
                Field field = traceCls.getField("TRACE_TAG_APP");
                traceTagApp = field.getLong(null);
                isTagEnabledMethod = traceCls.getMethod("isTagEnabled", new Class[]{Long.TYPE});
            }
            Method method = isTagEnabledMethod;
            // isTagEnabled is static, so the receiver is null; the long tag is boxed into the
            // argument array.
            Object result = method.invoke(null, traceTagApp);
            return (Boolean) result;
        } catch (Exception exception) {
            // An exception thrown by isTagEnabled itself arrives wrapped. Its cause is rethrown as
            // is when it is a RuntimeException and wrapped in a new RuntimeException otherwise, so
            // it reaches the caller instead of being read as tracing off.
            if (exception instanceof InvocationTargetException) {
                Throwable cause = exception.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            // Any other failure, such as the hidden member being absent, is logged at verbose
            // level and treated as tracing disabled.
            Log.v("Trace", "Unable to call isTagEnabled via reflection", exception);
            return false;
        }
    }

    // Adds an integer offset (both halves ints) to a float offset (both halves floats).
    public static final long addPackedFloats(long offset, long intOffset) {
        // The int half is widened to float before the addition. Example: offset (1.5, 2.0) plus
        // int offset (3, -1) gives (4.5, 1.0).
        float x = Float.intBitsToFloat((int) (offset >> 32)) + (int) (intOffset >> 32);
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL)) + (int) (intOffset & 0xffffffffL);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final TableInfo.Index readIndexInfo(SupportSQLiteDatabase database, String indexName, boolean unique) throws IOException {
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + indexName + "`)");
        TableInfo.Index indexInfo;
        try {
            int seqnoColumn = cursor.getColumnIndex("seqno");
            int cidColumn = cursor.getColumnIndex("cid");
            int nameColumn = cursor.getColumnIndex("name");
            int descColumn = cursor.getColumnIndex("desc");
            // If any of seqno, cid, name or desc is missing, the result is null; the cursor is
            // still closed below.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                indexInfo = null;
            } else {
                TreeMap columnsMap = new TreeMap<>();
                TreeMap ordersMap = new TreeMap<>();
                while (cursor.moveToNext()) {
                    // Rows with a negative cid do not name a table column, so only real key
                    // columns reach the maps.
                    if (cursor.getInt(cidColumn) < 0) {
                        continue;
                    }
                    int seqno = cursor.getInt(seqnoColumn);
                    String columnName = cursor.getString(nameColumn);
                    // A desc value above 0 marks a descending key column; anything else counts as
                    // ascending.
                    String order = cursor.getInt(descColumn) > 0 ? "DESC" : "ASC";
                    Integer seqnoKey = seqno;
                    Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                    // Both maps are keyed by seqno, so the TreeMaps order columns by their
                    // position in the index whatever order the cursor returns rows in, and the
                    // columns and orders lists stay aligned index by index.
                    columnsMap.put(seqnoKey, columnName);
                    ordersMap.put(seqno, order);
                }
                Collection columnsCol = columnsMap.values();
                Intrinsics.checkNotNullExpressionValue(columnsCol, "columnsMap.values");
                List columns = CollectionsKt.toList((Iterable) columnsCol);
                Collection ordersCol = ordersMap.values();
                Intrinsics.checkNotNullExpressionValue(ordersCol, "ordersMap.values");
                List orders = CollectionsKt.toList((Iterable) ordersCol);
                // Example: an index on (b DESC, a) yields columns [b, a] and orders [DESC, ASC].
                indexInfo = new TableInfo.Index(indexName, unique, columns, orders);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the cursor is closed through closeFinally with the pending throwable,
                // so a close error is attached as suppressed instead of hiding the original, which
                // is then rethrown.
                CloseableKt.closeFinally(cursor, e);
            }
        }
        // Reached only when nothing escaped the try, and the result was fully read before the
        // cursor is closed.
        cursor.close();
        return indexInfo;
    }

    /**
     * Turns a pair of packed floats into a pair of packed ints, each rounded with Math.round,
     * which rounds halves up. Example: (2.5, -2.5) becomes (3, -2), and (1.4, 7.6) becomes (1, 8).
     */
    public static final long roundPackedFloats(long j) {
        return (((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (4294967295L & j)))) & 4294967295L);
    }

    /**
     * Like openApkInstaller, but wraps the ACTION_VIEW intent in a system chooser so the user
     * picks which app handles the package.
     */
    public static final void chooseAndInstallApk(Context context, File apkFile) {
        try {
            String authority = context.getPackageName() + ".fileprovider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, apkFile);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The chooser title reads Choose an app to install the APK.
            Intent chooser = Intent.createChooser(intent, "选择应用安装APK");
            // The chooser intent is the one actually started, so it needs NEW_TASK itself; the
            // flag on the inner intent does not carry over.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        } catch (Exception e2) {
            e2.printStackTrace();
            // The message reads Failed to show the APK chooser, followed by the exception message.
            showToast(context, "显示APK选择器失败: " + e2.getMessage());
        }
    }

    /**
     * Hands the message to the main thread, so it can be called from any thread. The posted
     * ContextMessageRunnable does the rest.
     */
    public static void showToast(Context context, String message) {
        // The null checks sit outside the try, so a null context or message throws to the caller
        // instead of being caught below.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        try {
            Looper mainLooper = Looper.getMainLooper();
            // A new Handler on the main looper is made on each call. Posting only queues the
            // runnable, so the method returns before it runs.
            Handler handler = new Handler(mainLooper);
            ContextMessageRunnable runnable = new ContextMessageRunnable(3, context, message);
            handler.post(runnable);
        } catch (Exception e2) {
            // A failure while posting is only printed and never reaches the caller.
            e2.printStackTrace();
        }
    }

    /**
     * Flattens the folder hierarchy under one folder into arrayList in depth-first pre-order: the
     * folder first, then each child subtree. Children are found by scanning allFolders for a
     * matching parentId, so every level rescans the whole list. The parent links must form a tree,
     * since a folder reachable from itself would recurse until the stack overflows.
     */
    public static final void appendTaskTree(ArrayList arrayList, BookmarkFolder folder, List allFolders, int indentLevel) {
        // The folder is added at the current indentLevel before its children, so a parent always
        // comes before its descendants. Callers choose the level roots start at.
        arrayList.add(new FolderTreeItem(folder.id, folder.name, folder.parentId, indentLevel, 48));
        ArrayList children = new ArrayList<>();
        Iterator iterator = allFolders.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Long parentId = ((BookmarkFolder) item).parentId;
            // Folders with a null parentId never match here. Comparing the unboxed value avoids
            // Long identity comparison.
            if (parentId == null || parentId.longValue() != folder.id) {
                continue;
            }
            children.add(item);
        }
        // Siblings are ordered with ByDateComparator(1) before the recursion, and each child's
        // subtree goes one level deeper. Example: root R with children A and B, and C under A,
        // yields R(0), A(1), C(2), B(1) when A sorts before B.
        for (BookmarkFolder child : (List<BookmarkFolder>) CollectionsKt.sortedWith(children, new ByDateComparator(1))) {
            appendTaskTree(arrayList, child, allFolders, indentLevel + 1);
        }
    }

    /**
     * Formats a float to one decimal place. NaN and the infinities get fixed words, because the
     * integer rounding below cannot represent them.
     */
    public static final String formatFloat(float f2) {
        if (Float.isNaN(f2)) {
            return "NaN";
        }
        if (Float.isInfinite(f2)) {
            return f2 < 0.0f ? "-Infinity" : "Infinity";
        }
        // The digit count is fixed at 1, so pow is 10.
        int i2 = Math.max(1, 0);
        float pow = (float) Math.pow(10.0F, i2);
        float roundUp = f2 * pow;
        int roundDown = (int) roundUp;
        // Rounds half up by adding 1 when the dropped fraction is 0.5 or more. Example: 1.25 times
        // 10 is 12.5, which becomes 13 and then 1.3. For negatives the int cast truncates toward
        // zero and the difference is never 0.5 or more, so -2.36 gives -23 and then -2.3.
        if (roundUp - roundDown >= 0.5F) {
            roundDown++;
        }
        float result = ((float) roundDown) / pow;
        // Returns Float.toString of the rounded value, for example 1.3 or 5.0, so a whole number
        // keeps its .0.
        if (i2 > 0) {
            return String.valueOf(result);
        }
        return String.valueOf((int) result);
    }

    /**
     * Shows a dialog through AnimatedDialog whose body is built by AddBookmarkContent from two
     * pieces of saveable state seeded from item. Two effects keep that state in line: one
     * relaunches when show changes, the other when item changes. Only onDismiss and onConfirm are
     * null-checked; the other callbacks are passed on as given.
     */
    public static final void ConfirmationDialog(boolean show, HomeShortcut item, Function0 onDismiss, Function2 onConfirm,
            Function2 onSecondaryAction, Function1 onValueChange, boolean showWarningIcon, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // The restart group key identifies this body in the composition. The matching
        // endRestartGroup below must run on every path, including the skip path.
        composer.startRestartGroup(-1204501220);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 for the first. A caller
        // that already knows a slot's state sets it; otherwise the composer compares the argument
        // with the last one and records 4 (different) or 2 (same) in the first slot, 32 or 16 in
        // the second, and so on by shifts of 3.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(show) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(showWarningIcon) ? 1048576 : 524288;
        }
        // 0x92493 selects bit 0 (force recompose) and the low bit of each of the seven slots. The
        // value 0x92492 means no force and every slot reads same or static, and only then, if the
        // composer also allows skipping, is the whole body skipped.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colors come from the LocalHomeColors composition local, so a theme change recomposes
            // this call even when its arguments are unchanged.
            Object empty = Composer.Companion.getEmpty();
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object[] firstInputs = new Object[0];
            composer.startReplaceGroup(1388884407);
            // 0x70 selects item's slot; 32 means the composer saw a different item.
            int itemChanged = dirty & 0x70;
            int invalidFirst = itemChanged == 32 ? 1 : 0;
            Object firstInit = composer.rememberedValue();
            if (invalidFirst != 0 || firstInit == empty) {
                // The initializer lambda is replaced whenever item changes, so the remembered
                // lambda always captures the current item.
                firstInit = new ItemStateLambda(item, 0);
                composer.updateRememberedValue(firstInit);
            }
            Function0 firstInitAction = (Function0) firstInit;
            composer.endReplaceGroup();
            // The state is treated as a MutableState and is shared by both effects and by the
            // dialog body.
            MutableState firstState = (MutableState) BrowserUiUtils.rememberSaveable(firstInputs, null, firstInitAction, composer, 0, 6);
            Object[] secondInputs = new Object[0];
            composer.startReplaceGroup(1388886839);
            int invalidSecond = itemChanged == 32 ? 1 : 0;
            Object secondInit = composer.rememberedValue();
            if (invalidSecond != 0 || secondInit == empty) {
                // Same pattern as the first state, with selector 1 for the second value derived
                // from item.
                secondInit = new ItemStateLambda(item, 1);
                composer.updateRememberedValue(secondInit);
            }
            Function0 secondInitAction = (Function0) secondInit;
            composer.endReplaceGroup();
            MutableState secondState = (MutableState) BrowserUiUtils.rememberSaveable(secondInputs, null, secondInitAction, composer, 0, 6);
            Boolean showKey = show;
            composer.startReplaceGroup(1388889794);
            int showChanged = dirty & 0xe;
            // The sync effect is rebuilt when show changes or either state object changes
            // identity, so it always captures the current ones.
            boolean invalidSync = showChanged == 4 | composer.changed(firstState) | composer.changed(secondState);
            Object syncEffect = composer.rememberedValue();
            if (invalidSync || syncEffect == empty) {
                syncEffect = new VisibilitySyncEffect(show, firstState, secondState, null);
                composer.updateRememberedValue(syncEffect);
            }
            Function2 syncEffectBlock = (Function2) syncEffect;
            composer.endReplaceGroup();
            // Keyed on show, so the effect restarts each time show flips, cancelling any run still
            // in progress.
            ComposerKt.launchedEffect(composer, syncEffectBlock, showKey);
            composer.startReplaceGroup(1388893631);
            // Rebuilt when item or either state object changes, mirroring the sync effect.
            boolean invalidReset = composer.changed(firstState) | itemChanged == 32 | composer.changed(secondState);
            Object resetEffect = composer.rememberedValue();
            if (invalidReset || resetEffect == empty) {
                resetEffect = new ItemResetEffect(item, firstState, secondState, null);
                composer.updateRememberedValue(resetEffect);
            }
            Function2 resetEffectBlock = (Function2) resetEffect;
            composer.endReplaceGroup();
            // Keyed on item, so a different item restarts the reset effect with the new value.
            ComposerKt.launchedEffect(composer, resetEffectBlock, item);
            // Flags passed on: show keeps its slot (bits 1-3), 0x180 marks the content lambda
            // static, and onDismiss moves from bits 7-9 here to AnimatedDialog's second slot at
            // bits 4-6 by >> 3 & 0x70. rememberComposableLambda keeps one lambda instance across
            // recompositions and updates what it captures.
            AnimatedDialog(show, onDismiss, ComposableLambdaKt.rememberComposableLambda(-1580651504, true, new AddBookmarkContent(colors, firstState, secondState, onConfirm, onDismiss, showWarningIcon,
                            onSecondaryAction, onValueChange), composer, 54), composer,
                    showChanged | 0x180 | dirty >> 3 & 0x70);
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The lambda registered on that scope re-runs this method with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                // changed | 1 sets bit 0, the force flag, so the restarted call runs its body
                // instead of skipping.
                ConfirmationDialog(show, item, onDismiss, onConfirm, onSecondaryAction, onValueChange, showWarningIcon, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one settings entry as a row with a title, an optional subtitle, an optional state text
     * and at most one trailing control chosen from the item's fields.
     */
    public static final void AdvancedSettingRow(AdvancedSettingItem itemInfo, Composer composer, int changed) {
        composer.startRestartGroup(987179713);
        // The item is compared even when the caller already described its slot, and the outcome is
        // ORed into changed.
        int dirty = changed | (composer.changed(itemInfo) ? 4 : 2);
        // Skips only when bit 0 (force) is clear and the low bit of the item slot is set, meaning
        // same or static.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            Modifier companion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // The outer column stacks its content top to start, the column defaults.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node follows the same order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, the composition
            // locals, the compound key hash and the modifier. A matching endNode closes it, and
            // every later node in this file repeats the sequence.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the slot's remembered hash
            // differs, which avoids a redundant node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                ComposerKt.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, composedModifier);
            Modifier fillModifier = modifiers.SizeModifiers.fillMaxWidth;
            // The row is clickable only when itemInfo.onClick is non-null. The click lambda is
            // still built when it is null.
            boolean hasClickHandler = itemInfo.onClick != null;
            composer.startReplaceGroup(-683505216);
            int changedItem = (dirty & 0xe) == 4 ? 1 : 0;
            Object lambda = composer.rememberedValue();
            if (changedItem != 0 || lambda == Composer.Companion.getEmpty()) {
                // ThunkAction with selector 8 wraps the item for the row's click. It is rebuilt
                // only when the item slot reads different (4).
                lambda = new ThunkAction(8, itemInfo);
                composer.updateRememberedValue(lambda);
            }
            Function0 clickAction = (Function0) lambda;
            composer.endReplaceGroup();
            // Clickable is applied before padding, so the padded area lies inside the touch
            // target.
            Modifier rowModifier = modifiers.PaddingModifiers.padding(
                    modifiers.FoundationModifiers.clickable(fillModifier, hasClickHandler, null, clickAction, 6), 0.0F, 16, 1);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowComposedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, rowMeasurePolicy);
            ComposerKt.set(composer, setLocalMap, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKt.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, rowComposedModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill makes the text column take all the width the trailing control
            // does not use, which pushes that control to the end of the row.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, textColumnPolicy);
            ComposerKt.set(composer, setLocalMap, textColumnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textColumnKeyHash)) {
                ComposerKt.applyKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, textColumnModifier);
            // The title uses 14 sp, medium weight and the primary text color.
            long titleFontSize = TextUnitKt.getSp(14);
            FontWeight titleFontWeight = FontWeight.Companion.getMedium();
            long titleColor = colors.textPrimary;
            TextDisplay.text(itemInfo.title, null, titleColor, titleFontSize, titleFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            composer.startReplaceGroup(447575191);
            String description = itemInfo.subtitle;
            // The subtitle and its 3 spacer are emitted only for a non-empty subtitle; null and
            // empty behave alike.
            if (description != null && description.length() != 0) {
                Spacers.spacer(composer, modifiers.SizeModifiers.height(companion, 3));
                long fontSizeSp = TextUnitKt.getSp(12);
                TextDisplay.text(itemInfo.subtitle, null, colors.textSecondary, fontSizeSp, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            // Closes the weighted text column, so the state text and trailing control below are
            // siblings in the row.
            composer.endNode();
            composer.startReplaceGroup(-1467446310);
            String valueText = itemInfo.state;
            // A non-empty state string is shown in the secondary color before the trailing
            // control, followed by a gap of 5.
            if (valueText != null && valueText.length() > 0) {
                long valueFontSize = TextUnitKt.getSp(13);
                TextDisplay.text(itemInfo.state, null, colors.textSecondary, valueFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                Spacers.spacer(composer, modifiers.SizeModifiers.width(companion, 5));
            }
            composer.endReplaceGroup();
            Boolean switchValue = itemInfo.isChecked;
            // The trailing control is chosen in order: a switch when isChecked is non-null, else a
            // dropdown icon when hasDropdown is set, else nothing. A non-null isChecked wins even
            // when hasDropdown is also true.
            if (switchValue != null) {
                composer.startReplaceGroup(1754173703);
                Modifier switchModifier = modifiers.SizeModifiers.size(companion, 42, 24);
                // 384 is 0x180, which marks the modifier slot static; checked and onCheckedChange
                // are left for ToggleSwitch to compare.
                ToggleSwitch(switchValue, itemInfo.onCheckedChange, switchModifier, false, composer, 384);
                composer.endReplaceGroup();
            } else if (itemInfo.hasDropdown) {
                composer.startReplaceGroup(1754487733);
                // The content description 选择 reads Select.
                Icon.painterIcon(PainterResources_androidKt.painterResource(2131165341, composer, 0), "选择",
                        modifiers.SizeModifiers.size(companion, 18), colors.iconTint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                // The empty case still opens its own replace group, so switching among the three
                // cases replaces the trailing content instead of reusing another case's group.
                composer.startReplaceGroup(1754816829);
                composer.endReplaceGroup();
            }
            // The two remaining endNode calls close the row and then the outer column, the reverse
            // of their start order.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                AdvancedSettingRow(itemInfo, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lists one section: its title in the secondary color, then one AdvancedSettingRow per entry
     * of items, in list order.
     */
    public static final void AdvancedSettingSection(String title, List items, Composer composer, int changed) {
        composer.startRestartGroup(667276740);
        // Only items is compared by the composer; the title slot's bits come only from the caller.
        // 0x13 reads the force bit and the low bits of both slots, and 18 (0x12) means both read
        // same or static.
        if (((changed | (composer.changedInstance(items) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            Modifier companion = Modifier.Companion;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compositionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, composedModifier);
            long fontSizeSp = TextUnitKt.getSp(14);
            FontWeight titleWeight = FontWeight.Companion.getMedium();
            // The section title uses 14 sp, medium weight and the secondary text color.
            TextDisplay.text(title, null, colors.textSecondary, fontSizeSp, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            // The rows column fills the width, so every row's trailing control lines up at the end
            // edge.
            Modifier columnModifier = modifiers.SizeModifiers.fillMaxWidth;
            MeasurePolicy itemsPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compositionKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier itemsModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, itemsPolicy);
            ComposerKt.set(composer, setLocalMap, localMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash2)) {
                ComposerKt.applyKeyHash(compositionKeyHash2, composer, compositionKeyHash2, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, itemsModifier);
            composer.startReplaceGroup(996689682);
            // Rows carry no key, so the composition matches rows to items by position.
            Iterator itemsIterator = items.iterator();
            int index = 0;
            while (itemsIterator.hasNext()) {
                Object currentItemData = itemsIterator.next();
                int newIndex = index + 1;
                // The counter exists only to detect overflow past Int.MAX_VALUE entries, which
                // throws; the index is not passed on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Flags 0 leave the item slot uncertain, so each row compares its own item.
                AdvancedSettingRow((AdvancedSettingItem) currentItemData, composer, 0);
                index = newIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                AdvancedSettingSection(title, items, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-screen advanced settings page: a top bar titled 高级设置 (Advanced settings) and a lazy
     * list whose content comes from TabListContent over four pieces of remembered state.
     */
    public static final void AdvancedSettingsScreen(Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(59914034);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // (flags & 3) == 2 means no force bit and onDismiss reads same or static.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            composer.startReplaceGroup(-1172689439);
            // Tab settings are loaded with TabSettings.load() once, when this call first enters
            // the composition. The remembered state is not reloaded from storage afterwards.
            Object tabSettingsHolder = composer.rememberedValue();
            if (tabSettingsHolder == empty) {
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                tabSettingsHolder = ComposerKt.mutableStateOf(TabSettings.load());
                composer.updateRememberedValue(tabSettingsHolder);
            }
            MutableState tabSettingsState = (MutableState) tabSettingsHolder;
            Object httpDisabledHolder = ComposerKt.rememberValue(composer, false, -1172686564);
            if (httpDisabledHolder == empty) {
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                // The HTTP switch starts from the stored disable_http flag, default false, read
                // once on first composition.
                httpDisabledHolder = ComposerKt.mutableStateOf(StorageUtils.getBoolean("disable_http", false));
                composer.updateRememberedValue(httpDisabledHolder);
            }
            MutableState httpDisabledState = (MutableState) httpDisabledHolder;
            Object sslWarningHolder = ComposerKt.rememberValue(composer, false, -1172683712);
            if (sslWarningHolder == empty) {
                CopyOnWriteArrayList listeners = TabSettings.listeners;
                // The SSL warning switch starts from ssl_error_warning, default true, also read
                // once.
                sslWarningHolder = ComposerKt.mutableStateOf(StorageUtils.getBoolean("ssl_error_warning", true));
                composer.updateRememberedValue(sslWarningHolder);
            }
            MutableState sslWarningState = (MutableState) sslWarningHolder;
            Object progressHolder = ComposerKt.rememberValue(composer, false, -1172680735);
            if (progressHolder == empty) {
                // Starts false and is handed to the list content along with the other states.
                progressHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(progressHolder);
            }
            MutableState clearProgressState = (MutableState) progressHolder;
            composer.endReplaceGroup();
            Modifier fillValue = modifiers.SizeModifiers.fillMaxSize;
            // The background is painted before the system-bars padding, so its color also fills
            // the area under the status and navigation bars.
            Modifier screenModifier = WindowInsetsPadding_androidKt.systemBarsPadding(
                    modifiers.FoundationModifiers.background(fillValue, colors.background, RectangleShapeKt.getRectangleShape()));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), finalModifier);
            // onDismiss moves from slot 1 (bits 1-3) to SettingsTopBar's slot 2 (bits 4-6) via << 3 &
            // 0x70. The literal title's slot is filled with 6, so SettingsTopBar does not compare it.
            BrowserUiUtils.SettingsTopBar("高级设置", onDismiss, null, composer, flags << 3 & 0x70 | 6, 4);
            float padding = 22;
            float padding2 = 11;
            // ContentPadding receives 22 and 11 in alternation. The list items are then spaced 24
            // apart.
            PaddingValues contentPadding = new ContentPadding(padding, padding2, padding, padding2);
            Arrangement.HorizontalOrVertical itemSpacing = new layoutkit.SpacedBy(24);
            composer.startReplaceGroup(1278384006);
            // The list content is rebuilt only when the colors change. The state holders are the
            // same objects on every pass, so they need no key.
            boolean changedInvalidate = composer.changed(colors);
            Object finalAction = composer.rememberedValue();
            if (changedInvalidate || finalAction == empty) {
                finalAction = new TabListContent(tabSettingsState, clearProgressState, colors, httpDisabledState, sslWarningState);
                composer.updateRememberedValue(finalAction);
            }
            Function1 listContent = (Function1) finalAction;
            composer.endReplaceGroup();
            // fillMaxSize inside the column lets the list take the space below the top bar.
            LazyLists.lazyColumn(fillValue, null, contentPadding, itemSpacing, null, null, false, null, listContent, composer, 24966, 490);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                AdvancedSettingsScreen(onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows content from the bottom over a dimmed, clickable scrim. Two flags start false and are
     * handed to OverlayShowEffect, launched once; nothing in this method sets them, so the scrim
     * and content appear only after that effect does.
     */
    public static final void AnimatedOverlay(Function0 onDismissRequest, Function2 content, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(798882398);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // content's slot is compared only when the caller did not describe it. The test 0x13 == 18
        // below then needs both slots same or static and no force bit.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-757536178);
            Object contentHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentHolder == empty) {
                contentHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentHolder);
            }
            MutableState contentVisible = (MutableState) contentHolder;
            Object scrimHolder = ComposerKt.rememberValue(composer, false, -757534354);
            if (scrimHolder == empty) {
                scrimHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(scrimHolder);
            }
            MutableState isVisible = (MutableState) scrimHolder;
            composer.endReplaceGroup();
            // A constant key makes the effect run once per entry into the composition and never
            // restart on recomposition.
            Boolean launchKey = Boolean.TRUE;
            composer.startReplaceGroup(-757532213);
            Object showEffect = composer.rememberedValue();
            if (showEffect == empty) {
                showEffect = new OverlayShowEffect(isVisible, contentVisible, null);
                composer.updateRememberedValue(showEffect);
            }
            Function2 showEffectBlock = (Function2) showEffect;
            composer.endReplaceGroup();
            ComposerKt.launchedEffect(composer, showEffectBlock, launchKey);
            // The scrim alpha eases toward 1 while visible and toward 0 otherwise, through a tween
            // built from 100, and the layer below uses it as its alpha.
            State animState = Animations.animateFloat(((Boolean) isVisible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(100, 6, null), null, composer, 48, 28);
            // The scrim box exists only while the visible flag is true, so until then nothing is
            // drawn and nothing catches touches.
            if ((Boolean) isVisible.getValue()) {
                Modifier companion = Modifier.Companion;
                // The alpha is applied by a graphics layer under the background, so the 35% black
                // fades with the animated value.
                Modifier scrimModifier = ModifierOps.then(modifiers.FoundationModifiers.background(
                        modifiers.GraphicsLayers.graphicsLayer(modifiers.SizeModifiers.fillMaxSize, 0.0F, 0.0F,
                                ((Number) animState.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131067),
                        ColorValue.withAlpha(0.35F, ColorValue.BLACK), RectangleShapeKt.getRectangleShape()), new ContentOffset(3, 1));
                composer.startReplaceGroup(-757502878);
                // 0xe selects onDismissRequest's slot; 4 means it changed, so the click lambda is
                // rebuilt to call the new callback.
                int dismissChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object dismissHolder = composer.rememberedValue();
                if (dismissChanged != 0 || dismissHolder == empty) {
                    dismissHolder = new ActionLambdas(onDismissRequest, 29);
                    composer.updateRememberedValue(dismissHolder);
                }
                Function0 clickAction = (Function0) dismissHolder;
                composer.endReplaceGroup();
                // A click on the scrim runs the dismiss lambda.
                Modifier clickableModifier = modifiers.FoundationModifiers.clickable(scrimModifier, false, null, clickAction, 7);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositionKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                    ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), finalModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                boolean contentShown = (Boolean) contentVisible.getValue();
                // The content is pinned to the bottom center of the full-screen box.
                Modifier contentModifier = boxScope.align(companion, Alignment.Companion.getBottomCenter());
                // Entry slides over 180 ms with fast-out-slow-in easing, starting from the offset
                // OffsetLambda(6) computes, combined with a 150 ms linear-out-slow-in fade from
                // alpha 0.
                TweenSpec slideInSpec = AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing());
                composer.startReplaceGroup(-1113572345);
                // The offset lambdas are remembered without keys, since their only argument is a
                // constant.
                Object enterOffset = composer.rememberedValue();
                if (enterOffset == empty) {
                    enterOffset = new OffsetLambda(6);
                    composer.updateRememberedValue(enterOffset);
                }
                Function1 initialOffset = (Function1) enterOffset;
                composer.endReplaceGroup();
                EnterTransition slideIn = EnterExitTransitionKt.slideIn(slideInSpec, initialOffset);
                Easing fadeEasing = EasingKt.getLinearOutSlowInEasing();
                EnterTransition enterTransition = slideIn.plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, fadeEasing), 0.0F));
                // Exit mirrors the entry: a 180 ms fast-out-linear-in slide toward another
                // OffsetLambda(6) offset, plus a 150 ms fade to 0.
                TweenSpec slideOutSpec = AnimationSpecKt.tween(180, 0, EasingKt.getFastOutLinearInEasing());
                composer.startReplaceGroup(-1113556793);
                Object exitOffset = composer.rememberedValue();
                if (exitOffset == empty) {
                    exitOffset = new OffsetLambda(6);
                    composer.updateRememberedValue(exitOffset);
                }
                Function1 targetOffset = (Function1) exitOffset;
                composer.endReplaceGroup();
                // 196608 is 0x30000, marking the sixth slot, the content lambda, static for
                // AnimatedVisibility.
                AnimatedVisibilityKt.AnimatedVisibility(contentShown, contentModifier, enterTransition,
                        EnterExitTransitionKt.slideOut(slideOutSpec, targetOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, fadeEasing), 0.0F)), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-800436009, true, (Function3) (scope, c, i) -> {
                            // Flags 0 tell content that none of its parameter states is known, so
                            // it compares on its own.
                            content.invoke(c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 196608, 16);
                composer.endNode();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                AnimatedOverlay(onDismissRequest, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows content in a bottom panel over a dimmed, clickable scrim, following isVisible. The
     * content flag decides whether the scrim box exists at all, while the separate animating flag
     * drives the sliding panel inside it, so the panel's exit transition can run while the box is
     * still present. DialogShowEffect is the only code here handed both flags.
     */
    public static final void AnimatedDialog(boolean isVisible, Function0 onDismissRequest, Function2 content,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-1217200454);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(content) ? 256 : 128) : dirty;
        // 0x93 == 146 requires no force bit and all three slots same or static.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-757618802);
            Object animatingHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (animatingHolder == empty) {
                animatingHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(animatingHolder);
            }
            MutableState isAnimatingState = (MutableState) animatingHolder;
            Object contentHolder = ComposerKt.rememberValue(composer, false, -757616978);
            if (contentHolder == empty) {
                contentHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentHolder);
            }
            MutableState isContentState = (MutableState) contentHolder;
            composer.endReplaceGroup();
            Boolean visibleKey = isVisible;
            composer.startReplaceGroup(-757614672);
            // A new isVisible rebuilds the effect so it captures the new value; the key change
            // also restarts the effect, cancelling the previous run.
            int visibleChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object showEffect = composer.rememberedValue();
            if (visibleChanged != 0 || showEffect == empty) {
                showEffect = new DialogShowEffect(isVisible, isContentState, isAnimatingState, null);
                composer.updateRememberedValue(showEffect);
            }
            Function2 showEffectBlock = (Function2) showEffect;
            composer.endReplaceGroup();
            ComposerKt.launchedEffect(composer, showEffectBlock, visibleKey);
            // The scrim alpha follows the content flag, not isVisible, so it starts rising only
            // once that flag is set.
            State scrimAlpha = Animations.animateFloat(((Boolean) isContentState.getValue()).booleanValue() ? 1.0F : 0.0F,
                    AnimationSpecs.tween(100, 6, null), null, composer, 48, 28);
            if ((Boolean) isContentState.getValue()) {
                Modifier defaultModifier = Modifier.Companion;
                Modifier scrimModifier = ModifierOps.then(modifiers.FoundationModifiers.background(
                        modifiers.GraphicsLayers.graphicsLayer(modifiers.SizeModifiers.fillMaxSize, 0.0F, 0.0F,
                                ((Number) scrimAlpha.getValue()).floatValue(), 0.0F, 0.0F, null, false, 131067),
                        ColorValue.withAlpha(0.35F, ColorValue.BLACK), RectangleShapeKt.getRectangleShape()), new ContentOffset(3, 1));
                composer.startReplaceGroup(-757584286);
                // 0x70 selects onDismissRequest, this method's second slot; 32 means it changed.
                int dismissChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object dismissHolder = composer.rememberedValue();
                if (dismissChanged != 0 || dismissHolder == empty) {
                    dismissHolder = new ActionLambdas(onDismissRequest, 28);
                    composer.updateRememberedValue(dismissHolder);
                }
                Function0 clickAction = (Function0) dismissHolder;
                composer.endReplaceGroup();
                Modifier clickableModifier = modifiers.FoundationModifiers.clickable(scrimModifier, false, null, clickAction, 7);
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compositionKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                    ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), finalModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // Read on each composition; a change of the animating flag recomposes this call
                // and switches the transition.
                boolean animating = (Boolean) isAnimatingState.getValue();
                Modifier horizontalAlignedModifier = boxScope.align(defaultModifier, Alignment.Companion.getBottomCenter());
                TweenSpec slideInSpec = AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing());
                composer.startReplaceGroup(-1113652985);
                Object enterOffset = composer.rememberedValue();
                if (enterOffset == empty) {
                    enterOffset = new OffsetLambda(6);
                    composer.updateRememberedValue(enterOffset);
                }
                Function1 initialOffset = (Function1) enterOffset;
                composer.endReplaceGroup();
                EnterTransition slideIn = EnterExitTransitionKt.slideIn(slideInSpec, initialOffset);
                Easing fadeEasing = EasingKt.getLinearOutSlowInEasing();
                EnterTransition enterTransition = slideIn.plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(150, 0, fadeEasing), 0.0F));
                TweenSpec slideOutSpec = AnimationSpecKt.tween(180, 0, EasingKt.getFastOutLinearInEasing());
                composer.startReplaceGroup(-1113635897);
                Object exitOffset = composer.rememberedValue();
                if (exitOffset == empty) {
                    exitOffset = new OffsetLambda(6);
                    composer.updateRememberedValue(exitOffset);
                }
                Function1 targetOffset = (Function1) exitOffset;
                composer.endReplaceGroup();
                // Same enter and exit specs as AnimatedOverlay; only the driving flag and the
                // lambda keys differ.
                AnimatedVisibilityKt.AnimatedVisibility(animating, horizontalAlignedModifier, enterTransition,
                        EnterExitTransitionKt.slideOut(slideOutSpec, targetOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, fadeEasing), 0.0F)), null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(-37630925, true, (Function3) (scope, c, i) -> {
                            content.invoke(c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 196608, 16);
                composer.endNode();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                AnimatedDialog(isVisible, onDismissRequest, content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Collapsible folder picker on a rounded surface. It reads all bookmark folders through a Room
     * flow, keeps the expanded flag and the chosen folder in remembered state, and hands
     * everything to AddBookmarkContent for the surface body. Bit 2 in defaults means
     * onFolderSelected was omitted, and it then becomes null.
     */
    public static final void FolderSelector(boolean enabled, Function1 onFolderSelected, Function1 onFolderAction,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1769663185);
        // Value 2 in defaults marks the second parameter omitted; its slot is then reported static
        // (0x30) and not compared.
        int selectDefault = defaults & 2;
        int dirty;
        Function1 selectCallback;
        if (selectDefault != 0) {
            dirty = changed | 0x30;
            selectCallback = onFolderSelected;
        } else if ((changed & 0x30) == 0) {
            selectCallback = onFolderSelected;
            dirty = (composer.changedInstance(onFolderSelected) ? 32 : 16) | changed;
        } else {
            selectCallback = onFolderSelected;
            dirty = changed;
        }
        // enabled is never compared by the composer, so its bits come only from the caller.
        // Skipping needs all three slots same or static and no force bit.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onFolderAction) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The null replacement happens only in the executing branch; a skipped call keeps
            // whatever was passed.
            if (selectDefault != 0) {
                selectCallback = null;
            }
            Object empty = Composer.Companion.getEmpty();
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            composer.startReplaceGroup(129013504);
            Object expandedHolder = composer.rememberedValue();
            if (expandedHolder == empty) {
                expandedHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedHolder);
            }
            MutableState isExpandedState = (MutableState) expandedHolder;
            Object selectedHolder = ComposerKt.rememberValue(composer, false, 129015526);
            if (selectedHolder == empty) {
                selectedHolder = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedFolderState = (MutableState) selectedHolder;
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(129019250);
            Object databaseHolder = composer.rememberedValue();
            if (databaseHolder == empty) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The database instance is fetched once for this call site and remembered; a later
                // context change does not replace it.
                databaseHolder = BrowserDatabase.getInstance(context);
                composer.updateRememberedValue(databaseHolder);
            }
            BrowserDatabase browserDatabase = (BrowserDatabase) databaseHolder;
            Object daoHolder = ComposerKt.rememberValue(composer, false, 129021831);
            if (daoHolder == empty) {
                // The DAO is created once from that database and remembered the same way.
                daoHolder = browserDatabase.createBookmarkFolderDao();
                composer.updateRememberedValue(daoHolder);
            }
            FolderDao folderDao = (FolderDao) daoHolder;
            composer.endReplaceGroup();
            folderDao.getClass();
            // Folders come sorted by sort_order in ascending order.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bookmark_folders ORDER BY sort_order ASC", 0);
            String[] tables = {"bookmark_folders"};
            FolderListCallable callable = new FolderListCallable(folderDao, query, 0);
            // The Room flow re-runs the query whenever the bookmark_folders table changes, so
            // folder edits made elsewhere reach this picker.
            Flow foldersFlow = CoroutinesRoom.createFlow(folderDao.database, false, tables, callable);
            // The list is empty until the first emission. MappedFlow with selector 3 transforms
            // each query result before it reaches the state.
            State foldersState = SnapshotStateKt.collectAsState(new MappedFlow(foldersFlow, 3), CollectionsKt.emptyList(), null, composer, 48, 2);
            // The arrow angle animates to 90 when expanded and back to 0 when collapsed, under the
            // label ArrowRotation.
            State arrowRotation = Animations.animateFloat(((Boolean) isExpandedState.getValue()).booleanValue() ? 90.0F : 0.0F,
                    null, "ArrowRotation", composer, 3072, 22);
            Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
            composer.startReplaceGroup(129038730);
            Object toggleHolder = composer.rememberedValue();
            if (toggleHolder == empty) {
                toggleHolder = new StateUpdater(15, isExpandedState);
                composer.updateRememberedValue(toggleHolder);
            }
            Function0 toggleExpanded = (Function0) toggleHolder;
            composer.endReplaceGroup();
            // The whole surface is clickable and runs the remembered StateUpdater bound to the
            // expanded flag. The body lambda receives enabled, both callbacks, the colors, the
            // rotation, the selected folder, the folder list and the expanded flag.
            Surfaces.surface(modifiers.FoundationModifiers.clickable(fillElement, false, null, toggleExpanded, 7),
                    RoundedShapes.rounded(8), colors.surface, 0L, 0.0F, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1505972948, true, new AddBookmarkContent(enabled, selectCallback, colors,
                            arrowRotation, selectedFolderState, foldersState, isExpandedState, onFolderAction), composer, 54),
                    composer, 12582912, 120);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda passes the resolved callback with the same defaults, so a
            // defaulted call stays defaulted when it restarts.
            Function1 restartCallback = selectCallback;
            scopeUpdateScope.updateScope((c, i) -> {
                FolderSelector(enabled, restartCallback, onFolderAction, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Image-based switch: one of two drawables chosen by checked, made square by aspect ratio 1,
     * with a ripple and a click that runs onCheckedChange through ToggleLambda.
     */
    public static final void ToggleSwitch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            Composer composer, int changed) {
        composer.startRestartGroup(-2143630291);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // 0xc00 marks the enabled slot static, so it never blocks skipping. The test 0x493 == 1170
        // then needs the other three slots same or static and no force bit.
        int flags2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) | 0xc00;
        if ((flags2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-148889703);
            Object sourceHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sourceHolder == empty) {
                // One interaction source per call site, remembered so press state survives
                // recomposition.
                sourceHolder = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(sourceHolder);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceHolder;
            composer.endReplaceGroup();
            // The drawable follows checked directly; the content description reads On (开启) or Off
            // (关闭).
            Painter resource = PainterResources_androidKt.painterResource(checked ? 2131165335 : 2131165334, composer, 0);
            String contentDescription = checked ? "开启" : "关闭";
            // The aspect ratio is appended to the caller's modifier.
            Modifier squareModifier = AspectRatioKt.aspectRatio(modifier, 1.0F, false);
            // Ripples.ripple(24) supplies the press indication for the clickable.
            IndicationNodeFactory indication = Ripples.ripple(24);
            Role role = RoleValue.of(2);
            composer.startReplaceGroup(-148871657);
            // The click lambda is rebuilt when onCheckedChange (slot 2, value 32) or checked (slot
            // 1, value 4) changed, so it always captures the current pair.
            int invalid = ((flags2 & 0x70) == 32 ? 1 : 0) | ((flags2 & 0xe) != 4 ? 0 : 1);
            Object toggleHolder = composer.rememberedValue();
            if (invalid != 0 || toggleHolder == empty) {
                // ToggleLambda with selector 2 captures the callback and the current checked
                // value.
                toggleHolder = new ToggleLambda(onCheckedChange, checked, 2);
                composer.updateRememberedValue(toggleHolder);
            }
            Function0 toggleAction = (Function0) toggleHolder;
            composer.endReplaceGroup();
            // The clickable gets the interaction source, the ripple, enabled true, the role and
            // the toggle lambda, and wraps the image.
            ImageKt.Image(resource, contentDescription,
                    modifiers.FoundationModifiers.clickable(squareModifier, interactionSource, indication, true, role, toggleAction, 8),
                    null, null, 0.0F, null, composer, 0, 120);
            enabled = true;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            boolean restartEnabled = enabled;
            scopeUpdateScope.updateScope((c, i) -> {
                ToggleSwitch(checked, onCheckedChange, modifier, restartEnabled, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Two stacked text fields for a bookmark's title and URL, each forwarding edits to its own
     * callback, with a gap of 16 between them.
     */
    public static final void BookmarkEditFields(String title, String url, Function1 onTitleChange, Function1 onUrlChange,
            HomeColors colors, Composer composer, int changed) {
        composer.startRestartGroup(-1622717542);
        // All five parameters are compared on every call and ORed in, whatever the caller
        // reported.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedInstance(onTitleChange) ? 256 : 128) | (composer.changedInstance(onUrlChange) ? 2048 : 1024)
                | (composer.changed(colors) ? 16384 : 8192);
        // 0x2493 == 9362 needs all five slots same or static and no force bit.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), finalModifier);
            KeyboardOptions titleConfig = InputFieldConfig.create(1, 6, 115);
            // Translation into SettingsTextField's slots. title moves from bits 1-3 to bits 7-9
            // (its third parameter) with << 6. onTitleChange moves from bits 7-9 to bits 13-15.
            // colors moves from bits 13-15 to bits 22-24 with << 9.
            int titleShifted = dirty << 6;
            int colorsFlags = dirty << 9 & 0x1c00000;
            // 0x30c30 fills the slots of the literal label, placeholder and config (bits 4-5,
            // 10-11 and 16-17), so SettingsTextField does not compare them.
            BrowserUiUtils.SettingsTextField(null, "标题", title, "请输入标题", onTitleChange, titleConfig, null, colors, composer,
                    titleShifted & 0xe000 | (titleShifted & 0x380 | 0x30c30) | colorsFlags, 65);
            // Gap of 16 between the two fields.
            Spacers.spacer(composer, modifiers.SizeModifiers.height(companion, 16));
            KeyboardOptions urlConfig = InputFieldConfig.create(5, 7, 115);
            // For the URL field, << 3 moves url from bits 4-6 to bits 7-9 and onUrlChange from
            // bits 10-12 to bits 13-15, the same target slots the title field uses.
            int urlShifted = dirty << 3;
            // Label 网址 (URL) with placeholder 请输入网址 (Enter a URL); the title field above reads 标题
            // (Title) and 请输入标题 (Enter a title). Both fields share the colors bits.
            BrowserUiUtils.SettingsTextField(null, "网址", url, "请输入网址", onUrlChange, urlConfig, null, colors, composer,
                    urlShifted & 0xe000 | (urlShifted & 0x380 | 0x30c30) | colorsFlags, 65);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                BookmarkEditFields(title, url, onTitleChange, onUrlChange, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a ScaledDensity from the context's current font scale and display density.
     */
    public static final ScaledDensity createDensity(Context context) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        float fontScale = config.fontScale;
        Resources resources2 = context.getResources();
        DisplayMetrics displayMetrics = resources2.getDisplayMetrics();
        float density = displayMetrics.density;

        // The factory returns null for scales it has no converter for; a linear converter over the
        // raw scale then stands in, so the result never holds a null converter.
        FontScaleConverter fontScaleConverter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (fontScaleConverter == null) {
            fontScaleConverter = new LinearFontScaleConverter(fontScale);
        }

        // Both values are read fresh on each call, so a configuration change is picked up only by
        // calling again.
        return new ScaledDensity(density, fontScale, fontScaleConverter);
    }

    /**
     * One row of the folder tree: indented by depth, a folder icon, the name, and a check icon
     * when selected, with icon and text in the accent color while selected.
     */
    public static final void FolderRow(FolderTreeItem item, boolean isSelected, Function0 onClick, HomeColors colors,
            Composer composer, int changed) {
        composer.startRestartGroup(-62350342);
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(colors) ? 2048 : 1024);
        // All four parameters are compared; 0x493 == 1170 skips only when all read same or static
        // and no force bit is set.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            Modifier fillModifier = modifiers.SizeModifiers.fillMaxWidth;
            composer.startReplaceGroup(1184000041);
            // 0x380 selects onClick's slot; 256 means it changed.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            if (clickChanged != 0 || clickHolder == Composer.Companion.getEmpty()) {
                clickHolder = new ActionLambdas(onClick, 14);
                composer.updateRememberedValue(clickHolder);
            }
            Function0 clickAction = (Function0) clickHolder;
            composer.endReplaceGroup();
            Modifier clickable = modifiers.FoundationModifiers.clickable(fillModifier, false, null, clickAction, 7);
            float padding = 8;
            // Padding comes after the clickable, so the padded area is part of the touch target.
            Modifier paddedModifier = modifiers.PaddingModifiers.padding(clickable, 12, padding, 2, padding);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int compositionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
            // Each depth level indents by 12; a root at depth 0 gets a zero-width spacer.
            Spacers.spacer(composer, modifiers.SizeModifiers.width(companion, item.depth * 12));
            Painter folderIcon = PainterResources_androidKt.painterResource(2131165299, composer, 0);
            long normalColor = colors.textPrimary;
            long accentColor = colors.accent;
            // Selection switches the icon and the text to the accent color and the name to medium
            // weight.
            long iconColor = !isSelected ? normalColor : accentColor;
            Icon.painterIcon(folderIcon, "文件夹", modifiers.SizeModifiers.size(companion, 18), iconColor, composer, 432, 0);
            Spacers.spacer(composer, modifiers.SizeModifiers.width(companion, 3));
            long textColor = isSelected ? accentColor : normalColor;
            long titleFontSize = TextUnitKt.getSp(15);
            FontWeight titleFontWeight = isSelected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightedModifier = new LayoutWeightElement(1.0F, true);
            // The weighted name takes the remaining width, so the check icon sits at the row's
            // end.
            TextDisplay.text(item.name, weightedModifier, textColor, titleFontSize, titleFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131024);
            composer.startReplaceGroup(-186889329);
            // 已选文件夹 reads Selected folder; 文件夹 above reads Folder.
            if (isSelected) {
                Icon.painterIcon(PainterResources_androidKt.painterResource(2131165300, composer, 0), "已选文件夹",
                        modifiers.SizeModifiers.width(companion, 13), colors.accent, composer, 432, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, i) -> {
                FolderRow(item, isSelected, onClick, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Downloads page: a top bar, category tabs, download tasks grouped under date labels, a bottom
     * action bar and a confirm dialog. Tasks come from DownloadViewModel's uiState, are filtered
     * by the selected category and grouped by creation day. Selection mode, the selected set and
     * the dialog flag live in state remembered by this call.
     */
    public static final void DownloadsScreen(Function0 onDownloadClick, Composer composer, int changed) {
        composer.startRestartGroup(741428483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDownloadClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HomeColors themeColors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            // This array fixes the tab order. It is rebuilt on every composition but holds the
            // same enum constants each time.
            FileCategory[] categoryArray = new FileCategory[7];
            FileCategory all = categoryArray[0] = FileCategory.ALL;
            FileCategory document = categoryArray[1] = FileCategory.DOCUMENT;
            FileCategory archive = categoryArray[2] = FileCategory.ARCHIVE;
            FileCategory apk = categoryArray[3] = FileCategory.APK;
            FileCategory image = categoryArray[4] = FileCategory.IMAGE;
            FileCategory music = categoryArray[5] = FileCategory.MUSIC;
            FileCategory video = categoryArray[6] = FileCategory.VIDEO;
            List fileCategories = CollectionsKt.listOf(categoryArray);
            composer.startReplaceGroup(-126031748);
            Object categoryHolder = composer.rememberedValue();
            if (categoryHolder == empty) {
                // The screen opens on the ALL category.
                categoryHolder = ComposerKt.mutableStateOf(all);
                composer.updateRememberedValue(categoryHolder);
            }
            MutableState categoryState = (MutableState) categoryHolder;
            Object selectionHolder = ComposerKt.rememberValue(composer, false, -126029459);
            if (selectionHolder == empty) {
                // Selection mode starts off.
                selectionHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(selectionHolder);
            }
            MutableState selectionModeState = (MutableState) selectionHolder;
            Object selectedHolder = ComposerKt.rememberValue(composer, false, -126027531);
            if (selectedHolder == empty) {
                // The selection starts as an empty set.
                selectedHolder = ComposerKt.mutableStateOf(SetsKt.emptySet());
                composer.updateRememberedValue(selectedHolder);
            }
            MutableState selectedState = (MutableState) selectedHolder;
            Object clearDialogHolder = ComposerKt.rememberValue(composer, false, -126025107);
            if (clearDialogHolder == empty) {
                // The confirm dialog starts hidden.
                clearDialogHolder = ComposerKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(clearDialogHolder);
            }
            MutableState clearDialogState = (MutableState) clearDialogHolder;
            composer.endReplaceGroup();
            // The factory gets the shared DownloadManager and the file index for this context. It
            // is constructed on every composition and used only by ResourceUtils.getViewModel.
            ViewModelFactory viewModelFactory = new ViewModelFactory(1, DownloadManager.Companion.getInstance(context),
                    DownloadController.singletons.getFileIndex(context));
            ViewModelStoreOwner storeOwner = LocalStoreOwner.current(composer);
            // Without a store owner there is nowhere to keep the view model, so the screen fails
            // with IllegalStateException.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that supply default creation extras pass them on; any other owner uses empty
            // extras.
            CreationExtras creationExtras = storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            DownloadViewModel viewModel = (DownloadViewModel) ResourceUtils.getViewModel(storeOwner,
                    Reflection.getOrCreateKotlinClass(DownloadViewModel.class), viewModelFactory, creationExtras);
            // The screen recomposes on each new DownloadState from uiState.
            State stateCollected = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
            composer.startReplaceGroup(-126011389);
            // The load effect is rebuilt for a new view model or context and is keyed on the view
            // model, so it runs once per view model instance.
            boolean loadChanged = composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object loadHolder = composer.rememberedValue();
            if (loadChanged || loadHolder == empty) {
                loadHolder = new LoadTasksEffect(viewModel, context, null);
                composer.updateRememberedValue(loadHolder);
            }
            Function2 loadEffect = (Function2) loadHolder;
            composer.endReplaceGroup();
            ComposerKt.launchedEffect(composer, loadEffect, viewModel);
            List allTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
            FileCategory categoryValue = (FileCategory) categoryState.getValue();
            composer.startReplaceGroup(-125995198);
            // The grouped map is recomputed only when the task list or the category changes;
            // otherwise the remembered map is reused.
            boolean groupsChanged = composer.changed(allTasks) | composer.changed(categoryValue);
            Object groupsHolder = composer.rememberedValue();
            if (groupsChanged || groupsHolder == empty) {
                List filteredTaskList;
                ArrayList taskOutput;
                // Case 0 keeps every task. Each other case keeps the tasks whose type, as
                // BrowserUiUtils.getFileType derives it from the filename, equals that case's
                // category. An ordinal outside 0 to 6 throws NoWhenBranchMatchedException.
                switch (((FileCategory) categoryState.getValue()).ordinal()) {
                    case 0:
                        // The ALL branch reuses the state's own list without copying it.
                        filteredTaskList = ((DownloadState) stateCollected.getValue()).downloadTasks;
                        break;
                    case 1:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == document) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    case 2:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == archive) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    case 3:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == apk) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    case 4:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == image) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    case 5:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == video) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    case 6:
                        {
                            Iterable matchedTasks = ((DownloadState) stateCollected.getValue()).downloadTasks;
                            taskOutput = new ArrayList<>();
                            filteredTaskList = taskOutput;
                            for (Object entry : matchedTasks) {
                                if (BrowserUiUtils.getFileType(((DownloadTaskData) entry).filename) == music) {
                                    taskOutput.add(entry);
                                }
                            }
                            break;
                        }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNullParameter(filteredTaskList, "tasks");
                // MM-dd is used for labels and for dateComparator, yyyy-MM-dd only for the today
                // test, and both follow the default locale.
                DateFormat dateFormatter = new SimpleDateFormat("MM-dd", Locale.getDefault());
                DateFormat dayFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // Today's date is captured once each time the groups are rebuilt.
                String todayDateStr = dayFormatter.format(new Date());
                LinkedHashMap dateGroupedMap = new LinkedHashMap<>();
                Iterator taskIterator = filteredTaskList.iterator();
                while (taskIterator.hasNext()) {
                    Object taskItem = taskIterator.next();
                    DownloadTaskData taskData = (DownloadTaskData) taskItem;
                    String taskDateStr = dateFormatter.format(new Date(taskData.createdTime));
                    String label;
                    // Tasks created on today's full date get the label 今天 (Today); all others get
                    // their month-day and a weekday name.
                    if (Intrinsics.areEqual(dayFormatter.format(new Date(taskData.createdTime)), todayDateStr)) {
                        label = "今天";
                    } else {
                        Calendar calendarInstance = Calendar.getInstance();
                        calendarInstance.setTimeInMillis(taskData.createdTime);
                        String weekdayName;
                        // Calendar field 7 is DAY_OF_WEEK, 1 for Sunday through 7 for Saturday,
                        // mapped to 周日 (Sunday) through 周六 (Saturday).
                        switch (calendarInstance.get(7)) {
                            case 1:
                                weekdayName = "周日";
                                break;
                            case 2:
                                weekdayName = "周一";
                                break;
                            case 3:
                                weekdayName = "周二";
                                break;
                            case 4:
                                weekdayName = "周三";
                                break;
                            case 5:
                                weekdayName = "周四";
                                break;
                            case 6:
                                weekdayName = "周五";
                                break;
                            case 7:
                                weekdayName = "周六";
                                break;
                            default:
                                weekdayName = "";
                                break;
                        }
                        // The label is MM-dd, a space and the weekday, so a task from an earlier
                        // Monday reads its month-day followed by 周一.
                        label = taskDateStr + " " + weekdayName;
                    }
                    // Each group keeps tasks in their incoming order; the first task with a new
                    // label creates that label's list.
                    Object existingList = dateGroupedMap.get(label);
                    if (existingList == null) {
                        existingList = new ArrayList<>();
                        dateGroupedMap.put(label, existingList);
                    }
                    ((List) existingList).add(taskItem);
                }
                // The final map orders groups with DateKeyComparator, selector 2 and the MM-dd
                // formatter, instead of by insertion order.
                DateKeyComparator dateComparator = new DateKeyComparator(2, dateFormatter);
                TreeMap sortedMap = new TreeMap<>(dateComparator);
                groupsHolder = sortedMap;
                sortedMap.putAll(dateGroupedMap);
                // The TreeMap itself is remembered, so the lazy list and the totals below read the
                // same map until the keys change.
                composer.updateRememberedValue(groupsHolder);
            }
            Map tasksByDate = (Map) groupsHolder;
            composer.endReplaceGroup();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillElement = modifiers.SizeModifiers.fillMaxSize;
            // ContentOffset(3, 2) is chained after the background.
            Modifier surfaceModifier = ModifierOps.then(
                    modifiers.FoundationModifiers.background(fillElement, themeColors.background, RectangleShapeKt.getRectangleShape()),
                    new ContentOffset(3, 2));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositionKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedDownloadModifier = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKeyHash)) {
                ComposerKt.applyKeyHash(compositionKeyHash, composer, compositionKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, composedDownloadModifier);
            // Same flag translation as the advanced settings top bar; the title 下载 reads
            // Downloads.
            BrowserUiUtils.SettingsTopBar("下载", onDownloadClick, null, composer, dirty << 3 & 0x70 | 6, 4);
            FileCategory categoryValue2 = (FileCategory) categoryState.getValue();
            composer.startReplaceGroup(-326158421);
            Object categoryChangeHolder = composer.rememberedValue();
            if (categoryChangeHolder == empty) {
                // Remembered without keys, since both states are stable holders.
                // CategorySelectLambda with selector 1 gets the category state and the selected
                // set.
                categoryChangeHolder = new CategorySelectLambda(categoryState, selectedState, 1);
                composer.updateRememberedValue(categoryChangeHolder);
            }
            Function1 categoryChangeHandler = (Function1) categoryChangeHolder;
            composer.endReplaceGroup();
            // The tabs get the fixed category list, the current category and the change handler.
            UiMisc.CategoryTabs(fileCategories, categoryValue2, categoryChangeHandler, themeColors, composer, 390);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted box takes the height left between the tabs and the bottom bar.
            LayoutWeightElement weightedBoxModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composedBoxModifier = ComposedModifierKt.materializeModifier(composer, weightedBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, boxMeasurePolicy);
            ComposerKt.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerKt.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, composedBoxModifier);
            // An empty map, whether there are no tasks or none in this category, shows the
            // centered placeholder instead of the list.
            if (tasksByDate.isEmpty()) {
                composer.startReplaceGroup(-1855017500);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy emptyPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int emptyKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier emptyTaskModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, emptyPolicy);
                ComposerKt.set(composer, setLocalMap, emptyLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyKeyHash)) {
                    ComposerKt.applyKeyHash(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, emptyTaskModifier);
                // The placeholder icon is 64 in size, in the icon tint at half alpha.
                Icon.vectorIcon(MiscUtils.downloadIcon(), null, modifiers.SizeModifiers.size(modifierCompanion, 64),
                        ColorValue.withAlpha(0.5F, themeColors.iconTint), composer, 432, 0);
                Spacers.spacer(composer, modifiers.SizeModifiers.height(modifierCompanion, 16));
                long emptyMessageFontSize = TextUnitKt.getSp(16);
                // 暂无下载任务 reads No download tasks.
                TextDisplay.text("暂无下载任务", null, themeColors.textSecondary, emptyMessageFontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1854131706);
                float padding = 16;
                PaddingValues contentPadding = new ContentPadding(padding, padding, padding, padding);
                composer.startReplaceGroup(217290336);
                // The list content is rebuilt for a new map, new colors or a new view model; the
                // selection states are stable holders and need no key.
                boolean listChanged = composer.changedInstance(tasksByDate) | composer.changed(themeColors) | composer.changedInstance(viewModel);
                Object lazyListContent = composer.rememberedValue();
                if (listChanged || lazyListContent == empty) {
                    lazyListContent = new TabListContent(tasksByDate, themeColors, viewModel, selectionModeState, selectedState);
                    composer.updateRememberedValue(lazyListContent);
                }
                Function1 listContent = (Function1) lazyListContent;
                composer.endReplaceGroup();
                // Padding of 16 on every side around the list.
                LazyLists.lazyColumn(fillElement, null, contentPadding, null, null, null, false, null, listContent, composer, 100663686, 250);
                composer.endReplaceGroup();
            }
            // Closes the weighted box; the bottom bar below is a sibling in the column.
            composer.endNode();
            boolean isSearchActive = (Boolean) selectionModeState.getValue();
            int selectionCount = ((Set) selectedState.getValue()).size();
            // The total counts tasks across all groups of the current category, not across every
            // download.
            int tasksByDateSize = CollectionsKt.flatten((Iterable) tasksByDate.values()).size();
            composer.startReplaceGroup(-326021786);
            Object exitSelectionHolder = composer.rememberedValue();
            if (exitSelectionHolder == empty) {
                // These remembers have no keys because the lambdas capture only state holders that
                // never change identity.
                exitSelectionHolder = new SelectionLambda(selectionModeState, selectedState, 3);
                composer.updateRememberedValue(exitSelectionHolder);
            }
            Function0 exitSelection = (Function0) exitSelectionHolder;
            Object showClearHolder = ComposerKt.rememberValue(composer, false, -325999290);
            if (showClearHolder == empty) {
                showClearHolder = new StateUpdater(16, clearDialogState);
                composer.updateRememberedValue(showClearHolder);
            }
            Function0 showClearDialog = (Function0) showClearHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-326015795);
            boolean tasksChanged = composer.changedInstance(tasksByDate);
            Object selectAllHolder = composer.rememberedValue();
            if (tasksChanged || selectAllHolder == empty) {
                // Select-all is rebuilt when the grouped map changes, so it works from the current
                // groups.
                selectAllHolder = new BrowserActionRunnable(7, tasksByDate, selectedState);
                composer.updateRememberedValue(selectAllHolder);
            }
            Function0 selectAll = (Function0) selectAllHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-326006758);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object deleteHolder = composer.rememberedValue();
            if (viewModelChanged || deleteHolder == empty) {
                // Delete is rebuilt for a new view model; it captures the selected set's holder
                // and the view model.
                deleteHolder = new BrowserActionRunnable(8, selectedState, viewModel);
                composer.updateRememberedValue(deleteHolder);
            }
            Function0 deleteSelected = (Function0) deleteHolder;
            composer.endReplaceGroup();
            // Bottom bar: select all, delete and 完成 in selection mode; otherwise 新建 (the new-download dialog) and
            // the switch into selection mode.
            new ResultSectionColumn(isSearchActive, selectAll, deleteSelected, selectionCount, exitSelection, showClearDialog,
                    tasksByDateSize, themeColors).invoke(composer, 0);
            // Closes the page column; the confirm dialog below is emitted after it.
            composer.endNode();
            // The dialog shows while the clear-dialog flag is true, and StateUpdater with selector
            // 17 is its dismiss action.
            boolean hasPopup = (Boolean) clearDialogState.getValue();
            composer.startReplaceGroup(-125778336);
            Object dismissHolder = composer.rememberedValue();
            if (dismissHolder == empty) {
                dismissHolder = new StateUpdater(17, clearDialogState);
                composer.updateRememberedValue(dismissHolder);
            }
            Function0 dismissDialog = (Function0) dismissHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-125775548);
            boolean viewModelChanged2 = composer.changedInstance(viewModel);
            Object confirmHolder = composer.rememberedValue();
            if (viewModelChanged2 || confirmHolder == empty) {
                // BridgeCallback with selectors 0 and 2 binds the dialog's confirm action to the
                // view model and is rebuilt for a new view model.
                confirmHolder = new BridgeCallback(0, 2, viewModel);
                composer.updateRememberedValue(confirmHolder);
            }
            Function2 confirmActionImpl = (Function2) confirmHolder;
            composer.endReplaceGroup();
            // 48 marks the dismiss slot static, because its lambda is remembered without keys.
            ComposeHelpers.DownloadConfirmDialog(hasPopup, dismissDialog, confirmActionImpl, composer, 48);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, i) -> {
                DownloadsScreen(onDownloadClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One download row: a file-type icon, the name, a progress bar while downloading or paused, a
     * size and status line, and a trailing action button, or a check circle in selection mode. The
     * icon, the status suffix and the status color each sit in remembered state that is rebuilt
     * only when its inputs change.
     */
    public static final void DownloadTaskItem(DownloadTaskData task, boolean selectionMode, boolean isChecked,
            Function0 onTaskClick, Function1 onActionClick, HomeColors colors, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onTaskClick, "onTaskClick");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        composer.startRestartGroup(-2050517576);
        int dirty = changed | (composer.changed(task) ? 4 : 2) | (composer.changed(selectionMode) ? 32 : 16)
                | (composer.changed(isChecked) ? 256 : 128) | (composer.changedInstance(onTaskClick) ? 2048 : 1024)
                | (composer.changedInstance(onActionClick) ? 16384 : 8192) | (composer.changed(colors) ? 131072 : 65536);
        // Six slots are compared; 0x12493 == 74898 needs all same or static and no force bit.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1803029108);
            String fileName = task.filename;
            boolean nameChanged = composer.changed(fileName);
            Object iconHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The icon is recomputed only when the filename changes; on every other recomposition
            // the lookup is skipped.
            if (nameChanged || iconHolder == empty) {
                Intrinsics.checkNotNullParameter(fileName, "filename");
                int iconRes;
                // File-type ordinals 1 to 6 each get their own drawable; ordinal 0 and any other
                // value fall to the default.
                switch (BrowserUiUtils.getFileType(fileName).ordinal()) {
                    case 1:
                        iconRes = 2131165290;
                        break;
                    case 2:
                        iconRes = 2131165296;
                        break;
                    case 3:
                        iconRes = 2131165289;
                        break;
                    case 4:
                        iconRes = 2131165292;
                        break;
                    case 5:
                        iconRes = 2131165298;
                        break;
                    case 6:
                        iconRes = 2131165293;
                        break;
                    default:
                        iconRes = 2131165291;
                        break;
                }
                iconHolder = ComposerKt.mutableStateOf(iconRes);
                composer.updateRememberedValue(iconHolder);
            }
            State contentState = (MutableState) iconHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1803033399);
            DownloadStatus status = task.status;
            boolean statusChanged = composer.changed(status);
            long downloadSpeed = task.downloadSpeed;
            boolean suffixChanged = statusChanged | composer.changed(downloadSpeed);
            Object suffixHolder = composer.rememberedValue();
            // The suffix is rebuilt when the status or the speed changes. Status ordinal 1 shows
            // the speed only when it is above 0. Ordinals 2, 3 and 4 add 已暂停 (Paused), 已完成
            // (Completed) and 下载失败 (Download failed), and any other ordinal adds nothing.
            if (suffixChanged || suffixHolder == empty) {
                int ordinal = status.ordinal();
                String suffix = "";
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                suffix = " • 下载失败";
                            }
                        } else {
                            suffix = " • 已完成";
                        }
                    } else {
                        suffix = " • 已暂停";
                    }
                } else if (downloadSpeed > 0L) {
                    // The speed suffix joins the separator, the formatted byte count and /s.
                    suffix = StringSteps.join(" • ", BrowserUiUtils.formatFileSize(downloadSpeed), "/s");
                }
                suffixHolder = ComposerKt.mutableStateOf(suffix);
                composer.updateRememberedValue(suffixHolder);
            }
            State suffixState = (MutableState) suffixHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1803048607);
            boolean statusChanged2 = composer.changed(status);
            Object colorHolder = composer.rememberedValue();
            if (statusChanged2 || colorHolder == empty) {
                long statusColor;
                // The status is first mapped through StatusSwitchMap.statusOrdinals. Only mapped
                // case 3 uses the error color; every other status uses the theme's icon tint.
                switch (StatusSwitchMap.statusOrdinals[status.ordinal()]) {
                    case 3:
                        statusColor = ColorValue.ERROR;
                        break;
                    default:
                        statusColor = colors.iconTint;
                        break;
                }
                // The color is boxed as ColorValue to fit in a state holder and unwrapped through
                // packed when the text is drawn.
                colorHolder = ComposerKt.mutableStateOf(new ColorValue(statusColor));
                composer.updateRememberedValue(colorHolder);
            }
            State colorState = (MutableState) colorHolder;
            composer.endReplaceGroup();
            Modifier companion = Modifier.Companion;
            Modifier fillElement = modifiers.SizeModifiers.fillMaxWidth;
            // The row is at least 69 tall, with no maximum.
            Modifier heightModifier = modifiers.SizeModifiers.heightIn(fillElement, 69, 0.0F, 2);
            composer.startReplaceGroup(1803059842);
            int taskClickFlags = dirty & 0x1c00;
            // 0x1c00 selects onTaskClick's slot; 2048 means it changed. The same test keys the
            // check-circle handler further down.
            int taskClickChanged = taskClickFlags == 2048 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            if (taskClickChanged != 0 || clickHolder == empty) {
                clickHolder = new ActionLambdas(onTaskClick, 16);
                composer.updateRememberedValue(clickHolder);
            }
            Function0 clickAction = (Function0) clickHolder;
            composer.endReplaceGroup();
            Modifier rowModifier = modifiers.FoundationModifiers.clickable(heightModifier, false, null, clickAction, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, rowLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKt.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, layoutModifier);
            // The icon id comes from the remembered state and is drawn at size 32.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) contentState.getValue()).intValue(), composer, 0), null,
                    modifiers.SizeModifiers.size(companion, 32), null, null, 0.0F, null, composer, 432, 120);
            float gap = 15;
            Spacers.spacer(composer, modifiers.SizeModifiers.width(companion, gap));
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposerKt.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerKt.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, columnModifier);
            long nameFontSize = TextUnitKt.getSp(14);
            FontWeight nameWeight = FontWeight.Companion.getNormal();
            TextDisplay.text(task.filename, null, colors.textPrimary, nameFontSize, nameWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120786);
            // Only downloading and paused tasks get a progress bar. Other statuses get a spacer of
            // 3 in its place, the same height as the bar.
            if (status != DownloadStatus.DOWNLOADING && status != DownloadStatus.PAUSED) {
                composer.startReplaceGroup(-2011353437);
                Spacers.spacer(composer, modifiers.SizeModifiers.height(companion, 3));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2011811617);
                composer.startReplaceGroup(-64895232);
                int taskChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object progressHolder = composer.rememberedValue();
                if (taskChanged != 0 || progressHolder == empty) {
                    // The progress is supplied as a lambda, ThunkAction with selector 5 over the
                    // task, rebuilt when the task changes.
                    progressHolder = new ThunkAction(5, task);
                    composer.updateRememberedValue(progressHolder);
                }
                Function0 progressValue = (Function0) progressHolder;
                composer.endReplaceGroup();
                float thickness = 3;
                // The bar is 3 high, and withSurfaceColor applies the rounded shape of radius 2 to
                // the sized modifier.
                Modifier progressModifier = BrowserUiUtils.withSurfaceColor(modifiers.SizeModifiers.heightIn(
                        modifiers.SizeModifiers.height(fillElement, thickness), thickness, 0.0F, 2), RoundedShapes.rounded(2));
                composer.startReplaceGroup(-64883727);
                Object drawHolder = composer.rememberedValue();
                if (drawHolder == empty) {
                    drawHolder = new OffsetLambda(3);
                    composer.updateRememberedValue(drawHolder);
                }
                Function1 drawStopIndicator = (Function1) drawHolder;
                composer.endReplaceGroup();
                // Accent fills the progress and progressTrack the rest; the stop-indicator drawer
                // is remembered without keys.
                ProgressIndicators.linear(progressValue, progressModifier, colors.accent, colors.progressTrack, 0, 0.0F,
                        drawStopIndicator, composer, 1572864, 48);
                composer.endReplaceGroup();
            }
            // The details line reads the downloaded size, then a slash and the total when the size
            // is known, then the status suffix. Example: a paused task gives downloaded / total
            // followed by 已暂停, and a running task of unknown size gives the downloaded size
            // followed by its speed per second.
            StringBuilder builder = new StringBuilder();
            builder.append(BrowserUiUtils.formatFileSize(task.downloadedBytes));
            long totalBytes = task.fileSize;
            // A file size of 0 or less counts as unknown and leaves out the total.
            if (totalBytes > 0L) {
                builder.append(" / " + BrowserUiUtils.formatFileSize(totalBytes));
            }
            String sectionLabel = builder.append((String) suffixState.getValue()).toString();
            Intrinsics.checkNotNullExpressionValue(sectionLabel, "toString(...)");
            long detailsFontSize = TextUnitKt.getSp(12);
            // The line takes the remembered status color, at 12 sp.
            TextDisplay.text(sectionLabel, null, ((ColorValue) colorState.getValue()).packed, detailsFontSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    3072, 3120, 120818);
            composer.endNode();
            Spacers.spacer(composer, modifiers.SizeModifiers.width(companion, gap));
            // Outside selection mode the trailing slot is an action button; in selection mode it
            // is a check circle. Each branch has its own replace group, so switching modes swaps
            // them cleanly.
            if (!selectionMode) {
                composer.startReplaceGroup(2079346155);
                composer.startReplaceGroup(759813154);
                boolean statusChanged3 = composer.changed(status);
                Object actionIconHolder = composer.rememberedValue();
                // The action icon is recomputed only when the status changes.
                if (statusChanged3 || actionIconHolder == empty) {
                    int ordinal = status.ordinal();
                    int actionIconRes;
                    // Function0 icon: ordinal 1 has its own icon, ordinal 3 another, and every other
                    // ordinal the default.
                    if (ordinal != 1) {
                        actionIconRes = 2131165297;
                        if (ordinal != 2 && ordinal == 3) {
                            actionIconRes = 2131165294;
                        }
                    } else {
                        actionIconRes = 2131165295;
                    }
                    actionIconHolder = ComposerKt.mutableStateOf(actionIconRes);
                    composer.updateRememberedValue(actionIconHolder);
                }
                MutableState actionIconState = (MutableState) actionIconHolder;
                composer.endReplaceGroup();
                composer.startReplaceGroup(759831707);
                // Rebuilt when onActionClick (slot 5, value 16384) or task (slot 1, value 4)
                // changed.
                int actionChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object actionHolder = composer.rememberedValue();
                if (actionChanged != 0 || actionHolder == empty) {
                    // BrowserActionRunnable with selector 9 binds the task and onActionClick.
                    actionHolder = new BrowserActionRunnable(9, task, onActionClick);
                    composer.updateRememberedValue(actionHolder);
                }
                Function0 onActionClickAction = (Function0) actionHolder;
                composer.endReplaceGroup();
                // The button is 24 in size and reads the icon from state inside its content
                // lambda, so a status change redraws the icon without rebuilding the button's
                // lambda.
                ActionButton.iconButton(onActionClickAction, modifiers.SizeModifiers.size(companion, 24), false, null,
                        ComposableLambdaKt.rememberComposableLambda(753428188, true, (Function2) (c, i) -> {
                            // The content lambda skips when the composer allows it and its flags
                            // show no force and unchanged input.
                            if ((((Integer) i) & 3) == 2 && ((Composer) c).getSkipping()) {
                                ((Composer) c).skipToGroupEnd();
                            } else {
                                Icon.painterIcon(PainterResources_androidKt.painterResource(((Number) actionIconState.getValue()).intValue(), (Composer) c, 0),
                                        null, null, 0L, (Composer) c, 48, 12);
                            }
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 196656, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2080687897);
                composer.startReplaceGroup(759859489);
                int checkChanged = taskClickFlags == 2048 ? 1 : 0;
                Object checkHolder = composer.rememberedValue();
                if (checkChanged != 0 || checkHolder == empty) {
                    // CheckedChangeLambda with selector 3 wraps the same onTaskClick that the
                    // row's click lambda wraps.
                    checkHolder = new CheckedChangeLambda(onTaskClick, 3);
                    composer.updateRememberedValue(checkHolder);
                }
                Function1 onCheckedChange = (Function1) checkHolder;
                composer.endReplaceGroup();
                // isChecked moves from slot 3 (bits 7-9) to CheckCircleToggle's first slot by >> 6
                // & 0xe, and 0x180 marks the modifier slot static.
                BrowserUiUtils.CheckCircleToggle(isChecked, onCheckedChange, modifiers.SizeModifiers.size(companion, 16),
                        composer, dirty >> 6 & 0xe | 0x180);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, i) -> {
                DownloadTaskItem(task, selectionMode, isChecked, onTaskClick, onActionClick, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shortcut tile with an add badge at its top end. The modifier parameter is not used for
     * layout: its slot is forced to 0x6000, and a full pass lays out from Modifier, which is
     * what the restart lambda then receives.
     */
    public static final void ShortcutItem(ShortcutEntry shortcut, boolean isSelected, Function0 onClick, HomeColors colors,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-919574581);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(shortcut) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // colors is compared only when the caller left its slot unreported.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(colors) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier resolvedModifier;
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            composer.startReplaceGroup(1629804592);
            int clickFlags = dirty2 & 0x380;
            // 0x380 selects onClick's slot; 256 means it changed, which rebuilds both the tile's
            // and the badge's click lambdas.
            int clickChanged = clickFlags == 256 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged != 0 || clickHolder == empty) {
                clickHolder = new ActionLambdas(onClick, 17);
                composer.updateRememberedValue(clickHolder);
            }
            Function0 clickAction = (Function0) clickHolder;
            composer.endReplaceGroup();
            Modifier clickable = modifiers.FoundationModifiers.clickable(resolvedModifier, false, null, clickAction, 7);
            // The box's own alignment is center, but both children set their own alignment.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, boxLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposerKt.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, boxModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The tile column sits at the box's top start and centers its icon and title
            // horizontally.
            Modifier columnModifier = boxScope.align(resolvedModifier, Alignment.Companion.getTopStart());
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposerKt.set(composer, setLocalMap, columnLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposerKt.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, materializedColumn);
            Painter icon = PainterResources_androidKt.painterResource(shortcut.iconRes, composer, 0);
            // The icon is 50 in size, with the shortcut title as its content description.
            Modifier iconModifier = modifiers.SizeModifiers.size(resolvedModifier, 50);
            ImageKt.Image(icon, shortcut.title, iconModifier, null, null, 0.0F, null, composer, 384, 120);
            Spacers.spacer(composer, modifiers.SizeModifiers.height(resolvedModifier, 8));
            long titleFontSize = TextUnitKt.getSp(10);
            // A selected tile draws its title in the accent color and medium weight; others use
            // the primary color and normal weight.
            long titleColor = isSelected ? colors.accent : colors.textPrimary;
            FontWeight titleWeight = isSelected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal();
            TextDisplay.text(shortcut.title, null, titleColor, titleFontSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131026);
            // Closes the column; the badge below is the box's second child and draws over the
            // column's corner.
            composer.endNode();
            boolean added = shortcut.added;
            // The added flag picks the badge drawable, its description 已添加到首页 (Added to home) or
            // 添加到首页 (Add to home), and its color.
            Painter addIcon = PainterResources_androidKt.painterResource(added ? 2131165274 : 2131165275, composer, 0);
            String addDescription = added ? "已添加到首页" : "添加到首页";
            long addColor = added ? colors.accent : colors.textSecondary;
            // The 20-sized badge is aligned to the box's top end and then shifted by 10 and -10,
            // so it overhangs that corner.
            Modifier addModifier = modifiers.PaddingModifiers.offset(
                    boxScope.align(modifiers.SizeModifiers.size(resolvedModifier, 20), Alignment.Companion.getTopEnd()), 10, -10);
            composer.startReplaceGroup(-1001559537);
            int addChanged = clickFlags == 256 ? 1 : 0;
            Object addHolder = composer.rememberedValue();
            if (addChanged != 0 || addHolder == empty) {
                addHolder = new ActionLambdas(onClick, 18);
                composer.updateRememberedValue(addHolder);
            }
            Function0 addAction = (Function0) addHolder;
            composer.endReplaceGroup();
            // The badge has its own clickable, running the selector-18 wrapper of onClick rather
            // than the box's selector-17 wrapper.
            Icon.painterIcon(addIcon, addDescription, modifiers.FoundationModifiers.clickable(addModifier, false, null, addAction, 7),
                    addColor, composer, 0, 0);
            // Closes the outer box.
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = resolvedModifier;
            scopeUpdateScope.updateScope((c, i) -> {
                ShortcutItem(shortcut, isSelected, onClick, colors, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Row of three fixed shortcut tiles. Whether each tile counts as added comes from a per-title
     * override map remembered here, falling back to isAddedToHome. Clicks go through
     * ShortcutClickLambda, which also receives the override map.
     */
    public static final void ShortcutRow(Function2 onShortcutClick, Function1 isAddedToHome, HomeColors colors,
            Composer composer, int changed) {
        composer.startRestartGroup(293484130);
        int dirty = changed | (composer.changedInstance(onShortcutClick) ? 4 : 2)
                | (composer.changedInstance(isAddedToHome) ? 32 : 16) | (composer.changed(colors) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The three entries are 书签 (Bookmarks), 下载管理 (Download manager) and 历史 (History), each
            // with an empty url, enabled and not added. The list is rebuilt on every composition.
            Iterable defaultShortcuts = CollectionsKt.listOf(new ShortcutEntry[]{
                    new ShortcutEntry("书签", "", 2131165303, true, false),
                    new ShortcutEntry("下载管理", "", 2131165304, true, false),
                    new ShortcutEntry("历史", "", 2131165306, true, false)});
            composer.startReplaceGroup(-1877792112);
            Object overridesHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (overridesHolder == empty) {
                // Starts as an empty map from title to Boolean; a missing title means no override.
                overridesHolder = ComposerKt.mutableStateOf(MapsKt.emptyMap());
                composer.updateRememberedValue(overridesHolder);
            }
            MutableState addedOverrides = (MutableState) overridesHolder;
            composer.endReplaceGroup();
            ArrayList shortcuts = new ArrayList<>(CollectionSizes.sizeOrDefault(defaultShortcuts));
            for (ShortcutEntry item : (Iterable<ShortcutEntry>) defaultShortcuts) {
                // An override wins when present; otherwise isAddedToHome is asked. Example: with
                // overrides holding 历史 as true and isAddedToHome answering false for every title,
                // only the 历史 tile reads as added.
                Boolean added = (Boolean) ((Map) addedOverrides.getValue()).get(item.title);
                String title = item.title;
                if (added == null) {
                    // isAddedToHome is called during composition for every title without an
                    // override, on every recomposition of this row.
                    added = (Boolean) isAddedToHome.invoke(title);
                }
                boolean addedValue = added;
                Intrinsics.checkNotNullParameter(title, "title");
                String url = item.url;
                Intrinsics.checkNotNullParameter(url, "url");
                // A fresh ShortcutEntry is built each pass with the resolved added flag; the
                // template list is left unchanged.
                shortcuts.add(new ShortcutEntry(title, url, item.iconRes, item.enabled, addedValue));
            }
            composer.startReplaceGroup(-1877781653);
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == empty) {
                selectedHolder = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(selectedHolder);
            }
            State selectedShortcut = (MutableState) selectedHolder;
            composer.endReplaceGroup();
            Modifier fillWidth = modifiers.SizeModifiers.fillMaxWidth;
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            // Tiles sit 40 apart from the start of the row, aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new layoutkit.SpacedBy(40.0F), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposerKt.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            composer.startReplaceGroup(499485863);
            int index = 0;
            for (Object element : shortcuts) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ShortcutEntry shortcut = (ShortcutEntry) element;
                ShortcutEntry current = (ShortcutEntry) selectedShortcut.getValue();
                // Titles are compared null-safely, so with no selection every tile reads
                // unselected.
                boolean isSelected = Intrinsics.areEqual(current != null ? current.title : null, shortcut.title);
                composer.startReplaceGroup(481802670);
                // The click lambda is rebuilt when the entry changes or onShortcutClick (slot 1,
                // value 4) changed. Entries are new objects each pass, so the first test depends
                // on how ShortcutEntry compares.
                boolean clickChanged = composer.changed(shortcut) | (dirty & 0xe) == 4;
                Object clickHolder = composer.rememberedValue();
                if (clickChanged || clickHolder == empty) {
                    clickHolder = new ShortcutClickLambda(shortcut, onShortcutClick, addedOverrides);
                    composer.updateRememberedValue(clickHolder);
                }
                Function0 clickAction = (Function0) clickHolder;
                composer.endReplaceGroup();
                // colors moves from slot 3 (bits 7-9) to ShortcutItem's slot 4 (bits 10-12) by <<
                // 3 & 0x1c00. The other slots stay uncertain, so ShortcutItem compares them
                // itself.
                ShortcutItem(shortcut, isSelected, clickAction, colors, null, composer, dirty << 3 & 0x1c00);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, i) -> {
                ShortcutRow(onShortcutClick, isAddedToHome, colors, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the scanner mask over the modifier area through a DrawCrossIcon drawer built from
     * cutoutSize, a 39% black and white.
     */
    public static final void ScannerOverlay(Modifier placeholderModifier, float cutoutSize, Composer composer, int changed) {
        composer.startRestartGroup(-521318459);
        // Neither parameter is compared here; the body is skipped only when the caller reports
        // both slots same or static and no force bit.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long maskColor = ColorValue.withAlpha(0.39F, ColorValue.BLACK);
            long frameColor = ColorValue.WHITE;
            composer.startReplaceGroup(-283288024);
            Object drawHolder = composer.rememberedValue();
            if (drawHolder == Composer.Companion.getEmpty()) {
                // Remembered with no key, so the drawer keeps the cutoutSize of this call site's
                // first composition.
                DrawCrossIcon maskDrawer = new DrawCrossIcon(cutoutSize, maskColor, frameColor);
                composer.updateRememberedValue(maskDrawer);
                drawHolder = maskDrawer;
            }
            Function1 onDraw = (Function1) drawHolder;
            composer.endReplaceGroup();
            // The Canvas draws through the remembered drawer over the caller's modifier.
            CanvasKt.Canvas(placeholderModifier, onDraw, composer, 6);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ProgressIconContent carries the arguments and flags needed to re-run this method.
            scopeUpdateScope.updateScope(new ProgressIconContent(placeholderModifier, cutoutSize, changed));
        }
    }

    /**
     * QR scanner page. With camera permission it shows a camera view under the scanner mask, an
     * animated scan line, a hint, a top bar with back button and title, and a button to pick an
     * image. Without permission it shows a message and a button that requests it. The request runs
     * once on entry, and the permission flag keys the camera effects.
     */
    public static final void QrScannerScreen(Function0 onNavigateBack, Function1 onScanResult, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onScanResult, "onScanResult");
        composer.startRestartGroup(-960564064);
        // 0x180 marks the modifier slot static; both callbacks are compared.
        int dirty = changed | (composer.changedInstance(onNavigateBack) ? 4 : 2) | (composer.changedInstance(onScanResult) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            Modifier defaultModifier = Modifier.Companion;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HomeColors colors = (HomeColors) composer.consume(AppTheme.LocalHomeColors);
            composer.startReplaceGroup(-900748267);
            Object permissionHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (permissionHolder == empty) {
                // 0 is PackageManager.PERMISSION_GRANTED. The flag is seeded once and then handed
                // to the permission result handler.
                permissionHolder = ComposerKt.mutableStateOf(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0);
                composer.updateRememberedValue(permissionHolder);
            }
            MutableState hasCameraPermission = (MutableState) permissionHolder;
            Object cameraHolder = ComposerKt.rememberValue(composer, false, -900740588);
            if (cameraHolder == empty) {
                cameraHolder = ComposerKt.mutableStateOf(null);
                composer.updateRememberedValue(cameraHolder);
            }
            // Starts null; the view factory, the dispose action and the camera effect all share
            // this holder.
            MutableState cameraState = (MutableState) cameraHolder;
            composer.endReplaceGroup();
            // ComposeHelpers with selector 3 is the contract for the permission launcher; the one
            // with selector 1 below goes to the image launcher.
            ComposeHelpers permissionContract = new ComposeHelpers(3);
            composer.startReplaceGroup(-900734375);
            Object permissionResultHolder = composer.rememberedValue();
            if (permissionResultHolder == empty) {
                permissionResultHolder = new StateSetter(13, hasCameraPermission);
                composer.updateRememberedValue(permissionResultHolder);
            }
            Function1 onPermissionResult = (Function1) permissionResultHolder;
            composer.endReplaceGroup();
            // 48 marks the result handler's slot static, since it is remembered without keys.
            ManagedActivityResultLauncher permissionLauncher = BrowserUiUtils.rememberLauncherForActivityResult(permissionContract, onPermissionResult, composer, 48);
            ComposeHelpers imageContract = new ComposeHelpers(1);
            composer.startReplaceGroup(-900727783);
            boolean contextChanged = composer.changedInstance(context);
            int scanResultFlags = dirty & 0x70;
            boolean imageResultChanged = contextChanged | scanResultFlags == 32;
            Object imageResultHolder = composer.rememberedValue();
            if (imageResultChanged || imageResultHolder == empty) {
                // The image result handler captures context and onScanResult and is rebuilt when
                // either changes.
                imageResultHolder = new DownloadNotificationHandler(6, context, onScanResult);
                composer.updateRememberedValue(imageResultHolder);
            }
            Function1 onImagePicked = (Function1) imageResultHolder;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher imageLauncher = BrowserUiUtils.rememberLauncherForActivityResult(imageContract, onImagePicked, composer, 0);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-900703980);
            boolean launcherChanged = composer.changedInstance(permissionLauncher);
            Object requestHolder = composer.rememberedValue();
            if (launcherChanged || requestHolder == empty) {
                // PermissionRequestEffect gets the launcher and the permission flag; keyed on
                // Unit, it runs once per entry into composition.
                requestHolder = new PermissionRequestEffect(permissionLauncher, hasCameraPermission, null);
                composer.updateRememberedValue(requestHolder);
            }
            Function2 requestEffect = (Function2) requestHolder;
            composer.endReplaceGroup();
            ComposerKt.launchedEffect(composer, requestEffect, unit);
            Modifier fillSize = modifiers.SizeModifiers.fillMaxSize;
            // Black fills the whole screen behind the camera view or the message.
            Modifier backgroundModifier = modifiers.FoundationModifiers.background(fillSize, ColorValue.BLACK, RectangleShapeKt.getRectangleShape());
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, rootLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposerKt.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, rootModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            boolean granted = (Boolean) hasCameraPermission.getValue();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The branch follows the permission flag read on this pass, so a grant recomposes into
            // the camera branch.
            if (granted) {
                composer.startReplaceGroup(1198413481);
                composer.startReplaceGroup(1839773188);
                int factoryChanged = scanResultFlags == 32 ? 1 : 0;
                Object factoryHolder = composer.rememberedValue();
                if (factoryChanged != 0 || factoryHolder == empty) {
                    // The view factory captures onScanResult and the camera holder and is rebuilt
                    // when onScanResult changes; the update lambda has no key.
                    factoryHolder = new DownloadNotificationHandler(7, onScanResult, cameraState);
                    composer.updateRememberedValue(factoryHolder);
                }
                Function1 viewFactory = (Function1) factoryHolder;
                Object updateHolder = ComposerKt.rememberValue(composer, false, 1839810837);
                if (updateHolder == empty) {
                    updateHolder = new OffsetLambda(5);
                    composer.updateRememberedValue(updateHolder);
                }
                Function1 viewUpdate = (Function1) updateHolder;
                composer.endReplaceGroup();
                // AndroidView calls the factory to create the platform view and the update lambda
                // on recomposition.
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, fillSize, viewUpdate, composer, 432, 0);
                Alignment center = Alignment.Companion.getCenter();
                Modifier overlayModifier = boxScope.align(fillSize, center);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int overlayKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedOverlay = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, overlayPolicy);
                ComposerKt.set(composer, setLocalMap, overlayLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKeyHash)) {
                    ComposerKt.applyKeyHash(overlayKeyHash, composer, overlayKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, materializedOverlay);
                // 280 is the frame size shared by the mask's cut-out and the scan line box, and
                // ScanLine's travel assumes the same 280.
                float frameSize = 280;
                ScannerOverlay(fillSize, frameSize, composer, 54);
                MeasurePolicy hintPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int hintKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap hintLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier hintModifier = ComposedModifierKt.materializeModifier(composer, fillSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, hintPolicy);
                ComposerKt.set(composer, setLocalMap, hintLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintKeyHash)) {
                    ComposerKt.applyKeyHash(hintKeyHash, composer, hintKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, hintModifier);
                // The scan line runs inside a 280 box at the column's center, with a gap of 50
                // above the hint.
                ScanLine(modifiers.SizeModifiers.size(defaultModifier, frameSize), 0L, 0, composer, 6);
                Spacers.spacer(composer, modifiers.SizeModifiers.height(defaultModifier, 50));
                // 请对准要识别的二维码 reads Aim at the QR code to scan, centered in white at 16 sp.
                TextDisplay.text("请对准要识别的二维码", null, ColorValue.WHITE, TextUnitKt.getSp(16),
                        null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 3462, 0, 130546);
                composer.endNode();
                composer.endNode();
                // The top bar is 56 high across the full width and is drawn over the camera view.
                Modifier topBarModifier = modifiers.SizeModifiers.height(modifiers.SizeModifiers.fillMaxWidth, 56);
                MeasurePolicy topBarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int topBarKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materializedTopBar = ComposedModifierKt.materializeModifier(composer, topBarModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, topBarPolicy);
                ComposerKt.set(composer, setLocalMap, topBarLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), topBarKeyHash)) {
                    ComposerKt.applyKeyHash(topBarKeyHash, composer, topBarKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, materializedTopBar);
                // The back button sits at the center start with a padding of 3. onNavigateBack's
                // flags pass through unshifted because it is the first slot in both calls.
                ActionButton.iconButton(onNavigateBack,
                        modifiers.PaddingModifiers.padding(boxScope.align(defaultModifier, Alignment.Companion.getCenterStart()), 3, 0.0F, 0.0F, 0.0F, 14), false,
                        null, ComposableLambdaKt.rememberComposableLambda(472890181, true, new ScreenSlotLambda(colors, 5), composer, 54), composer, 0x30000 | dirty & 0xe, 28);
                Modifier titleModifier = boxScope.align(defaultModifier, center);
                long titleFontSize = TextUnitKt.getSp(18);
                FontWeight titleWeight = FontWeight.Companion.getMedium();
                // 扫一扫 reads Scan, at 18 sp medium in the top bar text color.
                TextDisplay.text("扫一扫", titleModifier, colors.topBarText, titleFontSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                        131024);
                composer.endNode();
                composer.startReplaceGroup(1839887229);
                boolean imageLauncherChanged = composer.changedInstance(imageLauncher);
                Object pickHolder = composer.rememberedValue();
                if (imageLauncherChanged || pickHolder == empty) {
                    // LaunchPermissionAction with selector 0 wraps the image launcher and is
                    // rebuilt when the launcher changes.
                    pickHolder = new LaunchPermissionAction(imageLauncher, 0);
                    composer.updateRememberedValue(pickHolder);
                }
                Function0 onPickImage = (Function0) pickHolder;
                composer.endReplaceGroup();
                // The 60-sized album button sits at the bottom center, raised by 66.
                ActionButton.iconButton(onPickImage,
                        modifiers.PaddingModifiers.offset(boxScope.align(modifiers.SizeModifiers.size(defaultModifier, 60),
                        Alignment.Companion.getBottomCenter()), 0.0F, -66, 1), false, null, ComposableSingletons.albumLambda, composer, 196608, 28);
                composer.endReplaceGroup();
            } else {
                // Without permission only a message and a grant button appear, and no camera view
                // is created.
                composer.startReplaceGroup(1202383837);
                float padding = 16;
                Modifier paddedModifier = modifiers.PaddingModifiers.padding(fillSize, padding);
                MeasurePolicy messagePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int messageKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap messageLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier messageModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(composer, setMeasurePolicy, messagePolicy);
                ComposerKt.set(composer, setLocalMap, messageLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), messageKeyHash)) {
                    ComposerKt.applyKeyHash(messageKeyHash, composer, messageKeyHash, setKeyHash);
                }
                ComposerKt.set(composer, setModifier, messageModifier);
                // 需要相机权限才能扫描二维码 reads Camera permission is needed to scan QR codes.
                TextDisplay.text("需要相机权限才能扫描二维码", null, ColorValue.WHITE,
                        TextUnitKt.getSp(16), null, null, 0L, TextAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 3462, 0, 130546);
                Spacers.spacer(composer, modifiers.SizeModifiers.height(defaultModifier, padding));
                composer.startReplaceGroup(-1423023436);
                boolean permissionLauncherChanged = composer.changedInstance(permissionLauncher);
                Object grantHolder = composer.rememberedValue();
                if (permissionLauncherChanged || grantHolder == empty) {
                    // Selector 1 wraps the permission launcher for the grant button.
                    grantHolder = new LaunchPermissionAction(permissionLauncher, 1);
                    composer.updateRememberedValue(grantHolder);
                }
                Function0 onRequestPermission = (Function0) grantHolder;
                composer.endReplaceGroup();
                PaddingValues buttonPadding = ButtonStyle.contentPadding;
                // The button uses the accent color and the shared permissionLambda as its label.
                ActionButton.button(onRequestPermission, null, false, null, ButtonStyle.colors(colors.accent, 0L, 0L, composer, 14), null, null, null,
                        ComposableSingletons.permissionLambda, composer, 805306368, 494);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the root box; the effects below belong to the screen, not to any child.
            composer.endNode();
            Boolean permissionKey = (Boolean) hasCameraPermission.getValue();
            // getClass on the unboxed flag only forces a null check.
            permissionKey.getClass();
            composer.startReplaceGroup(-900530557);
            Object disposeHolder = composer.rememberedValue();
            if (disposeHolder == empty) {
                disposeHolder = new StateSetter(14, cameraState);
                composer.updateRememberedValue(disposeHolder);
            }
            Function1 onDispose = (Function1) disposeHolder;
            composer.endReplaceGroup();
            // Keyed on the permission flag, so StateSetter 14's dispose action over the camera
            // holder runs when the flag changes and when the screen leaves composition.
            ComposerKt.disposableEffect(permissionKey, onDispose, composer);
            Boolean permissionKey2 = (Boolean) hasCameraPermission.getValue();
            permissionKey2.getClass();
            composer.startReplaceGroup(-900526189);
            Object cameraEffectHolder = composer.rememberedValue();
            if (cameraEffectHolder == empty) {
                cameraEffectHolder = new BarcodeViewEffect(hasCameraPermission, cameraState, null);
                composer.updateRememberedValue(cameraEffectHolder);
            }
            Function2 cameraEffect = (Function2) cameraEffectHolder;
            composer.endReplaceGroup();
            // BarcodeViewEffect is created once but relaunched each time the permission flag
            // changes, cancelling the previous run.
            ComposerKt.launchedEffect(composer, cameraEffect, permissionKey2);
            // Restarts use the default modifier, since the body never reads the caller's.
            resolvedModifier = defaultModifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = resolvedModifier;
            scopeUpdateScope.updateScope((c, i) -> {
                QrScannerScreen(onNavigateBack, onScanResult, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Animated scan line: a 3-high horizontal line with two faint 1-high glow lines, moving down
     * through the frame without end.
     */
    public static final void ScanLine(Modifier modifier, long lineColor, int durationMillis, Composer composer, int changed) {
        composer.startRestartGroup(948540116);
        // 0xdb0 marks every slot except the modifier's as static, so only the caller's modifier
        // flags decide whether it can skip.
        if (((changed | 0xdb0) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The line is drawn in this fixed ARGB color whatever lineColor was passed, and the
            // restart lambda receives this value.
            lineColor = ColorKt.Color(4283867546L);
            // Progress runs toward 1 under an infinitely repeating tween of 3500 with linear
            // easing and gives the fraction of the travel covered.
            State progress = AnimationSpecs.animateFloat(AnimationSpecs.rememberInfinite(0, composer), 1.0F,
                    AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(3500, 2, EasingKt.getLinearEasing()), 4), composer, 29112, 0);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.set(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, setLocalMap, outerLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                ComposerKt.applyKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, setModifier, outerModifier);
            // The inner box fills the outer one with zero padding.
            Modifier innerModifier = modifiers.PaddingModifiers.padding(modifiers.SizeModifiers.fillMaxSize, 0.0F);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedInner = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, setMeasurePolicy, innerPolicy);
            ComposerKt.set(composer, setLocalMap, innerLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                ComposerKt.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposerKt.set(composer, setModifier, materializedInner);
            Modifier fillWidth = modifiers.SizeModifiers.fillMaxWidth;
            Modifier lineModifier = modifiers.SizeModifiers.height(fillWidth, 3);
            float progressValue = ((Number) progress.getValue()).floatValue();
            // Travel distance of the line inside the 280dp scan frame.
            float travel = 280.0F - 0.0F * 2 - 3.0F;
            // Example: at progress 0.5 the line sits 138.5 down; at 1 it reaches 277, so its
            // 3-high body ends at 280.
            Modifier mainLineModifier = modifiers.PaddingModifiers.offset(lineModifier, 0.0F, progressValue * travel, 1);
            ColorValue[] lowerGlowColors = new ColorValue[4];
            ColorValue[] upperGlowColors = new ColorValue[4];
            ColorValue[] mainLineColors = new ColorValue[4];
            long transparent = ColorValue.TRANSPARENT;
            // The gradient runs transparent, color, color, transparent across the width, so the
            // line fades out at both ends.
            mainLineColors[0] = new ColorValue(transparent);
            mainLineColors[1] = new ColorValue(lineColor);
            mainLineColors[2] = new ColorValue(lineColor);
            mainLineColors[3] = new ColorValue(transparent);
            BoxKt.Box(modifiers.FoundationModifiers.background(mainLineModifier, ColorValues.horizontalGradient(CollectionsKt.listOf(mainLineColors))), composer, 0);
            float glowHeight = 1;
            // The upper glow is 1 high and starts 2 above the line's top, leaving a gap of 1; the
            // lower glow at +4 sits 1 below the line's bottom edge at +3. Both use the color at
            // 30% alpha.
            Modifier upperGlowModifier = modifiers.PaddingModifiers.offset(modifiers.SizeModifiers.height(fillWidth, glowHeight),
                    0.0F, ((Number) progress.getValue()).floatValue() * travel - 2.0F, 1);
            upperGlowColors[0] = new ColorValue(transparent);
            upperGlowColors[1] = new ColorValue(ColorValue.withAlpha(0.3F, lineColor));
            upperGlowColors[2] = new ColorValue(ColorValue.withAlpha(0.3F, lineColor));
            upperGlowColors[3] = new ColorValue(transparent);
            BoxKt.Box(modifiers.FoundationModifiers.background(upperGlowModifier, ColorValues.horizontalGradient(CollectionsKt.listOf(upperGlowColors))), composer, 0);
            Modifier lowerGlowModifier = modifiers.PaddingModifiers.offset(modifiers.SizeModifiers.height(fillWidth, glowHeight),
                    0.0F, ((Number) progress.getValue()).floatValue() * travel + 4.0F, 1);
            lowerGlowColors[0] = new ColorValue(transparent);
            lowerGlowColors[1] = new ColorValue(ColorValue.withAlpha(0.3F, lineColor));
            lowerGlowColors[2] = new ColorValue(ColorValue.withAlpha(0.3F, lineColor));
            lowerGlowColors[3] = new ColorValue(transparent);
            BoxKt.Box(modifiers.FoundationModifiers.background(lowerGlowModifier, ColorValues.horizontalGradient(CollectionsKt.listOf(lowerGlowColors))), composer, 0);
            composer.endNode();
            composer.endNode();
            // After drawing, durationMillis is set to 3500, which is what the restart lambda
            // receives.
            durationMillis = 3500;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // TintedTextContent re-runs this method with the captured values.
            scopeUpdateScope.updateScope(new TintedTextContent(modifier, lineColor, durationMillis, changed));
        }
    }

    /**
     * Packs two floats into one long, first in the high 32 bits and second in the low 32 bits.
     * Example: (1.0, 2.0) gives 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The mask stops a negative second value from sign-extending over the first; -1.0 has bits
        // 0xBF800000, a negative int.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Same layout as packFloats, with x high and y low, the order getDragPosition and
     * addPackedFloats also use.
     */
    public static final long packOffset(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Appends one element to builder, preferring in order: the transform's result when a transform
     * is given, the element itself when null or a CharSequence, a Character as its char, and
     * otherwise String.valueOf. A null element without a transform appends the text null.
     */
    public static void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null ? true : element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) String.valueOf(element));
    }

    /**
     * The platform rejects trace section names longer than 127 characters, so longer names are cut
     * to their first 127. Each call needs a matching Trace.endSection on the same thread.
     */
    public static void beginTraceSection(String sectionName) {
        Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap, or returns null when the view has no size yet or
     * rendering fails. Failures are printed, not thrown.
     */
    public static Bitmap captureViewBitmap(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bitmap bitmap = null;
        try {
            // A view not yet laid out has zero width or height, and no bitmap can be made for it.
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                return null;
            }
            try {
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // drawToBitmap is tried first; if it throws IllegalArgumentException, the view is
                // drawn by hand into a new bitmap instead.
                bitmap = ViewKt.drawToBitmap(view, config);
            } catch (IllegalArgumentException e) {
                // The fallback creates a bitmap of the view's size and draws the view onto a
                // Canvas backed by it.
                Bitmap fallbackBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(fallbackBitmap, "createBitmap(...)");
                view.draw(new Canvas(fallbackBitmap));
                bitmap = fallbackBitmap;
            }
        } catch (Exception e) {
            // Any other exception is printed and the method returns null.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * The remaining seven members are abstract, and since the class is abstract too, only a
     * subclass that implements all of them can be instantiated. This one declares the checked
     * InvalidProtocolBufferException, so callers must handle it.
     */
    public abstract String decodeUtf8(int index, byte[] bytes, int size) throws InvalidProtocolBufferException;

    public abstract int encodeUtf8(String text, byte[] bytes, int offset, int length);

    public abstract void putNext(Object waiter, Object next);

    public abstract void putThread(Object waiter, Thread thread);

    /**
     * The three cas methods each take an AbstractResolvableFuture and report their outcome as a
     * boolean; the subclass decides how the update is made.
     */
    public abstract boolean casListeners(AbstractResolvableFuture future, Object expect);

    public abstract boolean casValue(AbstractResolvableFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractResolvableFuture future, Object expect, Object update);
}
