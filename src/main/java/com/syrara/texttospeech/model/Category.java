package com.syrara.texttospeech.model;

/**
 * Holds one category: its id and its name.
 */
public class Category {
    /**
     * Package-private and set only by the constructor; there are no setters.
     */
    int id;
    String categoryName;

    public Category(int id, String categoryName) {
        this.id = id;
        this.categoryName = categoryName;
    }

    public int getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
