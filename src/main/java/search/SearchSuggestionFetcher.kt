/*
 * Fetches search suggestions for one query over HTTP and passes the raw response body to the
 * injected SearchSuggestionService for parsing. A blank query returns an empty list without any
 * request. A non-200 status or any thrown exception is logged and also gives an empty list, so
 * callers of fetch() always get a list and never an exception.
 */
package search

import android.util.Log
import suggestions.SearchSuggestionService
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class SearchSuggestionFetcher(private val query: String, private val cache: SearchSuggestionService) {

    suspend fun fetch(): List<SearchSuggestion> {
        // 快速返回：空查询直接返回空列表
        if (query.isBlank()) {
            return emptyList()
        }

        return try {
            // Encodes the query as UTF-8 form data so spaces and non-ASCII characters fit in the
            // wd parameter; for example, "a b" becomes "a+b".
            val encodedQuery = URLEncoder.encode(query, "UTF-8")
            // The "search.suggest.url" system property points the fetcher at another server
            // answering the same request (a local stand-in in tests).
            val base = System.getProperty("search.suggest.url", "https://www.baidu.com/sugrec")
            val url = URL("$base?prod=pc&wd=$encodedQuery")
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Connect and read each time out after 3000 ms. A stalled server ends up in the catch
            // branch and returns an empty list.
            connection.connectTimeout = 3000
            connection.readTimeout = 3000
            connection.setRequestProperty(
                "User-Agent",
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"
            )
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")

            val responseCode = connection.responseCode
            // Only 200 counts as success. Other 2xx codes, such as 204, go to the else branch and
            // return an empty list.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val response =
                    BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use {
                        it.readText()
                    }
                connection.disconnect()

                cache.parseSuggestions(response)
            } else {
                Log.w(
                        "SearchSuggestionService",
                        "HTTP error: $responseCode"
                )
                connection.disconnect()
                emptyList()
            }
        } catch (e: Exception) {
            Log.e(
                    "SearchSuggestionService",
                    "Error fetching suggestions",
                    e
            )
            emptyList()
        }
    }
}
