/*
 * Checks DispatchAdapter, whose behaviour depends on the integer it is built with, against an
 * in-memory SQLite database and the application info. With 10 it reads back the transport contexts
 * that have events, and with 0 it joins payload blobs from a cursor. With 28 or 0 it returns the
 * target or minimum SDK version as text, and accepts must reject an empty string, zero and a
 * negative number.
 */
package transport

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import delivery.DeliveryContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priorities.Priority

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    @Test
    fun eventStoreQueriesValidatorsAndSdkVersions() {
        // create(null) opens an in-memory database that is lost when it is closed.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, payload BLOB)")
        // Context 1 has Base64 extras and priority 2, context 2 has null extras and priority 0,
        // and context 3 gets no events.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, ?), (2, 'fll', 0, NULL), (3, 'idle', 1, NULL)",
            arrayOf(Base64.encodeToString(byteArrayOf(7, 8), Base64.DEFAULT)))
        db.execSQL("INSERT INTO events (context_id, payload) VALUES (1, x'0102'), (1, x'030405'), (2, x'06')")

        @Suppress("UNCHECKED_CAST")
        val contexts = (DispatchAdapter(10).apply(db) as List<DeliveryContext>).sortedBy { it.backendName }
        assertEquals(listOf("cct", "fll"), contexts.map { it.backendName })
        assertEquals(listOf(Priority.HIGHEST, Priority.DEFAULT), contexts.map { it.priority })
        assertArrayEquals(byteArrayOf(7, 8), contexts[0].extras)
        assertNull(contexts[1].extras)

        val blobs = db.rawQuery("SELECT payload FROM events ORDER BY _id", null)
        // The three blobs are joined in cursor order into one array, bytes 1 to 6.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), DispatchAdapter(0).apply(blobs) as ByteArray)

        assertFalse(DispatchAdapter(4).accepts(""))
        assertFalse(DispatchAdapter(21).accepts(0.0))
        assertFalse(DispatchAdapter(0).accepts(-1L))

        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.applicationInfo.targetSdkVersion.toString(), DispatchAdapter(28).extract(context))
        assertEquals(context.applicationInfo.minSdkVersion.toString(), DispatchAdapter(0).extract(context))
    }
}
