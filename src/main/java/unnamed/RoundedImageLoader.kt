package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.pellenor.discern.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 圆角加载构造类
 *
 */
object RoundedImageLoader {
  private fun loadInto(context: Context, url: String?, options: RequestOptions, view: ImageView) {
    if (context is Activity && context.isDestroyed) {
      return
    }
    val factory = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true)
        .build()
    val transition: DrawableTransitionOptions = DrawableTransitionOptions().crossFade()

    Glide.with(context)
        .load(url)
        .transition(transition)
        .transition(DrawableTransitionOptions.withCrossFade(factory))
        .apply(options)
        .into(view)
  }

  private fun buildOptions(
      @DrawableRes placeholderRes: Int,
      @DrawableRes errorRes: Int,
      skipMemoryCache: Boolean,
      transformation: Transformation<Bitmap>?,
      strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
  ): RequestOptions {
    val options = RequestOptions()
        .centerCrop()
        .placeholder(placeholderRes)
        .error(errorRes)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .priority(Priority.NORMAL)
        .diskCacheStrategy(strategy)

    if (skipMemoryCache) {
      options.dontAnimate()
    }
    if (transformation != null) {
      options.transform(CenterCrop(), transformation)
    }
    return options
  }

  fun loadRounded(context: Context, url: String?, imageView: ImageView, radius: Int, margin: Int) {
    loadInto(
        context,
        url,
        buildOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, RoundedCornersTransformation.CornerType.ALL)
        ),
        imageView
    )
  }
}
