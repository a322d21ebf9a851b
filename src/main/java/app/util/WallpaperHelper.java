/*
 * Holds server, dcrUrl and wallpaper URLs read from remote config, plus helpers for chunking lists
 * and picking a random server. loadKeys picks serverUrl anew on every call but fetches the other
 * two only when they are blank. getDcrUrl also fetches on demand, while getWallpaperUrl does not.
 * release clears all three, so the next load reads remote config again.
 */
package app.util;

import remoteconfig.RemoteConfigManager;

import java.util.LinkedList;
import java.util.List;

public class WallpaperHelper  {

    public static volatile WallpaperHelper instance;
    public String serverUrl; //key_server
    public String dcrUrl; //key_dcr
    public String wallpaperUrl; //sg_wallpaper

    public static synchronized WallpaperHelper getInstance() {
        if (instance == null) {
            synchronized (WallpaperHelper.class) {
                if (instance == null) {
                    instance = new WallpaperHelper();
                }
            }
        }
        return instance;
    }

    public void init() {

    }

    /**
     * Fixed array of six watch-face package names; the array is public and can be modified.
     */
    public String[] watchfacePackages = new String[]{"com.watchfaces.miband6", "com.watchfaces.miband5", "com.watchfaces.miband4",
            "com.m4.watchfaces.miband4",
            "dm.watchfaces.miband4", "dm.watchfaces.miband5"};


    /**
     * Returns the cached field only; it stays null until loadKeys has run.
     */
    public String getWallpaperUrl() {
        return wallpaperUrl;
    }

    public String getDcrUrl() {
        if (!AppSettingsHelper.getInstance().isNotBlank(dcrUrl)) {
            dcrUrl = RemoteConfigManager.getInstance().getString("key_dcr");
        }
        return dcrUrl;
    }


    /**
     * Splits src into consecutive subList views of stepLen items, with a shorter last chunk; five
     * items with stepLen 2 give [0,2), [2,4) and [4,5). The chunks are backed by src, so
     * structural changes to src invalidate them. A stepLen below 1 returns src itself as the
     * single chunk, and a null src gives an empty list.
     */
    public LinkedList partition( List src, int stepLen ) {
        if (src == null) {

            return new LinkedList();

        }

        final int len = src.size();

        final LinkedList lst = new LinkedList();



        if (stepLen < 1) {

            lst.add( src );

            return lst;

        }



        int next = 0;



        while (next < len) {

            next += stepLen;



            // the last chunk takes whatever items remain

            if (next >= len) {

                lst.add( src.subList(next - stepLen, len) );

            }else {

                lst.add( src.subList(next - stepLen, next) );

            }

        }



        return lst;

    }

    /**
     * Splits serverList on "::" and returns a random entry, so "a::b" yields a or b. split drops
     * trailing empty entries, and serverList must not be null.
     */
    public final String pickServer(String serverList) {
        String[] servers = serverList.split("::");
        return servers[NumberUtils.getInstance().randomInt(0, servers.length - 1)];
    }

    /**
     * Drops the cached values; the next getDcrUrl or loadKeys reads them from remote config again.
     */
    public void release() {
        serverUrl = null;
        dcrUrl = null;
        wallpaperUrl = null;
    }

    /**
     * Only one retry is made, so serverUrl can still be blank after two blank picks.
     */
    public void loadKeys() {
        String serverList = RemoteConfigManager.getInstance().getString("key_server");
        serverUrl = pickServer(serverList);
        // pick again if the chosen server is blank
        if (!AppSettingsHelper.getInstance().isNotBlank(serverUrl)) {
            serverUrl = pickServer(serverList);
        }

        if (!AppSettingsHelper.getInstance().isNotBlank(dcrUrl)) {
            dcrUrl = RemoteConfigManager.getInstance().getString("key_dcr");
        }
        if (!AppSettingsHelper.getInstance().isNotBlank(wallpaperUrl)) {
            wallpaperUrl = RemoteConfigManager.getInstance().getString("sg_wallpaper");
        }
    }
}
