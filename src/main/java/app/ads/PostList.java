/*
 * Parses JSON text into MovieItem lists in two shapes: a "posts" array with nested custom fields,
 * or a flat "data" array. Each parse method resets items, stores the array in posts, and calls the
 * matching per-entry parser for every index the minIndex/maxIndex window allows. Those parsers
 * read posts and append to items, so they rely on a parse method having set posts first. A failure
 * on the whole document returns null, while a bad entry or field only loses that entry or field.
 */
package app.ads;

import android.text.Html;

import app.model.MovieItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostList {
    public ArrayList<MovieItem> items = new ArrayList<>();
    /**
     * Index window: with minIndex 0 every entry is parsed; otherwise entries below minIndex and,
     * when maxIndex is positive, entries above maxIndex are parsed. Example: minIndex 5, maxIndex
     * 10 keeps indexes 0-4 and 11 onward.
     */
    public int maxIndex = 0;
    public int minIndex = 0;
    public String json;
    public JSONArray posts;

    public PostList(String json) {
        this.json = json;
    }

    public ArrayList<MovieItem> parsePosts() {
        this.items = new ArrayList();
        try {
            JSONObject root = new JSONObject(this.json);
            // The value is read as text and re-parsed, so an array value works; a missing "posts"
            // key throws and the method returns null.
            this.posts = new JSONArray(root.getString("posts"));
            if (!(this.posts == null || this.posts.length() <= 0)) {
                for (int i = 0; i < this.posts.length(); i++) {
                    if (this.minIndex > 0 && i < this.minIndex) {
                        parsePost(i);
                    } else if (this.minIndex == 0) {
                        parsePost(i);
                    } else if (this.maxIndex > 0 && i > this.maxIndex) {
                        parsePost(i);
                    }
                }
            }
            return this.items;
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayList<MovieItem> parseData() {
        this.items = new ArrayList();
        try {
            JSONObject root = new JSONObject(this.json);
            this.posts = new JSONArray(root.getString("data"));
            if (!(this.posts == null || this.posts.length() <= 0)) {
                for (int i = 0; i < this.posts.length(); i++) {
                    if (this.minIndex > 0 && i < this.minIndex) {
                        parseDataItem(i);
                    } else if (this.minIndex == 0) {
                        parseDataItem(i);
                    } else if (this.maxIndex > 0 && i > this.maxIndex) {
                        parseDataItem(i);
                    }
                }
            }
            return this.items;
        } catch (Exception e) {
            return null;
        }
    }

    public final void parsePost(int index) {
        MovieItem item;
        JSONObject fields;
        try {
            JSONObject post = new JSONObject(this.posts.get(index).toString());
            item = new MovieItem();
            // getString throws on a missing key rather than returning null, so a post lacking any
            // of these five keys is dropped as a whole by the catch below.
            if (post.getString("id") != null) {
                item.id = post.getString("id");
            }
            if (post.getString("title") != null) {
                // Two HTML numeric entities are replaced with their plain characters.
                item.title = post.getString("title").replaceAll("&#8217;", "'").replaceAll("&#038;", "&");
            }
            if (post.getString("type") != null) {
                item.type = post.getString("type");
            }
            if (post.getString("content") != null) {
                item.description = Html.fromHtml(post.getString("content")).toString();
            }
            if (post.getString("custom_fields") == null) {
                return;
            }
            fields = new JSONObject(post.getString("custom_fields"));
        } catch (Exception e) {
            return;
        }
        // Custom field values come as JSON array text with escaped slashes:
        // drop the brackets and quotes, then turn the escaped slashes back into plain ones.
        try {
            item.banner = fields.getString("featureds_img").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.views = fields.getString("views").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.trailerId = fields.getString("youtube_id").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.quality = fields.getString("player_0_quality_player").replace("[\"", "").replace("\"]", "")
                    .replaceAll("\\/", "").replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.poster = fields.getString("poster_url").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.country = fields.getString("Country").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.runtime = fields.getString("Runtime").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        try {
            item.rate = fields.getString("imdbRating").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                    .replaceAll("\\\\", "/");
        } catch (Exception e) {}
        // Player URLs are kept only when every embedded player could be read
        try {
            ArrayList<String> playerUrls = new ArrayList<>();
            // Example: a player value of ["2"] reads player_0_embed_player and
            // player_1_embed_player; a missing or non-numeric count leaves server unset.
            int playerCount = Integer.parseInt(fields.getString("player").replace("[\"", "").replace("\"]", ""));
            for (int k = 0; k < playerCount; k++) {
                // The iframe wrapper text before and after the source address is cut away, then
                // slashes are restored as in the fields above.
                String embed = fields.getString("player_" + k + "_embed_player").replace("[\"", "").replace("\"]", "")
                        .replace("<iframe width=\\\"\\\" height=\\\"100%\\\" src=\\\"", "")
                        .replace("\" frameborder=\\\"0\\\" allowfullscreen=\\\"true\\\"><\\/iframe>", "")
                        .replaceAll("\\/", "").replaceAll("\\\\", "/");
                String address = embed.replaceAll("https://", "").replaceAll("http://", "");
                playerUrls.add("https://" + address.replaceAll("//", ""));
            }
            item.server = playerUrls;
        } catch (Exception e) {}
        try {
            ArrayList<String> episodeTitles = new ArrayList<>();
            ArrayList<String> episodeSlugs = new ArrayList<>();
            int episodeCount = Integer.parseInt(fields.getString("temporadas_0_episodios").replace("[\"", "")
                    .replace("\"]", ""));
            for (int k = 0; k < episodeCount; k++) {
                try {
                    // The slug is read before the title but added after it, so a failure in either
                    // read adds neither and the two lists keep the same length and order.
                    String slug = fields.getString("temporadas_0_episodios_" + k + "_slug").replace("[\"", "")
                            .replace("\"]", "");
                    episodeTitles.add(fields.getString("temporadas_0_episodios_" + k + "_titlee").replace("[\"", "")
                            .replace("\"]", ""));
                    episodeSlugs.add(slug);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            item.epSlugs = episodeSlugs;
            item.epTitles = episodeTitles;
            try {
                item.quality = fields.getString("tv_eps_num").replace("[\"", "").replace("\"]", "").replaceAll("\\/", "")
                        .replaceAll("\\\\", "/");
            } catch (Exception e) {}
            // Only posts whose episode count parsed are added at this point; the others depend on
            // the link step below.
            this.items.add(item);
        } catch (Exception e) {}
        try {
            // Same cleanup as the player loop, applied to player_0 only; the item is added here
            // when the episode block did not add it, so a post with neither an episode count nor a
            // readable first player is left out.
            item.link = "https://" + fields.getString("player_0_embed_player").replace("[\"", "").replace("\"]", "")
                    .replace("<iframe width=\\\"\\\" height=\\\"100%\\\" src=\\\"", "")
                    .replace("\" frameborder=\\\"0\\\" allowfullscreen=\\\"true\\\"><\\/iframe>", "")
                    .replaceAll("\\/", "").replaceAll("\\\\", "/").replaceAll("https://", "").replaceAll("http://", "")
                    .replaceAll("//", "");
            if (!this.items.contains(item)) this.items.add(item);
        } catch (Exception e) {}
    }

    public final void parseDataItem(int index) {
        try {
            JSONObject entry = new JSONObject(this.posts.get(index).toString());
            MovieItem item = new MovieItem();
            // A missing title, banner, link or type key throws, so that entry is skipped with its
            // stack trace printed and entries already added are kept.
            if (entry.getString("title") != null) {
                item.title = entry.getString("title");
            }
            if (entry.getString("banner") != null) {
                item.banner = entry.getString("banner");
            }
            if (entry.getString("link") != null) {
                item.link = entry.getString("link");
            }
            if (entry.getString("type") != null) {
                item.type = entry.getString("type");
            }
            this.items.add(item);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
