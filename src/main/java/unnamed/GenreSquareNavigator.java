/*
 * Turns a selected Genre into navigation from the genre square fragment to either a genre-books or
 * a genre-videos destination, depending on index. Both branches get the controller for the
 * fragment, pack the genre's id and name into a Bundle, and pass it to d with an action id. The
 * result is always nra.a.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.genresquare.GenreSquareFragment;

public final class GenreSquareNavigator implements h44 {
    // 0 opens the genre's books, otherwise its videos
    public final int index;
    public final GenreSquareFragment fragment;


    public GenreSquareNavigator(GenreSquareFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }


    @Override
    public final Object i(Object genreArg) {
        nra unit = nra.a;
        GenreSquareFragment fragment = this.fragment;
        Genre it = (Genre) genreArg;
        switch (index) {
            case 0: {
                // getClass is called on the genre, its name and the controller only for its side
                // effect: a null in any of them throws NullPointerException before the Bundle is
                // built or d is called.
                it.getClass();
                op6 navController = FragmentNavigation.navControllerOf(fragment);
                long genreId = it.id;
                String genreName = it.name;
                genreName.getClass();
                navController.getClass();
                Bundle bundle = new Bundle();
                // Both branches use the same two keys, id as a long and name as a String; only the
                // action id passed to d differs.
                bundle.putLong("id", genreId);
                bundle.putString("name", genreName);
                navController.d(R.id.action_to_genre_books, bundle, null);
                return unit;
            }
            default: {
                it.getClass();
                op6 navController = FragmentNavigation.navControllerOf(fragment);
                long genreId = it.id;
                String genreName = it.name;
                genreName.getClass();
                navController.getClass();
                Bundle bundle = new Bundle();
                bundle.putLong("id", genreId);
                bundle.putString("name", genreName);
                navController.d(R.id.action_to_genre_videos, bundle, null);
                return unit;
            }
        }
    }
}
