// Stand-in for OkHttp's Call interface (shrunk name d.d_2).
package d;

public interface d_2 {
}
