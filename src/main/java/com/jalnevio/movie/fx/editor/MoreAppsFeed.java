/*
 * load fetches the more_apps_url string's address and reads the whole body into memory. It parses
 * the body as UTF-8 JSON and turns each element of apps into an ItemInfo. Any failure anywhere
 * yields an empty list, never a partial one.
 */
package com.jalnevio.movie.fx.editor;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Loads the "more apps" feed that the home, result and exit screens list. Call it on a worker
 * thread. The feed is {"apps": [{"title", "icon", "text", "id"}]}; icon may be relative to the
 * feed's URL; the id is the app's package name in the store.
 */
class MoreAppsFeed {

    static ArrayList load(Context context) {
        ArrayList items = new ArrayList();
        try {
            URL url = new URL(context.getString(R.string.more_apps_url));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Both limits are 5000 ms, so an unreachable server fails within seconds instead of
            // holding the worker thread.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream; a return of 0 also ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            JSONArray apps = new JSONObject(body.toString("UTF-8")).getJSONArray("apps");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                ItemInfo item = new ItemInfo();
                // Resolved against the feed URL, so a relative path such as icons/a.png lands
                // beside the feed file, while an absolute one is kept as it is.
                item.setIconUrl(new URL(url, app.getString("icon")).toString());
                item.setName(app.getString("title"));
                // A missing text gives an empty string, but a missing title, icon or id throws and
                // ends the whole load with an empty list.
                item.setDescription(app.optString("text"));
                item.setPackageName(app.getString("id"));
                items.add(item);
            }
        } catch (Exception e) {
            // Out of reach or unreadable: the list stays empty and the screens show no apps.
            items.clear();
        }
        return items;
    }
}
