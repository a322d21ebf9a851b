/*
 * Loads icon entries from the bundled asset "all_ico_pixel_v1.json" on RxJava's io scheduler and
 * passes them to a DataListener. load() stores the listener in a static field and subscribes a
 * Single that opens the asset, parses it with ModelJsonParser.parseIconServers and checks the
 * result. Non-empty lists go through deliver, while null or empty ones go through reportError and
 * fail the Single. Listener and fileName belong to the singleton, so concurrent callers overwrite
 * each other and only the last one hears back.
 */
package com.az.launcherpx.data;

import android.content.Context;

import io.reactivex.rxjava3.core.SingleEmitter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.util.AppSettingsHelper;
import app.util.Logger;
import app.util.ModelJsonParser;

public class PixelIconLoader {

    public static volatile PixelIconLoader instance;
    /**
     * Shared by all callers; each load replaces it before the background work starts.
     */
    public static listeners.DataListener listener;

    /**
     * Written by loadIcons and used only to tag error logs; it is null before the first load.
     */
    public String fileName;

    public static synchronized PixelIconLoader getInstance() {
        if (instance == null) {
            synchronized (PixelIconLoader.class) {
                if (instance == null) {
                    instance = new PixelIconLoader();
                }
            }
        }
        return instance;
    }

    private void loadIcons(Context context, SingleEmitter emitter) throws
            IOException {

        // Load JSON file
        fileName = "all_ico_pixel_v1.json";
        String assetFile = AppSettingsHelper.getInstance().nullToEmpty(fileName);
        // An IOException here, for example when the asset is absent, becomes the Single's error
        // and skips reportError and the listener.
        InputStream is = context.getAssets().open(assetFile);
        List list = ModelJsonParser.getInstance().parseIconServers(is);

        // Check if list is null or empty
        if (list == null || list.size() < 1) {
            final Exception e = new Exception("Empty");
            reportError(e);
            emitter.onError(e);
            return;
        }

        // List is ready
        emitter.onSuccess(list);
    }

    public void load(Context context, CompositeDisposable disposables, listeners.DataListener listener) {
        // A null context or disposable container makes the call a no-op, and the old listener
        // remains set.
        if (disposables == null || context == null) return;
        PixelIconLoader.listener = listener;
        // Both subscription and result run on the background scheduler, so onDataLoaded is called off
        // the main thread.
        disposables.add(Single.<List>create(emitter -> loadIcons(context, emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> deliver(result)));
    }

    /**
     * Null exceptions are ignored; the log text joins the exception and the asset name with an
     * underscore.
     */
    public final void reportError(Exception e) {
        if (e == null) return;
        Logger.getInstance().logException(e + "_" + fileName);
        if (PixelIconLoader.listener != null) {
            PixelIconLoader.listener.onDataError(e);
        }

        if (this.listener != null) {
            listener.onDataError(e);
        }
    }

    /**
     * Calls onDataLoaded on the io thread that finished parsing, and only when a listener is set.
     */
    public final void deliver(List list) {
        if (PixelIconLoader.listener != null) {
            PixelIconLoader.listener.onDataLoaded(list);
        }
    }
}
