/*
 * Fixed set of languages, each tied to a three-letter code string passed in through the
 * constructor.
 */
package com.syrinia.gamelauncher.ui.setting.language;

import org.jetbrains.annotations.NotNull;

public enum PredefinedLanguage {
    English("eng"),
    Spanish("spa"),
    Portuguese("por"),
    Russian("rus"),
    Arabic("ara"),
    French("fra"),
    Korean("kor"),
    Persian("fas"),
    Indonesian("ind"),
    Vietnamese("vie"),
    Turkish("tur"),
    Uzbek("uzb"),
    Romanian("ron"),
    German("deu"),
    Italian("ita"),
    Chinese("zho"),
    Polish("pol"),
    Thai("tha"),
    Japanese("jpn");

    /**
     * The code is fixed when the enum is built and never null; getCode returns the same value for
     * callers that use getter syntax.
     */
    @NotNull
    public final String code;

    PredefinedLanguage(@NotNull String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
