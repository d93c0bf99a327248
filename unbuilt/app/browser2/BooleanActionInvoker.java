package app.browser2;

public final class BooleanActionInvoker implements Y3.c_2 {
    public final int mode;
    public final Y3.a_2 action;

    public BooleanActionInvoker(Y3.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Every mode does the same thing. It unboxes the argument, which throws on null or on a
        // non-Boolean, ignores the value, and runs the action.
        switch (mode) {
            case 0:
                ((Boolean) value).booleanValue();
                action.invoke();
                return L3.n_2.a;
            case 1:
                ((Boolean) value).booleanValue();
                action.invoke();
                return L3.n_2.a;
            case 2:
                ((Boolean) value).booleanValue();
                action.invoke();
                return L3.n_2.a;
            default:
                ((Boolean) value).booleanValue();
                action.invoke();
                return L3.n_2.a;
        }
    }
}
