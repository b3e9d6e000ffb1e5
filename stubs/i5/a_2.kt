// Stand-in: Yandex Mobile Ads mediation error and adapter info with its builder (ad service).
package i5

class a_2(val code: Int, val description: String?)

class c_2(adapterVersion: String?, network: String?, networkSdkVersion: String?)

class b {
    var a: String? = null
    var b: String? = null
    var c: String? = null
    fun a() = c_2(a, b, c)
}
