/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than at
 * construction.
 */
package app.ui.bindings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity, private val kind: Int) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return activity.viewModelStore }
}
