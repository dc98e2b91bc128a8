/*
 * Test doubles for caller-side interfaces: of reads alternating key and value arguments into a map
 * and returns a dynamic proxy over it, and plus puts defaults ahead of a caller's pairs. Each
 * proxy keeps its own map, so a setter call changes what later getters on that proxy return.
 */
package com.midedor.maeintegration;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Backs any caller-side interface with a map: getX/isX read property "x" (first letter lower
 * case), setX writes it, and a property never set reads as zero, false or null.
 */
public final class MapBacked {
    private MapBacked() {
    }

    /** The default key-value pairs, then the given ones, which win. */
    public static Object[] plus(Object[] defaults, Object... keyValues) {
        // Defaults come first because of puts pairs in order and a later repeat overwrites:
        // {"maxNumTerms", 10} plus {"maxNumTerms", 2} leaves 2.
        Object[] all = java.util.Arrays.copyOf(defaults, defaults.length + keyValues.length);
        System.arraycopy(keyValues, 0, all, defaults.length, keyValues.length);
        return all;
    }

    @SuppressWarnings("unchecked")
    public static <T> T of(Class<T> type, Object... keyValues) {
        Map<String, Object> values = new HashMap<>();
        // Read two at a time, so keyValues needs an even length with a String at each even index.
        for (int i = 0; i < keyValues.length; i += 2) {
            values.put((String) keyValues[i], keyValues[i + 1]);
        }
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            String name = method.getName();
            int prefix = name.startsWith("is") ? 2 : 3;
            // The first letter after the prefix is lowered: getMSE reads "mSE", getfToLeave reads
            // "fToLeave".
            String key = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
            if (name.startsWith("set")) {
                values.put(key, args[0]);
                return null;
            }
            Object value = values.get(key);
            Class<?> r = method.getReturnType();
            // A stored Integer 3 asked for by a double getter comes back as 3.0.
            if (value instanceof Number) {
                Number number = (Number) value;
                if (r == double.class) return number.doubleValue();
                if (r == int.class) return number.intValue();
                if (r == short.class) return number.shortValue();
                if (r == float.class) return number.floatValue();
            }
            if (value == null && r.isPrimitive()) {
                if (r == boolean.class) return false;
                if (r == double.class) return 0.0;
                if (r == float.class) return 0.0f;
                if (r == short.class) return (short) 0;
                return 0;
            }
            return value;
        });
    }
}
