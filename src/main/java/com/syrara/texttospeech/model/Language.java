package com.syrara.texttospeech.model;

/**
 * Holds one speech language: its display name, its language code and its country code.
 */
public class Language {
    String languageName;
    /**
     * language is the language code and code is the country code, as in "fr" and "FR" for French
     * (France).
     */
    String language;
    String code;

    public Language(String languageName, String language, String code) {
        this.languageName = languageName;
        this.language = language;
        this.code = code;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguage() {
        return language;
    }

    public String getCode() {
        return code;
    }
}
