/*
 * Wraps a function as a LiveData Observer. Equality and hashing go to the wrapped function, so two
 * adapters around one function compare equal and a matching one can be found for removal.
 */
package app.ui.bindings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val kind: Int, private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) { function.invoke(t) }
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    override fun hashCode(): Int = function.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
