/*
 * Runs one of many no-argument bodies chosen by kind, casting first and second to the types that
 * body needs. invoke hands 0, 1, 3 and 5 to invokeUnit, 8, 20, 21, 22 and 24 to invokeList, 12 and
 * 15 to computeDefaultType, and 16 and 17 to computeWithAnnotations. Each helper switches on kind
 * again, so its else branch runs for the routed kind it does not name: 5, 24, 15 and 17
 * respectively. A kind paired with captured values of other types throws ClassCastException at the
 * first cast.
 */
package com.norvalix.photopose.util

import android.graphics.Bitmap
import android.view.View
import ba.n_2
import com.norvalix.photopose.dev.DevFunctionAdapter
import d7.m2_2
import ga.a0_2
import j4.p1_2
import java.util.Locale
import jb.i0_2
import jc.j0_2
import ka.r_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.v_2
import mb.t_2
import n8.j8_2
import n8.m0_2
import n8.wf
import nb.d0_2
import nb.e1_2
import nb.g0_2
import nb.o1_2
import ob.i_2
import p9.x_2
import q0.j_2
import ra.q0_2
import s.h0_2
import s9.e0
import s9.j1_2
import s9.k1_2
import s9.l1_2
import s9.t1_2
import s9.v1_2
import v9.k_2
import x9.g_2
import x9.p_2
import z8.q_2
import z8.u_2
import z9.h_2

/**
 * Several zero-argument lambdas sharing one class; [kind] selects the body that runs
 * and [first] / [second] hold its captured values.
 */
class SwitchedLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Both branches make the same call with the value of the Lazy in context.d, which reading
     * value initialises if needed; only the annotations source differs: a y9.h_2's annotations for
     * kind 16, and second itself otherwise.
     */
    fun computeWithAnnotations(): a0_2 {
        return when (kind) {
            16 -> {
                val context = first as j_2
                val annotations = (second as y9.h_2).annotations
                (context.a as ja.a_2).q.b((context.d as Lazy<*>).value as a0_2, annotations)
            }
            else -> {
                val context = first as j_2
                val annotations = second as h_2
                (context.a as ja.a_2).q.b((context.d as Lazy<*>).value as a0_2, annotations)
            }
        }
    }

    /**
     * Kind 12 combines the module of the p_2 in first with a t0.a_2 built from the t_2 in second;
     * any other kind, 15 from invoke, reads the j_2 in first and the a field of the ha.b in
     * second.
     */
    fun computeDefaultType(): g0_2 {
        return when (kind) {
            12 -> {
                val container = first as p_2
                val module = container.b().a
                m2_2.G(module, g_2.h, t0.a_2(second as t_2, container.b().a)).j()
            }
            else -> (first as j_2).a().e().j((second as ha.b).a).j()
        }
    }

    /**
     * Any kind not listed falls to the else branch. Cases 0, 1, 3 and 5 run for side effects
     * and return Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 3, 5 -> {
                invokeUnit()
                Unit
            }
            2 -> {
                // The index lives in the shared v_2 and persists between calls: with items [x, a,
                // y] where only a is a z6.a_2 and c at 0, the loop stops at 1 and returns a's b,
                // and a later call returns it again, since the loop never steps past a match.
                val position = first as v_2
                val items = second as z6.f
                // Skip ahead to the next element of the wanted type.
                while (position.c < items.h().size && items.h()[position.c] !is z6.a_2) {
                    position.c++
                }
                (q_2.E1(position.c, items.h()) as? z6.a_2)?.b
            }
            4 -> (first as j8_2).b.a(second as k8.f) as Boolean
            6 -> {
                val loader = first as p7.l_2
                val state = second as p7.a_2
                // The loader runs on state.e before state.d is invoked, and the loader's result is
                // what this kind returns.
                val result = loader.a(state.e)
                state.d(state.e.b_3)
                result
            }
            7 -> {
                val container = first as e0
                val scope = container.h
                val name = second as String
                val signature = container.i
                // "<init>" is the JVM name for constructors, so that name takes the members from
                // scope.h() instead of a lookup by name through scope.i.
                val members = (if (name == "<init>") q_2.c2(scope.h()) as Collection<*>
                else scope.i(wa.f.e(name))) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    // Every member whose computed signature string equals container.i is kept, so
                    // duplicates all land in matching.
                    if (v1_2.c(member as y9.v_2).a() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one match is accepted; zero or several throw, with a message naming the
                // function, its signature and the scope, then the rendered members or " no members
                // found".
                if (matching.size != 1) {
                    val rendered = q_2.I1(members, "\n", null, null, wf.H, 30)
                    val message = androidx.constraintlayout.core.parser.a_2.p(
                        "Function '", name, "' (JVM signature: ", signature, ") not resolved in "
                    ).append(scope).append(':')
                        .append(if (rendered.isEmpty()) " no members found" else "\n" + rendered)
                        .toString()
                    throw y8.h_2(message, 2)
                }
                q_2.U1(matching) as y9.v_2
            }
            8, 20, 21, 22, 24 -> invokeList()
            9 -> {
                val annotationClass = first as Class<*>
                val values = second as Map<*, *>
                // canonicalName is null for local and anonymous classes, and StringBuilder then
                // appends the text null after the @.
                val builder = StringBuilder()
                builder.append('@')
                builder.append(annotationClass.canonicalName)
                q_2.H1(values.entries, builder, ", ", "(", ")", t1_2.i, 48)
                builder.toString()
            }
            10 -> {
                val settings = first as g_2
                val computeContainer = settings.b_3
                val module = settings.a
                val container = computeContainer.invoke(module) as y9.l_2
                val className = g_2.g
                val modality = y9.a0_2.ABSTRACT
                val supertypes = q7.c_2.A0(module.e().f()) as Collection<*>
                val storageManager = second as t_2
                val classDescriptor = n_2(container, className, modality, 2, supertypes, storageManager)
                // w0 runs after construction because the x9.a_2 passed to it is itself built from
                // classDescriptor, which must exist first.
                classDescriptor.w0(x9.a_2(storageManager, classDescriptor), u_2.c, null)
                classDescriptor
            }
            11 -> {
                val builtIns: k_2 = first as x9.j_2
                val builtInsModule = builtIns.l()
                val storageManager = second as t_2
                val settingsComputation = DevFunctionAdapter(builtIns, 20)
                p_2(builtInsModule, storageManager, settingsComputation)
            }
            12, 15 -> computeDefaultType()
            13 -> {
                val scope = first as ka.j_2
                val javaClass = second as y9.g_2
                val context = scope.m
                val components = context.a as ja.a_2
                // Copy of the components without the field that is left out here.
                val componentsCopy = ja.a_2(
                    components.a, components.b, components.c, components.d, components.e,
                    components.f, components.h, components.i, components.j, components.k,
                    components.l, components.m, components.n, components.o, components.p,
                    components.q, components.r, components.s, components.t, components.u,
                    components.v, components.w
                )
                // The child context pairs the copied components with the parent's b and e, and the
                // new scope keeps the parent's containing declaration and k.
                val childContext = j_2(componentsCopy, context.b as ja.g_2, context.e as Lazy<*>)
                val containingDeclaration = scope.f_4()
                ka.j_2(childContext, containingDeclaration, scope.k, javaClass)
            }
            16, 17 -> computeWithAnnotations()
            18 -> r_2((first as ja.d_2).a, second as ea.a0_2)
            19 -> {
                val finder = ((first as j_2).a as ja.a_2).b
                val packageFqName = (second as ka.w).o.g
                null
            }
            23 -> (first as i_2).a((second as d0_2).e.invoke() as qb.f)
            25 -> {
                val serialName = first as String
                ad.b.j(serialName, hc.j_2.d, arrayOf<hc.f>(), ka.a_2(second as j0_2, 20))
            }
            else -> {
                val descriptor = first as hc.f
                val json = second as kc.a_2
                val map = LinkedHashMap<Any?, Any?>()
                // When lowercaseNames is false, only alternative names from a kc.n_2 annotation
                // reach d_2.o, as written; the element's own name is skipped entirely.
                val lowercaseNames = json.a.m && descriptor.i() == hc.h_2.b
                com.bumptech.glide.d_2.t0(descriptor, json)
                val count = descriptor.l()
                // Example: with lowercaseNames true and element 0 named "Value" and annotated with
                // names ["Id", "KEY"], d_2.o receives "id", "key" and then "value", each with
                // index 0.
                for (index in 0 until count) {
                    val annotations = descriptor.n(index) as Iterable<*>
                    val nameAnnotations = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is kc.n_2) {
                            nameAnnotations.add(annotation)
                        }
                    }
                    val nameAnnotation = q_2.W1(nameAnnotations) as kc.n_2?
                    if (nameAnnotation != null) {
                        val alternatives = nameAnnotation.names()
                        if (alternatives != null) {
                            for (alternative in alternatives) {
                                var alternativeName = alternative
                                if (lowercaseNames) {
                                    alternativeName = alternativeName.lowercase(Locale.ROOT)
                                }
                                com.bumptech.glide.d_2.o(map, descriptor, alternativeName, index)
                            }
                        }
                    }
                    val elementName = if (lowercaseNames) {
                        descriptor.m(index).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        com.bumptech.glide.d_2.o(map, descriptor, elementName, index)
                    }
                }
                if (map.isEmpty()) z8.t_2.c else map
            }
        }
    }

    fun invokeList(): List<*> {
        // result is the fallback for two cases: kind 8 with no type arguments returns it
        // unchanged, and the else branch uses it when e.value is null.
        var result: List<*> = z8.s_2.c
        return when (kind) {
            8 -> {
                val typeImpl = first as l1_2
                val arguments = typeImpl.c.w0()
                if (!arguments.isEmpty()) {
                    // Created once per call and shared by every argument; PUBLICATION mode lets
                    // concurrent threads compute it more than once but publishes only the first
                    // result.
                    val parameterizedType = lazy(LazyThreadSafetyMode.PUBLICATION, k1_2(typeImpl, 0))
                    val computeJavaType = second as Function0<*>?
                    val projections = ArrayList<Any?>(z8.n_2.l1(arguments as Iterable<*>, 10))
                    var index = 0
                    for (element in arguments) {
                        val projection = element as e1_2
                        val converted: p9.w
                        if (projection.b()) {
                            converted = p9.w.c
                        } else {
                            val type = projection.type
                            // A null second means no per-argument Java type, so each l1_2 gets
                            // null.
                            val javaType = if (computeJavaType == null) null else j1_2(typeImpl, index, parameterizedType)
                            val argumentType = l1_2(type, javaType)
                            // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT; any other ordinal
                            // throws h0_2.
                            converted = when (projection.c().ordinal) {
                                0 -> p9.w(x_2.INVARIANT, argumentType)
                                1 -> p9.w(x_2.IN, argumentType)
                                2 -> p9.w(x_2.OUT, argumentType)
                                else -> throw h0_2(0)
                            }
                        }
                        projections.add(converted)
                        // index advances for every argument, including those turned into p9.w.c,
                        // so it stays equal to the argument's position.
                        index++
                    }
                    result = projections
                }
                result
            }
            20 -> {
                val components = (first as i0_2).a
                (components.a as jb.m_2).e.a(second as q0_2, components.b as ta.f)
            }
            21 -> {
                val memberScope = first as lb.j_2
                q_2.c2((memberScope.n.a as jb.m_2).e.d(memberScope.y, second as ra.t_2) as Iterable<*>)
            }
            22 -> {
                val supertypes = (second as nb.j_2).g() as Iterable<*>
                val typeChecker: p1_2 = ob.j_2.a
                m2_2.s(null, "<this>")
                throw NullPointerException()
            }
            else -> {
                // A null e.value falls back to result's initial value, z8.s_2.c.
                val value = (first as ob.l_2).e.value as List<*>?
                val supertypes = (value ?: result) as Iterable<*>
                val refiner = second as i_2
                val refined = ArrayList<Any?>(z8.n_2.l1(supertypes, 10))
                for (supertype in supertypes) {
                    refined.add((supertype as o1_2).D0(refiner))
                }
                refined
            }
        }
    }

    fun invokeUnit() {
        when (kind) {
            0 -> {
                // Only the function shape is checked here; the parameter type is erased, so a
                // function expecting something other than a View fails when called, not at this
                // cast.
                val onClick = first as (View) -> Any?
                val view = second as View
                onClick.invoke(view)
            }
            1 -> {
                (first as h6.b).e.invoke(second as Bitmap)
            }
            3 -> (first as View.OnClickListener).onClick(second as View)
            else -> {
                // Items are handled in order; an item that is not an m0_2 throws partway, after
                // earlier items have already been passed to binder.e.
                val items = first as List<*>
                val binder = second as t0.a_2
                for (item in items) {
                    (binder.e as d7.o_2).a(binder.c as com.yandex.div.core.view2.m_2, item as m0_2, null)
                }
            }
        }
    }
}
