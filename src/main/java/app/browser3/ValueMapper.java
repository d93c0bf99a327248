/*
 * Implements several small one-argument mappings chosen by classId. They turn a byte into two hex
 * digits, a download task into a key string and a grid item into a fixed span, resume a barcode
 * view, and pass an Integer through unchanged, while two others only return Unit. Each case casts
 * its argument to the type it expects, so a wrong type throws ClassCastException.
 */
package app.browser3;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.entity.DownloadTaskData;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ValueMapper implements Function1 {
    public final int classId;

    public ValueMapper(int i3) {
        this.classId = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Object[] objArrC = new Object[1];
                Byte b = (Byte) obj;
                objArrC[0] = b;
                b.byteValue();
                // Formats as two uppercase hex digits. Formatter treats a negative Byte as
                // unsigned, so 10 gives "0A" and -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(objArrC, 1));
            case 1:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 2:
                DownloadTaskData downloadTaskData = (DownloadTaskData) obj;
                Intrinsics.checkNotNullParameter(downloadTaskData, "it");
                // Builds a key such as "task_42" for id 42.
                return "task_" + downloadTaskData.id;
            case 3:
                Intrinsics.checkNotNullParameter((DrawScope) obj, "$this$LinearProgressIndicator");
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter((LazyGridItemSpanScope) obj, "$this$item");
                // Every item built with this mapper gets the same fixed span from GridSpans.
                return layoutkit.GridSpans.span(4);
            case 5:
                DecoratedBarcodeView view = (DecoratedBarcodeView) obj;
                Intrinsics.checkNotNullParameter(view, "view");
                // The barcode view is resumed only while its preview is not active.
                if (!view.getBarcodeView().isPreviewActive()) {
                    view.getBarcodeView().resume();
                }
                return Unit.INSTANCE;
            default:
                // Returns the same Integer; the unboxing call throws on null.
                Integer integer = (Integer) obj;
                integer.intValue();
                return integer;
        }
    }
}
