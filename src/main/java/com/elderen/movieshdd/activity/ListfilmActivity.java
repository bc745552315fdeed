/*
 * Shows one page of a movie list in a grid, fetched from a server, with a horizontal pager of page
 * numbers underneath that loads another page when tapped. onCreate reads the intent extras and
 * stored preferences into the fields that loadPage uses to build its request URL. It then calls
 * loadPage for page 1 and builds the pager adapter over pageItems. Each reply is decrypted if
 * needed, parsed, used once to fill pageItems and then shown on the UI thread. A zero count, an
 * unparsable reply or a failed request shows a "No movies" toast and hides the loading indicator.
 */
package com.elderen.movieshdd.activity;

import a.b.j.a.l;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdFlow;
import app.ads.AesCipher;
import app.ads.PostList;
import app.ads.RequestSender;
import app.adapter.CategoryCallbackAdapter;
import app.adapter.ItemAdapter;
import app.model.ApiUrls;
import app.model.MovieItem;
import app.model.ValuePair;

import com.elderen.movieshdd.R;
import com.elderen.movieshdd.view.BannerExpress;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ListfilmActivity extends l {

    public TextView adsText,pagerText,searchText;
    public ArrayList<MovieItem> movies = new ArrayList<>();
    /**
     * categoryId comes from the "id" extra and is appended to the path unless isTypeMode is set;
     * requestUrl is rebuilt on every loadPage call.
     */
    public String categoryId = "", requestUrl, baseUrl;
    /**
     * Items asked for per page; raised to 50 in onCreate when the stored "vip" flag is true.
     */
    public int pageSize = 12;
    /**
     * Query path appended to baseUrl; the "url" extra can replace it, and a "type" extra then
     * overrides both with the TV shows query.
     */
    public String pathUrl = ApiUrls.categoryPostsQuery;
    public boolean isTypeMode = false;
    /**
     * Page buttons for the pager adapter, filled only once from the first successful reply with
     * pairs such as ("3","3"); the second value is parsed back to a page number on tap.
     */
    public ArrayList<ValuePair> pageItems = new ArrayList<>();
    public CategoryCallbackAdapter pagerAdapter;
    public RecyclerView movieRecycler;
    public RecyclerView pagerRecycler;
    public NestedScrollView scrollView;
    public AVLoadingIndicatorView loadingIndicator;
	public BannerExpress adBanner,adBannerSecond;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         
            // Tablets are locked to landscape and phones to portrait, based on a boolean resource.
            final boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                   if(isTablet){
                              setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                      }else{
                              setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                          }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_listfilm);
               getApplicationContext().
                      getSharedPreferences("xxx", Context.MODE_PRIVATE)
                      .getString("ads", "1");
                      Boolean vipStatus = getApplicationContext()
        .getSharedPreferences("xxx", android.content.Context.MODE_PRIVATE)
        .getBoolean("vip", false);
        
                      if (vipStatus) {
                          pageSize = 50;
                      }

        Intent intent = getIntent();
        categoryId = intent.getStringExtra("id");
        if(intent.getStringExtra("url")!=null){
        	pathUrl = intent.getStringExtra("url");
        }
        baseUrl = getApplicationContext()
			     .getSharedPreferences("xxx", android.content.Context.MODE_PRIVATE)
			     .getString("domain", "https://media-host.example/");
        
        // The "type" extra wins over the "url" extra, and in this mode loadPage leaves categoryId
        // out of the URL.
        if(intent.getStringExtra("type")!=null){
        	isTypeMode = true;
        	pathUrl = ApiUrls.tvShowsQuery;
        }

        movieRecycler = (RecyclerView) findViewById(R.id.rcMovie);
        GridLayoutManager gridLayoutManager
                = new GridLayoutManager(getApplicationContext(), 2);
        // This two-column grid only lasts until the first reply arrives, when loadPage swaps in a
        // three-column one.
        movieRecycler.setLayoutManager(gridLayoutManager);
        pagerRecycler = (RecyclerView) findViewById(R.id.rcPager);
        scrollView = (NestedScrollView)findViewById(R.id.nestCrollView);
        pagerText = (TextView)findViewById(R.id.tvPager);
        adsText = (TextView)findViewById(R.id.tvLoadAds);
        loadingIndicator = (AVLoadingIndicatorView)findViewById(R.id.avLoad);
        adBanner = (BannerExpress) findViewById(R.id.viewAd);
		adBannerSecond = (BannerExpress) findViewById(R.id.viewAd2);
		searchText = (TextView)findViewById(R.id.tvSearch);
        
        // Catches what loadPage throws before the request is sent, for example toUpperCase on a
        // null categoryId when the "id" extra is missing.
        try {
			// On the first load, onBegin calls loadingIndicator.a once the grid adapter is in
			// place, and onDone does nothing.
			loadPage(1, new LoadListener() {
				@Override
				public void onBegin() {
					loadingIndicator.a();
				}

				@Override
				public void onDone() {

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		// Shares the pageItems list that the first reply fills, and is handed to the pager inside
		// loadPage's UI block.
		pagerAdapter = new CategoryCallbackAdapter(getApplicationContext(), pageItems, new CategoryCallbackAdapter.CategoryCallback() {
			@Override
			public void onCategoryClick(ValuePair item) {
				Toast.makeText(ListfilmActivity.this,"Load movies...",
	        		     Toast.LENGTH_SHORT).show();
				// Both banners reload on every page change, before the new request is sent.
				adBanner.reload();
				adBannerSecond.reload();
				// item.second holds the page number as text, so "4" becomes page 4; here onBegin
				// passes View.FOCUS_UP to scrollView.e once the new grid is set.
				loadPage(Integer.parseInt(item.second), new LoadListener() {
					@Override
					public void onBegin() {
						scrollView.e(View.FOCUS_UP);
						
					}

					@Override
					public void onDone() {

					}
				});
			}
		});
           // Ads load once on entry, and loadPage loads them again on every even page.
           AdFlow adFlow = new AdFlow();
				adFlow.loadAds(getApplicationContext());
		  final Handler handler = new Handler();
    
		  // Hides the ads text 5555 ms after onCreate; this Handler is created on the main thread
		  // and uses its looper.
		  handler.postDelayed(new Runnable() {
						   @Override
						   public void run() {
							   adsText.setVisibility(View.GONE);
						   }
					   }, 5555);

    }

	/**
	 * Builds the request for the given 1-based page and handles the reply in the callback below.
	 * The listener's onBegin runs after the new grid adapter is set, and onDone runs only on the
	 * two error paths.
	 */
	public void loadPage(int page, final LoadListener listener) {
	
		searchText.setText(categoryId.toUpperCase());
		// Page 2 and page 4 trigger another ad load, while pages 1 and 3 do not.
		if(page%2==0 && page >0){
		    AdFlow adFlow = new AdFlow();
				adFlow.loadAds(getApplicationContext());
		}
		RequestSender requestSender = new RequestSender();
        // With pageSize 12 and page 3, type mode gives baseUrl + pathUrl + "&count=12&page=3", and
        // otherwise categoryId sits between pathUrl and "&count".
        if(isTypeMode){
        	requestUrl = baseUrl + pathUrl + "&count=" + pageSize + "&page=" + page;
        }else{
        	requestUrl = baseUrl + pathUrl + categoryId + "&count=" + pageSize + "&page=" + page;
        }
        
        requestSender.sendPost(requestUrl, new RequestSender.RequestCallback() {

            @Override
            public void onResponse(String response) {
                try {
                    // When the stored "encode" preference is "1", the reply is decrypted with
                    // AesCipher using ApiUrls.playKeyName before parsing; any other value is read
                    // as plain JSON.
                    if (getApplicationContext()
					     .getSharedPreferences("xxx", android.content.Context.MODE_PRIVATE)
					     .getString("encode", "0")
					     .equals("1")) {
                    		
					    response = AesCipher.decrypt(ApiUrls.playKeyName, response).value;
                	
					}
                	JSONObject responseObject = new JSONObject(response);
                	// Both fields are required; if either is missing a JSONException is thrown and
                	// handled by the catch at the end.
                	int postCount = responseObject.getInt("count");
                	int pages = responseObject.getInt("pages");
                	// A count of zero or less stops here, before pageItems is filled.
                	if(postCount <= 0){
                		runOnUiThread(new Runnable() {
            				@Override
            				public void run() {
            					Toast.makeText(ListfilmActivity.this,"No movies !"+categoryId,
			        		     Toast.LENGTH_SHORT).show();
						loadingIndicator.setVisibility(View.GONE);
                                            
            				}
            			});
                		return;
                	}
                	PostList postList = new PostList(response);
                    movies = postList.parsePosts();
                    
                    // Buttons are built only while the list is empty, so later replies with a
                    // different pages value leave them unchanged; pages 3 gives buttons 1, 2 and
                    // 3.
                    if(pageItems.size()==0){
                    	for(int i = 0; i < pages; i++){
                            ValuePair valuePair = new ValuePair();
                            valuePair.first = String.valueOf(i+1);
                            valuePair.second = String.valueOf(i+1);
                            pageItems.add(valuePair);
                        }
                    }
                    
                    // A null result from parsePosts takes the same toast-and-hide path as a failed
                    // request.
                    if(movies==null){
                    	onFailure();
                    	return;
                    }

                    final GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
                    
                    try {
                        // runOnUiThread runs the block at once if already on the UI thread, and
                        // posts it otherwise.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ItemAdapter itemAdapter = new ItemAdapter(getApplicationContext(), movies, R.layout.layout_items_full);
                                movieRecycler.setLayoutManager(layoutManager);
                                movieRecycler.setAdapter(itemAdapter);
					        movieRecycler.setNestedScrollingEnabled(false);
                                movieRecycler.setHasFixedSize(false); 
                                
                                // Called after the new adapter is attached, so the first-load
                                // indicator call and the page-change scroll act on the new
                                // content.
                                listener.onBegin();

                                LinearLayoutManager linearManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                                pagerRecycler.setLayoutManager(linearManager);
                                
                                itemAdapter.a_5.a();
                                pagerRecycler.setAdapter(pagerAdapter);
                                
                                // For example, page 2 of 7 shows "Pages (2/7)".
                                pagerText.setText("Pages ("+""+page+"/"+pages+")");
                                
								try {
									// A positive count with no parsed items still shows the empty
									// grid and the pager, plus the toast.
									if(movies.size()< 1){
										Toast.makeText(ListfilmActivity.this,"No movies !"+categoryId,
                		        		     Toast.LENGTH_SHORT).show();
                                                                            }
								} catch (Exception e) {
									
								}
                            }
                        });
                    } catch (Exception e) {
                        // Reached only if runOnUiThread itself throws, or if the block ran at once
                        // and threw. It then calls onDone, shows the toast and hides the
                        // indicator.
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
            				@Override
            				public void run() {
            					listener.onDone();
            					 runOnUiThread(new Runnable() {
            	         				@Override
            	         				public void run() {
            	         					Toast.makeText(ListfilmActivity.this,"No movies !"+categoryId,
            	         		        		     Toast.LENGTH_SHORT).show();
									loadingIndicator.setVisibility(View.GONE);
                                                            
            	         				}
            	         			});
            				}
            			});
                    }
                    
					
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Any JSON problem, whether in decrypted text or from a missing field, calls
                    // onDone and then the failure path.
                    listener.onDone();
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                // Also called from onResponse above when parsing gives nothing; it switches to the
                // UI thread before touching views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ListfilmActivity.this,"No movies !"+categoryId,
                                Toast.LENGTH_SHORT).show();
                        loadingIndicator.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Hooks that run around a page load: onBegin after the new grid is attached, onDone on the
     * error paths.
     */
    public interface LoadListener {
        void onBegin();
        void onDone();
    }

}
