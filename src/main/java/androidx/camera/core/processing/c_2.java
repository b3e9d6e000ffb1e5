package androidx.camera.core.processing;

import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.mobile.ads.impl.fc0;
import com.yandex.mobile.ads.impl.pq;
import com.yandex.mobile.ads.impl.r9_2;

// Binds a target and two int values to several callback interfaces; invoke picks its call by c.
public final class c_2 implements CallbackToFutureAdapter.Resolver, com.applovin.exoplayer2.l.p_2.a_2,
        OnApplyWindowInsetsListener, fc0.a_2 {
    public final int d;
    public final int c;
    public final int e;
    public final Object f;

    /**
     * c selects only which invoke branch runs. attachCompleter and onApplyWindowInsets ignore c
     * and always cast f to their own target type.
     */
    public c_2(Object target, int first, int second, int kind) {
        this.c = kind;
        this.f = target;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void invoke(Object value) {
        int first = this.d;
        int second = this.e;
        Object target = this.f;
        switch (this.c) {
            // Kind 1 goes to the applovin call. Every other kind, including 0, goes to pq.p, so
            // the value must then be an r9_2.
            case 1:
                com.applovin.exoplayer2.a.a_2.y((com.applovin.exoplayer2.a.b.a_2) target, first, second, (com.applovin.exoplayer2.a.b) value);
                return;
            default:
                pq.p((r9_2.a_2) target, first, second, (r9_2) value);
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return DefaultSurfaceProcessor.b((DefaultSurfaceProcessor) this.f, this.d, this.e, completer);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int first = this.d;
        int second = this.e;
        // f must be MarginLayoutParams on this path. d and e are the base left and right margins,
        // each widened by the system window inset on its side (SearchView's divider inset listener).
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.f;
        marginLayoutParams.leftMargin = first + windowInsetsCompat.getSystemWindowInsetLeft();
        marginLayoutParams.rightMargin = second + windowInsetsCompat.getSystemWindowInsetRight();
        return windowInsetsCompat;
    }
}
