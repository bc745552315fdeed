// Stand-in for an unknown library's start-up class (shrunk name b.e.k).
package b.e;

public class k {
    /** Static start-up call made by MovApplication; the library is unknown, so this does nothing. */
    public static void n() {
    }
}
