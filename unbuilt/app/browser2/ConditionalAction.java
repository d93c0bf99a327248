package app.browser2;

import S.W_2;

import app.data.Payload;

/**
 * 条件判断动作执行器
 */
public final class ConditionalAction implements Y3.a_2 {
    public final boolean flag;
    public final L3.c_2 callback;
    public final Object state;

    /**
     * mode records which constructor was used. It fixes whether callback is a Y3.a_2 or a Y3.e_2,
     * and whether state is a W_2 or a Payload.
     */
    public final int mode;

    public ConditionalAction(boolean flag, Y3.a_2 action, W_2 state) {
        this.mode = 0;
        this.flag = flag;
        this.callback = action;
        this.state = state;
    }
    
    public ConditionalAction(Y3.e_2 function, boolean flag, Payload payload) {
        this.mode = 1;
        this.callback = function;
        this.flag = flag;
        this.state = payload;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Runs the action only when flag is false and the state holds false. A null state
                // value throws.
                if (!flag && !((Boolean) ((W_2) state).getValue()).booleanValue()) {
                    ((Y3.a_2) callback).invoke();
                }
                break;
            // Always calls, passing flag and the payload.
            case 1:
                ((Y3.e_2) callback).invoke(Boolean.valueOf(flag), (Payload) state);
                break;
        }
        return L3.n_2.a;
    }
}
