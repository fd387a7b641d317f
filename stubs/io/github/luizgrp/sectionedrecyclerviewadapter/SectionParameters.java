// Stand-in for SectionedRecyclerViewAdapter (io.github.luizgrp.sectionedrecyclerviewadapter, not
// served by any registry): a section's item and header layouts. Only the members the app calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public final class SectionParameters {
    public final Integer itemResourceId;
    public final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        public Builder itemResourceId(int id) {
            this.itemResourceId = id;
            return this;
        }

        public Builder headerResourceId(int id) {
            this.headerResourceId = id;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
