/*
 * Extends a Banner carousel to show ad images loaded with Fresco and to open a deep link on tap.
 * initBanner runs from every constructor. It installs an image loader that builds
 * SimpleDraweeViews with a placeholder and fade, and gives each view an AdInfo's image URI. It
 * then sets the transition, the style, a 3-second autoplay delay and a click listener.
 * showOfficialBanner fills mAdInfos and hands that same list to setImages, so a click position
 * indexes the item the loader displayed.
 */
package com.evlaza.cocos.widget.ad;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.view.DraweeView;
import com.evlaza.cocos.app.App;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.evlaza.common.utils.ResourceUtils;
import com.evlaza.model.R;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告条封装
 */

public class AdBanner extends Banner {

    /**
     * Set only by showOfficialBanner; until then it is null and clicks are ignored.
     */
    private List<AdInfo> mAdInfos;

    public AdBanner(Context context) {
        this(context, null);
    }

    public AdBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner();
    }

    private void initBanner() {
        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because createImageView below returns a SimpleDraweeView.
                SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
                // Items that are not AdInfo leave the view showing its placeholder.
                if (path instanceof AdInfo) {
                    draweeView.setImageURI(((AdInfo) path).imageUri);
                }
            }

            @Override
            public ImageView createImageView(Context context) {
                DraweeView<GenericDraweeHierarchy> imageView = new SimpleDraweeView(context);
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
                builder.setFadeDuration(220);
                builder.setPlaceholderImage(R.drawable.ic_banner_placeholder);
                // FIT_XY stretches the image to fill the view regardless of its aspect ratio.
                builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                imageView.setHierarchy(builder.build());
                return imageView;
            }
        });
        setBannerAnimation(Transformer.Default);
        setBannerStyle(0);
        setDelayTime(3000);
        setOnBannerListener(position -> {
            // Ignores clicks before any list is set and positions past the end of the list.
            if (mAdInfos != null && mAdInfos.size() > position) {
                DeepLinkRouter.route(mAdInfos.get(position).link);
            }
        });
    }

    public void showOfficialBanner() {
        mAdInfos = new ArrayList<>();
        // Picks the invite image by region: "IN" gets the IN drawable, and any other region,
        // including null, gets the US one; both share the same link.
        mAdInfos.add(new AdInfo("goldenhen://invite", ResourceUtils.getResourceUri(
                TextUtils.equals(App.getInstance().getRegion(), "IN") ?
                        R.drawable.ic_banner_ad_invite_in : R.drawable.ic_banner_ad_invite_us,
                getContext().getPackageName())));
        // start follows setImages so the carousel is built from the list just set.
        setImages(mAdInfos);
        start();
    }

    private static final class AdInfo {
        String link;
        Uri imageUri;

        private AdInfo(String link, Uri imageUri) {
            this.link = link;
            this.imageUri = imageUri;
        }
    }
}
