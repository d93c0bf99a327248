package app.ui2;

import app.scanner.BarcodeScanner;

import app.scanner.ScanCallback;

import app.scanner.ScanResult;

import kotlin.jvm.functions.Function1;

public final class BarcodeResultHandler implements ScanCallback {
    public final BarcodeScanner scanner;
    public final Function1 onResult;

    public BarcodeResultHandler(BarcodeScanner scanner, Function1 onResult) {
        this.scanner = scanner;
        this.onResult = onResult;
    }

    @Override
    public final void onScanResult(ScanResult value) {
        ScanResult result = value;
        String code = result.content.text;
        // Results without text are ignored and scanning goes on. Otherwise the view is paused
        // before onResult runs.
        if (code != null) {
            this.scanner.barcodeView.pause();
            this.onResult.invoke(code);
        }
    }
}
