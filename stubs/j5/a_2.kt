// Stand-in: Yandex Mobile Ads mediation interstitial adapter listeners (ad service).
package j5

interface a_2

interface c_2 : a_2 {
    fun a()
    fun b()
    fun c()
    fun d(error: i5.a_2)
    fun e()
    fun f()
    fun g()
}
