// Stand-in for OkHttp's FormBody (shrunk name d.q): names and values already form-encoded.
package d;

import java.util.List;

import okhttp3.FormBody;

public class q {
    public final FormBody body;

    public q(List<String> encodedNames, List<String> encodedValues) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < encodedNames.size(); i++) builder.addEncoded(encodedNames.get(i), encodedValues.get(i));
        body = builder.build();
    }
}
