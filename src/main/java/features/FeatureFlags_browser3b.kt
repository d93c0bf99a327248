/*
 * Shows a dialog built from a DialogModel: the title, then one tappable text row for each label,
 * each paired with its callback. panel is the non-composable entry point: it runs the private
 * Panel composable on a composer supplied by the caller. Panel reads the home colours from the
 * theme and lays everything out in a rounded, padded column.
 */
@file:JvmName("FeatureFlags")
@file:JvmMultifileClass

package features

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.theme.AppTheme
import app.theme.HomeColors
import dialogs.DialogModel

/**
 * A four-action panel (restart lambda app/browser3/ScreenContentLambda variant 2): a dialog with
 * the model's title and one row per action label; a row runs its action, a tap outside runs
 * onDismiss. Java calls it with the composer and one changed int.
 */
fun panel(
    model: DialogModel, onDismiss: Function0<Any?>, onFirst: Function0<Any?>, onSecond: Function0<Any?>,
    onThird: Function0<Any?>, composer: Composer, changed: Int,
) {
    // The callbacks are listed in this order so that Panel can pair them with labels by position.
    // The incoming changed value is not passed on; the body runs with 0.
    val content: @Composable () -> Unit = { Panel(model, onDismiss, listOf(onFirst, onSecond, onThird)) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

@Composable
private fun Panel(model: DialogModel, onDismiss: Function0<Any?>, actions: List<Function0<Any?>>) {
    val colors = AppTheme.LocalHomeColors.current as HomeColors
    // A dismiss request (a back press or a tap outside) only runs onDismiss. The dialog stays
    // shown for as long as the caller keeps composing it.
    Dialog({ onDismiss.invoke() }) {
        Column(
            Modifier.fillMaxWidth().background(Color(colors.dialogBackground.toULong()), RoundedCornerShape(12.dp))
                .padding(vertical = 12.dp),
        ) {
            Text(
                model.title, Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
                color = Color(colors.textPrimary.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Medium,
            )
            // zip stops at the shorter list. A model with more than three labels therefore shows
            // only three rows, and one with fewer labels leaves the extra callbacks unused.
            model.labels.zip(actions).forEach { (label, action) ->
                Text(
                    label, Modifier.fillMaxWidth().clickable { action.invoke() }.padding(horizontal = 20.dp, vertical = 12.dp),
                    color = Color(colors.textPrimary.toULong()), fontSize = 15.sp,
                )
            }
        }
    }
}
