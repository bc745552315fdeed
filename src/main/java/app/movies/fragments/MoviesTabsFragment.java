/*
 * Hosts the five movie tabs. It fills a TabsAdapter with a fragment and a title for each tab,
 * attaches it to the ViewPager, and links the TabLayout so each tab shows its title.
 */
package app.movies.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elderen.movieshdd.R;

import java.util.ArrayList;
import java.util.List;

import a.b.i.a.h;
import a.b.i.a.m;
import a.b.i.a.t;

public class MoviesTabsFragment  extends h{

    /**
     * Pager adapter over two parallel lists. The fragment at index i is shown under the title at
     * index i, so entries must be added to both lists in the same order.
     */
    public class TabsAdapter extends t {
        public final List<h> fragments;
        public final List<String> titles;

        public TabsAdapter(m fragmentManager) {
            super(fragmentManager);
            fragments = new ArrayList();
            titles = new ArrayList();
        }

        /**
         * The page count is the size of the fragment list. Adding a fragment without a title makes
         * the title lookup fail at that index.
         */
        @Override
        public int a() {
            return this.fragments.size();
        }

        @Override
        public h getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public CharSequence a(int i) {
            return this.titles.get(i);
        }
    }

    @Override
    public View a(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_movies, viewGroup, false);

        ViewPager viewPager = view.findViewById(R.id.pager);

        // s_2 is passed on unchanged to the superclass constructor.
        TabsAdapter tabsAdapter = new TabsAdapter(s_2);

        // Tab order is fixed by these add calls: For you, Movies, TV Show, Genres, Studio.
        ForYouFragment forYou = new ForYouFragment();
        tabsAdapter.fragments.add(forYou);
        tabsAdapter.titles.add("For you");

        MoviesFragment movies = new MoviesFragment();
        tabsAdapter.fragments.add(movies);
        tabsAdapter.titles.add("Movies");

        MovieFragment tvShow = new MovieFragment();
        tabsAdapter.fragments.add(tvShow);
        tabsAdapter.titles.add("TV Show");

        GenresFragment genres = new GenresFragment();
        tabsAdapter.fragments.add(genres);
        tabsAdapter.titles.add("Genres");

        StudioFragment studio = new StudioFragment();
        tabsAdapter.fragments.add(studio);
        tabsAdapter.titles.add("Studio");

        viewPager.setAdapter(tabsAdapter);
        ((TabLayout) view.findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        // ViewPager raises values below 1 to its default of 1, so neighbouring pages are still
        // kept.
        viewPager.setOffscreenPageLimit(0);

        return view;
    }
}
