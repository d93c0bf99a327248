/*
 * A WebChromeClient that overrides nothing, so every callback keeps the platform default.
 */
package app.h5;

import android.webkit.WebChromeClient;

public final class EmptyChromeClient extends WebChromeClient {
}
