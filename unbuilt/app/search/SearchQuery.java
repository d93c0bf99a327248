package app.search;

import app.browser.ui2.BrowserUiUtils;

/**
 * Event carrying a submitted query; equals and hashCode depend only on query.
 */
public final class SearchQuery extends BrowserUiUtils {

  public final String query;

  public SearchQuery(String query) {
    super();
    Z3.k.f(query, "query");
    this.query = query;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SearchQuery)) {
      return false;
    }

    SearchQuery that = (SearchQuery) other;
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
    StringBuilder sb = new StringBuilder("SearchQuery(query=");
    sb.append(query);
    sb.append(')');
    return sb.toString();
  }
}
