/*
 * Immutable event carrying one non-null query string as a BrowserUtilsKt subtype. Equality, hash
 * code and text form all come from the query alone, so two instances with equal queries behave the
 * same.
 */
package app.search;

import app.browser.util.BrowserUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FillSearchBox extends BrowserUtilsKt {
  public final String query;

  public FillSearchBox(String query) {
    super();
    // Null is rejected here, so hashCode can dereference query without a check.
    Intrinsics.checkNotNullParameter(query, "query");
    this.query = query;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FillSearchBox)) {
      return false;
    }

    FillSearchBox that = (FillSearchBox) other;
    if (!Intrinsics.areEqual(this.query, that.query)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.query.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("FillSearchBox(query=");
    sb.append(query);
    sb.append(')');
    return sb.toString();
  }
}
