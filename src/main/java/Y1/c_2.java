/*
 * Contract pairing b(), which returns a String, with c(), which takes a b_2.
 */
package Y1;

public interface c_2 {

  String b();

  void c(b_2 statement);
}
