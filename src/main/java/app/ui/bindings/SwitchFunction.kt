/*
 * Runs one of many unrelated callbacks through a single Function1, chosen by the kind fixed at
 * construction. invoke casts both the stored target and the argument to the types that kind
 * expects, so pairing a kind with the wrong target or argument throws ClassCastException. Kinds
 * that only cause side effects return Unit; others return a label, flag, list or lookup result.
 * Some kinds go to onListChanged, setTextValue, setInterceptTouch or containsMapped, which switch
 * on kind again, so those helpers act correctly only for the kinds invoke sends them. Any kind not
 * matched explicitly, including values above 28, takes the final else branch.
 */
package app.ui.bindings

import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.Purchase
import com.norvalix.photopose.MainActivity
import com.norvalix.photopose.dev.DevFragment
import com.norvalix.photopose.home.TagInfo
import com.norvalix.photopose.home.TagsFragment
import com.norvalix.photopose.home.TagsViewModel
import com.norvalix.photopose.posegallery.PosesAdapter
import com.norvalix.photopose.util.AutoClearedValue1BindingObserver
import com.norvalix.photopose.util.FragmentBindingDelegate
import com.yandex.div.core.view2.g0_2
import com.yandex.div.internal.widget.EllipsizedTextView
import java.lang.reflect.Method
import java.util.Date

class SwitchFunction(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Only an actual Boolean.TRUE disables; null or false both store false.
            0 -> {
                (target as MainActivity).adViewModel.isDisabled = p1 == java.lang.Boolean.TRUE
                return Unit
            }
            1 -> {
                val info = p1 as ResolveInfo
                // Maps a resolved activity to its app label, which can be shown as a name.
                return (target as Context).packageManager.getApplicationLabel(info.activityInfo.applicationInfo)
            }
            2 -> {
                val date = p1 as Date
                val fragment = target as DevFragment
                // Formats the version line through the string resource, with the date as its
                // format argument.
                fragment.binding.textViewIndexVersion.setText(fragment.getString(2132017363, date))
                return Unit
            }
            // These four kinds share a list argument; onListChanged picks the action by kind.
            3, 4, 5, 7 -> {
                onListChanged(p1 as List<*>)
                return Unit
            }
            6 -> {
                return (target as TagsViewModel).calcCompactViewTags(p1 as List<Nothing>)
            }
            8 -> {
                // A null owner registers nothing.
                val owner = p1 as LifecycleOwner?
                if (owner != null) {
                    owner.lifecycle.addObserver(AutoClearedValue1BindingObserver(target as FragmentBindingDelegate))
                }
                return Unit
            }
            9 -> {
                val variable = p1 as o7.l_2
                val controller = target as m6.d_2
                // Looks up the names tied to the variable's key; a missing entry means there is
                // nothing to clear or notify.
                val names = controller.g.get(variable.a()) as Set<String>?
                if (names != null) {
                    for (name in names) {
                        // Each name is dropped from f_3 before its callbacks run, and names with
                        // no entry in h are skipped.
                        controller.f_3.remove(name)
                        val observers = controller.h.get(name) as h6.m0_2? ?: continue
                        val iterator = h6.l0_2(observers)
                        while (iterator.hasNext()) {
                            (iterator.next() as Function0<*>).invoke()
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val variableName = p1 as String
                val observers = (target as p6.a_2).a
                // copy under the lock so observers run without holding it
                val list = synchronized(observers.a) { z8.q_2.c2(observers.a as Iterable<*>) }
                // Every observer gets the variable name, in the order of the copied list.
                for (observer in list) {
                    (observer as Function1<String, Any?>).invoke(variableName)
                }
                return Unit
            }
            11 -> {
                val emptyToken = p1 as Map<*, *>
                (target as g0_2).c.removeCallbacksAndMessages(emptyToken)
                return Unit
            }
            12 -> {
                val bitmap = p1 as Bitmap
                val drawable = target as y7.l_2
                // The bitmap and flag are set before invalidateSelf, so the redraw it requests
                // sees the new image.
                drawable.d = bitmap
                drawable.g = true
                drawable.invalidateSelf()
                return Unit
            }
            13 -> {
                val count = (p1 as Number).toLong()
                val grid = target as g7.i_2
                // clamps the long into the Int range
                val coerced = if (count shr 31 != 0L && count shr 31 != -1L) if (count > 0) Integer.MAX_VALUE else Integer.MIN_VALUE else count.toInt()
                grid.setColumnCount(coerced)
                return Unit
            }
            // Kind 14 installs or clears the listener; kind 17 goes through the same helper.
            14, 17 -> {
                setInterceptTouch(p1 as Boolean)
                return Unit
            }
            15, 16 -> {
                setTextValue(p1 as CharSequence)
                return Unit
            }
            // Keeps holder in step with model. The overlay view f is shown when model.a is true,
            // and the small counter label in e otherwise. The previous model in g decides whether
            // the existing views must be discarded.
            18 -> {
                val model = p1 as i7.h_2
                val holder = target as i7.g_2
                val oldModel = holder.g
                val newOverlay = model.a
                val root = holder.c
                // On the first model, or when model.a flips, both views are removed so that the
                // other mode is rebuilt from scratch.
                if (oldModel == null || oldModel.a != newOverlay) {
                    holder.e?.let { root.removeView(it) }
                    holder.e = null
                    holder.f?.let { root.removeView(it) }
                    holder.f = null
                }
                val warningCount = model.c
                val errorCount = model.b
                if (newOverlay) {
                    // The badge is created once and reused by later models in the same mode.
                    if (holder.f == null) {
                        val badge = i7.b(root.context, i7.f(holder, 0), i7.f(holder, 1))
                        root.addView(badge, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        holder.f = badge
                    }
                    val badgeView = holder.f
                    if (badgeView != null) {
                        var finalText = model.e
                        val title = model.d
                        // With both errors and warnings, the text is built by C from the title, a
                        // blank-line separator and model.e. With no warnings, only the title is
                        // shown. Warnings without errors leave model.e as it is.
                        if (errorCount > 0 && warningCount > 0) {
                            finalText = android.support.v4.media.e_2.C(title, "\n\n", finalText)
                        } else if (warningCount <= 0) {
                            finalText = title
                        }
                        badgeView.e.setText(finalText)
                    }
                } else {
                    // A non-empty model.b() builds the label container on first need. It is sized
                    // 24 with margins of 8, converted through the display metrics by yb.y_2.P. An
                    // empty model.b() removes the container.
                    if (model.b().length > 0) {
                        if (holder.e == null) {
                            val label = AppCompatTextView(root.context)
                            label.setBackgroundResource(2131231021)
                            label.setTextSize(12f)
                            label.setTextColor(Color.BLACK)
                            label.setGravity(Gravity.CENTER)
                            label.setElevation(label.getResources().getDimension(2131165401))
                            label.setOnClickListener(androidx.navigation.b(holder, 18))
                            val metrics = root.context.getResources().getDisplayMetrics()
                            val size = yb.y_2.P(24, metrics)
                            val lp = ViewGroup.MarginLayoutParams(size, size)
                            val margin = yb.y_2.P(8, metrics)
                            lp.topMargin = margin; lp.leftMargin = margin; lp.rightMargin = margin; lp.bottomMargin = margin
                            val container = com.yandex.div.internal.widget.h_2(root.context, null, 0)
                            container.addView(label, lp)
                            root.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            holder.e = container
                        }
                    } else {
                        holder.e?.let { root.removeView(it) }
                        holder.e = null
                    }
                    // The label is the container's first child, so this finds it only when the
                    // container exists.
                    val textView = holder.e?.getChildAt(0) as? AppCompatTextView
                    if (textView != null) {
                        textView.setText(model.b())
                        // Picks the background from the counts: one for warnings plus errors, one
                        // for warnings only, and otherwise the default also set at creation.
                        val bg = if (warningCount > 0 && errorCount > 0) 2131231560 else if (warningCount > 0) 2131231559 else 2131231021
                        textView.setBackgroundResource(bg)
                    }
                }
                // Stored so that the next call can compare model.a against it.
                holder.g = model
                return Unit
            }
            19 -> {
                val next = p1 as com.yandex.div.core.view2.f
                val errorModel = (target as i7.i_2).c
                // Closes the handle from the previous call before subscribing to the source built
                // for next.
                val previous = errorModel.f as h6.d_2?
                previous?.close()
                val source = (errorModel.a as i7.e_2).a(next.a, next.b)
                val observer = errorModel.d as Function2<Any?, Any?, Any?>
                source.a.add(observer)
                // Calling the observer right after adding it delivers the source's current d and e
                // without waiting for a change.
                observer.invoke(source.d, source.e)
                // The new handle kept in f is the one the next call closes.
                errorModel.f = i7.c_2(source, observer, 0)
                return Unit
            }
            20 -> {
                val recyclerView = p1 as RecyclerView
                // Every RecyclerView passed here gets the same recycled view pool.
                recyclerView.setRecycledViewPool(target as RecyclerView.RecycledViewPool)
                return Unit
            }
            21 -> {
                val item = p1 as com.yandex.div.internal.widget.indicator.i_2
                val predicate = target as o9.d_2
                // Negates the predicate, so items it accepts are rejected.
                return !predicate.a(item.c)
            }
            22 -> {
                // Guards against a collection that contains itself, which would otherwise recurse
                // in toString.
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }
            23, 26 -> {
                return containsMapped(p1 as y9.d_2)
            }
            24 -> {
                val module = p1 as y9.b0_2
                val path = target as v9.k_2
                return module.e().h(path.v())
            }
            25 -> {
                val method = p1 as Method
                val reflectClass = target as ea.q_2
                // Synthetic methods are excluded; on non-enum classes every other method is kept.
                if (method.isSynthetic) return false
                val isEnum = reflectClass.h()
                if (!isEnum) return true
                val name = method.name
                // For enums, values() with no parameters and valueOf(String) are excluded;
                // overloads with other parameters are kept.
                val keep = if (name == "values") method.parameterTypes.isEmpty()
                    else if (name == "valueOf") method.parameterTypes.contentEquals(arrayOf(String::class.java))
                    else false
                return !keep
            }
            27 -> {
                val name = p1 as wa.c_2
                val scope = target as ga.h0_2
                val values = scope.b as Map<wa.c_2, Any?>
                // A key matches if it equals the name, or equals name.e() when name.d() is false.
                val candidates = values.filter { (key, _) -> name == key || (if (name.d()) null else name.e()) == key }
                if (candidates.isEmpty()) return null
                // Among the matches, the entry whose b2.b.o0 result has the shortest b() wins;
                // ties keep the first in map order.
                return candidates.minByOrNull { (key, _) -> b2.b.o0(key, name).b().length }?.value
            }
            28 -> {
                val element = p1 as na.a_2
                val mapper = target as ja.c_2
                return ha.c_2.b(mapper.c, element, mapper.e)
            }
            else -> {
                val typeParameter = p1 as ea.e0
                val ref = target as ja.e_2
                // Type parameters absent from ref.f yield null; otherwise the index is offset by
                // ref.e.
                val index = ref.f.get(typeParameter) as Int? ?: return null
                val context = ref.c
                val owner = ref.d
                val anns = q7.c_2.H(q0.j_2(context.a as ja.a_2, ref, context.e as y8.f), owner.annotations)
                return ka.k0(anns, typeParameter, ref.e + index, owner)
            }
        }
    }

    /**
     * Applies a new list for kinds 3, 4, 5 and 7; kind 7 falls to the final branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun onListChanged(list: List<*>) {
        when (kind) {
            3 -> (target as PosesAdapter).setPhotos(list as List<Nothing>)
            // The menu item is hidden while the list is empty.
            4 -> {
                (target as MenuItem).setVisible(!list.isEmpty())
            }
            5 -> {
                val fragment = target as TagsFragment
                // Chips are cleared first, so each call replaces the group rather than appending
                // to it.
                fragment.binding.chipGroupTags.removeAllViews()
                for (tag in list as List<TagInfo>) {
                    // A tag named premium becomes the premium chip unless premium is known to be
                    // active; a null status counts as inactive.
                    val chip = if (tag.name == "premium" && fragment.premiumViewModel.isPremiumActive().value != true)
                        fragment.createPremiumChip() else fragment.createChip(tag)
                    fragment.binding.chipGroupTags.addView(chip)
                }
            }
            else -> {
                val data = target as MediatorLiveData<Boolean>
                // true when any purchase is in the purchased state
                val found = list.any { purchase -> (purchase as Purchase).purchaseState == 1 }
                // An empty list yields false.
                data.value = found
            }
        }
    }

    /**
     * Kind 15 sets the ellipsis shown when text is cut; the other kind replaces the TextView text.
     */
    fun setTextValue(text: CharSequence) {
        when (kind) {
            15 -> {
                (target as EllipsizedTextView).ellipsis = text
            }
            else -> {
                (target as TextView).setText(text, TextView.BufferType.NORMAL)
            }
        }
    }

    /**
     * Kind 14 attaches a new listener when intercepting and removes it otherwise.
     */
    fun setInterceptTouch(intercept: Boolean) {
        when (kind) {
            14 -> {
                (target as g7.l_2).onInterceptTouchEventListener = if (intercept) g7.u_2(1) else null
            }
            else -> {
                // only checks the target type
                target as t6.a_2
            }
        }
    }

    /**
     * Kind 23 tests the descriptor against x9.d_2.j. Kind 26 ignores the descriptor and tests the
     * target's key from q7.c_2.D against ga.p0_2.j.
     */
    fun containsMapped(descriptor: y9.d_2): Boolean {
        when (kind) {
            23 -> {
                // Only declaration descriptors can match; any other kind returns false.
                if (descriptor.i() != y9.c_2.DECLARATION) return false
                val classDescriptor = descriptor.f_4() as y9.g_2
                return x9.d_2.j.containsKey(za.d_2.g(classDescriptor))
            }
            else -> return ga.p0_2.j.containsKey(q7.c_2.D(target as ba.s0_2))
        }
    }
}
