package com.az.launcherpx.data;

import android.content.Context;

import fb.ResultEmitter;

import gb.SubscriptionBag;

import io.reactivex.rxjava3.core.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import w3.AppSettingsHelper;
import w3.AppLogger;
import w3.JsonParser;

/**
 * Loads the category type list from assets in the background and reports to one shared static
 * listener.
 */
public class CategoryTypeLoader {

    public static volatile CategoryTypeLoader instance;
    public static v3.LoadCallback listener;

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

    private void loadCategories(Context context, ResultEmitter emitter) throws
            IOException {

        // Load JSON file
        fileName = "categories_type.json";
        String assetFile = AppSettingsHelper.getInstance().getAssetPath(fileName);
        // A missing asset throws IOException into the Single and skips reportError.
        InputStream is = context.getAssets().open(assetFile);
        List list = JsonParser.getInstance().parseCategoryList(is);

        // Check if list is null or empty
        if (list == null || list.size() < 1) {
            final Exception e = new Exception("Empty");
            reportError(e);
            final Throwable throwable = e;
            emitter.onError(throwable);
            return;
        }

        // List is ready
        emitter.onSuccess(list);
    }

    public void load(Context context, SubscriptionBag disposables, v3.LoadCallback listener) {
        if (disposables == null || context == null) return;
        // Static assignment means the most recent caller's listener gets the result of any load
        // still in flight.
        CategoryTypeLoader.listener = listener;
        final CategoryTypeLoader loader = this;
        // Results arrive on the background scheduler, so listeners must move to the main thread
        // themselves.
        disposables.add(Single.b(emitter -> loader.loadCategories(context, emitter)).g(rb.SchedulerProvider.background()).c(rb.SchedulerProvider.background()).d(result -> deliver((List) result)));
    }

    public final void reportError(Exception e) {
        if (e == null) return;
        AppLogger.getInstance().logError(e + "_" + fileName);
        if (CategoryTypeLoader.listener != null) {
            CategoryTypeLoader.listener.onError(e);
        }

        // Refers to the same static listener, so onError reaches it twice.
        if (this.listener != null) {
            listener.onError(e);
        }
    }

    public final void deliver(List list) {
        if (CategoryTypeLoader.listener != null) {
            CategoryTypeLoader.listener.onLoaded(list);
        }
    }
}
