/*
 * Lets the recommended videos fragment receive post actions as a Kotlin one-argument function.
 * invoke casts the argument to Item. For an IndexedItem, it either opens the item's link with a
 * view intent or starts SlideShowActivity at the item's position with the fragment's whole item
 * list. Other Item kinds do nothing, and a null argument throws a NullPointerException naming p1.
 */
package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import in.galrorix.ui.activities.SlideShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

/**
 * Kotlin function reference to RecommendedVideosFragment.handlePostAction. getName, getOwner and
 * getSignature must keep describing that method.
 */
public final class GalleryActionHandler extends FunctionReference implements Function1 {
    
    public GalleryActionHandler(RecommendedVideosFragment fragment) {
        // Arity 1 with the fragment as bound receiver. invoke later reads the fragment back from
        // this.receiver.
        super(1, fragment);
    }

    @Override
    public final String getName() {
        return "handlePostAction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(RecommendedVideosFragment.class);
    }

    @Override
    public final String getSignature() {
        // A JVM descriptor for one RecommendedVideosFragment.Item parameter and a void return.
        return "handlePostAction(Lapp/ui/fragments/RecommendedVideosFragment$Item;)V";
    }

    @Override
    public Object invoke(Object p1) {
        RecommendedVideosFragment.Item action = (RecommendedVideosFragment.Item) p1;
        if (action != null) {
            RecommendedVideosFragment fragment = (RecommendedVideosFragment) this.receiver;
            // Raises a NullPointerException if the reference was built without a receiver.
            if (fragment == null) {
                throw null;
            }
            if (action instanceof RecommendedVideosFragment.Item.IndexedItem) {
                RecommendedVideosFragment.Item.IndexedItem indexedItem = (RecommendedVideosFragment.Item.IndexedItem) action;
                // YouTube links open externally, everything else in the slideshow
                if (!StringsKt.contains(indexedItem.getItem().youtubeLink, "youtube.com", false) && !StringsKt.contains(indexedItem.getItem().youtubeLink, "youtu.be", false)) {
                    // The slideshow gets the full list plus the tapped index rather than just one
                    // item. Tapping index 4 puts the whole list under items and 4 under position,
                    // inside the data extra.
                    Intent intent = new Intent(fragment.requireContext(), SlideShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("items", fragment.getItems());
                    bundle.putInt("position", indexedItem.getPosition());
                    intent.putExtra("data", bundle);
                    fragment.startActivity(intent);
                } else {
                    // ACTION_VIEW lets the system pick an app for the link. The contains checks
                    // above are case-sensitive, so a host written in capitals goes to the
                    // slideshow branch instead.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(indexedItem.getItem().youtubeLink)));
                }
            }
            // Returns Unit for every non-null argument, including Item kinds that are not
            // IndexedItem.
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
    }

}
