package listlambdas

/** BrowserUiUtils2.ToggleSwitch's click (kind 2): reports the flipped value to onCheckedChange, when there is one. */
class ToggleLambda(private val onCheckedChange: ((Boolean) -> Any?)?, private val checked: Boolean, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        onCheckedChange?.invoke(!checked)
    }
}
