/*
 * Shows an AboutFragment in the content_view container at creation, via showFragment, which passes
 * the container id, fragment and tag to the b_2 object from c().a() and then calls its c and a
 * methods.
 */
package com.elderen.movieshdd.activity;

import a.b.i.a.b_2;
import a.b.i.a.h;
import a.b.j.a.l;

import android.os.Bundle;

import app.movies.fragments.AboutFragment;

import com.elderen.movieshdd.R;

public class SettingActivity extends l {

    public void showFragment(int containerId, h f, String tag) {
        b_2 transaction = (b_2) c().a();
        transaction.a(containerId, f, tag, 2);
        transaction.c();
        transaction.a();
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
            showFragment(R.id.content_view, new AboutFragment(), "5");	
		
	}

}
