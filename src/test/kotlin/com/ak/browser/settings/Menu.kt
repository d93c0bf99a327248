package com.ak.browser.settings

import androidx.compose.runtime.mutableStateOf
import app.bookmark.edit.MenuAction
import app.browser3.ActionDispatcher
import app.theme.ThemeState
import com.ak.browser.MainActivity
import menu.MenuContext
import page.SearchContext

/** Taps a cell of the browser's overflow menu: its MenuContext over this MainActivity, then ActionDispatcher kind 0. */
fun MainActivity.menu(action: MenuAction, themeState: ThemeState = ThemeState(this)) {
    val context = MenuContext(
        navigator, this, themeState, launcher, mutableStateOf(true), null,
        SearchContext(navigator, mutableStateOf(null), mutableStateOf(null), mutableStateOf(null)),
        mutableStateOf(false), mutableStateOf(false),
    )
    ActionDispatcher(0, context).invoke(action)
}
