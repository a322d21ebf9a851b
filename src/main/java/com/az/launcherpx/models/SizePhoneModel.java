/*
 * Mutable holder for three float measurements and an integer titleBarHeight, exposed through
 * getter and setter pairs. Nothing is validated, and the no-argument constructor sets nothing, so
 * every value stays at zero until its setter runs.
 */
package com.az.launcherpx.models;

public class SizePhoneModel {

    private float density;
    private float heightPixels;
    private int titleBarHeight;
    private float widthPixels;

    public SizePhoneModel() {
    }

    public float getDensity() {
        return this.density;
    }

    public float getHeightPixels() {
        return this.heightPixels;
    }

    public int getTitleBarHeight() {
        return this.titleBarHeight;
    }

    public float getWidthPixels() {
        return this.widthPixels;
    }

    public void setDensity(float f) {
        this.density = f;
    }

    public void setHeightPixels(float f) {
        this.heightPixels = f;
    }

    public void setTitleBarHeight(int i) {
        this.titleBarHeight = i;
    }

    public void setWidthPixels(float f) {
        this.widthPixels = f;
    }
}
