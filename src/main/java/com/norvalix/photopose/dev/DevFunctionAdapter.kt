/*
 * Runs one of many small no-argument computations, chosen by kind. invoke() switches on kind,
 * casts target to the type that kind expects, and either computes the result inline or calls a
 * helper. Each helper switches on kind again to pick its own branch. The kind must match the
 * target's runtime type, or the cast throws ClassCastException. Kinds above 28 fall through to the
 * integer-literal branch of typeBounds().
 */
package com.norvalix.photopose.dev

import androidx.lifecycle.ViewModelStoreOwner

import actions.Action

import annotations.AnnotationNames
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
import annotations.TargetMapper

import binary.BinaryClass

import builtins.BuiltInKeys
import builtins.BuiltIns
import builtins.BuiltinNames
import builtins.PrimitiveType

import capabilities.ScopeCapability

import com.norvalix.photopose.photogallery.PhotoGalleryFragment
import com.norvalix.photopose.premium.PremiumFragment
import com.monetization.ads.nativeads.view.pager.MultiBannerControlsContainer
import com.yandex.div.core.resources.ContextThemeWrapperWithResourceCache
import com.yandex.mobile.ads.impl.r81

import constants.EnumConstant
import constants.IntegerLiteralType

import data.DataSource

import delegates.OptionDelegate

import descriptors.LazyScope
import descriptors.ModuleDescriptor

import java.lang.reflect.Modifier
import java.util.Calendar

import javamodel.JavaArrayArgument
import javamodel.JavaEnumArgument

import jvmbuiltins.JvmBuiltIns
import jvmbuiltins.JvmBuiltInsSettings

import kotlin.jvm.internal.Lambda

import kreflect.CallableImpl
import kreflect.Property0
import kreflect.Property0Getter
import kreflect.Property1
import kreflect.Property1Getter
import kreflect.Property2
import kreflect.Property2Getter
import kreflect.ReflectionSupport
import kreflect.TypeImpl
import kreflect.TypeParameterImpl

import lazyjava.PackageFragment
import lazyjava.PackageScope

import listutil.compactScopes

import mapping.ClassTypeReference
import mapping.RetentionKind

import names.ClassId
import names.Name

import nullability.ReportSettings

import reflectmodel.ReflectArrayArgument
import reflectmodel.ReflectEnumArgument

import rendering.OptionProperty
import rendering.Renderer
import rendering.RendererOptions

import resolve.ResolverComponents

import resources.CachedResources

import scopes.Scope

import shared.toValue

import strings.hasPrefix

import time.DateTime

import types.TypeProjection
import types.TypeProjectionImpl
import types.Variance

import typeutil.replaceArguments

import values.IntegerHolder

/**
 * Function object shared by several call sites; [kind] selects the body that runs on [target].
 */
class DevFunctionAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kind 19 reads the scope from the module's scope capability. Every other kind, in practice
     * 21, runs the lazy scope's compute function on its input. That function is invoked again on
     * each call; nothing here caches the result.
     */
    fun provide(): Scope = (when (kind) {
            19 -> ((target as ModuleDescriptor).capability(BuiltInKeys.scopeKey) as ScopeCapability).scope
            else -> {
                val lazyScope = target as LazyScope
                lazyScope.compute.invoke(lazyScope.input) as Scope
            }
        })

    /**
     * Kind 8 returns the holder's value. Kind 18 hashes the map instead. The sum makes the hash
     * independent of entry order, an empty map gives 0, and overflow wraps silently.
     */
    fun hashValues(): Int? = when (kind) {
        8 -> (target as IntegerHolder).value
        else -> {
            // Annotation-style hash: sum of (value hash xor 127 * key hash) over all entries.
            var hash = 0
            for ((key, value) in target as Map<*, *>) {
                val name = key as String
                // Arrays hash by content, so two maps holding equal-content arrays hash equally. A
                // null value throws NullPointerException through the non-null assertion.
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value!!.hashCode()
                }
                // Example: for the single entry "x" to true, the key hash is 120 and 120*127 =
                // 15240, Boolean true hashes to 1231, and 1231 xor 15240 = 16199.
                hash += valueHash xor (name.hashCode() * 127)
            }
            hash
        }
    }

    /**
     * Kind 0 uses DevFragment, kind 1 PhotoGalleryFragment, and any other kind PremiumFragment.
     * requireActivity() throws IllegalStateException if that fragment is not attached to an
     * activity.
     */
    fun requireActivityOwner(): ViewModelStoreOwner = when (kind) {
        0 -> (target as DevFragment).requireActivity()
        1 -> (target as PhotoGalleryFragment).requireActivity()
        else -> (target as PremiumFragment).requireActivity()
    }

    /**
     * Kind 17 wraps each upper bound of the type parameter's descriptor in a TypeImpl with no
     * second argument. Every other kind computes the supertypes of an integer literal type.
     */
    fun typeBounds(): List<Any?> = when (kind) {
        17 -> (target as TypeParameterImpl).descriptor.upperBounds
            .map { upperBound ->
                TypeImpl(upperBound, null)
            }
        else -> {
            val literalType = target as IntegerLiteralType
            // The first supertype is always Comparable, with its argument replaced by the literal
            // type itself as an in-projection.
            val comparable = literalType.builtIns().classByName("Comparable").defaultType()
                .replaceArguments(listOf(TypeProjectionImpl(literalType.type, Variance.IN_VARIANCE)))
            val supertypes = arrayListOf(comparable)
            val module = literalType.module
            // Each of the four builtin primitive lookups is checked in turn. A missing one is
            // reported with its own numeric code and then throws NullPointerException, before
            // any() runs.
            val containsPrimitive = listOf(module.builtIns().primitiveType(PrimitiveType.INT) ?: run {
                        BuiltIns.reportNull(58)
                        throw NullPointerException()
                    }, module.builtIns().primitiveType(PrimitiveType.LONG) ?: run {
                        BuiltIns.reportNull(59)
                        throw NullPointerException()
                    }, module.builtIns().primitiveType(PrimitiveType.BYTE) ?: run {
                        BuiltIns.reportNull(56)
                        throw NullPointerException()
                    }, module.builtIns().primitiveType(PrimitiveType.SHORT) ?: run {
                        BuiltIns.reportNull(57)
                        throw NullPointerException()
                    })
                    .any { primitiveType -> primitiveType in literalType.possibleTypes }
            // Number is added only if Int, Long, Byte or Short is among the literal's possible
            // types, so the result holds either one or two supertypes.
            if (containsPrimitive) {
                val number = literalType.builtIns().classByName("Number").defaultType() ?: run {
                    BuiltIns.reportNull(55)
                    throw NullPointerException()
                }
                supertypes += number
            }
            supertypes
        }
    }

    /**
     * Kind 24 maps a retention annotation's enum argument to its value. Any other kind, in
     * practice 25, maps a target annotation's argument to its targets.
     */
    fun annotationMap(): Map<*, *> = when (kind) {
        24 -> {
            val annotation = target as RetentionAnnotation
            val enumArgument = annotation.argument as? JavaEnumArgument
            // The enum argument's name is looked up in TargetMapper.retentionNames. A non-enum
            // argument, or a name missing from that table, leaves retention null.
            val retention = if (enumArgument != null) {
                TargetMapper.retentionNames[Name.identifier((enumArgument as ReflectEnumArgument).value.name).asString()] as RetentionKind?
            } else {
                null
            }
            val value = if (retention != null) {
                EnumConstant(ClassId.topLevel(BuiltinNames.annotationRetention), Name.identifier(retention.name))
            } else {
                null
            }
            val map = if (value != null) mapOf(AnnotationNames.retentionValue to value) else null
            // Every failed step ends in an empty map rather than null, so callers always get a
            // Map.
            map ?: emptyMap()
        }
        else -> {
            val annotation = target as TargetAnnotation
            val value = annotation.argument.let {
                // An array argument has all its elements mapped, and a single enum argument is
                // mapped as a one-element list. Any other argument kind yields an empty map.
                if (it is JavaArrayArgument) TargetMapper.mapTargets((it as ReflectArrayArgument).elements()) else
                if (it is JavaEnumArgument) TargetMapper.mapTargets(listOf(it)) else null }
            val map = if (value != null) mapOf(AnnotationNames.targetValue to value) else null
            map ?: emptyMap()
        }
    }

    /**
     * Kinds 0 to 2 share requireActivityOwner(), which switches on kind again to choose the
     * fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> requireActivityOwner()
        1 -> requireActivityOwner()
        2 -> requireActivityOwner()
        // This is true only when P() returns false. If a(...) returns null, the comparison also
        // gives false.
        3 -> r81.c()
            .a((target as MultiBannerControlsContainer).context)
            ?.P() == false
        4 -> {
            android.support.v4.media.e_2.z(target)
            android.support.v4.media.e_2.z(target)
            throw NullPointerException()
        }
        // Wraps the themed wrapper's resources, read through its generated accessor, in a
        // CachedResources.
        5 -> CachedResources(ContextThemeWrapperWithResourceCache.`_access$getResources$s_1739749959`(target as ContextThemeWrapperWithResourceCache))
        // The result of perform() is dropped, and this kind always yields Unit.
        6 -> (target as Action).perform().let { Unit }
        // Joins the three fields with '#', so values A, B and C give "A#B#C".
        7 -> (target as com.yandex.div.core.view2.g_2).let {
            "${ it.a}#${ it.b}#${ it.c}"
        }
        8 -> hashValues()
        9 -> toValue(target as DataSource)
        // The Calendar uses DateTime.timeZone and is then set to the target's timestamp.
        10 -> Calendar.getInstance(DateTime.timeZone).also {
            it.setTimeInMillis((target as DateTime).timestampMillis)
        }
        // Kind 11 iterates the target as an Array.
        11 -> when (kind) { 11 -> (target as Array<*>).iterator()
            else -> (target as Iterable<*>).iterator() }
        // Kind 12 reaches the inner else branch and iterates the target as an Iterable.
        12 -> when (kind) { 11 -> (target as Array<*>).iterator()
            else -> (target as Iterable<*>).iterator() }
        13 -> ReflectionSupport.resolve((target as CallableImpl).descriptor())
        14 -> Property0Getter(target as Property0)
        15 -> Property1Getter(target as Property1)
        16 -> Property2Getter(target as Property2)
        17 -> typeBounds()
        18 -> hashValues()
        19 -> provide()
        // The settings computation runs once and is then cleared. A second invocation on the same
        // provider finds it null and throws AssertionError.
        20 -> {
            val provider = target as JvmBuiltIns
            val computation = provider.settingsComputation
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            (computation.invoke() as JvmBuiltInsSettings)
                .also { provider.settingsComputation = null }
        }
        21 -> provide()
        // Looks up the class by its fully qualified name in the module and returns that class's
        // default type.
        22 -> {
            val provider = target as ClassTypeReference
            provider.module.findClass(provider.fqName).defaultType()
        }
        // The global level's description comes first. "under-migration:" plus the migration level
        // follows only if one is set. Then comes one "@key:description" entry per user level.
        // Example: global G and one user entry K to D give [G, "@K:D"].
        23 -> {
            val reportSettings = target as ReportSettings
            buildList {
                add(reportSettings.globalLevel.description)
                reportSettings.migrationLevel?.also { add("under-migration:${ it.description }") }
                for ((key, value) in reportSettings.userLevels)
                    add("@${ key }:${ value.description }")
            }.toTypedArray<String>()
        }
        24 -> annotationMap()
        25 -> annotationMap()
        // Builds one part scope for each binary class in the package fragment's delegated map.
        // Classes for which createPartScope returns null are dropped before compactScopes turns
        // the rest into an array.
        26 -> {
            val scope = target as PackageScope
            val partScopes = (com.bumptech.glide.d_2.m0(scope.packageFragment.binaryClassesValue, PackageFragment.delegatedProperties[0]) as Map<*, *>).values
                .mapNotNull { binaryClass ->
                    (scope.context.components as ResolverComponents).deserializedResolver
                        .createPartScope(scope.packageFragment, binaryClass as BinaryClass)
                }
            compactScopes(partScopes).toTypedArray<Scope>()
        }
        // Builds a locked copy of the renderer's options. Only instance fields holding an
        // OptionDelegate are copied. Other fields keep the defaults of a fresh RendererOptions.
        27 -> {
            val renderer = target as Renderer
            val source = renderer.options
            val copy = RendererOptions()
            // Copies every delegated option of the source options into the new instance.
            val declaredFields = RendererOptions::class.java.declaredFields
            for (field in declaredFields) {
                if (field.modifiers and Modifier.STATIC == 0) {
                    field.isAccessible = true
                    val property = field.get(source) as? OptionDelegate
                    if (property != null) {
                        val name = field.name
                        hasPrefix(name, "is")
                        val ownerClass = kotlin.jvm.internal.y_2.a(RendererOptions::class.java)
                        val fieldName = field.name
                        val builder = StringBuilder("get")
                        // Builds the getter name by upper-casing the first character, so the field
                        // "foo" gives "getFoo". An empty name stays as "get".
                        var getterSuffix = field.name
                        if (getterSuffix.length > 0) {
                            val upperCase = Character.toUpperCase(getterSuffix[0])
                            val rest = getterSuffix.substring(1)
                            getterSuffix = upperCase.toString() + rest
                        }
                        val getterName = builder.append(getterSuffix).toString()
                        // Reads the current option value from the source through its delegate,
                        // then stores a new OptionProperty holding that value and bound to the
                        // copy.
                        val value = property.getValue(source, kotlin.jvm.internal.r_2(ownerClass, fieldName, getterName))
                        field.set(copy, OptionProperty(value, copy))
                    }
                }
            }
            // The copy also excludes the extension-function-type and context-function-parameter
            // annotations, on top of those taken from the source.
            copy.excludedTypeAnnotationClasses = copy.excludedTypeAnnotationClasses +
                listOf(BuiltinNames.extensionFunctionType, BuiltinNames.contextFunctionTypeParams)
            // Locks the copy only after every option has been written.
            copy.locked = true
            Renderer(copy)
        }
        // Returns the projected type. Kinds not listed here go to the integer-literal branch of
        // typeBounds().
        28 -> (target as TypeProjection).type
        else -> typeBounds()
    }
}
