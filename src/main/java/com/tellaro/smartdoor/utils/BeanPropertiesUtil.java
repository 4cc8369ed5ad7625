package com.tellaro.smartdoor.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Copies bean properties between objects of different classes by getter and setter names.
 */
public class BeanPropertiesUtil {

    /**
     * For every public getter (getX or isX) of source, calls target's setX with the value when
     * target has a public setter whose parameter type accepts it (generic types must be equal). Properties without a matching
     * setter are skipped; an exception thrown by a getter or setter is passed on.
     */
    public static void copyProperties(Object source, Object target) throws Exception {
        if (source == null || target == null) {
            throw new IllegalArgumentException("source and target must not be null");
        }
        for (Method getter : source.getClass().getMethods()) {
            if (getter.getParameterTypes().length != 0 || Modifier.isStatic(getter.getModifiers())
                    || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = getter.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2
                    && (getter.getReturnType() == boolean.class || getter.getReturnType() == Boolean.class)) {
                property = name.substring(2);
            } else {
                continue;
            }
            Method setter = findSetter(target.getClass(), "set" + property, getter);
            if (setter == null) {
                continue;
            }
            Object value = getter.invoke(source);
            if (value == null && setter.getParameterTypes()[0].isPrimitive()) {
                continue;
            }
            setter.invoke(target, value);
        }
    }

    /**
     * A setter taking the getter's value type; for generic types (lists of beans, say) the type
     * arguments must match too.
     */
    private static Method findSetter(Class<?> type, String name, Method getter) {
        Class<?> valueType = getter.getReturnType();
        Type genericValueType = getter.getGenericReturnType();
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterTypes().length != 1
                    || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<?> parameter = method.getParameterTypes()[0];
            if (!wrap(parameter).isAssignableFrom(wrap(valueType))) {
                continue;
            }
            Type genericParameter = method.getGenericParameterTypes()[0];
            if ((genericParameter instanceof ParameterizedType || genericValueType instanceof ParameterizedType)
                    && !genericParameter.equals(genericValueType)) {
                continue;
            }
            return method;
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Void.class;
    }
}
