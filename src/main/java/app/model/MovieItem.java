/*
 * Holds one title's details as public, mutable text fields, such as rate, views and epCount, plus
 * three lists for servers, episode titles and episode slugs; each field is null until set.
 */
package app.model;

import java.util.ArrayList;

public class MovieItem {
    public String id;
    public String title;
    public String type;
    public String description;
    public String banner;
    public String poster;
    public String rate;
    public String views;
    public String quality;
    public String country;
    public String runtime;
    public String link;
    public String trailerId;
    public String epCount;
    public String lastTitle;
    public ArrayList<String> server;
    public ArrayList<String> epTitles;
    public ArrayList<String> epSlugs;
}
