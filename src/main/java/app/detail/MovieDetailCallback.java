/*
 * Handles the server reply for one title. On the UI thread it may AES-decrypt the body, parse the
 * post object into a new MovieItem on the DetailActivity, copy its fields onto the activity, fill
 * the text and image views, and last call populateLists and hide the loading text. A failed
 * request, or a failure while parsing the post object, finishes the activity. Each custom field is
 * read in its own try block, so a missing or malformed field leaves only that MovieItem field at
 * its default and parsing goes on.
 */
package app.detail;

import android.content.Context;
import android.text.Html;
import android.view.View;

import app.ads.AesCipher;
import app.ads.RequestSender;
import app.model.ApiUrls;
import app.model.MovieItem;

import com.elderen.movieshdd.activity.DetailActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieDetailCallback implements RequestSender.RequestCallback {
    public final DetailActivity activity;
    public MovieDetailCallback(DetailActivity activity){this.activity=activity;}
    /**
     * Finishing is posted through runOnUiThread, just as all the work in onResponse is.
     */
    @Override public void onFailure(){ activity.runOnUiThread(new Runnable(){public void run(){activity.finish();}}); }
    @Override public void onResponse(String response){
        try {
            activity.runOnUiThread(new Runnable(){
                @Override public void run(){
                    String json=response;
                    // An encode value of "1" means the body is AES-decrypted with
                    // ApiUrls.playKeyName; any other value, including the default "0", uses the
                    // body unchanged.
                    String encode= activity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0");
                    if(encode.equals("1")){ json=AesCipher.decrypt(ApiUrls.playKeyName,response).value; }
                    DetailActivity act=activity;
                    // The new item is assigned before parsing starts, so a failure partway still
                    // leaves a partly filled item on the activity until finish takes effect.
                    act.movieDetail=new MovieItem();
                    try{
                        JSONObject j=new JSONObject(json);
                        JSONObject postO=new JSONObject(j.getString("post"));
                        // org.json getString throws when a key is missing and never returns null,
                        // so these checks never skip a field: a missing id, title, type, content
                        // or custom_fields goes to the outer catch and finishes the activity.
                        if(postO.getString("id")!=null)
                            act.movieDetail.id=postO.getString("id");
                        if(postO.getString("title")!=null)
                            act.movieDetail.title=postO.getString("title").replaceAll("&#8217;","'").replaceAll("&#038;","&");
                        if(postO.getString("type")!=null)
                            act.movieDetail.type=postO.getString("type");
                        if(postO.getString("content")!=null)
                            act.movieDetail.description=Html.fromHtml(postO.getString("content")).toString();
                        if(postO.getString("custom_fields")!=null){
                            JSONObject c=new JSONObject(postO.getString("custom_fields"));
                            try{act.movieDetail.banner=c.getString("featureds_img").replace("[\"","").replace("\"]","").replaceAll("\\/", ""); act.movieDetail.banner=act.movieDetail.banner.replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.views=c.getString("views").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.quality=c.getString("player_0_quality_player").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.poster=c.getString("poster_url").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.rate=c.getString("imdbRating").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.trailerId=c.getString("youtube_id").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.country=c.getString("Country").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{act.movieDetail.runtime=c.getString("Runtime").replace("[\"","").replace("\"]","").replaceAll("\\/", "").replaceAll("\\\\", "/");}catch(Exception e){}
                            try{
                                ArrayList<String> urls=new ArrayList<>();
                                // player holds the number of embed entries. The list is assigned
                                // only after the loop ends, so one bad entry leaves server unset
                                // instead of partly filled.
                                int count=Integer.parseInt(c.getString("player").replace("[\"","").replace("\"]","")); 
                                for(int i=0;i<count;i++){
                                    String u=c.getString("player_"+i+"_embed_player").replace("[\"","").replace("\"]","").replace("<iframe width=\\\"\\\" height=\\\"100%\\\" src=\\\"","").replace("\" frameborder=\\\"0\\\" allowfullscreen=\\\"true\\\"><\\/iframe>","").replaceAll("\\/","").replaceAll("\\\\","/").replaceAll("https://","").replaceAll("http://","").replaceAll("//","");
                                    urls.add("https://"+u);
                                }
                                act.movieDetail.server=urls;
                            }catch(Exception e){}
                            try{
                                ArrayList<String> titles=new ArrayList<>(); ArrayList<String> slugs=new ArrayList<>(); 
                                // Only season 0 is read. The slug is read before the title and
                                // both are added only after both reads succeed, so a bad episode
                                // is dropped from both lists and the lists stay aligned.
                                int episodeCount=Integer.parseInt(c.getString("temporadas_0_episodios").replace("[\"","").replace("\"]",""));
                                for(int i=0;i<episodeCount;i++){
                                    try{
                                        String slug=c.getString("temporadas_0_episodios_"+i+"_slug").replace("[\"","").replace("\"]","");
                                        titles.add(c.getString("temporadas_0_episodios_"+i+"_titlee").replace("[\"","").replace("\"]",""));
                                        slugs.add(slug);
                                    }catch(Exception e){ e.printStackTrace(); }
                                }
                                act.movieDetail.epSlugs=slugs; act.movieDetail.epTitles=titles;
                                // Overwrites the quality read from player_0_quality_player, but
                                // only when the episode count parsed; otherwise the earlier
                                // exception skips this line.
                                act.movieDetail.quality=c.getString("tv_eps_num").replace("[\"","").replace("\"]","").replaceAll("\\/","").replaceAll("\\\\","/");
                            }catch(Exception e){}
                            try{
                                // The main link is always built from embed entry 0, using the same
                                // cleanup as the server list.
                                String row=c.getString("player_"+0+"_embed_player").replace("[\"","").replace("\"]","").replace("<iframe width=\\\"\\\" height=\\\"100%\\\" src=\\\"","").replace("\" frameborder=\\\"0\\\" allowfullscreen=\\\"true\\\"><\\/iframe>","").replaceAll("\\/","").replaceAll("\\\\","/").replaceAll("https://","").replaceAll("http://","").replaceAll("//","");
                                act.movieDetail.link="https://"+row;
                            }catch(Exception e){}
                        }
                    }catch(Exception e){ e.printStackTrace(); act.finish(); return; }
                    // Copying runs only after a successful parse, because the catch above returns.
                    // Fields whose custom reads failed are copied as their MovieItem defaults.
                    act.pageUrl=act.movieDetail.link;
                    act.movieId=act.movieDetail.id;
                    try{act.movieTitle=act.movieDetail.title.replaceAll("&#8217;","'");}catch(Exception e){}
                    act.description=act.movieDetail.description;
                    act.poster=act.movieDetail.poster;
                    act.banner=act.movieDetail.banner;
                    act.rating=act.movieDetail.rate; act.quality=act.movieDetail.quality; act.lastTitle=act.movieDetail.lastTitle;
                    act.streamUrls=act.movieDetail.server;
                    act.episodeTitles=act.movieDetail.epTitles; act.episodeSlugs=act.movieDetail.epSlugs;
                    // The trailer row is shown only for a trailer id longer than 6 characters; a
                    // null, empty or shorter id hides it.
                    String td=act.movieDetail.trailerId; if(td!=null&&td.length()>6) act.trailerLayout.setVisibility(View.VISIBLE); else act.trailerLayout.setVisibility(View.GONE);
                    act.titleText.setText(act.movieDetail.title);
                    act.descriptionText.setText(act.movieDetail.description);
                    act.rateText.setText(act.movieDetail.rate);
                    act.countryText.setText(act.movieDetail.country);
                    act.runtimeText.setText(act.movieDetail.runtime);
                    // The "Episode : " label is used only when lastTitle is non-null; otherwise
                    // the quality text is shown as is.
                    if(act.movieDetail.lastTitle!=null){act.qualityText.setText("Episode : "+act.movieDetail.lastTitle);}
                    else {act.qualityText.setText(act.movieDetail.quality);}
                    ((b.d.a.j) b.d.a.c_2.c(act.getApplicationContext()).a(act.movieDetail.poster).a(460,640)).a(act.posterImage);
                    ((b.d.a.j) b.d.a.c_2.c(act.getApplicationContext()).a(act.movieDetail.banner).a(640,480)).a(act.bannerImage);
                    // populateLists runs only after streamUrls and the episode lists have been
                    // copied onto the activity.
                    act.populateLists(); act.loadAdsText.setVisibility(View.GONE);
                }
            });
        }catch(Exception e){ activity.runOnUiThread(new Runnable(){ public void run(){activity.finish();} }); e.printStackTrace(); }
    }
}
