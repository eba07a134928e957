/*
 * Gives generated compareTo code a total order over field values. Primitives use the boxed types'
 * compare, and strings and other Comparables use their own compareTo. Lists and maps are ordered
 * first by size, then element by element through compareObjects, which recurses into nested
 * collections and places null first.
 */
package org.apache.thrift;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Ordering helpers used by the generated compareTo methods.
 */
public final class TBaseHelper {

    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        return Boolean.compare(a, b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareTo(double a, double b) {
        // Double.compare puts NaN above every value and -0.0 below 0.0, so the order stays total.
        return Double.compare(a, b);
    }

    public static int compareTo(String a, String b) {
        // A null a throws NullPointerException.
        return a.compareTo(b);
    }

    @SuppressWarnings("unchecked")
    public static int compareTo(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    /**
     * Shorter lists sort first; lists of equal size compare element by element.
     */
    public static int compareTo(List a, List b) {
        // Example: [5] against [1, 2] returns -1 from the size check alone, without looking at the
        // elements.
        int lastComparison = compareTo(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        for (int i = 0; i < a.size(); i++) {
            lastComparison = compareObjects(a.get(i), b.get(i));
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Smaller maps sort first; maps of equal size compare their entries in key order.
     */
    @SuppressWarnings("unchecked")
    public static int compareTo(Map a, Map b) {
        int lastComparison = compareTo(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Copying into TreeMaps puts both maps in natural key order, so equal maps compare equal
        // whatever their own iteration order. Keys must be mutually Comparable, or the copy throws
        // ClassCastException.
        Iterator<Map.Entry> ia = new TreeMap(a).entrySet().iterator();
        Iterator<Map.Entry> ib = new TreeMap(b).entrySet().iterator();
        // The sizes are equal by this point, so both iterators end together.
        while (ia.hasNext() && ib.hasNext()) {
            Map.Entry ea = ia.next();
            Map.Entry eb = ib.next();
            lastComparison = compareObjects(ea.getKey(), eb.getKey());
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = compareObjects(ea.getValue(), eb.getValue());
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static int compareObjects(Object a, Object b) {
        // The same reference, including two nulls, counts as equal.
        if (a == b) {
            return 0;
        }
        if (a == null || b == null) {
            return a == null ? -1 : 1;
        }
        // Nested lists and maps recurse, so they use the size-first order above.
        if (a instanceof List) {
            return compareTo((List) a, (List) b);
        }
        if (a instanceof Map) {
            return compareTo((Map) a, (Map) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
