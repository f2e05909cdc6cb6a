/*
 * Plain mutable record of an int id and a phrase string. The constructor sets both, and the
 * getters and setters read or replace them with no checks, so a null phrase is kept as given.
 */
package com.syrara.texttospeech.model;

public class FavoritePhrase {
    int id;
    String textFavPhrase;

    public FavoritePhrase(int id, String textFavPhrase) {
        this.id = id;
        this.textFavPhrase = textFavPhrase;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTextFavPhrase() {
        return textFavPhrase;
    }

    public void setTextFavPhrase(String textFavPhrase) {
        this.textFavPhrase = textFavPhrase;
    }
}
