/*
 * A suspend lambda that carries out one UiEffect. A ShowToastEffect shows its message. An
 * OpenFileEffect first checks that the file exists, then hands .apk files to installApkSafely and
 * opens other files with an ACTION_VIEW intent carrying a FileProvider URI, falling back to a
 * chooser when no activity resolves. Any other UiEffect does nothing. create copies the effect
 * into a new instance, and invoke runs that instance's invokeSuspend straight away.
 */
package app.download2;

import java.io.File;
import java.util.Locale;

import app.ui.browser.BrowserComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.browser.ui2.BrowserUiUtils2;
import kotlin.ResultKt;

// 处理 UiEffect：显示 Toast 或打开文件
public final class FileOpener extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object effect;
    public final Context context;

    public FileOpener(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileOpener fileOpener = new FileOpener(context, continuation);
        fileOpener.effect = value;
        return fileOpener;
    }

    @Override
    public final Object invoke(Object uiEffect, Object continuation) {
        // invoke discards invokeSuspend's return value and always returns Unit.
        FileOpener fileOpener = (FileOpener) create((UiEffect) uiEffect, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fileOpener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UiEffect it = (UiEffect) this.effect;
        Context context = this.context;
        if (it instanceof ShowToastEffect) {
            BrowserUiUtils2.showToast(context, ((ShowToastEffect) it).message);
        } else if (it instanceof OpenFileEffect) {
            String filePath = ((OpenFileEffect) it).filePath;
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    // A missing file gets a toast and no intent.
                    BrowserUiUtils2.showToast(context, "文件不存在");
                } else {
                    // Lowercasing with Locale.ROOT lets "APK" and "Apk" match, independent of the
                    // device language.
                    String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                    if (extension.equals("apk")) {
                        BrowserUiUtils2.installApkSafely(context, file);
                    } else {
                        // The authority must match a FileProvider declared for this package;
                        // getUriForFile throws for a path outside its configured roots, and that
                        // exception lands in the catch below.
                        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        // The MIME lookup uses the extension in its original case, not the
                        // lowercased one.
                        String str = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(file));
                        String mimeType = str == null ? "*/*" : str;
                        Intent openFileIntent = new Intent("android.intent.action.VIEW");
                        openFileIntent.setDataAndType(fileUri, mimeType);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                        // read the content URI.
                        openFileIntent.addFlags(1);
                        // NEW_TASK is required when startActivity is called on a Context that is
                        // not an Activity.
                        openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (openFileIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(openFileIntent);
                        } else {
                            Intent createChooser = Intent.createChooser(openFileIntent, "选择应用打开文件");
                            createChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(createChooser);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                BrowserUiUtils2.showToast(context, "打开文件失败: " + e.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
