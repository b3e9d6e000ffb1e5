/*
 * Packs up to three arguments with a kind number so a call can be queued as a Runnable and made
 * later on whatever thread runs it. run reads the kind, casts each stored value to the parameter
 * types of the matching static helper and calls it. The code that built the object must pair the
 * kind with values of exactly those types, or the cast throws ClassCastException only when run
 * executes. Case 20 is the only branch that does its work inline instead of through a helper.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.v_2;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.c3_2;
import com.chartboost.sdk.impl.h7_2;
import com.chartboost.sdk.impl.i7_2;
import com.chartboost.sdk.impl.o0_2;
import com.chartboost.sdk.impl.y_2;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.ac_2;
import com.inmobi.media.bc_2;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.n5_2;
import com.inmobi.media.pb_2;
import com.inmobi.media.q7_2;
import com.inmobi.media.v1_2;
import com.inmobi.media.w9_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.my.target.b6_2;
import com.my.target.e5_2;
import com.my.target.k2_2;
import com.my.target.k6_2;
import com.my.target.k9_2;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.s2_2;
import com.my.target.x6_2;
import com.my.tracker.campaign.CampaignService;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONObject;

// Runs one of several deferred three-argument calls, chosen by c.
public final class b implements Runnable {
    /**
     * d, e and f hold the first, second and third values of the general constructor; they are
     * final, so every run of one instance makes the same call with the same arguments.
     */
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * Values 0 to 28 each have their own case; 29 and any other value fall to the default branch.
     */
    public final int c;

    /**
     * Fixes the kind at 29 and stores the string in f and the task in e, the slots the default
     * branch reads as third and second, so the service, string and task still reach the same
     * parameters there.
     */
    public b(CampaignService campaignService, String value, tasks.CampaignTask campaignTask) {
        this.c = 29;
        this.d = campaignService;
        this.f = value;
        this.e = campaignTask;
    }

    /**
     * Here the kind comes last, unlike the two-argument runnables in this package, which take it
     * first.
     */
    public b(Object first, Object second, Object third, int kind) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    public final void run() {
        int kind = this.c;
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) first, (Runnable) second, (Runnable) third);
                return;
            case 1:
                InternalImageProcessor.a((InternalImageProcessor) first, (ImageProcessor.Request) second, (CallbackToFutureAdapter.Completer) third);
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) first, (SurfaceEdge) second, (Map.Entry) third);
                return;
            case 3:
                AudioSource.j((AudioSource) first, (Executor) second, (AudioSource.AudioSourceCallback) third);
                return;
            case 4:
                // Unlike case 3, this helper takes the callback before the executor, so e must
                // hold the callback and f the executor.
                BufferedAudioStream.c((BufferedAudioStream) first, (AudioStream.AudioStreamCallback) second, (Executor) third);
                return;
            case 5:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) first, (v_2) second, (h_2) third);
                return;
            case 6:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first, (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
                return;
            case 7:
                com.applovin.exoplayer2.h.q_2.a_2.c((com.applovin.exoplayer2.h.q_2.a_2) first, (com.applovin.exoplayer2.h.q_2) second, (com.applovin.exoplayer2.h.m_2) third);
                return;
            case 8:
                n_2.a_2.c((n_2.a_2) first, (v_2) second, (h_2) third);
                return;
            case 9:
                com.chartboost.sdk.impl.b.a((AdCallback) first, (Ad) second, (String) third);
                return;
            case 10:
                c3_2.a((c3_2) first, (h7_2) second, (i7_2) third);
                return;
            case 11:
                // The first value here is not an instance of the class whose helper is called; the
                // y_2 instance arrives second.
                y_2.a((com.chartboost.sdk.internal.Model.a_2) first, (y_2) second, (o0_2) third);
                return;
            case 12:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) third);
                return;
            case 13:
                // The helper lives on e_2, but the stored order is the a_2 instance first, the e_2
                // instance second and the request status third.
                com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2) first, (com.inmobi.ads.controllers.e_2) second, (InMobiAdRequestStatus) third);
                return;
            case 14:
                ac_2.b((com.inmobi.media.d_2) first, (AdConfig) second, (bc_2) third);
                return;
            case 15:
                f2_2.b.a((d2_2) first, (Handler) second, (f2_2.b) third);
                return;
            case 16:
                com.inmobi.media.i7_2.a((com.inmobi.media.i7_2) first, (q7_2) second, (ViewGroup) third);
                return;
            case 17:
                n5_2.a((n5_2) first, (w9_2) second, (Context) third);
                return;
            case 18:
                pb_2.b((InMobiUnifiedIdInterface) first, (JSONObject) second, (Error) third);
                return;
            case 19:
                v1_2.a((View) first, (Canvas) second, (CountDownLatch) third);
                return;
            case 20:
                // The event comes first and the listener second; its source and detail fields are
                // passed on together with the exception.
                events.FailureEvent event = (events.FailureEvent) first;
                events.FailureListener listener = (events.FailureListener) second;
                Exception exception = (Exception) third;
                listener.onFailure(event.source, event.detail, exception);
                return;
            case 21:
                // Cases 21 and 22 call the same helper name; the cast of the second value,
                // NativePromoBanner here and NativeBanner below, picks the overload when the code
                // is compiled.
                b6_2.a((String) first, (NativePromoBanner) second, (Context) third);
                return;
            case 22:
                b6_2.a((String) first, (NativeBanner) second, (Context) third);
                return;
            case 23:
                k2_2.e((k2_2) first, (e5_2) second, (Context) third);
                return;
            case 24:
                k9_2.c((k9_2) first, (String) second, (Context) third);
                return;
            case 25:
                com.my.target.l_2.b((com.my.target.l_2) first, (com.my.target.q_2) second, (com.my.target.m_2) third);
                return;
            case 26:
                com.my.target.l_2.a((com.my.target.l_2) first, (e5_2) second, (Context) third);
                return;
            case 27:
                s2_2.e((s2_2) first, (e5_2) second, (Context) third);
                return;
            case 28:
                x6_2.a((x6_2) first, (k6_2) second, (Context) third);
                return;
            default:
                // The third value is passed before the second, matching the slots the dedicated
                // constructor fills for kind 29.
                CampaignService.a((CampaignService) first, (String) third, (Runnable) second);
                return;
        }
    }
}
