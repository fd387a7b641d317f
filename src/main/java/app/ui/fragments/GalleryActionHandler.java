package app.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import h0.a0.g;

import in.galrorix.ui.activities.SlideShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Kotlin function reference to GalleryFragment.handlePostAction. getName, getOwner and
 * getSignature must keep describing that method.
 */
public final class GalleryActionHandler extends FunctionReference implements Function1 {
    
    public GalleryActionHandler(GalleryFragment fragment) {
        super(1, fragment);
    }

    @Override
    public final String getName() {
        return "handlePostAction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GalleryFragment.class);
    }

    @Override
    public final String getSignature() {
        return "handlePostAction(Lin/galrorix/ui/fragments/GalleryFragment$Action;)V";
    }

    @Override
    public Object invoke(Object p1) {
        GalleryFragment.Action action = (GalleryFragment.Action) p1;
        if (action != null) {
            // The receiver is the fragment passed to the constructor.
            GalleryFragment fragment = (GalleryFragment) this.receiver;
            if (fragment == null) {
                throw null;
            }
            // Only IndexedItem actions do anything. Other actions still return Unit.
            if (action instanceof GalleryFragment.Action.IndexedItem) {
                GalleryFragment.Action.IndexedItem indexedItem = (GalleryFragment.Action.IndexedItem) action;
                // YouTube links open externally, everything else in the slideshow
                if (!g.b(indexedItem.item.url, "youtube.com", false, 2) && !g.b(indexedItem.item.url, "youtu.be", false, 2)) {
                    // The slideshow receives the whole items list plus the tapped position, both
                    // wrapped in one "data" bundle.
                    Intent intent = new Intent(fragment.requireContext(), SlideShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("items", fragment.items);
                    bundle.putInt("position", indexedItem.position);
                    intent.putExtra("data", bundle);
                    fragment.startActivity(intent);
                } else {
                    // Opens the url with a generic ACTION_VIEW intent.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(indexedItem.item.url)));
                }
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
    }

}
