/*
 * Full-screen gallery dialog that pages through the ProjectGallery items passed in its arguments
 * under "items", opening at "position". ImagePagerAdapter builds one page per item. Images load
 * through Glide into a zoomable ImageViewTouch. Other items show a video thumbnail with a play
 * button: YouTube links go to an ACTION_VIEW intent, and other URLs start an inline GiraffePlayer
 * VideoView. Each inline player is kept in videoViews so that page changes can pause it and
 * onDestroy can release it. Dismissing the dialog finishes the host activity, so the gallery's
 * lifetime ends with that activity.
 */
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
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.model.ProjectGallery;

import in.galrorix.R;
import in.galrorix.views.ImageViewTouchViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import tcking.github.com.giraffeplayer2.DefaultPlayerListener;
import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.PlayerManager;
import tcking.github.com.giraffeplayer2.VideoInfo;
import tcking.github.com.giraffeplayer2.VideoView;

public class ImageSliderDialogFragment extends DialogFragment {
    public String tag = ImageSliderDialogFragment.class.getSimpleName();

    public ImageViewTouchViewPager viewPager;
    public TextView countLabel, titleLabel, dateLabel;
    /**
     * Players created by instantiateItem for non-YouTube videos; showItem pauses them, and
     * onDestroy releases them and empties the list.
     */
    public ArrayList<VideoView> videoViews = new ArrayList<>();
    /**
     * Filled from the "items" argument in onCreateView; the adapter and showItem index into it and
     * assume onCreateView has already run.
     */
    public ArrayList<ProjectGallery> items;

    /**
     * Zero-based index of the first page shown; Bundle.getInt gives 0 when the "position" argument
     * is absent.
     */
    public int startPosition = 0;

    public ImageSliderDialogFragment() {
    }

    /**
     * Only page selection matters here: each newly selected page refreshes the labels and pauses
     * all players.
     */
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

    /**
     * Pauses every inline player so that a video on the previous page stops when the user pages
     * away, then fills the labels for the zero-based position. For example, position 2 of 5 items
     * shows "3 of 5". An empty list leaves the labels untouched, and a position outside the list
     * throws IndexOutOfBoundsException.
     */
    @SuppressLint("SetTextI18n")
    public final void showItem(int position) {
        if (!items.isEmpty()) {

            for (VideoView v : videoViews) {
                v.getPlayer().pause();
                if (!v.getPlayer().isReleased()) {
                    v.getPlayer().pause();
                }
            }

            ProjectGallery item = items.get(position);
            countLabel.setText((position + 1) + " of " + items.size());
            titleLabel.setText(item.contentName);
            // contentName goes to the title label and contentCaption to the label held in
            // dateLabel.
            dateLabel.setText(item.contentCaption);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform full-screen, title-less black theme lets the pager cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_image_slider, container, false);
        viewPager = v.findViewById(R.id.viewpager);
        countLabel = v.findViewById(R.id.lbl_count);
        titleLabel = v.findViewById(R.id.title);
        dateLabel = v.findViewById(R.id.date);

        // Requires arguments holding a serializable ArrayList under "items"; without them this
        // line or the ones below throw a NullPointerException.
        items = (ArrayList<ProjectGallery>) getArguments().getSerializable("items");
        startPosition = getArguments().getInt("position");

        items.size();

        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(imagePagerAdapter);
        // The offscreen limit equals the item count, so pages are not destroyed and rebuilt while
        // paging, and each video page's player is created once.
        viewPager.setOffscreenPageLimit(items.size());

        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setCurrentItem(startPosition, false);
        // Called directly because selecting the page that is already current raises no
        // page-selected callback; for position 0 the labels would otherwise stay empty.
        showItem(startPosition);

        Dialog dialog = getDialog();
        // A Dialog exists only when the fragment is shown as a dialog; used as an ordinary
        // embedded fragment, it throws here.
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        // Cancelling the dialog is forwarded to the activity's back handling instead of only
        // closing the dialog.
        dialog.setOnCancelListener(dialog1 -> {
            requireActivity().onBackPressed();
        });

        return v;
    }

    @Override
    public void onDestroy() {
        // Only players not yet released are released, and then the list is cleared, so no later
        // loop reaches a released player.
        for (VideoView v : videoViews) {
            if (!v.getPlayer().isReleased()) {
                v.getPlayer().release();
            }
        }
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
            v.getPlayer().pause();
            if (!v.getPlayer().isReleased()) {
                v.getPlayer().pause();
            }
        }
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        try {
            // Failures here are swallowed so that the activity is still finished below.
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }

        // Closing the gallery always finishes the host activity as well.
        requireActivity().finish();

    }

    /**
     * Builds pages straight from the outer items list; each page's root view is also the key
     * object it returns, which isViewFromObject relies on.
     */
    public class ImagePagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ProjectGallery item = items.get(position);
            // The inflater is fetched on every call; if the service returns null, the page is a
            // bare View that is never added to the container.
            inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater != null) {
                // Only contentType "image", in any letter case, gets the image layout; every other
                // type is treated as a video.
                if (item.contentType.equalsIgnoreCase("image")) {
                    View imageLayout = inflater.inflate(R.layout.gallery_image_fullscreen_preview, container, false);
                    ImageViewTouch imageView = imageLayout.findViewById(R.id.image_preview);

                    RequestBuilder<Drawable> imageRequest = Glide.with(requireActivity()).load(item.contentUrl);
                    imageRequest.thumbnail(0.5f);
                    imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

                    container.addView(imageLayout);
                    return imageLayout;
                } else {
                    String tag = ImageSliderDialogFragment.this.tag;
                    View videoLayout = inflater.inflate(R.layout.gallery_video_fullscreen_preview, container, false);
                    Group itemGroup = videoLayout.findViewById(R.id.gallery_item_group);
                    itemGroup.setVisibility(View.VISIBLE);
                    ImageView play = videoLayout.findViewById(R.id.gallery_item_video_play);
                    Drawable placeholder;

                    // A URL containing "youtube.com" or "youtu.be" anywhere counts as YouTube: it
                    // gets the YouTube badge and no inline player, and its play button opens the
                    // link externally. Any other URL gets the white play icon and an inline
                    // player.
                    if (item.contentUrl.contains("youtube.com") || item.contentUrl.contains("youtu.be")) {
                        placeholder = getResources().getDrawable(R.drawable.place_holder_drawable);
                        play.setImageDrawable(null);
                        play.setBackground(getResources().getDrawable(R.drawable.ic_youtube));
                    } else {
                        placeholder = getResources().getDrawable(R.drawable.no_image_place_holder);
                        play.setBackground(null);
                        play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_circle_white));
                        ViewCompat.setBackgroundTintList(play, ColorStateList.valueOf(Color.WHITE));
                    }

                    ImageView imageView = videoLayout.findViewById(R.id.gallery_item_image);

                    // TARGET_FRAME is in microseconds, so the thumbnail is the frame 10 seconds
                    // into the video; the placeholder doubles as the error image when no frame can
                    // be loaded.
                    RequestOptions requestOptions = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 10000000L);
                    RequestManager glideRequestManager = Glide.with(requireContext());
                    synchronized (glideRequestManager) {
                        glideRequestManager.applyDefaultRequestOptions(requestOptions);
                    }
                    RequestBuilder<Drawable> thumbNailRequest = glideRequestManager.load(item.contentUrl).apply(new RequestOptions().set(VideoDecoder.TARGET_FRAME, 10000000L)).error(placeholder);
                    thumbNailRequest.placeholder(placeholder).into(imageView);

                    VideoView videoPlayer = videoLayout.findViewById(R.id.video_preview);

                    // The lambda captures this position's item and player, so each page's play
                    // button acts on its own video.
                    play.setOnClickListener(v -> playVideo(item, videoPlayer, v));

                    if (!item.contentUrl.contains("youtube.com") && !item.contentUrl.contains("youtu.be")) {

                        VideoInfo videoInfo = new VideoInfo(item.contentUrl);
                        videoInfo.setTitle(item.contentName);
                        videoInfo.setShowTopBar(false);

                        // The page index becomes the player fingerprint, so page 3 gets "3". If
                        // the info already carries a different fingerprint, that player is
                        // released through PlayerManager before the fingerprint is replaced.
                        String videoTag = position + "";
                        if (videoInfo.getFingerprint() != null && !videoInfo.getFingerprint().equals(videoTag)) {
                            PlayerManager.getInstance().releaseByFingerprint(videoInfo.getFingerprint());
                        }
                        videoInfo.setFingerprint(videoTag);
                        videoInfo.setLooping(false);
                        videoInfo.setPortraitWhenFullScreen(true);
                        videoInfo.setFullScreenAnimation(false);

                        videoPlayer.videoInfo(videoInfo);
                        // Starting hides the thumbnail and play overlay; pausing and completing
                        // show it again.
                        videoPlayer.setPlayerListener(new DefaultPlayerListener() {

                            @Override
                            public void onPause(GiraffePlayer player) {
                                itemGroup.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onCompletion(GiraffePlayer player) {
                                itemGroup.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onStart(GiraffePlayer player) {
                                itemGroup.setVisibility(View.GONE);
                            }
                        });
                        // Registered so that showItem and onDestroy can reach this player.
                        videoViews.add(videoPlayer);

                    } else {
                        // YouTube pages get no inline player and are not tracked in videoViews.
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
            // Removes only the page view; an inline player on it stays in videoViews until
            // onDestroy.
            container.removeView((View) object);
        }

        /**
         * YouTube URLs are opened with an ACTION_VIEW intent. Other URLs start the page's inline
         * player, whose onStart listener then hides the thumbnail and play overlay.
         */
        public void playVideo(ProjectGallery item, VideoView videoPlayer, View v) {
            if (item.contentUrl.contains("youtube.com") || item.contentUrl.contains("youtu.be")) {
                String tag = ImageSliderDialogFragment.this.tag;
                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.contentUrl));
                startActivity(appIntent);
            } else {
                String tag = ImageSliderDialogFragment.this.tag;
                videoPlayer.getPlayer().start();
            }
        }
    }
}
