/*
 * Mutable search entry with an id, a display title and a checked flag, compared by value. Equality
 * and the hash code both include the checked flag, so toggling it makes an item unequal to an
 * otherwise identical copy.
 */
package app.search;

import java.util.Objects;

public final class SearchListItem {

    public SearchListItem(String id, String title, boolean checked) {

        // Null id or title throws NullPointerException here; the public fields are not checked
        // after construction, and hashCode treats a null field as 0.
        if (id == null) {
            throw null;
        }
        if (title == null) {
            throw null;
        }

        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public String id;
    public String title;
    public boolean checked;


    @Override
    public boolean equals(Object other) {

        if (this != other) {

            if (other instanceof SearchListItem) {

                SearchListItem listItem = (SearchListItem) other;

                if (Objects.equals(id, listItem.id) && Objects.equals(title, listItem.title)) {
                    return checked == listItem.checked;
                }
            }
            return false;

        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {

        String value = id;

        // The result is (hash(id) * 31 + hash(title)) * 31 + (checked ? 1 : 0), so items with
        // equal id and title differ by exactly 1 between checked and unchecked.
        int result = (value != null ? value.hashCode() : 0) * 31;

        value = title;

        result = (result + (value != null ? value.hashCode() : 0)) * 31;

        return result + (checked ? 1 : 0);
    }

    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder("SearchListItem(id=")
                .append(id)
                .append(", title=")
                .append(title)
                .append(", isChecked=")
                .append(checked);

        return builder.append(")").toString();
    }
}
