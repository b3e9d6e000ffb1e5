// Stand-in: Firebase components' LibraryVersionComponent.VersionExtractor for a Context.
package platform

import android.content.Context

fun interface ContextExtractor {
    fun extract(context: Context): String
}
