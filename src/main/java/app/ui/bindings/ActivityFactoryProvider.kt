/*
 * Supplies the activity's default ViewModel factory, read each time it is invoked.
 */
package app.ui.bindings

import androidx.activity.ComponentActivity

class ActivityFactoryProvider(private val activity: ComponentActivity) : Function0<Any?> {
    override fun invoke(): Any? { return activity.defaultViewModelProviderFactory }
}
