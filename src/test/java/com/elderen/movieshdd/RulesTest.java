/*
 * Plain Robolectric tests, not built on AppTestBase, check four pieces on their own: AesCipher
 * round-trips and wrong keys, PostList parsing with its index skip, EmbedUrlParser's output, and
 * FavoriteDatabase's favourites and history. The posts helper generates WordPress-style post JSON,
 * and json swaps single quotes so literals stay readable.
 */
package com.elderen.movieshdd;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.AesCipher;
import app.ads.EmbedUrlParser;
import app.ads.FavoriteDatabase;
import app.ads.PostList;
import app.ads.SchemaHelper;
import app.model.ApiUrls;
import app.model.MovieItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the app's jobs rest on: the config cipher, post parsing, embed links and the favourites database. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * Every single quote becomes a double quote, so input must hold no real apostrophe; the
     * "Ocean's Eleven" title below is passed straight to the database, not through this helper.
     */
    static String json(String s) {
        return s.replace('\'', '"');
    }

    static List<String> ids(List<MovieItem> items) {
        return items.stream().map(m -> m.id).collect(Collectors.toList());
    }

    @Test
    public void aesCipher() {
        String text = "{\"ad\":\"on\",\"url\":\"http://127.0.0.1/a\"}";
        // The same key name both encrypts and decrypts; .value is the text that comes back.
        String sealed = AesCipher.encrypt(ApiUrls.playKeyName, text).value;
        assertEquals(text, AesCipher.decrypt(ApiUrls.playKeyName, sealed).value);
        // A ten-character key gives a null value instead of throwing.
        assertNull(AesCipher.decrypt("0123456789", sealed).value);
        // A wrong sixteen-character key gives back something other than the text, whether garbage
        // or null.
        assertNotEquals(text, AesCipher.decrypt("0123456789abcdef", sealed).value);
    }

    static String posts(int count) {
        StringBuilder out = new StringBuilder("{'count':" + count + ",'posts':[");
        for (int i = 0; i < count; i++) {
            // Post i gets id i and title "Film i"; the iframe's quotes are written as \\' so that
            // after json() they become \" escapes inside the JSON string.
            out.append(i > 0 ? "," : "").append("{'id':" + i + ",'title':'Film " + i + "','type':'post','content':'<p>Plot</p>',"
                    + "'custom_fields':{'featureds_img':['http://127.0.0.1/img.png'],'poster_url':['http://127.0.0.1/p.jpg'],"
                    + "'imdbRating':['7.5'],'player':['1'],'player_0_embed_player':['<iframe width=\\'\\' height=\\'100%\\' "
                    + "src=\\'http://127.0.0.1/embed/1\\' frameborder=\\'0\\' allowfullscreen=\\'true\\'></iframe>']}}");
        }
        return json(out.append("]}").toString());
    }

    @Test
    public void postListIndexRule() {
        PostList list = new PostList(posts(5));
        ArrayList<MovieItem> all = list.parsePosts();
        assertEquals(Arrays.asList("0", "1", "2", "3", "4"), ids(all));
        MovieItem first = all.get(0);
        assertEquals("Film 0", first.title);
        assertEquals("http://127.0.0.1/img.png", first.banner);
        assertEquals("http://127.0.0.1/p.jpg", first.poster);
        assertEquals("7.5", first.rate);
        assertEquals("https://127.0.0.1/embed/1/", first.link);
        assertEquals(Arrays.asList("https://127.0.0.1/embed/1/"), first.server);
        list.minIndex = 2;
        // With only minIndex set to 2, posts 2 to 4 are dropped and ids 0 and 1 remain.
        assertEquals(Arrays.asList("0", "1"), ids(list.parsePosts()));
        list.maxIndex = 3;
        // With maxIndex 3 as well, indexes 2 and 3 are skipped and 4 is kept again, so the skipped
        // range includes both ends.
        assertEquals(Arrays.asList("0", "1", "4"), ids(list.parsePosts()));
    }

    @Test
    public void postListWithoutPosts() {
        // A body with no posts key gives null, while an empty posts array gives an empty list.
        assertNull(new PostList("{\"count\":0}").parsePosts());
        assertEquals(0, new PostList("{\"posts\":[]}").parsePosts().size());
        // parseData reads a top-level data array whose entries carry banner and link directly,
        // without custom_fields.
        ArrayList<MovieItem> data = new PostList(json("{'data':[{'title':'Ad','banner':'http://127.0.0.1/b.png',"
                + "'link':'http://127.0.0.1/go','type':'app'}]}")).parseData();
        assertEquals(1, data.size());
        assertEquals("http://127.0.0.1/b.png", data.get(0).banner);
        assertEquals("http://127.0.0.1/go", data.get(0).link);
    }

    @Test
    public void embedUrlParser() {
        EmbedUrlParser parser = new EmbedUrlParser();
        // The URL comes back with each slash escaped as \/, the form it has inside the raw JSON
        // text.
        assertEquals("http:\\/\\/127.0.0.1:8080\\/movix\\/embed\\/ep-1", parser.getEmbedUrl(json(
                "{'post':{'id':14,'custom_fields':{'player_0_embed_player':['http://127.0.0.1:8080/movix/embed/ep-1']}}}")));
        assertNull(parser.getEmbedUrl("{\"status\":\"error\"}"));
    }

    @Test
    public void favoriteDatabase() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SchemaHelper h = new SchemaHelper(ctx);
        // The schema is built by calling onCreate on the writable database before FavoriteDatabase
        // opens it.
        h.onCreate(h.getWritableDatabase());
        h.close();
        // The add_faovrite<id> flags are read from the "xxx" preferences file.
        SharedPreferences prefs = ctx.getSharedPreferences("xxx", Context.MODE_PRIVATE);
        FavoriteDatabase db = new FavoriteDatabase(ctx);
        // openDatabase is called before every operation, so no test step relies on one open
        // lasting past a call.
        db.openDatabase();
        db.addFavorite(ctx, "5", "Old", "d5", "b5", "p5", "l5", "r5", "q5", 100, "movie");
        db.openDatabase();
        db.addFavorite(ctx, "9", "Ocean's Eleven", "d9", "b9", "p9", "l9", "r9", "q9", 200, "tv");
        assertTrue(prefs.getBoolean("add_faovrite9", false));
        db.openDatabase();
        List<MovieItem> favs = db.getFavorites();
        // Favourite 9, added later and given 200, comes before favourite 5, which was given 100.
        assertEquals(Arrays.asList("9", "5"), ids(favs));
        MovieItem m = favs.get(0);
        // The apostrophe is removed from the stored title; arguments map in order to description,
        // banner, poster, link, rate and quality, as d9, b9, p9, l9, r9, q9 show.
        assertEquals(Arrays.asList("Oceans Eleven", "d9", "r9", "l9", "p9", "b9", "q9", "tv"),
                Arrays.asList(m.title, m.description, m.rate, m.link, m.poster, m.banner, m.quality, m.type));
        db.openDatabase();
        assertEquals(Arrays.asList("9"), ids(db.getFavoritesLimit(1)));
        db.openDatabase();
        db.removeFavorite(ctx, "9");
        // Removing a favourite sets its flag to false rather than leaving it as it was.
        assertFalse(prefs.getBoolean("add_faovrite9", true));
        db.openDatabase();
        assertEquals(Arrays.asList("5"), ids(db.getFavorites()));
        db.openDatabase();
        db.addHistory(ctx, "7", "Seen", "d7", "b7", "p7", "l7", "r7", "q7", 300, "movie");
        db.openDatabase();
        List<MovieItem> seen = db.getHistoryLimit(10);
        assertEquals(Arrays.asList("7", "l7"), Arrays.asList(seen.get(0).id, seen.get(0).link));
        // History is kept apart from favourites: only item 7 comes back, and adding it sets no
        // add_faovrite7 flag.
        assertEquals(1, seen.size());
        assertFalse(prefs.contains("add_faovrite7"));
    }
}
