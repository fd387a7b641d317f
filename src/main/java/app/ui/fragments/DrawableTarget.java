package app.ui.fragments;

import android.graphics.drawable.Drawable;

import in.galrorix.R;

import z.f.a.r.e;
import z.f.a.r.j.d_2;

public class DrawableTarget
  extends z.f.a.r.i.c
{
  public final ProfilePictureFragment.ImageTarget target;
  
  public DrawableTarget(ProfilePictureFragment.ImageTarget target)
  {
    super();
    this.target = target;
  }
  
  /**
   * The drawable is shown in profileImage as-is. A second request built from the same drawable
   * then targets profileImageBackground.
   */
  @Override
  public void b(Object resource, d_2 transition)
  {
    Drawable drawable = (Drawable)resource;
    target.fragment.binding.profileImage.setImageDrawable(drawable);
    z.f.a.i request = z.f.a.b.d(target.fragment.requireContext()).k();
    request.P = drawable;
    request.T = true;
    ((z.f.a.i)((z.f.a.i)((z.f.a.i)request.a(e.v(z.f.a.n.u.k.b)).a(e.u(new g0.a.a.a.b(150, 150, g0.a.a.a.b.a.TOP)))
        .j(R.drawable.user_withbg)).e(R.drawable.user_withbg)).d(z.f.a.n.u.k.a_5))
        .z(target.fragment.binding.profileImageBackground);
  }
  
  /**
   * A load error only refreshes the activity; profileImage keeps what it showed before.
   */
  @Override
  public void d(Drawable errorDrawable)
  {
    ProfilePictureFragment.refreshActivity(target.fragment);
  }
  
  @Override
  public void g(Drawable placeholder) {}
}
