/*
 * Builds the home screen. On the first run it seeds the songs table, then lists the category "1"
 * show names as a multiple-choice list whose checks mirror the favourite column, and it writes
 * every tap back through SongHelper. Under that list, a RecyclerView shows the apps parsed from
 * the raw apps resource through adAdapter. List positions and showNames indices stay aligned
 * because both come from one ArrayList that nothing here changes.
 */
package ringtone;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Scanner;

import ringtone.adapter.adAdapter;
import ringtone.sqLite.SongHelper;

/**
 * Opened by SplashScreen: the ringtones of category "1", each checked when it is a favourite, and
 * the list of other apps.
 */
public class Home extends Activity
{
    SongHelper songHelper;
    ListView songList;
    RecyclerView adList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        songHelper = new SongHelper(this);
        // insertSongs checks nothing itself, so only an empty table is seeded.
        if (songHelper.getAllSongs().isEmpty()) {
            songHelper.insertSongs();
        }

        // final so that the click listener can map a position back to its show name.
        final ArrayList<String> showNames = songHelper.getShowNameByCat("1");
        songList = findViewById(R.id.songList);
        songList.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_multiple_choice, showNames));
        for (int i = 0; i < showNames.size(); i++) {
            // getFavByShowName gives null for an unknown name; calling equals on the literal keeps
            // that from throwing and leaves the row unchecked.
            songList.setItemChecked(i, "1".equals(songHelper.getFavByShowName(showNames.get(i))));
        }
        songList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multiple-choice mode the ListView toggles the row's check before it calls
                // this listener, so the state read here is the new one.
                if (songList.isItemChecked(position)) {
                    songHelper.addFavourites(showNames.get(position));
                } else {
                    songHelper.removeFavourites(showNames.get(position));
                }
            }
        });

        adList = findViewById(R.id.adList);
        adList.setLayoutManager(new LinearLayoutManager(this));
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // resource as one token.
            String apps = new Scanner(getResources().openRawResource(R.raw.apps)).useDelimiter("\\A").next();
            adList.setAdapter(new adAdapter(new JSONArray(apps), this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
