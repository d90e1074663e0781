// Stands in for Banner 1.4.x (not served): a ViewPager paging the given images through the given
// ImageLoader, looping: with n > 1 images, pages 1..n are the images and 0 / n+1 repeat the last / first.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int n = images.size();
                if (state != ViewPager.SCROLL_STATE_IDLE || n < 2) return;
                if (pager.getCurrentItem() == 0) pager.setCurrentItem(n, false);
                else if (pager.getCurrentItem() == n + 1) pager.setCurrentItem(1, false);
            }
        });
    }

    /** No indicator is drawn; callers pass NOT_INDICATOR. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Pages move by swiping only; every caller turns auto-play off. */
    public Banner isAutoPlay(boolean isAutoPlay) {
        return this;
    }

    /** Replaces the previous listener; it sees the looping page positions. */
    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.setOnPageChangeListener(listener);
        return this;
    }

    public Banner setImages(List<?> images) {
        this.images = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner start() {
        final int n = images.size();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return n > 1 ? n + 2 : n;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // This is always a plain ImageView; the library first asks the loader's
                // createImageView for the view.
                ImageView view = new ImageView(container.getContext());
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int index = n > 1 ? (position - 1 + n) % n : position;
                imageLoader.displayImage(container.getContext(), images.get(index), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (n > 1) pager.setCurrentItem(1, false);
        return this;
    }
}
