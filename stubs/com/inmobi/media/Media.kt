// Stand-in: InMobi SDK internals (media package).
package com.inmobi.media

import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

object ac_2 {
    @JvmStatic fun b(owner: d_2, config: AdConfig, second: bc_2) {}
}

class bc_2

class d_2

class d2_2

class f2_2 {
    class b {
        companion object {
            @JvmStatic fun a(owner: d2_2, handler: Handler, listener: b) {}
        }
    }
}

class i7_2 {
    companion object {
        @JvmStatic fun a(owner: i7_2, second: q7_2, parent: ViewGroup) {}
        @JvmStatic fun a(owner: i7_2, second: w6_2, view: View) {}
    }
}

object l3_2 {
    @JvmStatic fun s() {}
    @JvmStatic fun u() {}
    @JvmStatic fun w() {}
    @JvmStatic fun y() {}
}

object lb_2 {
    @JvmStatic fun g() {}
}

class n5_2 {
    companion object {
        @JvmStatic fun a(owner: n5_2, second: w9_2, context: Context) {}
    }
}

object pb_2 {
    @JvmStatic fun b(listener: InMobiUnifiedIdInterface, response: JSONObject, error: Error) {}
}

class q7_2

object qc_2 {
    @JvmStatic fun b() {}
}

object v1_2 {
    @JvmStatic fun a(view: View, canvas: Canvas, latch: CountDownLatch) {}
}

class w6_2

class w9_2
