package app.browser3;

/**
 * One shared a0.d_2 per label, built at class load. Each wrapper must stay paired with the
 * TextButtonLabel of the same name.
 */
public abstract class TextButtonLambdas {
    public static final a0.d_2 cancelLambda;
    public static final a0.d_2 confirmLambda;
    public static final a0.d_2 copyLambda;
    public static final a0.d_2 deleteLambda;

    static {
        TextButtonLabel textButtonLabel = TextButtonLabel.confirm;
        confirmLambda = new a0.d_2(350975927, textButtonLabel, false);
        TextButtonLabel textButtonLabel2 = TextButtonLabel.delete;
        deleteLambda = new a0.d_2(846606031, textButtonLabel2, false);
        TextButtonLabel textButtonLabel3 = TextButtonLabel.copy;
        copyLambda = new a0.d_2(-54711432, textButtonLabel3, false);
        TextButtonLabel textButtonLabel4 = TextButtonLabel.cancel;
        cancelLambda = new a0.d_2(-2130895990, textButtonLabel4, false);
    }
}
