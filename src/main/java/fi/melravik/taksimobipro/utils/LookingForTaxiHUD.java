/*
 * Overlay shown inside a fragment while a taxi is being sought. The constructor inflates it, sizes
 * it to the root height minus the bottom bar, and attaches it to the given root. An optional
 * advert panel grows from zero to its measured height, or shrinks back to zero, through
 * ValueAnimators, and its height is clamped so it stays inside the overlay. Dismissal first
 * collapses the advert. It then either shows a final message and removes the overlay after two
 * seconds, or shows a benefit headline that fades out on a tap or after ten seconds. The
 * benefitCallback and fadeoutStarted fields together make the fade-out run once per benefit.
 */
package fi.melravik.taksimobipro.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fi.melravik.taksimobipro.R;
import fi.melravik.taksimobipro.model.ServerInfoEntry;

public class LookingForTaxiHUD {
    public interface DismissCallback {
        void requestFinished();
    }
    private static final String TAG = "LookingForTaxiHUD";

    private LinearLayout rootView;
    private TextView titleTextView;
    private TextView subtitleTextView;
    private View advertView;
    private View closeButton;

    /**
     * Set to true when the user taps the close button and never cleared afterwards. From then on,
     * non-null adverts no longer open the panel.
     */
    private boolean forceCloseAdvert;
    private ServerInfoEntry advert;

    private Fragment fragment;

    /**
     * Milliseconds used both as the fade animation length and as the delay before removal, so the
     * view is removed just as the fade ends.
     */
    private final int hudFadeoutDuration = 1000;
    /**
     * Set by both dismiss methods and never cleared.
     */
    private boolean viewHiding;

    /**
     * Non-null from dismissWithBenefit until the fade-out completes. Its presence is what enables
     * tap-to-dismiss.
     */
    private DismissCallback benefitCallback;
    private boolean fadeoutStarted;

    /**
     * The HUD itself only resets this to 0; callers read and write it through the accessors.
     */
    private long lastSubtitleUpdateTimestamp;

    /**
     * Usable overlay height in pixels, captured once at construction; advert heights are clamped
     * against it.
     */
    private int rootHeight;

    // initializer
    public LookingForTaxiHUD(LayoutInflater inflater, ViewGroup root, Fragment fragment) {
        // attachToRoot is false so the layout params can be set before the explicit addView at the
        // end.
        rootView = (LinearLayout)inflater.inflate(R.layout.looking_for_taxi_hud, root, false);
        // Taps only matter while a benefit is showing, where they start the fade-out early unless
        // it is already running.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(benefitCallback!=null) {
                    if(!fadeoutStarted)
                        startBenefitFadeout();
                }
            }
        });

        this.fragment = fragment;

        titleTextView = rootView.findViewById(R.id.titleTextView);
        subtitleTextView = rootView.findViewById(R.id.subTitleTextView);
        advertView = rootView.findViewById(R.id.advertView);
        closeButton = rootView.findViewById(R.id.advertCloseButton);

        forceCloseAdvert = false;

        viewHiding = false;
        benefitCallback = null;
        fadeoutStarted = false;

        setTitle("Looking for a taxi");
        setSubtitle("");
        advertView.setVisibility(View.INVISIBLE);
        // Must run after fragment is assigned, because the collapse animator reads its duration
        // from the fragment's resources. It also leaves the panel's height at 0.
        setAdvert(null);
        this.setLastSubtitleUpdateTimestamp(0);

        //calculate how much space we have
        int bottomBarHeight = (int)fragment.getResources().getDimension(R.dimen.bottom_bar_height);
        // Looking for taxi header always at the top so no need to care about top element
        final int totalHeight = root.getHeight()-bottomBarHeight;
        // The root must already be laid out, since its current height is read once. For example, a
        // 1800 px root with a 150 px bottom bar gives 1650.
        rootHeight = totalHeight;

        rootView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight));
        configureCloseButton();

        root.addView((View)rootView);
    }
    // Title
    public void setTitle(String message) {
        titleTextView.setText(message);
    }
    public void setSubtitle(String message) {
        subtitleTextView.setText(message);
    }
    public String getSubtitle() {
        return subtitleTextView.getText().toString();
    }

    public ServerInfoEntry getAdvert() {
        return advert;
    }

    public void setAdvert(ServerInfoEntry entry) {
        setAdvert(entry, null);
    }

    /**
     * A null entry collapses the panel from its current height to 0 and then hides it. A non-null
     * entry fills in the title and description and expands the panel from 0. If the user has
     * force-closed adverts, a non-null entry is stored but nothing is shown, and the callback is
     * never called.
     */
    public void setAdvert(ServerInfoEntry entry, final DismissCallback callback) {
        advert = entry;
        if(advert == null) {
            //disappear
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(TMUtils.getViewHeight(advertView),0);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int)animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = advertView.getLayoutParams();
                    lp.height = animatedValue;
                    advertView.setLayoutParams(lp);
                }
            });
            valueAnimator.setDuration(fragment.getResources().getInteger(R.integer.animation_duration));
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    advertView.setVisibility(View.INVISIBLE);

                    // The callback fires only after the collapse finishes, which lets dismiss
                    // change the texts once the advert is gone.
                    if(callback!=null) {
                        callback.requestFinished();
                        }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            //lets do
            valueAnimator.start();
        }
        else if(advert!=null && forceCloseAdvert==false) {
            //lets display
            TextView txtTitle = rootView.findViewById(R.id.advertTitle);
            TextView txtContent = rootView.findViewById(R.id.advertContent);

            txtTitle.setText(advert.title);
            txtContent.setText(advert.description);
            //measure
            int advertHeight = TMUtils.getViewHeight(advertView);
            //calculate how much space till bottom
            final int advertY = (int)advertView.getY();
            //padding   margin here
            final int overlap = TMUtils.dpToPixels(12);
            // Example: a 900 px advert at y 800 in a 1650 px overlay, with 12dp being 36 px at 3x
            // density. Since 1700 > 1614, the height becomes 1650 - 800 - 36 = 814.
            if(advertHeight + advertY > rootHeight - overlap) {
                //too long, fix height and make it scroll
                advertHeight = rootHeight-advertY-overlap;
            }
            //set layout,
            ViewGroup.LayoutParams params = advertView.getLayoutParams();
            // Starting at height 0 before making the panel visible keeps it from flashing at full
            // size before the expansion.
            params.height = 0;
            advertView.setLayoutParams(params);
            // visibility
            advertView.setVisibility(View.VISIBLE);

            //animate
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(0,advertHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int)animation.getAnimatedValue();
                    ViewGroup.LayoutParams lp = advertView.getLayoutParams();
                    lp.height = animatedValue;
                    advertView.setLayoutParams(lp);
                }
            });
            valueAnimator.setDuration(fragment.getResources().getInteger(R.integer.animation_duration));
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Swaps the fixed animated height back to WRAP_CONTENT on the params object
                    // the view already holds.
                    ViewGroup.LayoutParams lp = advertView.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if(callback!=null) {
                        callback.requestFinished();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            //lets do
            valueAnimator.start();
        }
    }
    /**
     * Setting the flag before setAdvert(null) keeps any later advert from reopening the panel.
     */
    private void configureCloseButton() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forceCloseAdvert = true;
                setAdvert(null);
            }
        });
    }

    /**
     * Plays the fade animation, then after the same duration detaches the overlay, notifies
     * benefitCallback and resets both fields so a later benefit can run. The overlay must still
     * have a parent when the delayed task runs, or the cast fails.
     */
    private void startBenefitFadeout() {
        fadeoutStarted = true;
        // create animation
        Animation animation = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.icon_fade_out);
        animation.setDuration(hudFadeoutDuration);
        // run
        rootView.startAnimation(animation);
        // completion event
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // release all resources
                ((ViewGroup)rootView.getParent()).removeView(rootView);
                // call callback
                benefitCallback.requestFinished();
                benefitCallback = null;
                fadeoutStarted = false;
            }
        }, hudFadeoutDuration);
    }

    public boolean isViewHiding() {
        return viewHiding;
    }

    /**
     * A null message removes the overlay at once and calls back synchronously; the overlay must
     * still be attached for this. Otherwise the advert collapses, the title becomes the message,
     * and the subtitle and spinner are hidden. Removal and the callback then follow 2000 ms later.
     * The collapse path ignores forceCloseAdvert, so it works even after a manual close.
     */
    public void dismiss(final String message, final DismissCallback callback) {
        viewHiding = true;
        if(message==null) {
            //just disappear
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            if(callback!=null) {
                callback.requestFinished();
            }
        }
        else {
            setAdvert(null, new DismissCallback() {
                @Override
                public void requestFinished() {
                    setTitle(message);

                    subtitleTextView.setVisibility(View.GONE);
                    // change loader
                    View progressView = rootView.findViewById(R.id.progressBar);
                    progressView.setVisibility(View.INVISIBLE);
                    // now remove this shit in 2 sec
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The parent is checked because the overlay may already have been
                            // detached during the two-second wait.
                            ViewGroup parent = (ViewGroup) (rootView.getParent());
                            if(parent != null) {
                                parent.removeView(rootView);
                            }
                            if(callback!=null) {
                                callback.requestFinished();
                            }
                        }
                    }, 2000);
                }
            });
        }
    }
    /**
     * Stores finishedCallback as benefitCallback first, so a tap even during the advert collapse
     * already triggers the fade-out. A null headline instead removes the overlay immediately and
     * calls back synchronously.
     */
    public void dismissWithBenefit(final String headline, final String message, final DismissCallback finishedCallback) {
        viewHiding = true;
        benefitCallback = finishedCallback;
        if(headline==null) {
            //just disappear
            ((ViewGroup)rootView.getParent()).removeView(rootView);
            if(finishedCallback!=null) {
                finishedCallback.requestFinished();
            }
        }
        else {
            setAdvert(null, new DismissCallback() {
                @Override
                public void requestFinished() {
                    setTitle(headline);
                    setSubtitle(message);
                    // change loader
                    View progressView = rootView.findViewById(R.id.progressBar);
                    progressView.setVisibility(View.GONE);
                    // After 10 s the fade starts, unless a tap has already started it or finished
                    // it; once finished, benefitCallback is null.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (benefitCallback != null) {
                                if(!fadeoutStarted)
                                    startBenefitFadeout();
                            }
                        }
                    }, 10000);  // 10 sec before fadeout
                }
            });
        }
    }

    public long getLastSubtitleUpdateTimestamp() {
        return lastSubtitleUpdateTimestamp;
    }

    public void setLastSubtitleUpdateTimestamp(long lastSubtitleUpdateTimestamp) {
        this.lastSubtitleUpdateTimestamp = lastSubtitleUpdateTimestamp;
    }
}
