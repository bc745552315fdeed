// Stand-in for OkHttp's Callback (shrunk name d.e_2).
package d;

import java.io.IOException;

public interface e_2 {
    void a(d_2 call, IOException e);

    void a(d_2 call, b0 response);
}
