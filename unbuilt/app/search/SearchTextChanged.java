package app.search;

import app.browser.ui2.BrowserUiUtils;

/**
 * Event carrying the current search box text; equals and hashCode depend only on text.
 */
public final class SearchTextChanged extends BrowserUiUtils {

  public final String text;

  public SearchTextChanged(String text) {
    super();
    Z3.k.f(text, "text");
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

    if (!Z3.k.a(this.text, that.text)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Matches equals, so two events with the same text share a hash.
    return this.text.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("SearchTextChanged(text=");
    sb.append(text);
    sb.append(')');
    return sb.toString();
  }
}
