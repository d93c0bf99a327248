/*
 * Immutable event carrying a non-null text as a BrowserUtilsKt subtype. SearchTextChangedEffect
 * creates one and hands it to the view model, but only for non-empty text. Equality, hashing and
 * toString use the text alone.
 */
package app.search;

import app.browser.util.BrowserUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextChanged extends BrowserUtilsKt {

  public final String text;

  public SearchTextChanged(String text) {
    super();
    // Rejects null at construction, so hashCode can call text.hashCode() without a check.
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SearchTextChanged)) {
      return false;
    }

    SearchTextChanged that = (SearchTextChanged) other;

    if (!Intrinsics.areEqual(this.text, that.text)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.text.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("SearchTextChanged(text=");
    sb.append(text);
    sb.append(')');
    return sb.toString();
  }
}
