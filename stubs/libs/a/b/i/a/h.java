// Stand-in for the support library's fragment (shrunk name a.b.i.a.h).
package a.b.i.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h {
    public Activity hostActivity;
    public Context hostContext;
    public View rootView;
    public m s_2;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Activity d() {
        return hostActivity;
    }

    public Context g() {
        return hostContext;
    }
}
