// Stand-in for kotlin.internal.ProgressionUtilKt under its shrunk name: the last element a progression reaches.
package t;

public final class f_2 {
    public static int d(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }
}
