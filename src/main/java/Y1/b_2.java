/*
 * Closeable contract that takes string, double, long and byte-array values by index.
 */
package Y1;

import java.io.Closeable;

public interface b_2 extends Closeable {
  void g(int slotIndex, String value);

  void j(double v, int index);

  void m(int slotIndex);

  void n(int index, long value);

  void q(int slotIndex, byte[] value);
}
