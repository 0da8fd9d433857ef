/*
 * Epoxy model base that inflates layoutRes and gives subclasses a typed ViewBinding T. On bind, it
 * reuses the binding stored in the view's tag or creates one by calling T's static bind(View)
 * through reflection. It then stores that binding in the tag and runs the subclass's T.bind() on
 * it. The reflective Method is resolved from the class's generic superclass and cached per model
 * class in a shared map.
 */
package com.tornevia.android.bookbox.common.presentation

import android.view.View

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModel
import com.tornevia.android.bookbox.R
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

abstract class ViewBindingKotlinModel<T : ViewBinding>(
    @LayoutRes private val layoutRes: Int
) : EpoxyModel<View>() {
    // viewbinding applied
    lateinit var viewBinding: T

    /**
     * Lazy, so the reflective lookup runs on the first bind rather than at construction.
     */
    private val bindingMethod by lazy { getBindMethodFrom(javaClass) }

    abstract fun T.bind()

    override fun bind(view: View) {
        @Suppress("UNCHECKED_CAST")
        viewBinding =
            (view.getTag(R.id.epoxy_viewbinding) as? T
                ?: bindingMethod(null, view) as T).also {
                view.setTag(R.id.epoxy_viewbinding, it)
            }
        viewBinding.bind()
    }

    override fun getDefaultLayout(): Int = layoutRes
}

/**
 * The static bind(View) of the ViewBinding class a model names as its type argument, looked up
 * once per model class.
 */
private fun getBindMethodFrom(javaClass: Class<*>): Method =
    sBindingMethodByClass.getOrPut(javaClass) {
        val actualTypeOfThis = getSuperclassParameterizedType(javaClass)
        // For class FooModel : ViewBindingKotlinModel<FooBinding>, this yields FooBinding. The
        // cast needs a concrete class here, not a type variable.
        val viewBindingClass = actualTypeOfThis.actualTypeArguments[0] as Class<*>
        // bindingMethod is invoked with a null receiver, which works because bind(View) is static.
        viewBindingClass.getDeclaredMethod("bind", View::class.java)
    }

/**
 * Recurses up the superclass chain until it reaches a parameterized superclass.
 */
private fun getSuperclassParameterizedType(klass: Class<*>): ParameterizedType {
    val genericSuperclass = klass.genericSuperclass
    return (genericSuperclass as? ParameterizedType)
        ?: getSuperclassParameterizedType(genericSuperclass as Class<*>)
}

/**
 * One map shared by every model class, and concurrent so lookups from different threads can use it
 * together.
 */
private val sBindingMethodByClass = ConcurrentHashMap<Class<*>, Method>()

