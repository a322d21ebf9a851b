/*
 * Maps each style and theme resource name to its build-assigned integer ID. Code passes these IDs
 * wherever Android expects a style reference, for example to setTheme or as a default style in a
 * view constructor. The fields are compile-time int constants that callers copy in, so those
 * callers must be rebuilt whenever these numbers change.
 */
package com.az.launcherpx;

/**
 * Holds only constants, and the private constructor keeps other classes from creating an instance.
 */
public final class R$style {
    private R$style() {}

    /**
     * Every ID here begins with 0x7F14; for example, 2132017161 = 0x7F140009, which is entry index
     * 9 of the style type.
     */
    public static final int AppTheme = 2132017161;
    public static final int CornerSizeLeftRight = 2132017437;
    public static final int CornerSizeTopBottom = 2132017438;
    public static final int MyEditTextThemeV2 = 2132017459;
    public static final int ProgressbarCustomColor = 2132017474;
    /**
     * ID order does not follow the listing here. The ShapeAppearanceOverlay_ entries start at
     * 2132017536, while the ShapeAppearance_App_ entries listed after them hold the lower IDs
     * 2132017492 to 2132017495. SplashTheme at 2132017594 continues right after 2132017593.
     */
    public static final int ShapeAppearanceOverlay_App_Card_MediaMedium = 2132017536;
    public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_BottomLeftRight = 2132017537;
    public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_NoneCut = 2132017538;
    public static final int ShapeAppearanceOverlay_App_Card_MediaMedium_TopLeftRight = 2132017539;
    public static final int ShapeAppearanceOverlay_App_Card_MediaSmall = 2132017540;
    public static final int ShapeAppearanceOverlay_App_ImageView_MediaMedium = 2132017541;
    public static final int ShapeAppearanceOverlay_App_ImageView_MediaMedium_NotCut = 2132017542;
    public static final int ShapeAppearanceOverlay_App_ImageView_MediaSmall = 2132017543;
    public static final int ShapeAppearanceOverlay_App_ImageView_MediaSmallNoneCut = 2132017544;
    public static final int ShapeAppearanceOverlay_Cut = 2132017545;
    public static final int ShapeAppearanceOverlay_CutBottom = 2132017546;
    public static final int ShapeAppearanceOverlay_CutBottomLeft_10dp = 2132017547;
    public static final int ShapeAppearanceOverlay_CutBottomRight_10dp = 2132017548;
    public static final int ShapeAppearanceOverlay_CutBottom_V1 = 2132017549;
    /**
     * The numbered variants sort as text, so _V10 (2132017550) falls between _V1 (2132017549) and
     * _V2 (2132017551) rather than after _V9.
     */
    public static final int ShapeAppearanceOverlay_CutBottom_V10 = 2132017550;
    public static final int ShapeAppearanceOverlay_CutBottom_V2 = 2132017551;
    public static final int ShapeAppearanceOverlay_CutBottom_V3 = 2132017552;
    public static final int ShapeAppearanceOverlay_CutBottom_V4 = 2132017553;
    public static final int ShapeAppearanceOverlay_CutBottom_V5 = 2132017554;
    public static final int ShapeAppearanceOverlay_CutBottom_V6 = 2132017555;
    public static final int ShapeAppearanceOverlay_CutBottom_V7 = 2132017556;
    public static final int ShapeAppearanceOverlay_CutBottom_V8 = 2132017557;
    public static final int ShapeAppearanceOverlay_CutBottom_V9 = 2132017558;
    public static final int ShapeAppearanceOverlay_CutLeft = 2132017559;
    public static final int ShapeAppearanceOverlay_CutRight = 2132017560;
    public static final int ShapeAppearanceOverlay_CutTop = 2132017561;
    public static final int ShapeAppearanceOverlay_ImageView_RoundBottomLeftRight = 2132017562;
    public static final int ShapeAppearanceOverlay_ImageView_RoundTopLeftRight = 2132017563;
    public static final int ShapeAppearanceOverlay_NoneCut = 2132017583;
    public static final int ShapeAppearanceOverlay_Round = 2132017584;
    public static final int ShapeAppearanceOverlay_RoundBottomLeft = 2132017585;
    public static final int ShapeAppearanceOverlay_RoundBottomRight = 2132017586;
    public static final int ShapeAppearanceOverlay_RoundP1 = 2132017587;
    public static final int ShapeAppearanceOverlay_RoundP2 = 2132017588;
    public static final int ShapeAppearanceOverlay_RoundP3 = 2132017589;
    public static final int ShapeAppearanceOverlay_RoundP4 = 2132017590;
    public static final int ShapeAppearanceOverlay_RoundP5 = 2132017591;
    public static final int ShapeAppearanceOverlay_RoundTopLeftBottomLeft = 2132017592;
    public static final int ShapeAppearanceOverlay_RoundTopRightBottomRight = 2132017593;
    public static final int ShapeAppearance_App_MediumComponent = 2132017492;
    public static final int ShapeAppearance_App_MediumComponentP3 = 2132017493;
    public static final int ShapeAppearance_App_MediumComponent_p1 = 2132017494;
    public static final int ShapeAppearance_App_SmallComponent = 2132017495;
    public static final int SplashTheme = 2132017594;
    public static final int TextAppearance_App_Button = 2132017595;
    public static final int ThemeOverlay_App_Button_TextButton = 2132017825;
    public static final int ThemeOverlay_App_Card = 2132017826;
    public static final int Widget_App_Button_OutlinedButton = 2132017938;
    public static final int Widget_App_Button_OutlinedButton_IconOnly = 2132017939;
    public static final int Widget_App_CardViewMedium = 2132017940;
    /**
     * The lowercase names hold the highest IDs, up to 2132018317 = 0x7F14048D, entry index 1165.
     * Here 15dp comes before 5dp because "1" sorts before "5".
     */
    public static final int rounded_corner_15dp = 2132018315;
    public static final int rounded_corner_5dp = 2132018316;
    public static final int transparent_alertDialog = 2132018317;
}
