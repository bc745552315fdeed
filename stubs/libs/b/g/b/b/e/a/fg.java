// Stand-in for Google Mobile Ads' reward item (shrunk name b.g.b.b.e.a.fg).
package b.g.b.b.e.a;

public class fg {
}
