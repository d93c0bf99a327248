package app.download2;

/**
 * Base of the one-shot effects DownloadViewModel emits on actionChannel (ShowToastEffect,
 * OpenFileEffect); FileOpener handles them.
 */
public abstract class UiEffect {
}
