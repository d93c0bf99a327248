/*
 * Submits a non-null query to the search repository with an engine label. A null TabManager counts
 * as not private, while private mode submits nothing.
 */
package app.browser3

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.bookmarks.SearchRepository
import app.browser.TabManager

suspend fun SearchRouter(
    query: MutableState<String?>,
    private: TabManager?,
    navigator: NavHostController,
    searchRepository: SearchRepository
) {
        val value = query.value ?: return

        if (private?.isPrivateMode() ?: false) {
            // skip
        } else {

            // A dot means direct; baidu only when the current route is "search".
            val engine = when {
                // "example.com" gives "direct" on any route; "cats" gives "baidu" on route
                // "search" and "google" elsewhere.
                value.contains(".") -> "direct"
                navigator.currentDestination?.route == "search" -> "baidu"
                else -> "google"
            }
            searchRepository.submitQuery(value, engine)

        }
    }
