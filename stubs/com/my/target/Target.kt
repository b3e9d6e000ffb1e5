// Stand-in: myTarget SDK internals.
package com.my.target

import android.content.Context
import android.view.View
import com.my.target.common.menu.MenuAction
import com.my.target.nativeads.banners.NativeBanner
import com.my.target.nativeads.banners.NativePromoBanner

object b6_2 {
    @JvmStatic fun a(url: String, banner: NativePromoBanner, context: Context) {}
    @JvmStatic fun a(url: String, banner: NativeBanner, context: Context) {}
}

class e5_2

class g_2 {
    companion object {
        @JvmStatic fun a(owner: g_2, action: MenuAction, view: View) {}
    }
}

class k2_2 {
    companion object {
        @JvmStatic fun e(owner: k2_2, second: e5_2, context: Context) {}
    }
}

class k6_2

class k9_2 {
    companion object {
        @JvmStatic fun c(owner: k9_2, url: String, context: Context) {}
    }
}

class l_2 {
    companion object {
        @JvmStatic fun a(owner: l_2, second: e5_2, context: Context) {}
        @JvmStatic fun b(owner: l_2, second: q_2, third: m_2) {}
    }
}

class l3_2

class m_2

class q_2

class s2_2 {
    companion object {
        @JvmStatic fun e(owner: s2_2, second: e5_2, context: Context) {}
    }
}

class w3_2 {
    companion object {
        @JvmStatic fun a(owner: w3_2, second: l3_2, view: View) {}
    }
}

class x6_2 {
    companion object {
        @JvmStatic fun a(owner: x6_2, second: k6_2, context: Context) {}
    }
}
