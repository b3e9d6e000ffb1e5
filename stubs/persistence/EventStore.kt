// Stand-in: Firebase data-transport SQLiteEventStore's cursor helper and its function type.
package persistence

import android.database.Cursor

fun interface StoreFunction {
    fun apply(input: Any?): Any?
}

object EventStore {
    // Runs the function over the cursor and closes the cursor, also when the function throws.
    @JvmStatic fun withCursor(cursor: Cursor, function: StoreFunction): Any? = cursor.use { function.apply(it) }
}
