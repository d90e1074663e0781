/*
 * A FrameLayout that holds a ViewPager built in code and filling it; the inner adapter makes one
 * ImageView per url and asks the imagepicker ImageLoader to load it. Auto-play is a Runnable on a
 * main-thread Handler that advances the page and reposts itself. restartPlay removes that Runnable
 * and posts it again only when auto-play is on and the view is attached, and every setter that
 * affects playing, as well as attach, goes through restartPlay.
 */
package com.example.yimi_app_android.units;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * An image carousel. setViewUrls pages through the images, each loaded by the loader given to
 * setImageLoader; a tap on an image reports its position. With setAutoPlay(true) it moves to
 * the next image (after the last, back to the first) every setSliderTransformDuration ms.
 */
public class BannerLayout extends FrameLayout {

    private final ViewPager pager;
    /**
     * Bound to the main looper, so playTask runs on the UI thread and may change the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A copy of the caller's list, so later changes to the caller's own list don't reach the
     * adapter.
     */
    private final List<String> urls = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerItemClickListener onBannerItemClickListener;
    private boolean autoPlay;
    private int interval = 4000;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nowhere to move. With 3 images on page 2, (2 + 1) %
            // 3 = 0, which wraps to the first.
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            // The task reposts itself to keep the cycle going. Only removeCallbacks, in
            // restartPlay or on detach, ends the cycle.
            handler.postDelayed(this, interval);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Read only when a page is created, so set it before setViewUrls; pages built earlier stay
     * without an image.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setViewUrls(List<String> viewUrls) {
        urls.clear();
        urls.addAll(viewUrls);
        // A new adapter makes the pager rebuild every page from the new urls, and restartPlay then
        // gives the new set a full interval.
        pager.setAdapter(new BannerAdapter());
        restartPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartPlay();
    }

    /** Time in ms each image stays before auto-play moves on. */
    public void setSliderTransformDuration(int duration) {
        this.interval = duration;
        // Takes effect at once through restartPlay. A value of 0 makes the task repost with no
        // delay.
        restartPlay();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    private void restartPlay() {
        // Removing first keeps at most one chain of playTask queued; two chains would advance
        // twice per interval.
        handler.removeCallbacks(playTask);
        if (autoPlay && isAttachedToWindow()) {
            handler.postDelayed(playTask, interval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detach because the queued task references this view and would keep it
        // reachable, and paging, while off-screen.
        handler.removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as a theme wrapper, until it reaches an Activity. If
        // none is found the cast throws ClassCastException, and the result is null when a base
        // context is null.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerItemClickListener != null) {
                        onBannerItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                // The loader resizes to these sizes; before layout the screen width stands in.
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                // getHeight() has no fallback and is 0 before layout. activity() supplies the
                // Activity that this loader's displayImage takes.
                imageLoader.displayImage(activity(), urls.get(position), imageView, width, getHeight());
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager calls this for pages beyond its offscreen limit. Scrolling back rebuilds
            // the ImageView and loads its image again.
            container.removeView((View) object);
        }
    }

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }
}
