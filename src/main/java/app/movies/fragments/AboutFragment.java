/*
 * Builds the about screen in a(): inflates fragment_about, shows the app label and version name,
 * and shows notice_title and notice from the "xxx" preferences. It also wires three buttons: Share
 * sends the "sharedm" text through a chooser, Website opens the "page" address, and Themes starts
 * SelectThemes. The click listeners hold the same preferences object, so each click reads the
 * values stored at click time, not at inflate time.
 */
package app.movies.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.activity.SelectThemes;

import a.b.i.a.h;

public class AboutFragment extends h {

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_about, viewGroup, false);
        // Keys missing from "xxx" read as "", so an unset notice leaves both text views blank and
        // an unset share text sends an empty message.
        final SharedPreferences preferences = g().getSharedPreferences("xxx", Context.MODE_PRIVATE);

        ((TextView) view.findViewById(R.id.tvAppName)).setText(g().getApplicationInfo().loadLabel(g().getPackageManager()));
        // getPackageInfo declares a checked NameNotFoundException; on any failure only the stack
        // trace is printed and tvVersion keeps its layout text.
        try {
            ((TextView) view.findViewById(R.id.tvVersion)).setText("Version " + g().getPackageManager().getPackageInfo(g().getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) view.findViewById(R.id.tvNoticeTitle)).setText(preferences.getString("notice_title", ""));
        ((TextView) view.findViewById(R.id.tvNotice)).setText(preferences.getString("notice", ""));

        view.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, preferences.getString("sharedm", ""));
                d().startActivity(Intent.createChooser(intent, "Share"));
            }
        });
        view.findViewById(R.id.btnWebsite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // parsed address; the catch only logs it, so the click then does nothing.
                try {
                    d().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getString("page", ""))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        view.findViewById(R.id.btnThemes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d().startActivity(new Intent(g(), SelectThemes.class));
            }
        });
        return view;
    }
}
