/*
 * Loads the category list from the bundled asset "categories_type.json" on RxJava's io scheduler
 * and hands it to a DataListener. load() stores the listener in a static field and subscribes a
 * Single that opens the asset and parses it with ModelJsonParser. A non-empty list goes to
 * deliver, while an empty or null parse result goes to reportError and also fails the Single.
 * Because the listener and fileName are shared across calls, only the most recent caller of load
 * is notified.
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

public class CategoryTypeLoader {

    public static volatile CategoryTypeLoader instance;
    /**
     * Static, so each call to load replaces the previous caller's listener.
     */
    public static listeners.DataListener listener;

    /**
     * Set by loadCategories so that reportError can tag log messages with the asset name; it is
     * null until the first load runs.
     */
    public String fileName;

    public static synchronized CategoryTypeLoader getInstance() {
        if (instance == null) {
            synchronized (CategoryTypeLoader.class) {
                if (instance == null) {
                    instance = new CategoryTypeLoader();
                }
            }
        }
        return instance;
    }

    private void loadCategories(Context context, SingleEmitter emitter) throws
            IOException {

        // Load JSON file
        fileName = "categories_type.json";
        String assetFile = AppSettingsHelper.getInstance().nullToEmpty(fileName);
        // An IOException from opening or parsing is routed by Single.create to the Single's error
        // path and does not go through reportError.
        InputStream is = context.getAssets().open(assetFile);
        List list = ModelJsonParser.getInstance().parseCategories(is);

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
        // A null context or disposable container makes the call a no-op, and the previous listener
        // stays in place.
        if (disposables == null || context == null) return;
        CategoryTypeLoader.listener = listener;
        // The subscription is added to the caller's CompositeDisposable, so clearing that
        // container stops delivery; both loading and delivery run on io threads.
        disposables.add(Single.<List>create(emitter -> loadCategories(context, emitter)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(result -> deliver(result)));
    }

    public final void reportError(Exception e) {
        if (e == null) return;
        // The log entry joins the exception text and the asset name with an underscore.
        Logger.getInstance().logException(e + "_" + fileName);
        if (CategoryTypeLoader.listener != null) {
            CategoryTypeLoader.listener.onDataError(e);
        }

        if (this.listener != null) {
            listener.onDataError(e);
        }
    }

    /**
     * Runs on an io thread, so the listener must move any UI work to the main thread itself.
     */
    public final void deliver(List list) {
        if (CategoryTypeLoader.listener != null) {
            CategoryTypeLoader.listener.onDataLoaded(list);
        }
    }
}
