package app.browser2;

import S.W_2;

public final class SetStateAction implements Y3.a_2 {

  public final int value;
  public final W_2 state;

  public SetStateAction(int value, W_2 state) {
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object invoke() {

    // Boxed to Integer, the same type SelectedItemSetter writes into such a state.
    Integer id = value;
    state.setValue(id);
    return L3.n_2.a;
  }
}
