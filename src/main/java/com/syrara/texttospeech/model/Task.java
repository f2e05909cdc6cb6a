package com.syrara.texttospeech.model;

/**
 * Holds one task: its id, its text and the name of its category.
 */
public class Task {
    int id;
    String taskName;
    /**
     * Holds the category's name, not its id, and has no getter in this class.
     */
    String category;

    public Task(int id, String taskName, String category) {
        this.id = id;
        this.taskName = taskName;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public String getTaskName() {
        return taskName;
    }
}
