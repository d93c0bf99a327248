package style;

/** The style value a font-size row hands through to StyleSwitchRow and ConfirmAction's onConfirm. */
public final class ThemeStyle {
}
