/*
 * Loads server-provided info entries and adverts for the current session and keeps them for the
 * UI. A successful JSON array response replaces both stores. Entries with info_type 2 go to the
 * advert list, and every other entry overwrites the single info slot. getInfoEntry and
 * getRandomAdvert then read what the last successful load left.
 */
package fi.melravik.taksimobipro.core;

import android.util.Log;

import fi.melravik.taksimobipro.model.ServerInfoEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class InfoAndAdvertHandler {
    private static final String TAG = "InfoAndAdvertHandler";

    private BackendServerHandler backendServerHandler;
    private AppSettings appSettings;

    private ServerInfoEntry infoFromServer = null;
    /**
     * Holds the entries with info_type 2, refilled on each successful load.
     */
    private List<ServerInfoEntry> advertList;

    public InfoAndAdvertHandler(BackendServerHandler backendServerHandler,
                                AppSettings appSettings) {
        this.backendServerHandler = backendServerHandler;
        this.appSettings = appSettings;
        advertList = new ArrayList<>();
    }

    public void loadInfoAndAdverts(final InfoAndAdvertHandlerInterface callback) {
        Log.d(TAG, "in loadInfoAndAdverts");

        backendServerHandler.getInfoAndAdverts(appSettings.getSessionId(),
                new BackendServerHandlerInterface() {
                    @Override public void requestFinished(boolean success, int statusCode,
                                                          Object response) {
                        // On failure or a non-array response, the callback gets false and
                        // earlier data stays.
                        if (success && response instanceof JSONArray) {
                            JSONArray responseArray = (JSONArray) response;
                            ServerInfoEntry entry;

                            // Cleared before parsing, so a successful load replaces the stores
                            // rather than adding to them. An empty array leaves no adverts and no
                            // info entry.
                            advertList.clear();
                            infoFromServer = null;

                            for (int i = 0; i < responseArray.length(); i++) {
                                entry = new ServerInfoEntry();

                                try {
                                    JSONObject jsonObject = responseArray.getJSONObject(i);
                                    // All three keys are required, and a missing key throws before
                                    // the entry is stored.
                                    entry.infoType = jsonObject.getInt("info_type");
                                    entry.title = jsonObject.getString("title");
                                    entry.description = jsonObject.getString("description");

                                    // Each non-advert entry overwrites the one before it, so for
                                    // types 1 then 3 the type 3 entry is kept.
                                    if (entry.infoType == 2) {
                                        // Type 2 is advert
                                        advertList.add(entry);
                                    } else {
                                        // Infos and notifications
                                        infoFromServer = entry;
                                    }
                                } catch (Exception e) {
                                    Log.d(TAG, "Exception in parsing info and adverts");
                                    callback.requestFinished(false);
                                }
                            }

                            callback.requestFinished(true);
                        } else {
                            callback.requestFinished(false);
                        }
                    }
                });
    }

    public ServerInfoEntry getInfoEntry() {
        return infoFromServer;
    }

    public ServerInfoEntry getRandomAdvert () {
        if (advertList.size() > 0) {
            // nextInt(size) gives 0 to size-1, so three adverts yield 0, 1 or 2, each equally
            // likely.
            int rnd = new Random().nextInt(advertList.size());
            Log.d(TAG, "Random: " + rnd);
            return advertList.get(rnd);
        }
        // With no adverts loaded, the result is null.
        return null;
    }
}
