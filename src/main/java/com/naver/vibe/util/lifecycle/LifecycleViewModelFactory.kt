package com.naver.vibe.util.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class LifecycleViewModelFactory(val lifecycle: Lifecycle, private val factory: ViewModelProvider.Factory? = null) :
        ViewModelProvider.NewInstanceFactory() {
    fun <T : ViewModel> throwRuntimeException(modelClass: Class<T>, e: Exception) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }

    /**
     * A wrapped factory builds every class. Without one, LifecycleViewModel subclasses need a
     * public constructor taking exactly one Lifecycle, and other classes use the no-arg constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        factory?.let { return it.create(modelClass) }
        if (LifecycleViewModel::class.java.isAssignableFrom(modelClass)) {
            try {
                val constructor: Constructor<T> = modelClass.getConstructor(Lifecycle::class.java)
                return constructor.newInstance(lifecycle)
            } catch (e: NoSuchMethodException) {
                throwRuntimeException(modelClass, e)
            } catch (e: IllegalAccessException) {
                throwRuntimeException(modelClass, e)
            } catch (e: Fragment.InstantiationException) {
                throwRuntimeException(modelClass, e)
            } catch (e: InvocationTargetException) {
                throwRuntimeException(modelClass, e)
            } catch (e: InstantiationException) {
                // Here the cause is rethrown instead of falling through to super.create.
                throwRuntimeException(modelClass, e)
            }
        }

        return super.create(modelClass)
    }

}
