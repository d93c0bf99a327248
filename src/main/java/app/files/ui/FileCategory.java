/*
 * Seven filter categories, each carrying the label text that its chip displays.
 */
package app.files.ui;

public enum FileCategory {
    ALL("全部"),
    DOCUMENT("文档"),
    ARCHIVE("压缩包"),
    APK("安装包"),
    IMAGE("图片"),
    VIDEO("视频"),
    MUSIC("音乐");

    public final String label;

    FileCategory(String label) {
        this.label = label;
    }
}
