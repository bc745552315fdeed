/*
 * Sends a POST with no fields or a PUT carrying one name and value pair, through a new w client
 * per call, and reports the response body text or a failure to a RequestCallback. Both methods
 * return without a result; outcomes arrive only through the callback.
 */
package app.ads;

import d.b0;
import d.q;
import d.t;
import d.w;
import d.y;
import d.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RequestSender {

    public void sendPost(String url,RequestCallback callback)
    {
        w client = new w();

        ArrayList<String> list  = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();

        // Both lists are empty, so the POST carries no name and value pairs.
        q formBody = new q(list, list2);
        z.a_2 requestBuilder = new z.a_2();
        requestBuilder.a(url);
        requestBuilder.a("POST", formBody);
        d.d_2 c = client.a(requestBuilder.a());
        ((y) c).a(new d.e_2() {
            @Override
            public void a(d.d_2 call, IOException e)  {
               callback.onFailure();
            }
            @Override
            public void a(d.d_2 call, b0 response) {
                try
                {
                    // Reading the body can throw; that case and a transport IOException both end
                    // in onFailure, so callers get one failure signal.
                    String res = response.h.k();
                    callback.onResponse(res);
                }
                catch(Exception exception)
                {
                    callback.onFailure();
                }
            }
        });
    }
    public void sendPut(String url,String packageId,RequestCallback callback)
    {
        w client = new w();

        List<String> encodedNamesAndValues = new ArrayList<String>();
        List<String> encodedNamesAndValues1 = new ArrayList<String>();

        // Name and value are each passed through t.a with the same character set and flags, then
        // placed at matching positions in the two lists.
        encodedNamesAndValues.add(t.a("package_id_app_pro",
                " \"\':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        encodedNamesAndValues1.add(t.a(packageId,
                " \"\':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        // The first list holds the name "package_id_app_pro", the second the packageId value.
        q formBody = new q(encodedNamesAndValues, encodedNamesAndValues1);
        z.a_2 requestBuilder = new z.a_2();
        requestBuilder.a(url);
        requestBuilder.a("PUT", formBody);
        d.d_2 c = client.a(requestBuilder.a());
        ((y) c).a(new d.e_2() {
            @Override
            public void a(d.d_2 call, IOException e)  {
                callback.onFailure();
            }
            @Override
            public void a(d.d_2 call, b0 response) {
                try
                {
                    String res = response.h.k();
                    callback.onResponse(res);
                }
                catch(Exception exception)
                {
                    callback.onFailure();
                }
            }
        });
    }

    public interface RequestCallback{
        void onResponse(String res);
        void onFailure();
    }
}
