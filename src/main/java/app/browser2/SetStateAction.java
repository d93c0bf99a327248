/*
 * A zero-argument callback that writes the same int, boxed as an Integer, into one MutableState on
 * every call.
 */
package app.browser2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {

  public final int value;
  public final MutableState state;

  public SetStateAction(int value, MutableState state) {
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object invoke() {

    Integer id = value;
    state.setValue(id);
    return Unit.INSTANCE;
  }
}
