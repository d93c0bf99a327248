/*
 * Records one search as an immutable value: query and searchEngine are required, while clicked
 * result, location, language and session fields may be null. equals compares all eleven fields
 * with Intrinsics.areEqual for references, hashCode folds the same fields in declaration order so
 * equal searches hash alike, and toString lists them as name=value pairs.
 */
package app.entity;


import helpers.StringSteps;
import hash.HashUtil;

import kotlin.jvm.internal.Intrinsics;


public final class SearchHistory {

    public final long id;

    public final String query;

    public final String searchEngine;

    public final long searchTime;

    /**
     * Stored as given; no lower bound is checked.
     */
    public final int resultCount;

    /**
     * Nullable; null matches only null in equals and adds 0 to the hash.
     */
    public final String clickedResultUrl;

    /**
     * Nullable and handled like clickedResultUrl; the two are not checked against each other.
     */
    public final String clickedResultTitle;

    public final String searchLocation;

    public final boolean isVoiceSearch;

    public final String language;

    public final String sessionId;

    public SearchHistory(long id, String query, String searchEngine, long searchTime, int resultCount, String clickedResultUrl, String clickedResultTitle, String searchLocation, boolean isVoiceSearch, String language, String sessionId) {
        // A null query or searchEngine throws before any field is assigned.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(searchEngine, "searchEngine");
        this.id = id;
        this.query = query;
        this.searchEngine = searchEngine;
        this.searchTime = searchTime;
        this.resultCount = resultCount;
        this.clickedResultUrl = clickedResultUrl;
        this.clickedResultTitle = clickedResultTitle;
        this.searchLocation = searchLocation;
        this.isVoiceSearch = isVoiceSearch;
        this.language = language;
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistory)) {
            return false;
        }
        SearchHistory searchHistory = (SearchHistory) obj;
        if (id != searchHistory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(query, searchHistory.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchEngine, searchHistory.searchEngine)) {
            return false;
        }
        if (searchTime != searchHistory.searchTime) {
            return false;
        }
        if (resultCount != searchHistory.resultCount) {
            return false;
        }
        if (!Intrinsics.areEqual(clickedResultUrl, searchHistory.clickedResultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickedResultTitle, searchHistory.clickedResultTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(searchLocation, searchHistory.searchLocation)) {
            return false;
        }
        if (isVoiceSearch != searchHistory.isVoiceSearch) {
            return false;
        }
        if (!Intrinsics.areEqual(language, searchHistory.language)) {
            return false;
        }
        return Intrinsics.areEqual(sessionId, searchHistory.sessionId);
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(id) * 31, folds query and searchEngine through hashString, then
        // searchTime through hashLong, each with multiplier 31.
        int hash = HashUtil.hashLong(HashUtil.hashString(HashUtil.hashString(Long.hashCode(id) * 31, query, 31), searchEngine, 31), 31, searchTime);
        // resultCount is passed before the running hash, the same argument order as the other
        // hashInt calls in this package.
        int withCount = HashUtil.hashInt(resultCount, hash, 31);
        // i keeps sessionId's hash, stays 0 when sessionId is null, and is added last without a
        // multiply.
        int i = 0;
        String resultUrl = clickedResultUrl;
        int withUrl = (withCount + (resultUrl == null ? 0 : resultUrl.hashCode())) * 31;
        String resultTitle = clickedResultTitle;
        int withTitle = (withUrl + (resultTitle == null ? 0 : resultTitle.hashCode())) * 31;
        String location = searchLocation;
        // searchLocation adds 0 when null before isVoiceSearch is folded with multiplier 31.
        int withVoice = HashUtil.hashBoolean((withTitle + (location == null ? 0 : location.hashCode())) * 31, 31, isVoiceSearch);
        String lang = language;
        int withLanguage = (withVoice + (lang == null ? 0 : lang.hashCode())) * 31;
        String session = sessionId;
        if (session != null) {
            i = session.hashCode();
        }
        return withLanguage + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchHistory(id=");
        sb.append(id);
        sb.append(", query=");
        sb.append(query);
        sb.append(", searchEngine=");
        sb.append(searchEngine);
        sb.append(", searchTime=");
        sb.append(searchTime);
        sb.append(", resultCount=");
        sb.append(resultCount);
        sb.append(", clickedResultUrl=");
        sb.append(clickedResultUrl);
        sb.append(", clickedResultTitle=");
        sb.append(clickedResultTitle);
        sb.append(", searchLocation=");
        sb.append(searchLocation);
        sb.append(", isVoiceSearch=");
        sb.append(isVoiceSearch);
        sb.append(", language=");
        sb.append(language);
        sb.append(", sessionId=");
        // The last field and the closing parenthesis go to StringSteps.finishString, whose result
        // is the returned text.
        return StringSteps.finishString(sb, sessionId, ")");
    }
}
