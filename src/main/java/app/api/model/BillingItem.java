/*
 * Two final item types share one abstract base: AdSeparatorItem holds an optional type string and
 * TutorWantedItem holds a required TutorsWanted.Data. Each subclass bases equals, hashCode and
 * toString on its single field. Two items of the same kind with equal payloads are therefore
 * interchangeable as keys or set members.
 */
package app.api.model;

import app.ui.text.ViewTextHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingItem {

    public static final class AdSeparatorItem extends BillingItem {

        public final String type;

        /**
         * The type may be null; equals compares it with null-safe areEqual and hashCode maps null
         * to 0, so a null-typed item still compares and hashes.
         */
        public AdSeparatorItem(String str) {
            super(null);
            this.type = str;
        }

        /**
         * Identical references return true at once; otherwise the object must be an
         * AdSeparatorItem, so an item of the other subclass is never equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof AdSeparatorItem) && Intrinsics.areEqual(this.type, ((AdSeparatorItem) obj).type);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.type;

            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return ViewTextHelper.appendTwoStrings(ViewTextHelper.newBuilder("AdViewSeparatorItem(type="), this.type, ")");
        }
    }

    public static final class TutorWantedItem extends BillingItem {

        public final TutorsWanted.Data tutorWanted;

        /**
         * A null argument throws before assignment, so tutorWanted is never null once construction
         * succeeds.
         */
        public TutorWantedItem(TutorsWanted.Data data) {
            super(null);
            if (data == null) {
                Intrinsics.checkNotNullParameter(null, "tutorWanted");
                throw null;
            }
            this.tutorWanted = data;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof TutorWantedItem) && Intrinsics.areEqual(this.tutorWanted, ((TutorWantedItem) obj).tutorWanted);
            }
            return true;
        }

        @Override
        public int hashCode() {
            TutorsWanted.Data data = this.tutorWanted;

            if (data != null) {
                return data.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Output has the form "ItemTutorWanted(tutorWanted=" plus the data's own toString plus
            // ")".
            StringBuilder newBuilder = ViewTextHelper.newBuilder("ItemTutorWanted(tutorWanted=");
            newBuilder.append(this.tutorWanted);
            newBuilder.append(")");
            return newBuilder.toString();
        }
    }

    public BillingItem() {
    }

    // Called by the subclasses with a null marker
    public BillingItem(DefaultConstructorMarker marker) {
        this();
    }
}
