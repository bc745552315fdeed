// Stand-in for Google Mobile Ads' AdListener (shrunk name b.g.b.b.a.b_2); a(int) is the failed load.
package b.g.b.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
