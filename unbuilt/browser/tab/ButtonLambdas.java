package browser.tab;

public abstract class ButtonLambdas {
    public static final a0.d_2 openButtonContent =
            new a0.d_2(138482563, DialogButtonContent.openButton, false);
    public static final a0.d_2 cancelButtonContent =
            new a0.d_2(-1364615743, DialogButtonContent.cancelButton, false);
    public static final a0.d_2 hintContent =
            new a0.d_2(683853295, HintContent.INSTANCE, false);
}
