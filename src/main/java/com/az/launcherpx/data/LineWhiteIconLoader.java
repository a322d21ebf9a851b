/*
 * Loads icon entries from the bundled asset "all_ico_line_white_v3.json" on RxJava's io scheduler
 * and passes them to a DataListener. load() saves the listener in a static field and subscribes a
 * Single whose body opens the asset, parses it with ModelJsonParser.parseIconServers and checks
 * the result. A non-empty list goes to deliver, while a null or empty one is logged and sent to
 * reportError and also fails the Single. Every caller shares the singleton's listener and
 * fileName, so only the latest caller of load is notified.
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

public class LineWhiteIconLoader {

    public static volatile LineWhiteIconLoader instance;
    /**
     * Static and overwritten by every call to load, so earlier listeners stop receiving results.
     */
    public static listeners.DataListener listener;

    /**
     * Assigned inside loadIcons; reportError appends it to log messages and it stays null until a
     * load has run.
     */
    public String fileName;

    public static synchronized LineWhiteIconLoader getInstance() {
        if (instance == null) {
            synchronized (LineWhiteIconLoader.class) {
                if (instance == null) {
                    instance = new LineWhiteIconLoader();
                }
            }
        }
        return instance;
    }

    private void loadIcons(Context context, SingleEmitter emitter) throws
            IOException {

        // Load JSON file
        fileName = "all_ico_line_white_v3.json";
        String assetFile = AppSettingsHelper.getInstance().nullToEmpty(fileName);
        // A missing asset throws IOException, which Single.create turns into an error on the
        // Single without calling reportError.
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
        // With a null context or container, the call returns without replacing the stored listener
        // or starting any work.
        if (disposables == null || context == null) return;
        LineWhiteIconLoader.listener = listener;
        // Work and result both stay on the background scheduler, so onDataLoaded runs off the main
        // thread.
        disposables.add(Single.<List>create(emitter -> loadIcons(context, emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> deliver(result)));
    }

    /**
     * A null exception is ignored; otherwise the log line has the form exception text, underscore,
     * asset name.
     */
    public final void reportError(Exception e) {

        if (e == null) return;

        Logger.getInstance().logException(e + "_" + fileName);

        if (LineWhiteIconLoader.listener != null) {
            LineWhiteIconLoader.listener.onDataError(e);
        }

        if (this.listener != null) {
            listener.onDataError(e);
        }
    }

    /**
     * Does nothing when no listener is set, so a result that arrives after the listener was
     * cleared is dropped.
     */
    public final void deliver(List list) {
        if (LineWhiteIconLoader.listener != null) {
            LineWhiteIconLoader.listener.onDataLoaded(list);
        }
    }
}
