package app.browser3

import Q1.A_2
import S.W_2
import app.bookmarks.SearchRepository
import app.browser.TabManager

suspend fun SearchRouter(
    query: W_2<String?>,
    private: TabManager?,
    navigator: A_2,
    searchRepository: SearchRepository
) {
        // A null query submits nothing.
        val value = query.value ?: return

        if (private?.isPrivateMode() ?: false) {
            // skip
        } else {

            // A dot means direct; baidu only when navigator.e()?.g equals "search".
            val engine = when {
                value.contains(".") -> "direct"
                navigator.e()?.g == "search" -> "baidu"
                else -> "google"
            }
            searchRepository.submitQuery(value, engine)

        }
    }
