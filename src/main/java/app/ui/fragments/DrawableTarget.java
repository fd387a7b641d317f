/*
 * Glide target for the profile picture screen. When the drawable arrives it is set directly on the
 * profile image. A second drawable request is then built around it with a 150 by 150 top crop and
 * user_withbg as both placeholder and error image, and that request is ended with the profile
 * background view. A failed load instead calls ProfilePictureFragment.refreshActivity on the
 * fragment.
 */
package app.ui.fragments;

import android.graphics.drawable.Drawable;

import in.galrorix.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public class DrawableTarget
  extends com.bumptech.glide.request.target.CustomTarget
{
  public final ProfilePictureFragment.ImageTarget target;
  
  public DrawableTarget(ProfilePictureFragment.ImageTarget target)
  {
    super();
    this.target = target;
  }
  
  @Override
  public void onResourceReady(Object resource, Transition transition)
  {
    Drawable drawable = (Drawable)resource;
    target.fragment.binding.profileImage.setImageDrawable(drawable);
    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(target.fragment.requireContext()).asDrawable();
    request.P = drawable;
    request.T = true;
    ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)request.apply(RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.CropTransformation(150, 150, jp.wasabeef.glide.transformations.CropTransformation.CropType.TOP)))
        .placeholder(R.drawable.user_withbg)).error(R.drawable.user_withbg)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
        .z(target.fragment.binding.profileImageBackground);
  }
  
  @Override
  public void d(Drawable errorDrawable)
  {
    // No error image is set here; the fragment's refreshActivity is left to handle the failure.
    ProfilePictureFragment.refreshActivity(target.fragment);
  }
  
  /**
   * Left empty, so the drawable passed in is ignored.
   */
  @Override
  public void g(Drawable placeholder) {}
}
