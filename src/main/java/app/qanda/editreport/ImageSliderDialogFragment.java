package app.qanda.editreport;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import app.api.model.ProjectGallery;

import in.galrorix.R;
import in.galrorix.views.ImageViewTouchViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;

import app.player.controller.a0_2;
import app.player.controller.e0_2;

import tcking.github.com.giraffeplayer2.VideoView;

import y.o.d.c;

import z.f.a.n.w.c.b0_2;

/**
 * Full-screen pager over a gallery of images and videos. Closing it also finishes the host
 * activity.
 */
public class ImageSliderDialogFragment extends c {
    public String tag = ImageSliderDialogFragment.class.getSimpleName();

    public ImageViewTouchViewPager viewPager;
    public TextView countLabel, titleLabel, dateLabel;
    public ArrayList<VideoView> videoViews = new ArrayList<>();
    public ArrayList<ProjectGallery> items;

    public int startPosition = 0;

    public ImageSliderDialogFragment() {
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            showItem(pos);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    @SuppressLint("SetTextI18n")
    public final void showItem(int position) {
        // An empty list leaves the labels unchanged.
        if (!items.isEmpty()) {

            for (VideoView v : videoViews) {
                v.getPlayer().l();
                if (!v.getPlayer().v) {
                    v.getPlayer().l();
                }
            }

            ProjectGallery item = items.get(position);
            // Counts from one, so position 0 of 5 items reads "1 of 5".
            countLabel.setText((position + 1) + " of " + items.size());
            titleLabel.setText(item.contentName);
            dateLabel.setText(item.contentCaption);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        G(0, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = v.findViewById(R.id.viewpager);
        countLabel = v.findViewById(R.id.lbl_count);
        titleLabel = v.findViewById(R.id.title);
        dateLabel = v.findViewById(R.id.date);

        // Needs arguments holding a serializable "items" list and an int "position" within that
        // list.
        items = (ArrayList<ProjectGallery>) getArguments().getSerializable("items");
        startPosition = getArguments().getInt("position");

        items.size();

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(imagePagerAdapter);
        // Keeps every page alive, so each page is built once and its player stays in videoViews.
        viewPager.setOffscreenPageLimit(items.size());

        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(startPosition, false);
        // Fills the labels directly, because moving to page 0 from page 0 reports no selection.
        showItem(startPosition);

        Dialog dialog = this.t_2;
        // Fails fast when no dialog exists yet.
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        // Cancelling passes a back press on to the activity.
        dialog.setOnCancelListener(dialog1 -> {
            requireActivity().onBackPressed();
        });

        return v;
    }

    @Override
    public void onDestroy() {
        for (VideoView v : videoViews) {
            if (!v.getPlayer().v) {
                v.getPlayer().l();
            }
            v.getPlayer().l();
        }
        // Cleared only after every tracked player has been handled.
        videoViews.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        for (VideoView v : videoViews) {
            v.getPlayer().l();
            if (!v.getPlayer().v) {
                v.getPlayer().l();
            }
        }
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // A failure to reset orientation is ignored so the activity still finishes.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        // The hosting activity closes together with the dialog.
        requireActivity().finish();

    }

    public class ImagePagerAdapter extends y.e0.a.a {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page is returned as its own view, so an identity check is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ProjectGallery item = items.get(position);
            // With no inflater, an empty view is returned and is never added to the container.
            inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                // The type "image", in any case, gets a zoomable view. Every other type is treated
                // as video.
                if (item.contentType.equalsIgnoreCase("image")) {
                    View imageLayout = inflater.inflate(R.layout.gallery_image_fullscreen_preview, container, false);
                    ImageViewTouch imageView = imageLayout.findViewById(R.id.image_preview);

                    z.f.a.i imageRequest = z.f.a.b.e(requireActivity()).n(item.contentUrl);
                    imageRequest.B(0.5f);
                    ((z.f.a.i) imageRequest.d(z.f.a.n.u.k.a_5)).z(imageView);

                    container.addView(imageLayout);
                    return imageLayout;
                } else {
                    String tag = ImageSliderDialogFragment.this.tag;
                    View videoLayout = inflater.inflate(R.layout.gallery_video_fullscreen_preview, container, false);
                    Group itemGroup = videoLayout.findViewById(R.id.gallery_item_group);
                    itemGroup.setVisibility(View.VISIBLE);
                    ImageView play = videoLayout.findViewById(R.id.gallery_item_video_play);
                    Drawable placeholder;

                    // YouTube links get the YouTube icon. Other URLs get a white-tinted play icon.
                    if (item.contentUrl.contains("youtube.com") || item.contentUrl.contains("youtu.be")) {
                        placeholder = getResources().getDrawable(R.drawable.place_holder_drawable);
                        play.setImageDrawable(null);
                        play.setBackground(getResources().getDrawable(R.drawable.ic_youtube));
                    } else {
                        placeholder = getResources().getDrawable(R.drawable.no_image_place_holder);
                        play.setBackground(null);
                        play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_circle_white));
                        y.i.m.p.d0(play, ColorStateList.valueOf(Color.WHITE));
                    }

                    ImageView imageView = videoLayout.findViewById(R.id.gallery_item_image);

                    z.f.a.r.e requestOptions = new z.f.a.r.e().n(b0_2.d, 10000000L);
                    z.f.a.j glideRequestManager = z.f.a.b.d(requireContext());
                    synchronized (glideRequestManager) {
                        glideRequestManager.q(requestOptions);
                    }
                    z.f.a.i thumbNailRequest = (z.f.a.i) glideRequestManager.n(item.contentUrl).a(new z.f.a.r.e().n(b0_2.d, 10000000L)).f(placeholder);
                    ((z.f.a.i) thumbNailRequest.k(placeholder)).z(imageView);

                    VideoView videoPlayer = videoLayout.findViewById(R.id.video_preview);

                    play.setOnClickListener(v -> playVideo(item, videoPlayer, v));

                    // Only non-YouTube videos get a configured player that is tracked in
                    // videoViews.
                    if (!item.contentUrl.contains("youtube.com") && !item.contentUrl.contains("youtu.be")) {

                        e0_2 videoInfo = new e0_2(item.contentUrl);
                        videoInfo.p = item.contentName;
                        videoInfo.b = false;

                        // The tag is the page position as text, for example "3".
                        String videoTag = position + "";
                        if (videoInfo.r != null && !videoInfo.r.equals(videoTag)) {
                            a0_2.i.e(videoInfo.r);
                        }
                        videoInfo.n = videoTag;
                        videoInfo.r = videoTag;
                        videoInfo.z = false;
                        videoInfo.w = true;
                        videoInfo.o = false;

                        videoPlayer.c(videoInfo);
                        // Callback j hides the thumbnail and play overlay, and callbacks l and n
                        // show it again.
                        videoPlayer.b_3 = new q0.a.a.a.d_2() {

                            @Override
                            public void l(q0.a.a.a.l player) {
                                itemGroup.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void n(q0.a.a.a.l player) {
                                itemGroup.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void j(q0.a.a.a.l player) {
                                itemGroup.setVisibility(View.GONE);
                            }
                        };
                        videoViews.add(videoPlayer);

                    } else {
                        // YouTube pages hide the built-in player, and the play button opens the
                        // link instead.
                        videoPlayer.setVisibility(View.GONE);
                    }

                    container.addView(videoLayout);
                    return videoLayout;
                }
            } else {
                return new View(requireContext());
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void playVideo(ProjectGallery item, VideoView videoPlayer, View v) {
            if (item.contentUrl.contains("youtube.com") || item.contentUrl.contains("youtu.be")) {
                String tag = ImageSliderDialogFragment.this.tag;
                // No in-app playback here. The link goes to whichever app handles ACTION_VIEW.
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.contentUrl));
                startActivity(appIntent);
            } else {
                String tag = ImageSliderDialogFragment.this.tag;
                videoPlayer.getPlayer().start();
            }
        }
    }
}
