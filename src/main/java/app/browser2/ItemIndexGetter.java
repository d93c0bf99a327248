/*
 * Serves as the content-type function of lazy item lists. For every kind it reads the element at
 * the given index, throws IndexOutOfBoundsException if the index is outside items, and returns
 * null.
 */
package app.browser2;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Content type lookup for lazy list items; every kind yields null.
public final class ItemIndexGetter extends Lambda implements Function1 {

    public final int kind;

    public final List items;

    /**
     * Callers pass kind 0, 1 or 2. The value does not change the result.
     */
    public ItemIndexGetter(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

  @Override
  public final Object invoke(Object it) {
    int index = ((Number)it).intValue();
    // Every branch, including the fallthrough, reads the element and returns null.
    if(kind == 1) {
      items.get(index);
      return null;
    } else if(kind == 2){
      items.get(index);
      return null;
    }else if(kind == 3){
      items.get(index);
      return null;
    }else if(kind == 4){
      items.get(index);
      return null;
    }else if(kind == 5){
      items.get(index);
      return null;
    }else if(kind == 6){
      items.get(index);
      return null;
    }else if(kind == 7){
      items.get(index);
      return null;
    }else if(kind == 8){
      items.get(index);
      return null;
    }

    // Kind 0 and any kind above 8 end here.
    items.get(index);
    return null;
  }
}
