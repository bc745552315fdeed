// Stand-in for Google Mobile Ads' AdSize (shrunk name b.g.b.b.a.e_2).
package b.g.b.b.a;

public class e_2 {
    /** Smart banner. */
    public static final e_2 j = new e_2();
}
