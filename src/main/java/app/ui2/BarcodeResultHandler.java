/*
 * Adapts the scanner's callback to a Kotlin function. For each decoded result that has text, it
 * pauses the scanner's view and then passes the text to onResult.
 */
package app.ui2;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.journeyapps.barcodescanner.BarcodeCallback;

import com.journeyapps.barcodescanner.BarcodeResult;

import kotlin.jvm.functions.Function1;

public final class BarcodeResultHandler implements BarcodeCallback {
    public final DecoratedBarcodeView scanner;
    public final Function1 onResult;

    public BarcodeResultHandler(DecoratedBarcodeView scanner, Function1 onResult) {
        this.scanner = scanner;
        this.onResult = onResult;
    }

    @Override
    public final void barcodeResult(BarcodeResult value) {
        BarcodeResult result = value;
        String code = result.getResult().getText();
        // Results without text are ignored and leave the scanner running. After a pause, scanning
        // only continues once the view is resumed, as BarcodeViewEffect does.
        if (code != null) {
            this.scanner.getBarcodeView().pause();
            this.onResult.invoke(code);
        }
    }
}
