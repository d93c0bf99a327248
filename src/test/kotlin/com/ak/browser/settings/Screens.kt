package com.ak.browser.settings

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.h5.ComposeRoute
import app.h5.H5Links
import app.h5.SettingsParams
import com.ak.browser.BrowserApplication
import com.ak.browser.NewProcess
import com.ak.browser.ui.common.GenericComposeActivity

/** Opens a settings section ("general", "advanced") in GenericComposeActivity, as the settings page's rows do. */
fun settings(section: String): ActivityScenario<GenericComposeActivity> =
    ActivityScenario.launch(
        H5Links.routeIntent(ApplicationProvider.getApplicationContext<Context>(), ComposeRoute.SETTINGS, SettingsParams(section)),
    )

/** The switch of a settings row. */
fun ComposeTestRule.switchOf(row: String) =
    onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch) and hasAnyAncestor(hasText(row)))

/** A new process: the singletons go, and the Application starts again over the same stored files. */
fun restart() {
    NewProcess.reset()
    ApplicationProvider.getApplicationContext<BrowserApplication>().onCreate()
}
