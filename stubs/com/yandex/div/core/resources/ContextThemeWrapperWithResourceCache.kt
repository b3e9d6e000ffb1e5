// Stand-in: DivKit ContextThemeWrapperWithResourceCache, called only by third-party branches.
package com.yandex.div.core.resources

interface ContextThemeWrapperWithResourceCache {
    companion object { fun `_access$getResources$s_1739749959`(w: ContextThemeWrapperWithResourceCache): Any? = null }
}
