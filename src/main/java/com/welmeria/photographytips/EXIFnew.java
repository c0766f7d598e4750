/*
 * Presents a grid of twenty sample photographs and, on a tap, zooms the chosen one from its
 * thumbnail to a full overlay captioned with the shot's aperture, focal length, shutter speed and
 * ISO. The list of drawable ids ties grid position, displayed thumbnail, decoded full image and
 * caption together by index. Positions beyond the first three open only when the "isPremium"
 * preference read in onCreate is 1. zoomImageFromThumb owns the open and close animations. They
 * share mCurrentAnimator, so any new animation cancels the running one. It disables the grid while
 * the overlay is up and leaves a click listener on the overlay, which back presses also trigger.
 */
package com.welmeria.photographytips;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class EXIFnew extends ActionBarActivity {

	private GridView gridView;
	ArrayList<Integer> drawables;
	ImageLoader imageLoader;
	DisplayImageOptions defaultOptions;
	SharedPreferences sharedpreferences;
	/**
	 * Copy of the "isPremium" preference taken once in onCreate; a change made while this activity
	 * is alive is not seen until it is created again.
	 */
	int checkpurchase;

	TextView aperture, focal, iso, shutter, head;
	ImageView expandedImageView;
	RelativeLayout linearExpand;
	private GridviewAdapter mAdapter;
	/**
	 * The running zoom-in or zoom-out set, or null when none runs; both kinds of listener clear it
	 * on end and on cancel.
	 */
	Animator mCurrentAnimator;

	private int mShortAnimationDuration;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exifnew);
		// Requires MainActivity.progress to be non-null by the time this activity is created.
		MainActivity.progress.dismiss();

		expandedImageView = (ImageView) findViewById(R.id.expanded_image);
		linearExpand = (RelativeLayout) findViewById(R.id.linearExpandImage);
		gridView = (GridView) findViewById(R.id.gridView);

		aperture = (TextView) findViewById(R.id.etAperture);
		focal = (TextView) findViewById(R.id.etFocal);
		iso = (TextView) findViewById(R.id.etISO);
		shutter = (TextView) findViewById(R.id.etShutter);
		head = (TextView) findViewById(R.id.etTitle);

		mAdapter = new GridviewAdapter(EXIFnew.this);
		gridView.setAdapter(mAdapter);
		sharedpreferences = getSharedPreferences("MyPhotoPrefs",
				Context.MODE_PRIVATE);
		checkpurchase = sharedpreferences.getInt("isPremium", 0);

		imageLoader = ImageLoader.getInstance();

		// The loader is a process-wide singleton, so it is initialised only on its first use.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		// Thumbnails are decoded again on each bind because memory and disk caching are off.
		// RGB_565 uses two bytes per pixel instead of four. The box drawable covers the loading,
		// empty and failed states, and the Handler created here on the main thread receives the
		// loader's callbacks.
		defaultOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.box)
				.showImageForEmptyUri(R.drawable.box)
				.showImageOnFail(R.drawable.box).resetViewBeforeLoading(false)
				.cacheInMemory(false).cacheOnDisk(false)
				.considerExifParams(false)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565).handler(new Handler())
				.build();

		// Index order matters: grid position n shows drawables.get(n) and gets caption branch n,
		// and the twenty entries match getCount. Filling the list after setAdapter still works
		// because getView first runs during layout, after onCreate returns.
		drawables = new ArrayList<Integer>();
		drawables.add(R.drawable.one);
		drawables.add(R.drawable.two);
		drawables.add(R.drawable.three);
		drawables.add(R.drawable.four);
		drawables.add(R.drawable.five);
		drawables.add(R.drawable.six);
		drawables.add(R.drawable.seven);
		drawables.add(R.drawable.eight);
		drawables.add(R.drawable.nine);
		drawables.add(R.drawable.ten);
		drawables.add(R.drawable.aone);
		drawables.add(R.drawable.atwo);
		drawables.add(R.drawable.athree);
		drawables.add(R.drawable.afour);
		drawables.add(R.drawable.afive);
		drawables.add(R.drawable.aseven);
		drawables.add(R.drawable.aeight);
		drawables.add(R.drawable.anine);
		drawables.add(R.drawable.aten);
		drawables.add(R.drawable.aeleven);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The first three images are free, the rest need the premium purchase
				if (arg2 == 0 || arg2 == 2 || arg2 == 1) {
					// Disabling the grid ignores further taps while the overlay is up; the
					// overlay's click listener enables it again.
					gridView.setEnabled(false);
					zoomImageFromThumb(arg1, arg2);
				} else {
					if (checkpurchase == 1) {
						gridView.setEnabled(false);
						zoomImageFromThumb(arg1, arg2);
					} else {
						Toast.makeText(getApplicationContext(),
								"Buy Pro version to access data",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		// Shared by the open and close animations.
		mShortAnimationDuration = getResources().getInteger(
				android.R.integer.config_shortAnimTime);
	}

	/**
	 * The tapped grid position, 0 to 19, indexes drawables and selects the caption.
	 */
	private void zoomImageFromThumb(final View thumbView, int position) {
		// Cancelling runs the previous set's cancel listener. For a closing set, that restores its
		// thumbnail and hides the overlay before this call shows the overlay again.
		if (mCurrentAnimator != null) {
			mCurrentAnimator.cancel();
		}
		// The full image is decoded directly from the resource here rather than through the image
		// loader.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				drawables.get(position));
		expandedImageView.setImageBitmap(bitmap);

		final Rect startBounds = new Rect();
		final Rect finalBounds = new Rect();
		final Point globalOffset = new Point();

		// Both rectangles start in screen coordinates; subtracting the container's global origin
		// from each puts them in the container's frame.
		thumbView.getGlobalVisibleRect(startBounds);
		findViewById(R.id.container).getGlobalVisibleRect(finalBounds,
				globalOffset);
		startBounds.offset(-globalOffset.x, -globalOffset.y);
		finalBounds.offset(-globalOffset.x, -globalOffset.y);

		float startScale;
		// Stretches the start rectangle to the final aspect ratio so the scale looks uniform.
		// Example: a final 1080x1920 and a thumbnail 200x200 take the else branch, so startScale =
		// 200/1080 ≈ 0.185, startHeight ≈ 356 and deltaHeight ≈ 78. Top and bottom then each move
		// out by about 78 pixels, truncated to int by the compound assignments.
		if ((float) finalBounds.width() / finalBounds.height() > (float) startBounds
				.width() / startBounds.height()) {
			startScale = (float) startBounds.height() / finalBounds.height();
			float startWidth = startScale * finalBounds.width();
			float deltaWidth = (startWidth - startBounds.width()) / 2;
			startBounds.left -= deltaWidth;
			startBounds.right += deltaWidth;
		} else {
			startScale = (float) startBounds.width() / finalBounds.width();
			float startHeight = startScale * finalBounds.height();
			float deltaHeight = (startHeight - startBounds.height()) / 2;
			startBounds.top -= deltaHeight;
			startBounds.bottom += deltaHeight;
		}

		// Hide the thumbnail and make the expanded image visible
		thumbView.setAlpha(0f);
		linearExpand.setVisibility(View.VISIBLE);

		// Each branch sets all five text views, so no text carries over from the previously opened
		// photo.
		if (position == 0) {
			head.setText("Slow shutter speed traffic");
			aperture.setText("Aperture - f/8");
			focal.setText("Focal Length - 8mm");
			shutter.setText("Shutter speed - 4s");
			iso.setText("ISO - 200");

		} else if (position == 1) {
			head.setText("Sun rays on a river");
			aperture.setText("Aperture - f/8");
			focal.setText("Focal Length - 0mm");
			shutter.setText("Shutter speed - 4s");
			iso.setText("ISO - 200");
		} else if (position == 2) {
			head.setText("Black and white");
			aperture.setText("Aperture - f/10");
			focal.setText("Focal Length - 18mm");
			shutter.setText("Shutter speed - 1/850");
			iso.setText("ISO - 800");
		} else if (position == 3) {
			head.setText("Slow shutter speed waterfall");
			aperture.setText("Aperture - f/11");
			focal.setText("Focal Length - 24mm");
			shutter.setText("Shutter speed - 0.4s");
			iso.setText("ISO - 100");
		} else if (position == 4) {
			head.setText("Winter morning");
			aperture.setText("Aperture - f/8");
			focal.setText("Focal Length - 5mm");
			shutter.setText("Shutter speed - 1/1600");
			iso.setText("ISO - 125");
		} else if (position == 5) {
			head.setText("Moon shot");
			aperture.setText("Aperture - f/4");
			focal.setText("Focal Length - 10mm");
			shutter.setText("Shutter speed - 4s");
			iso.setText("ISO - 3200");
		} else if (position == 6) {
			head.setText("Waterfall");
			aperture.setText("Aperture - f/22");
			focal.setText("Focal Length - 22mm");
			shutter.setText("Shutter speed - 0.4s");
			iso.setText("ISO - 50");
		} else if (position == 7) {
			head.setText("Milky way");
			aperture.setText("Aperture - f/2.8");
			focal.setText("Focal Length - 10mm");
			shutter.setText("Shutter speed - 30s");
			iso.setText("ISO - 3200");
		} else if (position == 8) {
			head.setText("Motion blur");
			aperture.setText("Aperture - f/16");
			focal.setText("Focal Length - 78mm");
			shutter.setText("Shutter speed - 1/80s");
			iso.setText("ISO - 250");
		} else if (position == 9) {
			head.setText("Landscape");
			aperture.setText("Aperture - f/22");
			focal.setText("Focal Length - 16mm");
			shutter.setText("Shutter speed - 2.5s");
			iso.setText("ISO - 100");
		} else if (position == 10) {
			head.setText("Morning clouds");
			aperture.setText("Aperture - f/11");
			focal.setText("Focal Length - 28mm");
			shutter.setText("Shutter speed - 1/500s");
			iso.setText("ISO - 200");
		} else if (position == 11) {
			head.setText("Cloudy sky over mountains");
			aperture.setText("Aperture - f/10");
			focal.setText("Focal Length - 10mm");
			shutter.setText("Shutter speed - 1/400s");
			iso.setText("ISO - 200");
		} else if (position == 12) {
			head.setText("Night slow shutter speed");
			aperture.setText("Aperture - f/4.5");
			focal.setText("Focal Length - 50mm");
			shutter.setText("Shutter speed - 15s");
			iso.setText("ISO - 500");
		} else if (position == 13) {
			head.setText("Lightning");
			aperture.setText("Aperture - f/3.5");
			focal.setText("Focal Length - 18.3mm");
			shutter.setText("Shutter speed - 4s");
			iso.setText("ISO - 640");
		} else if (position == 14) {
			head.setText("Motion capture football");
			aperture.setText("Aperture - f/32");
			focal.setText("Focal Length - 200mm");
			shutter.setText("Shutter speed - 1/1000s");
			iso.setText("ISO - 125");
		} else if (position == 15) {
			head.setText("Bridesmaids");
			aperture.setText("Aperture - f/2.8");
			focal.setText("Focal Length - 24mm");
			shutter.setText("Shutter speed - 1/90s");
			iso.setText("ISO - 1000");
		} else if (position == 16) {
			head.setText("The king of the jungle");
			aperture.setText("Aperture - f/3.4");
			focal.setText("Focal Length - 169mm");
			shutter.setText("Shutter speed - 1/1600s");
			iso.setText("ISO - 100");
		} else if (position == 17) {
			head.setText("Macro flower");
			aperture.setText("Aperture - f/2.8");
			focal.setText("Focal Length - 7.5mm");
			shutter.setText("Shutter speed - 1/123s");
			iso.setText("ISO - 164");
		} else if (position == 18) {
			head.setText("Flowers blurred background");
			aperture.setText("Aperture - f/3");
			focal.setText("Focal Length - 8mm");
			shutter.setText("Shutter speed - 1/500s");
			iso.setText("ISO - 200");
		} else if (position == 19) {
			head.setText("Zoomed bird");
			aperture.setText("Aperture - f/5.6");
			focal.setText("Focal Length - 300mm");
			shutter.setText("Shutter speed - 1/250s");
			iso.setText("ISO - 450");
		}
		// A top-left pivot makes the scale grow from the corner that the X and Y animations
		// position; a centred pivot would offset the start frame.
		expandedImageView.setPivotX(0f);
		expandedImageView.setPivotY(0f);
		AnimatorSet set = new AnimatorSet();
		// All four properties animate together, from the thumbnail's bounds and start scale to the
		// container's bounds at scale 1.
		set.play(
				ObjectAnimator.ofFloat(expandedImageView, View.X,
						startBounds.left, finalBounds.left))
				.with(ObjectAnimator.ofFloat(expandedImageView, View.Y,
						startBounds.top, finalBounds.top))
				.with(ObjectAnimator.ofFloat(expandedImageView,
						View.SCALE_X, startScale, 1f))
				.with(ObjectAnimator.ofFloat(expandedImageView,
						View.SCALE_Y, startScale, 1f));
		set.setDuration(mShortAnimationDuration);
		set.setInterpolator(new DecelerateInterpolator());
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mCurrentAnimator = null;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				mCurrentAnimator = null;
			}
		});
		set.start();
		// Stored after start so the next tap or the close click can cancel it.
		mCurrentAnimator = set;
		// Captured as a final copy for the anonymous close listener below.
		final float startScaleFinal = startScale;

		// Replaced on every zoom, so the overlay always shrinks back to the most recently tapped
		// thumbnail.
		linearExpand.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The grid is enabled at the start of closing, so a tap during the shrink starts a
				// new zoom that cancels this one.
				gridView.setEnabled(true);
				if (mCurrentAnimator != null) {
					mCurrentAnimator.cancel();
				}

				AnimatorSet set = new AnimatorSet();
				// Single-value animators start from the image's current position and scale, so an
				// interrupted zoom-in reverses from where it stopped.
				set.play(
						ObjectAnimator.ofFloat(expandedImageView, View.X,
								startBounds.left))
						.with(ObjectAnimator.ofFloat(expandedImageView,
								View.Y, startBounds.top))
						.with(ObjectAnimator.ofFloat(expandedImageView,
								View.SCALE_X, startScaleFinal))
						.with(ObjectAnimator.ofFloat(expandedImageView,
								View.SCALE_Y, startScaleFinal));
				set.setDuration(mShortAnimationDuration);
				set.setInterpolator(new DecelerateInterpolator());
				set.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						thumbView.setAlpha(1f);
						linearExpand.setVisibility(View.GONE);
						mCurrentAnimator = null;
					}

					// Cancel does the same cleanup as end, so an interrupted close never leaves
					// the thumbnail invisible or the overlay shown.
					@Override
					public void onAnimationCancel(Animator animation) {
						thumbView.setAlpha(1f);
						linearExpand.setVisibility(View.GONE);
						mCurrentAnimator = null;
					}
				});
				set.start();
				mCurrentAnimator = set;
			}
		});
	}

	/**
	 * Supplies twenty grid cells and loads each thumbnail asynchronously through the image loader.
	 */
	public class GridviewAdapter extends BaseAdapter {
		private Activity activity;

		public GridviewAdapter(Activity act) {
			this.activity = act;
		}

		@Override
		public int getCount() {
			return 20;

		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0; the click listener relies on position instead.
			return 0L;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = activity.getLayoutInflater();
			ViewHolder holder;
			// A recycled cell already carries its ViewHolder tag, so only new cells are inflated
			// and searched for imageView1.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.gridview_row, null);
				holder.thumbnail = (ImageView) convertView
						.findViewById(R.id.imageView1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();

			}

			ImageLoader.getInstance().displayImage(
					"drawable://" + drawables.get(position),
					holder.thumbnail, defaultOptions,
					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String imageUri,
								View view, Bitmap loadedImage) {

						}
					}, new ImageLoadingProgressListener() {
						@Override
						public void onProgressUpdate(String imageUri,
								View view, int current, int total) {

						}
					});

			return convertView;

		}

	}

	/**
	 * Keeps each cell's thumbnail view so reuse skips the lookup.
	 */
	public static class ViewHolder {
		public ImageView thumbnail;
	}

	@Override
	public void onBackPressed() {
		// While the overlay is shown, back runs the close listener installed by the last zoom
		// instead of leaving the activity.
		if (linearExpand.getVisibility() == View.VISIBLE) {
			linearExpand.performClick();
		} else {
			super.onBackPressed();
		}
	}

}
