// Stand-in: Yandex Mobile Ads mediation error and adapter info with its builder (ad service).
package i5

class a_2(val code: Int, val description: String?)

class c_2(val adapterVersion: String?, val network: String?, val networkSdkVersion: String?)

class b {
    var a: String? = null
    var b: String? = null
    var c: String? = null
    fun a() = c_2(a, b, c)
}
