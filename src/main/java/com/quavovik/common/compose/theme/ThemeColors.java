/*
 * Defines a fixed palette of Compose colors as static long values built with ColorKt.Color, plus
 * two lists. swatches is a flat list of 23 colors, and shadeTable is a list of 23 rows in which
 * row i starts with swatches entry i. Rows 0 to 18 hold six shades each, while rows 19 to 22 hold
 * only the single brand color at that index. The class is abstract and every member is static, so
 * it is not instantiated. Code reads the values through the fields or through the getters at the
 * end. Both lists are built in the static initializer after the brand constants they read.
 */
package com.quavovik.common.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ThemeColors {

    /**
     * Each constant is the primitive long that ColorKt.Color returns, not an object. Two of them
     * can therefore be compared with == and stored without boxing.
     */
    public static final long white = ColorKt.Color(4294967295L);
    public static final long whiteSoft = ColorKt.Color(4294440951L);
    public static final long whiteDim = ColorKt.Color(4293783021L);
    public static final long whiteFaint = ColorKt.Color(4293256677L);
    /**
     * black is the one base color with no getter, so callers read ThemeColors.black directly.
     */
    public static final long black = ColorKt.Color(4278190080L);

    /**
     * These four are reused as the last four swatches entries and as the single-element shadeTable
     * rows 19 to 22. Static fields initialize in textual order, so they must stay declared above
     * swatches and shadeTable. They have no getter and are read as fields.
     */
    public static final long brandDark = ColorKt.Color(4278442693L);
    public static final long brandDeep = ColorKt.Color(4281794739L);
    public static final long brandMain = ColorKt.Color(4284612846L);
    public static final long brandLight = ColorKt.Color(4290479868L);

    /**
     * canvas, neutral and highlight are returned by getCanvas, getNeutral and getHighlight below.
     */
    public static final long canvas = ColorKt.Color(4294334256L);
    public static final long neutral = ColorKt.Color(452351792);
    public static final long highlight = ColorKt.Color(4291610559L);

    /**
     * The accent trio is read through getAccentSoft, getAccent and getAccentDeep.
     */
    public static final long accent = ColorKt.Color(4279308561L);
    public static final long accentSoft = ColorKt.Color(4293980400L);
    public static final long accentDeep = ColorKt.Color(4288980132L);

    //数组初始化
    public static List<Long> swatches = CollectionsKt.listOf(
                                                        ColorKt.Color(4293874512L),
                                                        ColorKt.Color(4293673082L),
                                                        ColorKt.Color(4289415100L),
                                                        ColorKt.Color(4286470082L),
                                                        ColorKt.Color(4284246976L),
                                                        ColorKt.Color(4282557941L),
                                                        ColorKt.Color(4280923894L),
                                                        ColorKt.Color(4280731354L),
                                                        ColorKt.Color(4280723098L),
                                                        ColorKt.Color(4284922730L),
                                                        ColorKt.Color(4288466021L),
                                                        ColorKt.Color(4292141399L),
                                                        ColorKt.Color(4294962776L),
                                                        ColorKt.Color(4294953512L),
                                                        ColorKt.Color(4294944550L),
                                                        ColorKt.Color(4294930499L),
                                                        ColorKt.Color(4287458915L),
                                                        ColorKt.Color(4290624957L),
                                                        ColorKt.Color(4286091420L),
                                                        brandLight,
                                                        brandMain,
                                                        brandDeep,
                                                        brandDark
                                                   );

    /**
     * Row i lines up with swatches index i: its first entry is the same color. For example, row 0
     * starts with the value that opens swatches, and row 20 is just brandMain. Only rows 0 to 18
     * have six entries, so shadeTable.get(20).get(1) throws IndexOutOfBoundsException; callers
     * picking a shade must check the row size. Keep both lists in step when adding or reordering
     * colors. The values are boxed Long objects, so compare them with equals or after unboxing,
     * since == on Long compares references.
     */
    public static final List<List<Long>> shadeTable = CollectionsKt.listOf(
            CollectionsKt.listOf(ColorKt.Color(4293874512L), ColorKt.Color(4294198070L), ColorKt.Color(4293212469L), ColorKt.Color(4292030255L), ColorKt.Color(4291176488L), ColorKt.Color(4290190364L)),
            CollectionsKt.listOf(ColorKt.Color(4293673082L), ColorKt.Color(4293467747L), ColorKt.Color(4292352864L), ColorKt.Color(4290910299L), ColorKt.Color(4289533015L), ColorKt.Color(4287106639L)),
            CollectionsKt.listOf(ColorKt.Color(4289415100L), ColorKt.Color(4288423856L), ColorKt.Color(4287505578L), ColorKt.Color(4286259106L), ColorKt.Color(4285143962L), ColorKt.Color(4283045004L)),
            CollectionsKt.listOf(ColorKt.Color(4286470082L), ColorKt.Color(4284955319L), ColorKt.Color(4284364209L), ColorKt.Color(4283510184L), ColorKt.Color(4282722208L), ColorKt.Color(4281408402L)),
            CollectionsKt.listOf(ColorKt.Color(4284246976L), ColorKt.Color(4282339765L), ColorKt.Color(4281944491L), ColorKt.Color(4281352095L), ColorKt.Color(4280825235L), ColorKt.Color(4279903102L)),
            CollectionsKt.listOf(ColorKt.Color(4282557941L), ColorKt.Color(4280391411L), ColorKt.Color(4280191205L), ColorKt.Color(4279858898L), ColorKt.Color(4279592384L), ColorKt.Color(4279060385L)),
            CollectionsKt.listOf(ColorKt.Color(4280923894L), ColorKt.Color(4278430196L), ColorKt.Color(4278426597L), ColorKt.Color(4278356177L), ColorKt.Color(4278351805L), ColorKt.Color(4278278043L)),
            CollectionsKt.listOf(ColorKt.Color(4280731354L), ColorKt.Color(4278238420L), ColorKt.Color(4278234305L), ColorKt.Color(4278228903L), ColorKt.Color(4278223759L), ColorKt.Color(4278214756L)),
            CollectionsKt.listOf(ColorKt.Color(4280723098L), ColorKt.Color(4278228616L), ColorKt.Color(4278225275L), ColorKt.Color(4278221163L), ColorKt.Color(4278217052L), ColorKt.Color(4278209856L)),
            CollectionsKt.listOf(ColorKt.Color(4284922730L), ColorKt.Color(4283215696L), ColorKt.Color(4282622023L), ColorKt.Color(4281896508L), ColorKt.Color(4281236786L), ColorKt.Color(4279983648L)),
            CollectionsKt.listOf(ColorKt.Color(4288466021L), ColorKt.Color(4287349578L), ColorKt.Color(4286362434L), ColorKt.Color(4285046584L), ColorKt.Color(4283796271L), ColorKt.Color(4281559326L)),
            CollectionsKt.listOf(ColorKt.Color(4292141399L), ColorKt.Color(4291681337L), ColorKt.Color(4290824755L), ColorKt.Color(4289705003L), ColorKt.Color(4288584996L), ColorKt.Color(4286740247L)),
            CollectionsKt.listOf(ColorKt.Color(4294962776L), ColorKt.Color(4294961979L), ColorKt.Color(4294826037L), ColorKt.Color(4294688813L), ColorKt.Color(4294551589L), ColorKt.Color(4294278935L)),
            CollectionsKt.listOf(ColorKt.Color(4294953512L), ColorKt.Color(4294951175L), ColorKt.Color(4294947584L), ColorKt.Color(4294942720L), ColorKt.Color(4294938368L), ColorKt.Color(4294930176L)),
            CollectionsKt.listOf(ColorKt.Color(4294944550L), ColorKt.Color(4294940672L), ColorKt.Color(4294675456L), ColorKt.Color(4294278144L), ColorKt.Color(4293880832L), ColorKt.Color(4293284096L)),
            CollectionsKt.listOf(ColorKt.Color(4294930499L), ColorKt.Color(4294924066L), ColorKt.Color(4294201630L), ColorKt.Color(4293282329L), ColorKt.Color(4292363029L), ColorKt.Color(4290721292L)),
            CollectionsKt.listOf(ColorKt.Color(4287458915L), ColorKt.Color(4286141768L), ColorKt.Color(4285353025L), ColorKt.Color(4284301367L), ColorKt.Color(4283315246L), ColorKt.Color(4282263331L)),
            CollectionsKt.listOf(ColorKt.Color(4290624957L), ColorKt.Color(4288585374L), ColorKt.Color(4285887861L), ColorKt.Color(4284572001L), ColorKt.Color(4282532418L), ColorKt.Color(4280361249L)),
            CollectionsKt.listOf(ColorKt.Color(4286091420L), ColorKt.Color(4284513675L), ColorKt.Color(4283723386L), ColorKt.Color(4282735204L), ColorKt.Color(4281812815L), ColorKt.Color(4280693304L)),
            CollectionsKt.listOf(brandLight),    //index 19
            CollectionsKt.listOf(brandMain),     //index 20
            CollectionsKt.listOf(brandDeep),     //index 21
            CollectionsKt.listOf(brandDark)      //index 22
        );

    /**
     * The getters from here to the end each return their constant unchanged, the same value as
     * reading the public field.
     */
    public static final long getAccentSoft() {
        return ThemeColors.accentSoft;
    }

    public static final long getAccent() {
        return ThemeColors.accent;
    }

    public static final long getAccentDeep() {
        return ThemeColors.accentDeep;
    }

    public static final long getHighlight() {
        return ThemeColors.highlight;
    }

    public static final long getCanvas() {
        return ThemeColors.canvas;
    }

    public static final long getNeutral() {
        return ThemeColors.neutral;
    }

    /**
     * getWhite through getWhiteFaint cover the four light constants declared at the top of the
     * class.
     */
    public static final long getWhite() {
        return ThemeColors.white;
    }

    public static final long getWhiteSoft() {
        return ThemeColors.whiteSoft;
    }

    public static final long getWhiteDim() {
        return ThemeColors.whiteDim;
    }

    public static final long getWhiteFaint() {
        return ThemeColors.whiteFaint;
    }
}
