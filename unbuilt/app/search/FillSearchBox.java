package app.search;

import app.browser.ui2.BrowserUiUtils;

/**
 * Event carrying text for the search box; equals and hashCode depend only on query.
 */
public final class FillSearchBox extends BrowserUiUtils {
  public final String query;

  public FillSearchBox(String query) {
    super();
    Z3.k.f(query, "query");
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
    if (!Z3.k.a(this.query, that.query)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Matches equals, so two events with the same query share a hash.
    return this.query.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("FillSearchBox(query=");
    sb.append(query);
    sb.append(')');
    return sb.toString();
  }
}
