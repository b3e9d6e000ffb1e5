// Stand-in: DivKit internals, called only by third-party branches.
package n8

interface j8_2 { val b: B; interface B { fun a(r: k8.f): Any? } }

interface m0_2

class wf { object H }
