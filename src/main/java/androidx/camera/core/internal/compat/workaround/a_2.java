/*
 * Serves as a Comparator in two modes chosen by kind: 0 defers to SurfaceSorter.a for output
 * configs, while any other kind treats the target as an array of selector functions and compares
 * their results in order.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import kotlin.comparisons.ComparisonsKt;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

// Compares either output configs or values picked by a list of selectors, chosen by c.
public final class a_2 implements Comparator {
    public final int c;
    public final Object d;

    public a_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        int kind = this.c;
        Object target = this.d;
        switch (kind) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) target, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            default:
                Function1[] selectors = (Function1[]) target;
                int length = selectors.length;
                for (int index = 0; index < length; index++) {
                    // Selectors are tried in array order and the first nonzero result wins. For
                    // example, with selectors for length and then name, comparing "ab" with "b"
                    // gives 2 against 1, a positive result, so name is never read. Kotlin's
                    // compareValues counts null as less than any value.
                    int result = ComparisonsKt.compareValues((Comparable) selectors[index].invoke(left), (Comparable) selectors[index].invoke(right));
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached when every selector ties, or at once when the array is empty, so such
                // inputs compare as equal.
                return 0;
        }
    }
}
