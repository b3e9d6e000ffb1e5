/*
 * Holds only a kind number and, when run, makes the matching call with no arguments, nearly always
 * a static method. No data is stored beyond the kind, so the same instance gives the same call on
 * each run. This lets many unrelated no-argument calls share one Runnable type that can be posted
 * to an executor or handler.
 */
package androidx.camera.core.processing;

import com.applovin.impl.sdk.utils.w;
import com.chartboost.sdk.impl.j4_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.l3_2;
import com.inmobi.media.lb_2;
import com.inmobi.media.qc_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

// Runs one of several argument-less deferred calls, chosen by c.
public final class e_2 implements Runnable {
    public final int c;

    public e_2(int kind) {
        this.c = kind;
    }

    public final void run() {
        switch (this.c) {
            case 0:
                DefaultSurfaceProcessor.f();
                return;
            case 1:
                w.k();
                return;
            case 2:
                // Case 2 calls nothing: it writes false into the static Flags.active field, so
                // running it always leaves that flag cleared.
                com.norvalix.photopose.util.Flags.active = false;
                return;
            case 3:
                j4_2.b();
                return;
            case 4:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 5:
                // Cases 5 to 8 each call a different static method of l3_2, one method per kind.
                l3_2.u();
                return;
            case 6:
                l3_2.w();
                return;
            case 7:
                l3_2.y();
                return;
            case 8:
                l3_2.s();
                return;
            case 9:
                lb_2.g();
                return;
            case 10:
                qc_2.b();
                return;
            case 11:
                InMobiSdk.b();
                return;
            default:
                // Kind 12 and every unlisted kind reach this call.
                InMobiUnifiedIdService.a();
                return;
        }
    }
}
