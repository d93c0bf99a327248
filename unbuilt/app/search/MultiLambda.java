package app.search;

/** Several merged suspend lambdas that do nothing besides rethrowing a failed result. */
public final class MultiLambda extends R3.j_2 implements Y3.f_2 {
    /**
     * This index picks which merged lambda runs. Any value outside 0 to 2 takes the last branch.
     */
    public final int stateIndex;

    public MultiLambda(int arity, P3.d_2 continuation, int stateIndex) {
        super(arity, continuation);
        this.stateIndex = stateIndex;
    }

    /**
     * Each call builds a fresh instance with the same index and runs it at once. Only the
     * continuation p2 is used; p0 and p1 are ignored.
     */
    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        switch (stateIndex) {
            case 0: {
                return new MultiLambda(3, (P3.d_2) p2, 0).invokeSuspend(L3.n_2.a);
            }
            case 1: {
                return new MultiLambda(3, (P3.d_2) p2, 1).invokeSuspend(L3.n_2.a);
            }
            case 2: {
                return new MultiLambda(3, (P3.d_2) p2, 2).invokeSuspend(L3.n_2.a);
            }
            default: {
                return new MultiLambda(3, (P3.d_2) p2, 3).invokeSuspend(L3.n_2.a);
            }
        }
    }

    /**
     * All branches act alike: they rethrow a failed result and otherwise return the unit value.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        switch (stateIndex) {
            case 0: {
                v0.c_2.X(object);
                return L3.n_2.a;
            }
            case 1: {
                v0.c_2.X(object);
                return L3.n_2.a;
            }
            case 2: {
                v0.c_2.X(object);
                return L3.n_2.a;
            }
            default: {
                v0.c_2.X(object);
                return L3.n_2.a;
            }
        }
    }
}
