// Stand-in for the ViewBinding helper library (DylanCaiCoding ViewBindingKTX viewbinding-base), not served by the registry: only the members this app calls.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        return inflate(findBindingClass(genericOwner.getClass()), inflater, parent, attachToParent);
    }

    /** Returns plain ViewBinding: the adapter caller passes it to an overloaded (View | ViewBinding) holder constructor. */
    public static ViewBinding inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        return inflateWithGeneric(genericOwner, LayoutInflater.from(parent.getContext()), parent, false);
    }

    /** Walks the generic superclass chain and returns the first type argument that is a ViewBinding. */
    private static Class<?> findBindingClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)
                            && arg != ViewBinding.class) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalArgumentException("No ViewBinding type argument on " + clazz.getName());
    }

    @SuppressWarnings("unchecked")
    private static <VB extends ViewBinding> VB inflate(Class<?> bindingClass, LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        try {
            try {
                Method m = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) m.invoke(null, inflater, parent, attachToParent);
            } catch (NoSuchMethodException e) {
                // Bindings of <merge> layouts only have inflate(LayoutInflater, ViewGroup) and always attach.
                Method m = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                return (VB) m.invoke(null, inflater, parent);
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot inflate " + bindingClass.getName(), e);
        }
    }
}
