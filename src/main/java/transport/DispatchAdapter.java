/*
 * Implements several single-method callbacks in one class, with the int kind, fixed in the
 * constructor, choosing the behaviour. Each method reads kind on its own, so one number can mean
 * different things in different methods. apply handles work on the event database: it lists the
 * contexts that have events, reads single values or flags from cursors, joins blobs, or throws
 * timeout errors. The other methods read SDK levels from a Context, check single values or lists,
 * and pick a Bundle factory.
 */
package transport;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.j.c_2;
import com.applovin.exoplayer2.j.i_2;
import com.google.android.material.internal.o_2;
import com.google.android.material.textfield.z_2;

import delivery.DeliveryContext;
import delivery.DeliveryContextBuilder;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;
import persistence.StoreFunction;

import platform.ContextExtractor;

import priorities.PriorityCodes;

import sync.SyncException;

import validation.ListValidator;
import validation.ValueValidator;

// Shared implementation of several callbacks; kind selects which behaviour runs.
public final class DispatchAdapter implements g_2.a_2, StoreFunction, o_2, z_2, ContextExtractor, ListValidator, ValueValidator {

    public final int kind;

    public DispatchAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 10: {
                SQLiteDatabase database = (SQLiteDatabase) o;
                // DISTINCT keeps one row per context even when many events point to it. The cursor
                // is handed through EventStore.withCursor to a kind 14 adapter.
                return EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new DispatchAdapter(14));
            }
            case 11:
                throw new SyncException("Timed out while trying to open db.", (Throwable) o);
            case 12: {
                Cursor cursor = (Cursor) o;
                // Returns 0 for an empty cursor, whereas kind 15 returns null.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            }
            case 13:
                throw new SyncException("Timed out while trying to acquire the lock.", (Throwable) o);
            case 14: {
                Cursor cursor = (Cursor) o;
                ArrayList list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    DeliveryContextBuilder builder = DeliveryContext.builder();
                    // Columns follow the kind 10 query: 1 is backend_name, 2 is priority and 3 is
                    // extras; the id in column 0 is not read.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text. A null column stays null, and malformed
                    // text makes Base64.decode throw IllegalArgumentException.
                    builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    list.add(builder.build());
                }
                return list;
            }
            case 15: {
                Cursor cursor = (Cursor) o;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 16: {
                Cursor cursor = (Cursor) o;
                return cursor.getCount() > 0;
            }
            case 17:
                return ((Cursor) o).moveToNext();
            default: {
                // concatenates the blobs of all rows into one array
                Cursor cursor = (Cursor) o;
                ArrayList chunks = new ArrayList<>();
                // The first pass sums the lengths so the array is sized once. For example, blobs
                // of 3 and 5 bytes give 8 bytes, with the second copied at offset 3. An empty
                // cursor gives an empty array.
                int total = 0;
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    chunks.add(blob);
                    total += blob.length;
                }
                byte[] bytes = new byte[total];
                int offset = 0;
                for (int index = 0; index < chunks.size(); index++) {
                    byte[] chunk = (byte[]) chunks.get(index);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (kind == 28) {
            return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
        }
        // ApplicationInfo.minSdkVersion exists only from API 24 (N) onward, so earlier devices get
        // an empty string, and so does a null info.
        return applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public boolean accepts(Object o) {
        switch (kind) {
            case 4:
            case 5:
                // Kinds 4 and 5 accept only non-empty strings.
                return ((String) o).length() >= 1;
            case 21:
            case 22:
            case 23:
                // The check is strictly positive, so 0.0 fails, and NaN also fails because every
                // comparison with it is false.
                return (Double) o > 0.0;
            default:
                // Zero passes and -1 fails; a null argument throws while unboxing.
                return (Long) o >= 0L;
        }
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Kinds 0 to 6 each pick a factory, and any other kind uses the last one.
        switch (kind) {
            case 0:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
            case 1:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            case 2:
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            case 3:
                return c_2.c_3.d(bundle);
            case 4:
                return c_2.e_2.b(bundle);
            case 5:
                return i_2.b(bundle);
            case 6:
                return com.applovin.exoplayer2.m.b.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
        }
    }

    @Override
    public boolean isValid(List list) {
        // Ignores kind: a list with at least one element passes, and an empty one fails.
        return list.size() >= 1;
    }
}
