/*
 * Immutable holder for one list row's title, set once at construction.
 */
package shared.data.model.entity;

/**
 * One row of a list: the text it shows.
 */
public class ListItem {
    public final String title;

    public ListItem(String title) {
        this.title = title;
    }
}
