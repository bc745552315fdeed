/*
 * Lets the user pick one of two themes by tapping an image. Each tap stores its choice under
 * "themes", opens the matching home screen (MainActivity for "1", HomeActivity for "2") and then
 * finishes, so pressing back does not return here.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.elderen.movieshdd.MainActivity;
import com.elderen.movieshdd.R;

public class SelectThemes extends l{

	public ImageView themeOneView, themeTwoView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_themes);
		themeOneView = (ImageView) findViewById(R.id.btnThemes1);
		themeTwoView = (ImageView) findViewById(R.id.btnThemes2);
		themeOneView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				SharedPreferences.Editor editor
                = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).edit();
                // commit writes before the next activity starts, so the screen it opens can read
                // the new value.
                editor.putString("themes", "1");
                editor.commit();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();	
			}
		});
		themeTwoView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					SharedPreferences.Editor editor
                = getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).edit();
                editor.putString("themes", "2");
                editor.commit();
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                finish();
			}
		});
		
	}

}
