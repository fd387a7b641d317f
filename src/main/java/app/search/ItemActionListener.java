/*
 * Callback for a tapped list item and for an item reported as deselected, each with its position.
 */
package app.search;

public interface ItemActionListener {
    void onItemClicked(int position, SearchListItem searchListItem);

    void onItemDeselected(int position, SearchListItem searchListItem);
}
