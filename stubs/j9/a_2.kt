// Stand-in: Yandex Mobile Ads mediation load callbacks (ad service).
package j9

interface a_2 {
    fun invoke()
}

interface b
